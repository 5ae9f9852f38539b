package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.result.ExUnoMetric;

import java.util.Map;

/**
 * The definition of a metric: its type, label, data type and free-form metadata, and how to turn
 * a value into an {@link ExUnoMetric}.
 */
public interface IMetricDefinition {

   String getType();

   String getTypeLabel();

   ExUnoDataType getDataType();

   /**
    * @return The metadata value for the key, or null when there is none
    */
   String getMetadata(String key);

   boolean hasMetadata(String key);

   Map<String, String> getMetadataMap();

   /**
    * @return True for the FLOAT and INTEGER data types
    */
   boolean isNumeric();

   boolean isString();

   /**
    * @throws IllegalArgumentException when the data type is not STRING
    */
   ExUnoMetric toMetric(String value);

   /**
    * @throws IllegalArgumentException when the data type is neither FLOAT nor INTEGER
    */
   ExUnoMetric toMetric(Number value);

   /**
    * @throws IllegalArgumentException when the data type is not BOOLEAN
    */
   ExUnoMetric toMetric(Boolean value);
}
