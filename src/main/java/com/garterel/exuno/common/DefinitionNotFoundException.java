package com.garterel.exuno.common;

/**
 * Thrown when a definition (resource, metric, event or error) is looked up by a type that was
 * never defined.
 */
public class DefinitionNotFoundException extends ExUnoException {

   public DefinitionNotFoundException(String message) {
      super(message);
   }
}
