package com.garterel.exuno.common;

/**
 * The checked exception of the Ex Uno SDK: thrown when a collector cannot do what it was asked.
 */
public class ExUnoException extends Exception {

   public ExUnoException(String message) {
      super(message);
   }

   public ExUnoException(String message, Throwable cause) {
      super(message, cause);
   }
}
