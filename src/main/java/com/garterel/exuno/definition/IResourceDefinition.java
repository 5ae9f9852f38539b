package com.garterel.exuno.definition;

/**
 * The definition of a resource type.
 */
public interface IResourceDefinition {

   String getType();
}
