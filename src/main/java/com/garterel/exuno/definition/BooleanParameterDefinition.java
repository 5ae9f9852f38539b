/*
 * Defines a boolean parameter as an enum parameter whose valid values are fixed to the two items
 * "true" and "false", added in the constructor. Every mutator for valid values throws. Optional
 * mode can only be entered with a boolean default, which is stored in its string form.
 */
package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ParseBooleanKt;

import java.util.Set;

public class BooleanParameterDefinition extends EnumParameterDefinition {

   private static final ExUnoEnumItem TRUE_ENUM_VALUE = new ExUnoEnumItem("true", "True");
   private static final ExUnoEnumItem FALSE_ENUM_VALUE = new ExUnoEnumItem("false", "False");

   /**
    * @param parameterName The parameter name, also used as its label
    */
   public BooleanParameterDefinition(String parameterName) {
      this(parameterName, parameterName);
   }

   public BooleanParameterDefinition(String parameterName, String parameterLabel) {
      super(parameterName, parameterLabel);
      // Assigned after super, so this replaces any type the parent constructor set.
      this.type = IParameterDefinition.Type.BOOLEAN;
      addValidValues();
      // Starts as the true item's type, "true"; asOptionalWithDefault(boolean) replaces it.
      this.defaultValue = TRUE_ENUM_VALUE.getType();
   }

   @Deprecated
   @kotlin.Deprecated(message = "This method is an implementation detail and not intended to be used externally")
   public static boolean parseBoolean(String value) throws ExUnoException {
      return ParseBooleanKt.parseBoolean(value);
   }

   @Deprecated
   public BooleanParameterDefinition withValidValue(String validValue) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public BooleanParameterDefinition withValidValues(String... validValues) {
      throw new UnsupportedOperationException();
   }

   @Deprecated
   public BooleanParameterDefinition withValidValues(Set<String> validValues) {
      throw new UnsupportedOperationException();
   }

   @Override
   public BooleanParameterDefinition withValidValue(String type, String label, String description) {
      throw new UnsupportedOperationException();
   }

   @Override
   public BooleanParameterDefinition withValidValue(String type, String label) {
      throw new UnsupportedOperationException();
   }

   @Override
   public BooleanParameterDefinition asOptionalWithDefault(String defaultValue) {
      // Rejecting String defaults sends callers to the boolean overload, so only "true" or "false"
      // can be stored.
      throw new IllegalArgumentException("BooleanParameterDefinition does not accept default value as a String. Please specify a default value with boolean");
   }

   @Override
   public BooleanParameterDefinition asOptional() {
      throw new IllegalArgumentException("BooleanParameterDefinition must have a default value, if it is made optional. Please specify a default value with boolean");
   }

   public BooleanParameterDefinition asOptionalWithDefault(boolean defaultValue) {
      // Runs before required is cleared, so it checks the state the definition had on entry.
      assertRequired();
      this.required = false;
      // Concatenation gives "true" or "false", matching the type strings of the two valid items.
      this.defaultValue = "" + defaultValue;
      return this;
   }

   private void addValidValues(){
      validValues.add(TRUE_ENUM_VALUE);
      validValues.add(FALSE_ENUM_VALUE);
   }
}
