package com.garterel.exuno.definition;

/**
 * The definition of an error type, telling how severe errors of that type are.
 */
public interface IErrorDefinition {

   boolean isFatal();

   boolean isCritical();
}
