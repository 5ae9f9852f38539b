package com.garterel.exuno.definition;

/**
 * A connection parameter a collector declares: its name (the key in the connection info), how it
 * is shown, and whether it must be given.
 */
public interface IParameterDefinition {

   /**
    * The kind of value a parameter takes.
    */
   enum Type {
      STRING,
      HOSTNAME,
      PORT,
      INTEGER,
      ENUM,
      BOOLEAN,
      TIMESTAMP
   }

   String getName();

   String getLabel();

   /**
    * @return The description, or null when none was given
    */
   String getDescription();

   /**
    * @return The default value as a string, or null when there is none
    */
   String getDefaultValue();

   boolean isRequired();

   /**
    * @return True when the value must never be shown (e.g. a password)
    */
   boolean isSensitive();

   Type getType();

   /**
    * @return The label of the group the parameter was declared in, or null when it is top-level
    */
   String getGroup();
}
