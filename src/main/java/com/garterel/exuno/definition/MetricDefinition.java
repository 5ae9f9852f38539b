package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.result.ExUnoMetric;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The definition of a metric, built with chained calls in any order, e.g.
 * {@code new MetricDefinition("cap_mb", "Capacity").asFloat().withUnits(ExUnoUnit.MBS).asProperty()}.
 * <p>
 * A definition may be shared by several resource definitions, so it holds no reference to any of
 * them. Units default to UNITLESS; the data type must be set with one of the as-type calls.
 */
public class MetricDefinition implements IMetricDefinition {

   private final String type;
   private final String label;
   private ExUnoDataType dataType;
   private boolean key;
   private boolean property;
   private boolean externalReferenceToParent;
   private IUnit units = ExUnoUnit.UNITLESS;
   private ExUnoCategory category;
   private String description;
   private final Map<String, String> metadata = new LinkedHashMap<>();

   public MetricDefinition(String type, String label) {
      this.type = type;
      this.label = label;
   }

   /**
    * Marks the metric as one of the keys that identify a resource.
    */
   public MetricDefinition asKey() {
      this.key = true;
      return this;
   }

   /**
    * Marks the metric as a property (a configured value) rather than a measurement.
    */
   public MetricDefinition asProperty() {
      this.property = true;
      return this;
   }

   /**
    * Marks the metric as holding a reference to the resource's parent.
    */
   public MetricDefinition asExternalReferenceToParent() {
      this.externalReferenceToParent = true;
      return this;
   }

   public MetricDefinition asString() {
      this.dataType = ExUnoDataType.STRING;
      return this;
   }

   public MetricDefinition asInteger() {
      this.dataType = ExUnoDataType.INTEGER;
      return this;
   }

   public MetricDefinition asFloat() {
      this.dataType = ExUnoDataType.FLOAT;
      return this;
   }

   public MetricDefinition asBoolean() {
      this.dataType = ExUnoDataType.BOOLEAN;
      return this;
   }

   public MetricDefinition withUnits(IUnit units) {
      this.units = units;
      return this;
   }

   public MetricDefinition withCategory(ExUnoCategory category) {
      this.category = category;
      return this;
   }

   public MetricDefinition withDescription(String description) {
      this.description = description;
      return this;
   }

   public MetricDefinition withMetadata(String key, String value) {
      metadata.put(key, value);
      return this;
   }

   public MetricDefinition withMetadata(Map<String, String> metadata) {
      this.metadata.putAll(metadata);
      return this;
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public String getTypeLabel() {
      return label;
   }

   @Override
   public ExUnoDataType getDataType() {
      return dataType;
   }

   public boolean isKey() {
      return key;
   }

   public boolean isProperty() {
      return property;
   }

   @Override
   public String getMetadata(String key) {
      return metadata.get(key);
   }

   @Override
   public boolean hasMetadata(String key) {
      return metadata.containsKey(key);
   }

   @Override
   public Map<String, String> getMetadataMap() {
      return Collections.unmodifiableMap(metadata);
   }

   @Override
   public boolean isNumeric() {
      return dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER;
   }

   @Override
   public boolean isString() {
      return dataType == ExUnoDataType.STRING;
   }

   /**
    * @param value The value; null makes a metric without a value
    */
   @Override
   public ExUnoMetric toMetric(String value) {
      if (!isString()) {
         throw wrongDataType("a string");
      }
      return new ExUnoMetric(type, label, value, units, key);
   }

   /**
    * @param value The value, kept as the same Number instance; null makes a metric without a value
    */
   @Override
   public ExUnoMetric toMetric(Number value) {
      if (!isNumeric()) {
         throw wrongDataType("a number");
      }
      return new ExUnoMetric(type, label, value, units, key);
   }

   @Override
   public ExUnoMetric toMetric(Boolean value) {
      if (dataType != ExUnoDataType.BOOLEAN) {
         throw wrongDataType("a boolean");
      }
      return new ExUnoMetric(type, label, value, units, key);
   }

   private IllegalArgumentException wrongDataType(String given) {
      return new IllegalArgumentException("Metric [" + type + "] has data type [" + dataType + "] and cannot take " + given + " value");
   }
}
