package com.garterel.exuno.request;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.definition.IConnectionInfoDefinition;
import com.garterel.exuno.definition.IParameterDefinition;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The connection parameters a host passes to a collector, as strings keyed by parameter name.
 * <p>
 * Holds no definition: declared defaults are only present after applyDefaults.
 */
public class ConnectionInfo {

   private final Map<String, String> values;

   /**
    * @param values The parameter values by name; copied, so later changes to the map are not seen
    */
   public ConnectionInfo(Map<String, String> values) {
      this.values = new LinkedHashMap<>(values);
   }

   /**
    * @param key The parameter name
    * @return The value as given, or null when the parameter is absent
    */
   public String get(String key) {
      return values.get(key);
   }

   /**
    * @param key The parameter name
    * @return True when the parameter has a value (which may be blank)
    */
   public boolean has(String key) {
      return values.get(key) != null;
   }

   /**
    * @param key The parameter name
    * @return The value as an integer
    * @throws ExUnoException if the parameter is absent or not an integer
    */
   public int getInteger(String key) throws ExUnoException {
      String value = getPresent(key);
      try {
         return Integer.parseInt(value);
      } catch (NumberFormatException e) {
         throw new ExUnoException("Connection parameter '" + key + "' is not an integer: '" + value + "'", e);
      }
   }

   /**
    * @param key The parameter name
    * @return The value as a boolean, read by {@link ParseBooleanKt#parseBoolean(String)}
    * @throws ExUnoException if the parameter is absent or neither "true" nor "false"
    */
   public boolean getBoolean(String key) throws ExUnoException {
      String value = getPresent(key);
      try {
         return ParseBooleanKt.parseBoolean(value);
      } catch (ExUnoException e) {
         throw new ExUnoException("Connection parameter '" + key + "': " + e.getMessage(), e);
      }
   }

   /**
    * Gives every declared parameter, including those inside groups, its default value when its
    * own value is absent or blank and it has a default. Given values are kept.
    *
    * @param definition The connection info definition whose defaults are applied
    */
   public void applyDefaults(IConnectionInfoDefinition definition) {
      for (IParameterDefinition parameter : definition.getParameterDefinitions()) {
         String value = values.get(parameter.getName());
         if ((value == null || value.isBlank()) && parameter.getDefaultValue() != null) {
            values.put(parameter.getName(), parameter.getDefaultValue());
         }
      }
   }

   private String getPresent(String key) throws ExUnoException {
      String value = values.get(key);
      if (value == null) {
         throw new ExUnoException("Connection parameter '" + key + "' is missing");
      }
      return value;
   }
}
