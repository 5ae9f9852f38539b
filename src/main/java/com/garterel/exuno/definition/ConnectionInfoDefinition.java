package com.garterel.exuno.definition;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoTestConnectionResult;
import com.garterel.exuno.result.ExUnoTestResult;
import com.garterel.exuno.result.ITestConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection parameters of a collector, built with the with methods. Parameters in groups
 * are kept in one list with the top-level ones, in declaration order.
 */
public class ConnectionInfoDefinition implements IConnectionInfoDefinition {

   private final List<ParameterDefinition> parameterDefinitions = new ArrayList<>();

   /**
    * Adds a parameter. Throws IllegalArgumentException when its name is already declared or its
    * default is not a valid value of its own type.
    */
   public ConnectionInfoDefinition with(ParameterDefinition parameterDefinition) {
      if (find(parameterDefinition.getName()) != null) {
         throw new IllegalArgumentException("Parameter " + parameterDefinition.getName() + " is declared twice");
      }
      // Checked here, once the definition is complete: an enum may set its default before its
      // valid values.
      String defaultValue = parameterDefinition.getDefaultValue();
      String problem = defaultValue == null || defaultValue.isBlank() ? null : parameterDefinition.checkValue(defaultValue);
      if (problem != null) {
         throw new IllegalArgumentException("Parameter " + parameterDefinition.getName() + ": default '"
               + defaultValue + "' " + problem);
      }
      parameterDefinitions.add(parameterDefinition);
      return this;
   }

   /**
    * Adds the parameters of a group, as with(ParameterDefinition) does for each.
    */
   public ConnectionInfoDefinition with(GroupDefinition groupDefinition) {
      for (ParameterDefinition parameterDefinition : groupDefinition.getParameterDefinitions()) {
         with(parameterDefinition);
      }
      return this;
   }

   @Override
   public List<IParameterDefinition> getParameterDefinitions() {
      return new ArrayList<>(parameterDefinitions);
   }

   @Override
   public List<IParameterDefinition> getAlwaysOptionalParameterDefinitions() {
      List<IParameterDefinition> optional = new ArrayList<>();
      for (ParameterDefinition parameterDefinition : parameterDefinitions) {
         if (!parameterDefinition.isRequired()) {
            optional.add(parameterDefinition);
         }
      }
      return optional;
   }

   /**
    * Checks each relevant parameter: a required one must have a non-blank value, an optional one
    * may be absent or blank, and a given value must suit the parameter's type. The test type of
    * each result is the parameter name and its test name the label. Values of sensitive
    * parameters never appear in the details. Values of undeclared keys are ignored.
    */
   @Override
   public ITestConnectionResult validate(ConnectionInfo connectionInfo) {
      ExUnoTestConnectionResult result = new ExUnoTestConnectionResult();
      for (ParameterDefinition parameterDefinition : parameterDefinitions) {
         if (isRelevant(parameterDefinition, connectionInfo)) {
            result.addCriticalResult(check(parameterDefinition, connectionInfo.get(parameterDefinition.getName())));
         }
      }
      return result;
   }

   private ExUnoTestResult check(ParameterDefinition parameterDefinition, String value) {
      String label = parameterDefinition.getLabel();
      String problem;
      if (value == null || value.isBlank()) {
         if (!parameterDefinition.isRequired()) {
            return result(parameterDefinition, true, label + ": not given (optional)");
         }
         problem = value == null ? "is required but missing" : "is required but blank";
         return result(parameterDefinition, false, label + " " + problem);
      }
      problem = parameterDefinition.checkValue(value);
      if (problem == null) {
         return result(parameterDefinition, true, label + ": valid");
      }
      String shown = parameterDefinition.isSensitive() ? "the given value" : "'" + value + "'";
      return result(parameterDefinition, false, label + ": " + shown + " " + problem);
   }

   private static ExUnoTestResult result(ParameterDefinition parameterDefinition, boolean passed, String details) {
      return new ExUnoTestResult(parameterDefinition.getName(), parameterDefinition.getLabel(), passed, details);
   }

   /**
    * A parameter is relevant unless it depends on another parameter whose effective value (the
    * given value, else that parameter's default) differs from the one it names.
    */
   private boolean isRelevant(ParameterDefinition parameterDefinition, ConnectionInfo connectionInfo) {
      String otherName = parameterDefinition.getRelevantIfName();
      if (otherName == null) {
         return true;
      }
      String otherValue = connectionInfo.get(otherName);
      ParameterDefinition other = find(otherName);
      if ((otherValue == null || otherValue.isBlank()) && other != null) {
         otherValue = other.getDefaultValue();
      }
      return parameterDefinition.getRelevantIfValue().equals(otherValue);
   }

   private ParameterDefinition find(String name) {
      for (ParameterDefinition parameterDefinition : parameterDefinitions) {
         if (parameterDefinition.getName().equals(name)) {
            return parameterDefinition;
         }
      }
      return null;
   }
}
