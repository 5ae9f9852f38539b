package com.garterel.exuno.definition;

/**
 * The description of what a collector's collection returns.
 */
public interface ICollectionResultDefinition {
}
