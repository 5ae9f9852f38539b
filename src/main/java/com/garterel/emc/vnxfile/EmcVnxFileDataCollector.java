/*
 * Implements the collector entry points for VNX File. The identity getters return constants from
 * EmcVnxFileDataCollectorProperties. Connection info is described and validated through the
 * parameter definition, connection tests are delegated to ConnectionTester, and collection runs a
 * Collector whose output ResultBuilder turns into the collection result.
 */
package com.garterel.emc.vnxfile;

import static com.garterel.emc.vnxfile.EmcVnxFileDataCollectorProperties.DATA_COLLECTOR_DESCRIPTION;
import static com.garterel.emc.vnxfile.EmcVnxFileDataCollectorProperties.DATA_COLLECTOR_LABEL;
import static com.garterel.emc.vnxfile.EmcVnxFileDataCollectorProperties.DATA_COLLECTOR_TYPE;
import static com.garterel.emc.vnxfile.EmcVnxFileDataCollectorProperties.DATA_COLLECTOR_VERSION;

import com.garterel.emc.vnxfile.builders.ResultBuilder;
import com.garterel.emc.vnxfile.collectors.Collector;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.definition.IConnectionInfoDefinition;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.ITestConnectionResult;

public class EmcVnxFileDataCollector implements IDataCollector{

	@Override
	public String getCollectorType() {
		return DATA_COLLECTOR_TYPE;
	}

	@Override
	public String getCollectorVersion() {
		return DATA_COLLECTOR_VERSION;
	}

	@Override
	public String getCollectorLabel() {
		return DATA_COLLECTOR_LABEL;
	}

	@Override
	public String getCollectorDescription() {
		return DATA_COLLECTOR_DESCRIPTION;
	}
	
	@Override
	public IConnectionInfoDefinition describeConnectionInfo() {
		return EmcVnxFileConnectionInfoDefinition.getConnectionInfoDefinition();
	}

	@Override
	public ITestConnectionResult validateConnectionInfo(ConnectionInfo connectionInfo) {
		// Validation rebuilds the definition through describeConnectionInfo, so the parameters
		// that are validated are exactly the ones that are described.
		return describeConnectionInfo().validate(connectionInfo);
	}

	@Override
	public ITestConnectionResult testConnection(ConnectionInfo connectionInfo) {
        ExUnoLogger.debug("Testing VNX File connection.");
		return ConnectionTester.testConnection(connectionInfo);
	}

	@Override
	public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
		// A new Collector is created for each call from the supplied connection info, and an
		// ExUnoException thrown while collecting or building propagates to the caller.
		Collector collector = new Collector(connectionInfo);
        return ResultBuilder.build(collector.collect());
	}


}
