package com.garterel.exuno.result;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;

/**
 * A metric value of a resource, with its label, unit and whether it is a key.
 * <p>
 * The value is kept as it was given: a Number keeps its own class (a Float stays a Float), so
 * callers may cast what {@link IResource#getMetricNumberValue(String)} returns. A metric created
 * without units is UNITLESS.
 */
public class ExUnoMetric implements IMetric {

   private final String type;
   private final String label;
   private final Object value;
   private final IUnit unit;
   private final boolean key;

   public ExUnoMetric(String type, String label, String value, boolean isKey) {
      this(type, label, value, ExUnoUnit.UNITLESS, isKey);
   }

   public ExUnoMetric(String type, String label, String value, IUnit unit) {
      this(type, label, value, unit, false);
   }

   public ExUnoMetric(String type, String label, Number value, IUnit unit) {
      this(type, label, value, unit, false);
   }

   public ExUnoMetric(String type, String label, Boolean value) {
      this(type, label, value, ExUnoUnit.UNITLESS, false);
   }

   public ExUnoMetric(String type, String label, Boolean value, IUnit unit) {
      this(type, label, value, unit, false);
   }

   public ExUnoMetric(String type, String label, String value, IUnit unit, boolean isKey) {
      this(type, label, (Object) value, unit, isKey);
   }

   public ExUnoMetric(String type, String label, Number value, IUnit unit, boolean isKey) {
      this(type, label, (Object) value, unit, isKey);
   }

   public ExUnoMetric(String type, String label, Boolean value, IUnit unit, boolean isKey) {
      this(type, label, (Object) value, unit, isKey);
   }

   private ExUnoMetric(String type, String label, Object value, IUnit unit, boolean isKey) {
      this.type = type;
      this.label = label;
      this.value = value;
      this.unit = unit;
      this.key = isKey;
   }

   @Override
   public String getType() {
      return type;
   }

   public String getLabel() {
      return label;
   }

   @Override
   public Object getValue() {
      return value;
   }

   public IUnit getUnit() {
      return unit;
   }

   @Override
   public boolean isKey() {
      return key;
   }

   @Override
   public String getStringValue() {
      return value == null ? null : value.toString();
   }

   @Override
   public float getFloatValue() {
      if (value instanceof Number) {
         return ((Number) value).floatValue();
      }
      return Float.parseFloat(getStringValue());
   }

   @Override
   public String toString() {
      return (key ? "key " : "") + type + " = " + getStringValue() + (unit == null ? "" : " " + unit);
   }
}
