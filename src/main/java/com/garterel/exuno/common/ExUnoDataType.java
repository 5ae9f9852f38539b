package com.garterel.exuno.common;

/**
 * The data type of a metric's value.
 */
public enum ExUnoDataType {
   STRING,
   INTEGER,
   FLOAT,
   BOOLEAN;

   public boolean isBoolean() {
      return this == BOOLEAN;
   }

   public boolean isFloat() {
      return this == FLOAT;
   }

   public boolean isInteger() {
      return this == INTEGER;
   }
}
