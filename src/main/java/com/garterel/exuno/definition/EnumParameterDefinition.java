package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ParseBooleanKt;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter whose value must exactly match the type of one of its valid values. The default
 * may be set before the valid values; it is checked when the definition is added to a
 * connection info definition.
 */
public class EnumParameterDefinition extends ParameterDefinition {

   protected final List<ExUnoEnumItem> validValues = new ArrayList<>();

   public EnumParameterDefinition(String name, String label) {
      super(name, label);
      this.type = Type.ENUM;
   }

   public EnumParameterDefinition withValidValue(String type, String label) {
      return withValidValue(type, label, null);
   }

   public EnumParameterDefinition withValidValue(String type, String label, String description) {
      validValues.add(new ExUnoEnumItem(type, label, description));
      return this;
   }

   @Override
   public EnumParameterDefinition asOptional() {
      super.asOptional();
      return this;
   }

   @Override
   public EnumParameterDefinition asOptionalWithDefault(String defaultValue) {
      super.asOptionalWithDefault(defaultValue);
      return this;
   }

   @Override
   public EnumParameterDefinition asSensitive() {
      super.asSensitive();
      return this;
   }

   @Override
   public EnumParameterDefinition relevantIf(String parameterName, String value) {
      super.relevantIf(parameterName, value);
      return this;
   }

   @Override
   public EnumParameterDefinition withDescription(String description) {
      super.withDescription(description);
      return this;
   }

   @Override
   String checkValue(String value) {
      // BooleanParameterDefinition keeps its two items here but reads values like
      // ConnectionInfo.getBoolean does, so its values are checked with the same parser.
      if (type == Type.BOOLEAN) {
         try {
            ParseBooleanKt.parseBoolean(value);
            return null;
         } catch (ExUnoException e) {
            return "is not true or false";
         }
      }
      List<String> types = new ArrayList<>();
      for (ExUnoEnumItem item : validValues) {
         if (item.getType().equals(value)) {
            return null;
         }
         types.add(item.getType());
      }
      return "is not one of: " + String.join(", ", types);
   }
}
