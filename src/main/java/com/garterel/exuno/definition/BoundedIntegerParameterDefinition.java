/*
 * An integer connection parameter whose valid values lie within inclusive bounds, which start as
 * the whole int range. The with methods narrow the bounds, and the overrides return this type so
 * builder chains keep it. checkValue is what ConnectionInfoDefinition calls on a default or a
 * given value; it returns null when the value is valid, else a problem phrase.
 */
package com.garterel.exuno.definition;

/**
 * An integer parameter within inclusive bounds; without bounds, any int is valid.
 */
public class BoundedIntegerParameterDefinition extends ParameterDefinition {

   private int min = Integer.MIN_VALUE;
   private int max = Integer.MAX_VALUE;

   public BoundedIntegerParameterDefinition(String name) {
      this(name, name);
   }

   public BoundedIntegerParameterDefinition(String name, String label) {
      super(name, label);
      this.type = Type.INTEGER;
   }

   /**
    * @param min The smallest valid value (inclusive)
    */
   public BoundedIntegerParameterDefinition withMin(int min) {
      // The bounds may never cross at any step: to move from 0..5 to 10..20, call withMax(20)
      // before withMin(10).
      if (min > max) {
         throw new IllegalArgumentException("Parameter " + getName() + ": minimum " + min + " is above maximum " + max);
      }
      this.min = min;
      return this;
   }

   /**
    * @param max The largest valid value (inclusive)
    */
   public BoundedIntegerParameterDefinition withMax(int max) {
      if (max < min) {
         throw new IllegalArgumentException("Parameter " + getName() + ": maximum " + max + " is below minimum " + min);
      }
      this.max = max;
      return this;
   }

   public BoundedIntegerParameterDefinition asOptionalWithDefault(int defaultValue) {
      // The default is stored as text and checked against the bounds only when the definition is
      // added, so it may precede withMin or withMax.
      super.asOptionalWithDefault(Integer.toString(defaultValue));
      return this;
   }

   @Override
   public BoundedIntegerParameterDefinition asOptional() {
      super.asOptional();
      return this;
   }

   @Override
   public BoundedIntegerParameterDefinition asSensitive() {
      super.asSensitive();
      return this;
   }

   @Override
   public BoundedIntegerParameterDefinition relevantIf(String parameterName, String value) {
      super.relevantIf(parameterName, value);
      return this;
   }

   @Override
   public BoundedIntegerParameterDefinition withDescription(String description) {
      super.withDescription(description);
      return this;
   }

   @Override
   String checkValue(String value) {
      try {
         // Text that is not an int, such as "2.5", blank text or "3000000000", fails here and gets
         // the same message as an out-of-range number.
         int number = Integer.parseInt(value);
         if (number >= min && number <= max) {
            return null;
         }
      } catch (NumberFormatException e) {
         // Reported below like a value out of bounds.
      }
      return "is not an integer from " + min + " to " + max;
   }
}
