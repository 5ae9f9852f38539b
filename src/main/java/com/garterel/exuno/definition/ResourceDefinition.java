package com.garterel.exuno.definition;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The definition of a resource type: its metrics, events and metadata, built with chained calls.
 * Repeated withMetricDefinitions or withEventDefinitions calls append, in declaration order.
 * <p>
 * A definition registers itself with {@link ExUnoDefinition} by its type when it is constructed,
 * so the metrics and events added to it later are found by the lookups there too.
 */
public class ResourceDefinition implements IResourceDefinition {

   private final String type;
   private final String label;
   private final List<MetricDefinition> metricDefinitions = new ArrayList<>();
   private final List<EventDefinition> eventDefinitions = new ArrayList<>();
   private final Map<String, String> metadata = new LinkedHashMap<>();

   public ResourceDefinition(String type, String label) {
      this.type = type;
      this.label = label;
      ExUnoDefinition.register(this);
   }

   public ResourceDefinition withMetricDefinitions(MetricDefinition... metricDefinitions) {
      this.metricDefinitions.addAll(Arrays.asList(metricDefinitions));
      return this;
   }

   public ResourceDefinition withEventDefinitions(EventDefinition... eventDefinitions) {
      this.eventDefinitions.addAll(Arrays.asList(eventDefinitions));
      return this;
   }

   public ResourceDefinition withMetadata(String key, String value) {
      metadata.put(key, value);
      return this;
   }

   @Override
   public String getType() {
      return type;
   }

   public String getTypeLabel() {
      return label;
   }

   /**
    * @return The metadata value for the key, or null when there is none
    */
   public String getMetadata(String key) {
      return metadata.get(key);
   }

   public boolean hasMetadata(String key) {
      return metadata.containsKey(key);
   }

   /**
    * @return All metric definitions, in declaration order
    */
   public List<IMetricDefinition> getMetricDefinitions() {
      return new ArrayList<>(metricDefinitions);
   }

   public List<IMetricDefinition> getKeyDefinitions() {
      List<IMetricDefinition> keys = new ArrayList<>();
      for (MetricDefinition metricDefinition : metricDefinitions) {
         if (metricDefinition.isKey()) {
            keys.add(metricDefinition);
         }
      }
      return keys;
   }

   public List<IMetricDefinition> getNonKeyDefinitions() {
      List<IMetricDefinition> nonKeys = new ArrayList<>();
      for (MetricDefinition metricDefinition : metricDefinitions) {
         if (!metricDefinition.isKey()) {
            nonKeys.add(metricDefinition);
         }
      }
      return nonKeys;
   }

   /**
    * @return The definitions that are properties and not keys
    */
   public List<IMetricDefinition> getNonKeyPropertyDefinitions() {
      List<IMetricDefinition> properties = new ArrayList<>();
      for (MetricDefinition metricDefinition : metricDefinitions) {
         if (!metricDefinition.isKey() && metricDefinition.isProperty()) {
            properties.add(metricDefinition);
         }
      }
      return properties;
   }

   public List<EventDefinition> getEventDefinitions() {
      return Collections.unmodifiableList(eventDefinitions);
   }

   /**
    * Makes a metric through the definition of the given metric type.
    *
    * @throws IllegalArgumentException when this resource has no metric of that type, or the value
    *                                  does not suit its data type
    */
   public ExUnoMetric toMetric(String metricType, String value) {
      return metricDefinitionOrThrow(metricType).toMetric(value);
   }

   /**
    * @see #toMetric(String, String)
    */
   public ExUnoMetric toMetric(String metricType, Number value) {
      return metricDefinitionOrThrow(metricType).toMetric(value);
   }

   /**
    * @see #toMetric(String, String)
    */
   public ExUnoMetric toMetric(String metricType, Boolean value) {
      return metricDefinitionOrThrow(metricType).toMetric(value);
   }

   /**
    * @return A new resource of this type with the given name and key metrics. Any subset of the
    *         key definitions may be given.
    */
   public ExUnoResource toResource(String name, ExUnoMetric... keys) {
      return toResource(name, Arrays.asList(keys));
   }

   /**
    * @see #toResource(String, ExUnoMetric...)
    */
   public ExUnoResource toResource(String name, List<ExUnoMetric> keys) {
      return new ExUnoResource(type, label, name, keys);
   }

   /**
    * @return The metric definition of the given type, or null when there is none
    */
   MetricDefinition getMetricDefinition(String metricType) {
      for (MetricDefinition metricDefinition : metricDefinitions) {
         if (metricDefinition.getType().equals(metricType)) {
            return metricDefinition;
         }
      }
      return null;
   }

   /**
    * @return The event definition of the given type (the last one added, if several share it), or
    *         null when there is none
    */
   EventDefinition getEventDefinition(String eventType) {
      EventDefinition found = null;
      for (EventDefinition eventDefinition : eventDefinitions) {
         if (eventDefinition.getType().equals(eventType)) {
            found = eventDefinition;
         }
      }
      return found;
   }

   private MetricDefinition metricDefinitionOrThrow(String metricType) {
      MetricDefinition metricDefinition = getMetricDefinition(metricType);
      if (metricDefinition == null) {
         throw new IllegalArgumentException("Resource [" + type + "] has no metric [" + metricType + "]");
      }
      return metricDefinition;
   }
}
