package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.common.ExUnoException;

/**
 * A point in time, in any form {@link ExUnoDate#toDate(String)} reads.
 */
public class TimestampParameterDefinition extends ParameterDefinition {

   public TimestampParameterDefinition(String name) {
      this(name, name);
   }

   public TimestampParameterDefinition(String name, String label) {
      super(name, label);
      this.type = Type.TIMESTAMP;
   }

   /**
    * Makes the parameter optional with a relative default, stored as the constant's name (e.g.
    * "ONE_DAY_AGO") and turned into a date only when it is read.
    */
   public TimestampParameterDefinition asOptionalWithDefault(ExUnoDate.Time defaultValue) {
      if (defaultValue == null) {
         throw new IllegalArgumentException("Parameter " + getName() + " needs a non-null default value");
      }
      super.asOptionalWithDefault(defaultValue.name());
      return this;
   }

   @Override
   public TimestampParameterDefinition asOptional() {
      super.asOptional();
      return this;
   }

   @Override
   public TimestampParameterDefinition asSensitive() {
      super.asSensitive();
      return this;
   }

   @Override
   public TimestampParameterDefinition relevantIf(String parameterName, String value) {
      super.relevantIf(parameterName, value);
      return this;
   }

   @Override
   public TimestampParameterDefinition withDescription(String description) {
      super.withDescription(description);
      return this;
   }

   @Override
   String checkValue(String value) {
      try {
         ExUnoDate.toDate(value);
         return null;
      } catch (ExUnoException e) {
         return "is not a timestamp (epoch milliseconds, ISO-8601 or a relative time such as "
               + ExUnoDate.Time.ONE_DAY_AGO.name() + ")";
      }
   }
}
