package com.garterel.exuno.definition;

/**
 * A connection parameter taking any string. Required until made optional.
 * <p>
 * The builder methods return this definition; the subclasses narrow their return types so that
 * their own builders may follow in any order. Bad builder input throws IllegalArgumentException.
 */
public class ParameterDefinition implements IParameterDefinition {

   private final String name;
   private final String label;
   private String description;
   protected Type type = Type.STRING;
   protected String defaultValue;
   protected boolean required = true;
   private boolean sensitive;
   private String relevantIfName;
   private String relevantIfValue;
   String group;

   /**
    * @param name The parameter name, also used as its label
    */
   public ParameterDefinition(String name) {
      this(name, name);
   }

   /**
    * @param name  The parameter name: the key of its value in the connection info
    * @param label The name shown to users
    */
   public ParameterDefinition(String name, String label) {
      if (name == null || name.isBlank()) {
         throw new IllegalArgumentException("A parameter needs a name");
      }
      this.name = name;
      this.label = label == null ? name : label;
   }

   /**
    * Makes the parameter optional, without a default value.
    */
   public ParameterDefinition asOptional() {
      assertRequired();
      this.required = false;
      return this;
   }

   /**
    * Makes the parameter optional; the default is used when no value is given.
    */
   public ParameterDefinition asOptionalWithDefault(String defaultValue) {
      assertRequired();
      if (defaultValue == null) {
         throw new IllegalArgumentException("Parameter " + name + " needs a non-null default value");
      }
      this.required = false;
      this.defaultValue = defaultValue;
      return this;
   }

   /**
    * Marks the value as one that must never be shown, e.g. in validation messages.
    */
   public ParameterDefinition asSensitive() {
      this.sensitive = true;
      return this;
   }

   /**
    * Makes the parameter count only when another parameter's value (given, else its default)
    * equals the given value. Otherwise validation skips it.
    *
    * @param parameterName The name of the parameter it depends on
    * @param value         The value that makes this parameter relevant
    */
   public ParameterDefinition relevantIf(String parameterName, String value) {
      if (parameterName == null || value == null) {
         throw new IllegalArgumentException("Parameter " + name + " needs a parameter name and a value to depend on");
      }
      this.relevantIfName = parameterName;
      this.relevantIfValue = value;
      return this;
   }

   public ParameterDefinition withDescription(String description) {
      this.description = description;
      return this;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getLabel() {
      return label;
   }

   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public String getDefaultValue() {
      return defaultValue;
   }

   @Override
   public boolean isRequired() {
      return required;
   }

   @Override
   public boolean isSensitive() {
      return sensitive;
   }

   @Override
   public Type getType() {
      return type;
   }

   /**
    * Throws when the parameter was already made optional, so only one default can be set.
    */
   protected void assertRequired() {
      if (!required) {
         throw new IllegalArgumentException("Parameter " + name + " is already optional");
      }
   }

   /**
    * Checks a non-blank value against the parameter's type.
    *
    * @param value The value to check
    * @return Why the value is invalid, phrased to follow the value (e.g. "is not an integer"), or
    *         null when it is valid. It never contains the value itself.
    */
   String checkValue(String value) {
      return null;
   }

   String getRelevantIfName() {
      return relevantIfName;
   }

   String getRelevantIfValue() {
      return relevantIfValue;
   }

   @Override
   public String getGroup() {
      return group;
   }
}
