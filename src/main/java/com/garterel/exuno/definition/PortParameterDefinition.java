/*
 * Declares a port parameter by fixing the inherited integer bounds to 1 and 65535 and the type to
 * PORT, and re-declares each builder to return this subclass so chained calls keep its type.
 */
package com.garterel.exuno.definition;

/**
 * A TCP port: an integer from 1 to 65535.
 */
public class PortParameterDefinition extends BoundedIntegerParameterDefinition {

   public PortParameterDefinition(String name, String label) {
      super(name, label);
      // Assigned after super() so it replaces whatever type the parent constructors set.
      this.type = Type.PORT;
      withMin(1);
      withMax(65535);
   }

   @Override
   public PortParameterDefinition asOptionalWithDefault(int defaultValue) {
      super.asOptionalWithDefault(defaultValue);
      return this;
   }

   @Override
   public PortParameterDefinition asOptional() {
      super.asOptional();
      return this;
   }

   @Override
   public PortParameterDefinition asSensitive() {
      super.asSensitive();
      return this;
   }

   @Override
   public PortParameterDefinition relevantIf(String parameterName, String value) {
      super.relevantIf(parameterName, value);
      return this;
   }

   @Override
   public PortParameterDefinition withDescription(String description) {
      super.withDescription(description);
      return this;
   }
}
