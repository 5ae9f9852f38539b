/*
 * Turns each parsed network-interface map into a NetworkInterface resource tagged with the Celerra
 * id, and keeps only those that pass canBuild once the MAC address and name are set. Each kept
 * interface gets its data mover, address fields, status and MTU. setNetworkInterfaceStats then
 * reads the device stats for that data mover and device to fill in error counts and the in and out
 * rates. The data mover name and device must be set before the stats call, because they are its
 * lookup keys.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.resources.NetworkInterface;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;

import static com.garterel.emc.vnxfile.parsers.TypeParser.getIntegerValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getLongValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.trimmedStringOrNullFromString;

/**
 * Builds the EMC VNX File "Network Interface" MP's resources
 *
 */
public class NetworkInterfaceBuilder {

	/**
	 * Builds all of the parsed 'network_interface' resources
	 * @param resultContainer			The parsed results
	 * @return ArrayList
	 *
	 */
	static ArrayList<ExUnoResource> collectNetworkInterfaces(ResultContainer resultContainer) {

		String timeScope = "Building network_interface Resources";
		ExUnoLogger.info(timeScope);
		ExUnoTimer.captureTime(timeScope);

		ArrayList<NetworkInterface> interfaces = new ArrayList<>();

		for (HashMap<String, String> interfaceHash : resultContainer.getNetworkInterfaceHashes()) {
			NetworkInterface networkInterface = new NetworkInterface();
			networkInterface.setCelerraId(resultContainer.getCelerraId());

			// MAC and name are the only fields set before canBuild, so a record that fails is
			// skipped without parsing the rest.
			networkInterface.setMac(trimmedStringOrNullFromString(interfaceHash.get("macaddr")));
			networkInterface.setName(trimmedStringOrNullFromString(interfaceHash.get("NetworkInterfaceName")));

            if(!networkInterface.canBuild())
                continue;

			// The data mover name and, below, the device are the two keys that
			// setNetworkInterfaceStats uses for its lookup.
			networkInterface.setDataMoverName(trimmedStringOrNullFromString(interfaceHash.get("DataMoverName")));

			networkInterface.setIp(trimmedStringOrNullFromString(interfaceHash.get("inet")));
			networkInterface.setNetmask(trimmedStringOrNullFromString(interfaceHash.get("netmask")));
			networkInterface.setDevice(trimmedStringOrNullFromString(interfaceHash.get("device")));
			networkInterface.setBroadcast(trimmedStringOrNullFromString(interfaceHash.get("broadcast")));
			networkInterface.setStatus(trimmedStringOrNullFromString(interfaceHash.get("Status")));
			networkInterface.setMtu(getIntegerValueOrNullFromString(interfaceHash.get("mtu")));
			// Stats are attached after all lookup fields are set and before the interface is added
			// to the list.
			setNetworkInterfaceStats(resultContainer, networkInterface);
			interfaces.add(networkInterface);
		}

		ExUnoTimer.logSecondsSince(timeScope);
		// The timer is logged before buildResources, so the conversion is not included in the
		// measured time.
		return ResourceBuilder.buildResources(interfaces);
	}

	/**
	 * Used to populate a resources metrics from the device stats of its data mover
	 * @param resultContainer
	 * @param networkInterface
	 *
	 */
	static void setNetworkInterfaceStats(ResultContainer resultContainer, NetworkInterface networkInterface){

        ExUnoLogger.debug("Setting Stats Metrics for Network Interface: " + networkInterface.getName());
		// The lookup depends on getDataMoverName and getDevice already being set on the interface;
		// a null map means no device stats exist for that pair.
		HashMap<String, String> statsHash = resultContainer.getDevicesStatsHash(networkInterface.getDataMoverName(), networkInterface.getDevice());

		if (statsHash != null) {
            ExUnoLogger.debug("Processing metrics from Network Interface Stats Hash: " + statsHash);
			// Error counts are stored exactly as parsed, with no unit conversion.
			networkInterface.setNetworkInErrors(getLongValueOrNullFromString(statsHash.get("Network In Errors/s")));
			networkInterface.setNetworkOutErrors(getLongValueOrNullFromString(statsHash.get("Network Out Errors/s")));

			// Rates are parsed as Long so that the multiplication by 8 is done in long arithmetic.
			Long networkInRateInKibibytesPerSecond = getLongValueOrNullFromString(statsHash.get("Network In KiB/s"));

			// Rates are converted from kibibytes to kibibits
			if(networkInRateInKibibytesPerSecond != null){
                // This converts kibibytes to kibibits: for example, 125 KiB/s becomes 1000
                // kibibits per second. A null parse result skips the setter entirely.
                networkInterface.setNetworkInRate(networkInRateInKibibytesPerSecond * 8);
			}

			Long networkOutRateInKibibytesPerSecond = getLongValueOrNullFromString(statsHash.get("Network Out KiB/s"));

			if(networkOutRateInKibibytesPerSecond != null){
                networkInterface.setNetworkOutRate(networkOutRateInKibibytesPerSecond * 8);
			}

		} else {
            ExUnoLogger.debug("No Stats for Network Interface: " + networkInterface.getName());
        }
	}

}
