/*
 * Turns each parsed file-system map from the result container into a FileSystem resource tagged
 * with the container's Celerra id, and skips any map whose record fails canBuild once its ID is
 * set. For each kept record, the name, export, volume, pool, flag, inode and space fields are
 * copied from the map. setFileSystemStatsMetrics then looks up that file system's meta-volume
 * stats by mover name and file-system name and copies ten rate metrics. The mover name and name
 * must be set before that call, because they are the lookup keys.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.resources.FileSystem;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;

import static com.garterel.emc.vnxfile.helpers.Calculator.convertMBtoGB;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getBooleanValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getDoubleValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.getLongValueOrNullFromString;
import static com.garterel.emc.vnxfile.parsers.TypeParser.trimmedStringOrNullFromString;

/**
 * Builds the EMC VNX File "File System" MP's resources
 *
 */
public class FileSystemBuilder {

	/**
	 * Builds all of the parsed 'file_system' resources
	 * @param resultContainer			The parsed results
	 * @return ArrayList
	 *
	 */
	static ArrayList<ExUnoResource> collectFileSystems(ResultContainer resultContainer){

		// The same string is the info log message and the timer key, so captureTime here and
		// logSecondsSince below must get an identical label for the elapsed time to be matched.
		String timeScope = "Building file_system Resources";
		ExUnoLogger.info(timeScope);
		ExUnoTimer.captureTime(timeScope);

		ArrayList<FileSystem> fileSystems = new ArrayList<>();

		for(HashMap<String,String> fileSystemHash : resultContainer.getFileSystemsHashes()){
			FileSystem fileSystem = new FileSystem();
			fileSystem.setCelerraId(resultContainer.getCelerraId());

			// The ID is the only field set before canBuild is checked, so a record that fails is
			// dropped before any other parsing or stats lookup is done for it.
			fileSystem.setId( trimmedStringOrNullFromString(fileSystemHash.get("ID")) );

            if(!fileSystem.canBuild())
                continue;

			fileSystem.setName( trimmedStringOrNullFromString(fileSystemHash.get("Name")) );
			fileSystem.setExportPath( trimmedStringOrNullFromString(fileSystemHash.get("ExportPath")) );
			fileSystem.setExportOptions( trimmedStringOrNullFromString(fileSystemHash.get("Options")) );
			// The data mover name read here is the first key of the stats lookup in
			// setFileSystemStatsMetrics, so it must come from the same naming as the container's
			// stats maps.
			fileSystem.setMoverName( trimmedStringOrNullFromString(fileSystemHash.get("DataMoverName")) );

			fileSystem.setVolumeName( trimmedStringOrNullFromString(fileSystemHash.get("VolumeName")) );
			fileSystem.setPoolName( trimmedStringOrNullFromString(fileSystemHash.get("StoragePoolName")) );

			// The map's InodeCount value is stored as the file system's maximum number of files.
			fileSystem.setMaxFiles( getLongValueOrNullFromString(fileSystemHash.get("InodeCount")) );
			fileSystem.setThinProvisioned( getBooleanValueOrNullFromString(fileSystemHash.get("IsThin")) );
			fileSystem.setInUse( getBooleanValueOrNullFromString(fileSystemHash.get("IsInUse")) );

			// Used, available and total space are each parsed as a double and passed through
			// convertMBtoGB before being stored.
			fileSystem.setUsedSpace( convertMBtoGB( getDoubleValueOrNullFromString(fileSystemHash.get("used_space") ) ) );
			fileSystem.setAvailableSpace( convertMBtoGB( getDoubleValueOrNullFromString(fileSystemHash.get("available_space") ) ) );
			fileSystem.setTotalSpace( convertMBtoGB( getDoubleValueOrNullFromString(fileSystemHash.get("total_space") ) ) );

			// This call comes after setName and setMoverName because both are used as lookup keys;
			// metrics are attached before the file system is added to the list.
			setFileSystemStatsMetrics(resultContainer, fileSystem);

			fileSystems.add(fileSystem);
		}

		ExUnoTimer.logSecondsSince(timeScope);
		// The elapsed time is logged before this conversion, so the measured time does not include
		// ResourceBuilder.buildResources.
		return ResourceBuilder.buildResources(fileSystems);
	}

	/**
	 * Used to populate a resources metrics from the meta volume stats of its data mover
	 * @param resultContainer
	 * @param fileSystem
	 *
	 * Metrics Used:
	 *-Read Rate Requests 	-Read Rate Ops 	-Read Rate Kilobytes 	-Read Size Average
 	 *-Read Ops Percent 	-Write Rate Requests 	-Write Rate Ops 	-Write Rate Kilobytes
	 *-Write Size Average 	-Write Ops Percent
	 *
	 */
	private static void setFileSystemStatsMetrics(ResultContainer resultContainer, FileSystem fileSystem){

		ExUnoLogger.debug("Setting Stats Metrics for FileSystem: " + fileSystem.getName());
		// The stats map is looked up by the data mover name, then the file-system name; a null
		// result means that mover has no meta-volume stats for this name.
		HashMap<String,String> fileSystemStatsHash = resultContainer.getMetaVolumesStatsHash( fileSystem.getMoverName(), fileSystem.getName() );

		if(fileSystemStatsHash != null){
			ExUnoLogger.debug("Processing metrics from File System Stats Hash: " + fileSystemStatsHash);
			// Metrics missing from the Hash are set to null
			fileSystem.setReadRateRequests(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Read Requests/s")));
			// The KiB/s value is stored as read throughput without any unit conversion, unlike the
			// network interface rates, which are multiplied by 8.
			fileSystem.setReadThroughput(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Read KiB/s")));
			fileSystem.setAverageReadSize(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Avg Read Size Bytes")));
			fileSystem.setReadRateOps(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Read Ops/s")));
			fileSystem.setReadOpsPercent(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Read Ops %")));
			fileSystem.setWriteRateRequests(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Write Requests/s")));
			fileSystem.setWriteThroughput(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Write KiB/s")));
			fileSystem.setAverageWriteSize(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Avg Write Size Bytes")));
			fileSystem.setWriteRateOps(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Write Ops/s")));
			fileSystem.setWriteOpsPercent(getDoubleValueOrNullFromString(fileSystemStatsHash.get("Write Ops %")));
		} else {
            // When no stats map is found, none of the ten metric setters is called.
            ExUnoLogger.debug("No Stats for File System: " + fileSystem.getName());
        }
		ExUnoLogger.debug("Done Setting Stats Metrics for FileSystem: " + fileSystem.getName());
	}

}
