/*
 * Turns the control station key/value map held by a ResultContainer into a control_station
 * resource. Only labelled entries are copied, each passed through TypeParser as a trimmed string
 * or null, and the build is timed with ExUnoTimer.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.parsers.TypeParser;
import com.garterel.emc.vnxfile.resources.ControlStation;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.HashMap;

/**
 * This class organizes the methods that allow us to build the control_station resource.
 */
public class ControlStationBuilder {

	/**
	 * Builds the control_station resource from data found in resultContainers controlStationHash
	 * @return the built resource
	 * @throws ExUnoException missing a trait
	 */
	static ExUnoResource buildControlStation(ResultContainer resultContainer) throws ExUnoException {
		String timeScope = "Building control_station Resource";
	    ExUnoLogger.debug(timeScope);
	    // captureTime and logSecondsSince share this timeScope string as their key. The elapsed
	    // time is logged only when the build succeeds; if an ExUnoException is thrown, nothing is
	    // logged.
	    ExUnoTimer.captureTime(timeScope);
	    HashMap<String, String> controlStationHash = resultContainer.getControlStationHash();

		ControlStation controlStation = new ControlStation();
	    controlStation.setCelerraId(resultContainer.getCelerraId());
		controlStation.setHostName                    (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("Host Name")));

		// The check runs after only the celerra id and host name are set, so a failure aborts with
		// an ExUnoException before any other map entry is read.
		if(!controlStation.canBuild())
			throw new ExUnoException("Failed to build Control Station.");

		// Each field is looked up by its exact label, for example "IPv4 Address" feeds
		// setIpAddress; a label missing from the map makes get return null.
		controlStation.setVersion                     (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("Version")));
		controlStation.setStatus                      (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("Status")));
		controlStation.setIpAddress                   (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("IPv4 Address")));
		controlStation.setIpNetmask                   (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("IPv4 Netmask")));
		controlStation.setIpGateway                   (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("IPv4 Gateway")));
		controlStation.setDnsServers                  (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("DNS Servers")));
		controlStation.setSystemTime                  (TypeParser.trimmedStringOrNullFromString(controlStationHash.get("System Time")));

		ExUnoResource controlStationResource = controlStation.build();
		ExUnoTimer.logSecondsSince(timeScope);
		return controlStationResource;
	}
}
