package com.garterel.exuno.result;

/**
 * A single measured or configured value of a resource, identified by its type.
 */
public interface IMetric {

   String getType();

   /**
    * @return The value as text: a string as given, a number through its toString, a boolean as
    *         "true" or "false", or null when the metric was created without a value
    */
   String getStringValue();

   /**
    * @return The value as a float. A non-numeric value is parsed from its text, which throws
    *         NumberFormatException when the text is not a number
    */
   float getFloatValue();

   /**
    * @return The value exactly as it was given (a String, Number or Boolean), or null
    */
   Object getValue();

   /**
    * @return True when this metric is one of the keys that identify its resource
    */
   boolean isKey();
}
