package com.garterel.exuno.result;

/**
 * What a collector returns from a collection.
 */
public interface ICollectionResult {
}
