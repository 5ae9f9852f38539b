package com.garterel.exuno.result;

import com.garterel.exuno.common.ResourceIdBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A resource as collected: type, label, name, metrics and events.
 * <p>
 * Metrics are kept by type in the order they were first added. Adding a metric of a type the
 * resource already has replaces the old one in place. The key metrics are the metrics flagged as
 * keys; together with the type they make the unique id, which is worked out from the current
 * keys each time it is asked for. The name is not part of the id, so a resource can be renamed
 * after its id was used (for example as a cache key).
 */
public class ExUnoResource implements IResource {

   private final String type;
   private final String typeLabel;
   private String name;
   private final Map<String, IMetric> metrics = new LinkedHashMap<>();
   private final List<ExUnoEvent> events = new ArrayList<>();

   /**
    * @param type      The resource type
    * @param typeLabel The label of the resource type
    * @param name      The name of this resource
    * @param metrics   The metrics of this resource, keys and values alike
    */
   public ExUnoResource(String type, String typeLabel, String name, Collection<? extends IMetric> metrics) {
      this.type = type;
      this.typeLabel = typeLabel;
      this.name = name;
      addMetrics(metrics);
   }

   /**
    * Creates a resource with no name and no metrics.
    */
   public ExUnoResource(String type, String typeLabel) {
      this(type, typeLabel, "", Collections.emptyList());
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public String getTypeLabel() {
      return typeLabel;
   }

   @Override
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getUniqueId() {
      ResourceIdBuilder idBuilder = new ResourceIdBuilder(type);
      for (IMetric key : getKeys()) {
         idBuilder.addKeyMetric(key.getType(), key.getStringValue());
      }
      return idBuilder.build();
   }

   /**
    * @return The key metrics, in the order they were first added
    */
   public List<IMetric> getKeys() {
      List<IMetric> keys = new ArrayList<>();
      for (IMetric metric : metrics.values()) {
         if (metric.isKey()) {
            keys.add(metric);
         }
      }
      return keys;
   }

   @Override
   public List<IMetric> getMetrics() {
      return new ArrayList<>(metrics.values());
   }

   /**
    * Adds the metric, replacing any metric of the same type.
    */
   public void addMetric(IMetric metric) {
      metrics.put(metric.getType(), metric);
   }

   public void addMetrics(Collection<? extends IMetric> metrics) {
      for (IMetric metric : metrics) {
         addMetric(metric);
      }
   }

   /**
    * Merges the metrics of another resource into this one; its metrics replace those of the same
    * type here.
    */
   public void addMetrics(IResource other) {
      addMetrics(other.getMetrics());
   }

   public void removeMetric(String metricType) {
      metrics.remove(metricType);
   }

   @Override
   public boolean hasMetric(String metricType) {
      return metrics.containsKey(metricType);
   }

   @Override
   public IMetric getMetric(String metricType) {
      return metrics.get(metricType);
   }

   @Override
   public String getMetricStringValue(String metricType) {
      IMetric metric = metrics.get(metricType);
      return metric == null ? null : metric.getStringValue();
   }

   @Override
   public Number getMetricNumberValue(String metricType) {
      IMetric metric = metrics.get(metricType);
      if (metric != null && metric.getValue() instanceof Number) {
         return (Number) metric.getValue();
      }
      return null;
   }

   public void addEvent(ExUnoEvent event) {
      events.add(event);
   }

   @Override
   public List<ExUnoEvent> getEvents() {
      return Collections.unmodifiableList(events);
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder(type).append(" \"").append(name).append("\" [").append(getUniqueId()).append(']');
      for (IMetric metric : metrics.values()) {
         text.append("\n   ").append(metric);
      }
      return text.toString();
   }
}
