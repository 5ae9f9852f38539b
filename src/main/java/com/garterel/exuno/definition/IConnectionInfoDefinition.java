package com.garterel.exuno.definition;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;

import java.util.List;

/**
 * The connection parameters a collector declares.
 */
public interface IConnectionInfoDefinition {

   /**
    * Checks the given values against the declared parameters, with one critical test result per
    * checked parameter. Never throws.
    *
    * @param connectionInfo The values to check
    * @return The results; passed() is false when any check failed
    */
   ITestConnectionResult validate(ConnectionInfo connectionInfo);

   /**
    * @return Every parameter, those in groups included, in declaration order
    */
   List<IParameterDefinition> getParameterDefinitions();

   /**
    * @return Every optional parameter, those in groups included, in declaration order
    */
   List<IParameterDefinition> getAlwaysOptionalParameterDefinitions();
}
