package com.garterel.exuno;

import com.garterel.exuno.definition.ICollectionResultDefinition;
import com.garterel.exuno.definition.ITestConnectionResultDefinition;

/**
 * A data collector that also describes the resources, relationships and connection tests it
 * produces, and the endpoint it collects from.
 */
public interface ISelfDescribingDataCollector extends IDataCollector {

   ICollectionResultDefinition describeCollectionResult();

   ITestConnectionResultDefinition describeTestConnectionResult();

   String getEndpointDescription();
}
