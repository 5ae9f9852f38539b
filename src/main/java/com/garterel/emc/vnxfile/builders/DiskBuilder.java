package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.Constants.NasWords;
import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.resources.Disk;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import static com.garterel.emc.vnxfile.helpers.Calculator.multiplyPotentiallyNull;
import static com.garterel.emc.vnxfile.helpers.Calculator.sumPotentiallyNull;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getBooleanValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getIntegerValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.trimmedStringOrNullFromString;

/**
 * Builds the EMC VNX File "Disk" MP's resources
 *
 */
public class DiskBuilder {

	/**
	 * Builds all of the parsed 'disk' resources
	 * @param resultContainer			The parsed results
	 * @return ArrayList
	 *
	 */
	static ArrayList<ExUnoResource> buildDisks(ResultContainer resultContainer){

		// The same label starts and ends the timing of this build.
		String timeScope = "Building disk Resources";
		ExUnoLogger.info(timeScope);
		ExUnoTimer.captureTime(timeScope);
		ArrayList<Disk> disks = new ArrayList<>();

		// Each row becomes one Disk. Usage and stats are attached only after every row is done,
		// because both passes walk the finished list.
		for(HashMap<String,String> result : resultContainer.getDiskHashes()){
			// Instantiate the Disk resource to be built
			Disk disk = new Disk();
			// Set the Celerra ID
			disk.setCelerraId(resultContainer.getCelerraId());

			// Set the remaining properties for the new Disk object from the result container
			disk.setId( result.get("ID") );

			// canBuild is checked once the Celerra ID and the untrimmed ID are set. Rows it
			// rejects are dropped before any other field is parsed, and they never get usage or
			// stats.
			if(!disk.canBuild())
				continue;

			disk.setVolumeName( trimmedStringOrNullFromString(result.get("VolumeName")) );
			disk.setSymmetrixId( trimmedStringOrNullFromString(result.get("SymmID")) );

			// Owners are stored with an "SP " prefix, e.g. "A" becomes "SP A". A null or empty
			// value leaves the owner unset. The raw value is used, not a trimmed one.
			String currentOwner = result.get("CurrentOwner");
			if(null != currentOwner && !"".equals(currentOwner))
				disk.setCurrentOwner("SP " + result.get("CurrentOwner"));

			String defaultOwner = result.get("DefaultOwner");
			if(null != defaultOwner && !"".equals(defaultOwner))
				disk.setDefaultOwner("SP " + result.get("DefaultOwner"));

			disk.setInUse( getBooleanValueOrNullFromString(result.get("IsInUse")) );
			disk.setServers( trimmedStringOrNullFromString( result.get("Servers") ));
			disk.setName( trimmedStringOrNullFromString( result.get("Name") ) );
			disk.setType( trimmedStringOrNullFromString( result.get("DiskType") ) );
			disk.setThinProvisioned( getBooleanValueOrNullFromString(result.get("IsThin")) );
			disk.setClients( trimmedStringOrNullFromString( result.get("Clients") ) );
			disk.setStorageProfile( trimmedStringOrNullFromString( result.get("StorageProfile") ) );
			disk.setVirtuallyProvisioned( getBooleanValueOrNullFromString(result.get("VirtuallyProvisioned")) );
			// Size is parsed as an integer and scaled by METRIC_TO_BINARY_FACTOR. A missing or
			// unparseable size stays null.
			disk.setSize(
					multiplyPotentiallyNull(
							getIntegerValueOrNullFromString(result.get("Size")), NasWords.METRIC_TO_BINARY_FACTOR
					)
			);


			// Add the Disk to the Resources list
			disks.add(disk);
		}

		// Sets custom properties
		setCalculatedDiskUsage(resultContainer, disks);
		// Sets the Disk stats
		setStatsFromServerStats(resultContainer, disks);

		// Timing is logged after buildResources, so the conversion counts toward it.
		ArrayList<ExUnoResource> diskResources = ResourceBuilder.buildResources(disks);
		ExUnoTimer.logSecondsSince(timeScope);
		return diskResources;
	}

	/**
	 * Totals the used capacity of the volumes on each disk and sets it as the disk's used space
	 * @param disks
	 *
	 * Metrics Used:
	 * Used Space
	 *
	 */
	private static void setCalculatedDiskUsage(ResultContainer resultContainer, ArrayList<Disk> disks){

		// A disk's used space is the sum of UsedCapacity over every volume whose Name equals the
		// disk's volume name, scaled like Size. E.g. volumes using 10 and 15 on the same disk give
		// 25 before scaling.
		ExUnoLogger.debug("Setting Disk Usage for Disks");
		// Collection of volumes used to total consumed volume space
		ArrayList<HashMap<String,String>> volumes = resultContainer.getVolumeHashes();

		// Loop through all of the MP's disk resources so that we can evaluate each disk's used space
		for(Disk disk : disks){
			// usage starts at 0, so a disk with no matching volume, or with no volume name,
			// reports 0 used space rather than null.
			ExUnoLogger.debug("Setting Disk Usage for Disk: " + disk.getName());
			// Used amount of space
			Integer usage = 0;

			// Loop through the volumes looking for ones that are on this disk
			for(HashMap<String,String> volume : volumes) {

				// The name of the Volume resource being evaluated
				String volumeName = volume.get("Name");
				// If the Volume is using this disk then collect its used capacity
				if( disk.getVolumeName() != null && disk.getVolumeName().equals(volumeName) ){

					// Volumes whose UsedCapacity is missing or cannot be parsed add nothing to the
					// total.
					Integer currentUsage = getIntegerValueOrNullFromString( volume.get("UsedCapacity") );
					if(currentUsage != null)
						usage += currentUsage;
				}
			}
			disk.setUsed(multiplyPotentiallyNull(usage, NasWords.METRIC_TO_BINARY_FACTOR));
			// The logged total is the sum before scaling.
			ExUnoLogger.debug("Total usage for Disk <" + disk.getName() + "> = " + usage);
		}
	}

	/**
	 * Sets the disk stats from the server_stats disk_volumes results of each data mover,
	 * matched to each disk by its volume name
	 * @param disks
	 *
	 * Metrics Used:
	 * Total IOPS, Average Latency, Queue Depth, Read Ops Per Second,
	 * Read KiB Per Second, Average Read Size,
	 * Write Ops Per Second, Write Kib Per Second,
	 * Average Write Size, Utilization, IO Retries,
	 * Average Service, Average Call, Total KiB Per Second
	 *
	 */
	private static void setStatsFromServerStats(ResultContainer resultContainer, ArrayList<Disk> disks){
		ExUnoLogger.debug("Setting Disk Stats");

		// Every data mover's stats are checked against every disk. If more than one mover reports
		// the same volume name, the mover that comes last overwrites the earlier values.
		for(String dataMoverName : resultContainer.getDataMoverNames()) {
			ExUnoLogger.debug("Setting Disk Stats for Data Mover: " + dataMoverName);

			// Disk volume stats of this data mover, keyed by volume name
			HashMap<String, HashMap<String, String>> dvolHashes = resultContainer.getDiskVolumesStatsHashes(dataMoverName);
			// Disks are matched to stats only through their volume name, so a disk without one
			// never receives stats.
			Set<String> diskVolumeNames = dvolHashes.keySet();

			// Loop through all of the MP's disk resources so that we can set their metrics if they have them
			for (Disk disk : disks) {
				ExUnoLogger.debug("Setting Stats Metrics for Disk: " + disk.getName());
				// The volume name of the disk being evaluated
				String diskVolumeName = disk.getVolumeName();

				// Only evaluate resources that appear in the server_stats list for this disk
				if (diskVolumeName != null && diskVolumeNames.contains(diskVolumeName)) {

					// A metric missing from the row or not parseable as an integer is set to null.
					disk.setIops(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Total IO Ops/s")));
					disk.setLatency(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Avg uSec/call")));
					disk.setQueueDepth(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Queue Depth")));
					disk.setReadOpsPerSec(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Read Ops/s")));
					disk.setReadKibPerSec(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Read KiB/s")));
					disk.setAverageReadSize(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Avg Read Size Bytes")));
					disk.setWriteOpsPerSec(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Write Ops/s")));
					disk.setWriteKibPerSec(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Write KiB/s")));
					disk.setAverageWriteSize(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Avg Write Size Bytes")));
					disk.setUtilization(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Util %")));
					disk.setIoRetriesPerSec(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("IO Retries/s")));
					disk.setAvgService(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Avg Service uSec/call")));
					disk.setAvgCall(getIntegerValueOrNullFromString(dvolHashes.get(diskVolumeName).get("Avg uSec/call")));
					// The total is computed from the read and write values set just above, so it
					// must stay after them. E.g. 200 read plus 300 write gives 500.
					disk.setTotalKibPerSec(sumPotentiallyNull(disk.getWriteKibPerSec(), disk.getReadKibPerSec()));

				}
				ExUnoLogger.debug("Done Setting Stats Metrics for Disk: " + disk.getName());
			}
			ExUnoLogger.debug("Done Setting Disk Stats for Data Mover: " + dataMoverName);

		}
		ExUnoLogger.debug("Done Setting Disk Stats");

	}
}
