package com.garterel.exuno.definition;

/**
 * The description of the tests a collector's connection test reports.
 */
public interface ITestConnectionResultDefinition {
}
