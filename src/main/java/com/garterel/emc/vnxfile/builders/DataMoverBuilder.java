/*
 * Turns the per-mover string maps held in a ResultContainer into data_mover ExUnoResources.
 * buildDataMovers is the entry point. buildFromNasServer makes one DataMover per mover hash. Each
 * active, non-virtual mover then gets its stats, its NFS/SMB operation values and its summed
 * disk-volume values. Only after that are the objects handed to ResourceBuilder, and events are
 * attached to the resulting resources. Every later lookup goes by the mover's name, so the name
 * parsed from the configuration hash is what ties the stats, op, disk-volume and event maps to one
 * mover.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.Constants.NasWords;
import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.emc.vnxfile.parsers.TypeParser;
import com.garterel.emc.vnxfile.resources.DataMover;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <h1>DataMoverBuilder</h1>
 * The class to Build DataMover {@link ExUnoResource ExUnoResources}.
 *
 */
public class DataMoverBuilder {
	
	/**
	 * Builds all the data_mover resources.
	 * @param metricContainer The ResultContainer that holds all the HashMaps.
	 * @return a list of ExUnoResources that contains all the data_mover configuration and metrics.
	 */
	static ArrayList<ExUnoResource> buildDataMovers(ResultContainer metricContainer)
	{
		//----- Start Timer
		String timeScope = "Building data_mover Resources";
		ExUnoLogger.info(timeScope);

		// timeScope is both the log message and the key passed to captureTime here and to
		// logSecondsSince at the end, so both calls must be given the same text.
		ExUnoTimer.captureTime(timeScope);
		
		//----- Build the data_mover resources
		ArrayList<DataMover> dataMovers = buildFromNasServer(metricContainer);
		
		//----- Build the metrics for active, non-virtual data movers
		for (DataMover dataMover : dataMovers) 
		{
			// Only movers that pass both checks get stats and disk values. Every other mover keeps
			// those fields as a new DataMover has them, and still becomes a resource below.
			if (dataMover.isActive() && !dataMover.isVirtual())
			{
				ExUnoLogger.debug("Building metrics for active Data Mover: " + dataMover.getName());
				setServerStatsMetrics(metricContainer, dataMover);
				// Both setters change the DataMover in place and run before buildResources, so
				// their values are already on the objects when resources are made from them.
				setDiskAggregateMetrics(metricContainer, dataMover);
			}
		}
		// Resources are built from the whole list, including movers that got no metrics. addEvents
		// works on these resources rather than on the DataMover objects, which is why it must come
		// after this call.
		ArrayList<ExUnoResource> dataMoverResources = ResourceBuilder.buildResources(dataMovers);
		addEvents(metricContainer, dataMoverResources);
		
		ExUnoTimer.logSecondsSince(timeScope);
		
		return dataMoverResources;
	}

	/* ------------------------------------------- Configuration Builders ------------------------------------------- */
	
	/**
	 * Builds the DataMovers Configuration.
	 * @param metricContainer The ResultContainer that holds all the HashMaps.
	 * @return a list of DataMover Java objects that contains all the configuration of each DataMover.
	 */
	private static ArrayList<DataMover> buildFromNasServer(ResultContainer metricContainer)
	{
		ExUnoLogger.debug("Building Data Mover Configuration");
		
		//----- Create the list of data movers
		ArrayList<DataMover> dataMovers = new ArrayList<DataMover>();
		
		//----- Iterate through the data mover hashes
		for (HashMap<String, String> dataMoverHash: metricContainer.getMoverHashes().values())
		{
			//----- Create a new DataMover
			DataMover dataMover = new DataMover();
			dataMover.setCelerraId(metricContainer.getCelerraId());

			//----- Assign the name first
			dataMover.setName(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("name")));
			
			//----- If the data mover can't be built, skip it
			if (!dataMover.canBuild())
			{
				// A mover rejected here is never added to the list, so it gets no metrics, no
				// resource and no events. At this point only the celerra id and the name are set,
				// so canBuild can judge no other field.
				continue;
			}
			
			//----- Set the configuration data
			dataMover.setCpuUtil(TypeParser.getIntegerValueOrNullFromString(dataMoverHash.get("cpuUsage")));
			
			dataMover.setMemoryUtil(TypeParser.getIntegerValueOrNullFromString(dataMoverHash.get("memoryUsage")));
			
			dataMover.setModel(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("model"))); 
			
			dataMover.setConnected(TypeParser.getBooleanValueOrNullFromString(dataMoverHash.get("isConnected"))); 
			
			// The DART version comes from the server_version key. Every key in this block must
			// match the hash key text exactly, or the field is set from a missing value.
			dataMover.setDartVersion(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("server_version"))); 
			
			dataMover.setSlot(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("slot")));
			
			dataMover.setStandbyPolicy(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("standbypolicy")));
			
			dataMover.setStandbyServer(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("standbyserver")));
			
			dataMover.setStatus(TypeParser.trimmedStringOrNullFromString(dataMoverHash.get("status")));
			
			//----- Readable representation of the mover type
			String dmType = dataMoverHash.get("type");
			// The type value is used untrimmed and must be present, since equals is called on it
			// directly. A value outside the four listed ones is kept as the raw text; for example,
			// "foo" stays "foo".
			if (dmType.equals("standby"))
			{
				dmType = "Standby";
			}
			else if (dmType.equals("nas"))
			{
				dmType = "NAS";
			}
			else if (dmType.equals("rdf"))
			{
				dmType = "RDF";
			}
			else if (dmType.equals("vdm"))
			{
				dmType = "VDM";
				// Only VDM movers get a physical mover, taken untrimmed from physicalVdm. Movers
				// of every other type leave it unset.
				dataMover.setPhysicalMover(dataMoverHash.get("physicalVdm"));
			}
			
			dataMover.setType(dmType); 
			
			//----- Add to the list of dataMovers
			dataMovers.add(dataMover);
		}
		
		// The list holds one entry per mover hash that passed canBuild, in the iteration order of
		// getMoverHashes().values().
		return dataMovers;
	}
	
	/**
	 * This method is going to parse a Data Movers Stats, and fill-in all of the metric values to a Data Mover for
	 * any stats output to that category.
	 * @param metricContainer The ResultContainer that holds all the HashMaps.
	 * @param dataMover The data mover to set metrics for. (Object will be modified)
	 */
	private static void setServerStatsMetrics(ResultContainer metricContainer, DataMover dataMover)
	{
		ExUnoLogger.debug("Setting Stats Metrics for Data Mover: " + dataMover.getName());
		
		String dataMoverName = dataMover.getName();
		// The container is queried with the trimmed name set in buildFromNasServer. The NFS op and
		// disk-volume lookups use the same name, so all three depend on it.
		HashMap<String, String> dataMoverStatsHash = metricContainer.getDataMoverStats(dataMoverName);
		
		//----- NETWORK_STATS
		dataMover.setNetworkInRate(Calculator.multiplyPotentiallyNull(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("Network In KiB/s")), NasWords.KIBIBYTES_TO_KIBIBITS)); //Convert to kibibits
		// Both network rates pass the parsed value, which the OrNull parse may leave null, through
		// multiplyPotentiallyNull with KIBIBYTES_TO_KIBIBITS. The dVol rates below are stored as
		// given in KiB/s, with no factor.
		dataMover.setNetworkOutRate(Calculator.multiplyPotentiallyNull(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("Network Out KiB/s")), NasWords.KIBIBYTES_TO_KIBIBITS)); //Convert to kibibits
		
		//----- DVOL
		dataMover.setDiskReadRate(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("dVol Read KiB/s")));
		dataMover.setDiskWriteRate(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("dVol Write KiB/s")));
		
		//----- CACHE
		dataMover.setDnlcHitRatio(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("DNLC Hit Ratio %")));
		dataMover.setOpenFileCacheHitRatio(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("OF Cache Hit Ratio %")));
		// All three cache values are stored as given, with no conversion. Their keys differ in
		// wording: "Buffer Cache Hit %" has no "Ratio", so each key must be copied exactly.
		dataMover.setBufferCacheHit(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("Buffer Cache Hit %")));
		
		//----- CIFS
		dataMover.setCifsAverageReadSizeKib(Calculator.multiplyPotentiallyNull(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("CIFS Avg Read Size KiB")), NasWords.KIBIBYTES_TO_KIBIBITS)); //Convert to kibibits
		// The per-call sizes get the same factor as the CIFS rates, so all four CIFS values leave
		// this block scaled alike.
		dataMover.setCifsAverageWriteSizeKib(Calculator.multiplyPotentiallyNull(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("CIFS Avg Write Size KiB")), NasWords.KIBIBYTES_TO_KIBIBITS)); //Convert to kibibits
		dataMover.setCifsReadKibs(Calculator.multiplyPotentiallyNull(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("CIFS Read KiB/s")), NasWords.KIBIBYTES_TO_KIBIBITS)); //Convert to kibibits
		dataMover.setCifsWriteKibs(Calculator.multiplyPotentiallyNull(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("CIFS Write KiB/s")), NasWords.KIBIBYTES_TO_KIBIBITS)); //Convert to kibibits
		
		//----- NFS
		dataMover.setNfsReadOps(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("NFS Read Ops/s")));
		dataMover.setNfsWriteOps(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("NFS Write Ops/s")));
		dataMover.setNfsTotalOps(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("Total NFS Ops/s")));
		// NFS average sizes are stored as given in bytes, unlike the CIFS average sizes above,
		// which are scaled.
		dataMover.setNfsAvgWriteSize(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("NFS Avg Write Size Bytes")));
		dataMover.setNfsAvgReadSize(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("NFS Avg Read Size Bytes")));
		dataMover.setActiveThreads(TypeParser.getIntegerValueOrNullFromString(dataMoverStatsHash.get("NFS Active Threads")));
		
		//----- NFS Ops
		setDataMoverNfsOpsMetrics(metricContainer, dataMover);
		
		ExUnoLogger.debug("Done Setting Stats Metrics for Data Mover: " + dataMover.getName());
	}
	
	/**
	 * This method sets the NFS and SMB operation metrics for a data mover.
	 * @param metricContainer The ResultContainer that holds all the metrics.
	 * @param dataMover The current data mover object for this iteration. (Object will be modified)
	 */
	private static void setDataMoverNfsOpsMetrics(ResultContainer metricContainer, DataMover dataMover)
	{
		ExUnoLogger.debug("Setting NFS Ops Metrics for Data Mover: " + dataMover.getName());
		
		// This one hash serves both the NFS per-operation entries and the SMB1/SMB2 entries below.
		HashMap<String, String> result = metricContainer.getNfsOpsStats(dataMover.getName());
		
		//----- Set the NFS ops metrics for the data mover
		dataMover.setNfsV3AccessCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Access NFS Op Calls/s")));
		// Each NFS operation takes three keys built from one pattern: "NFS Op <version><Op> NFS Op
		// Calls/s", "Errors/s" and "uSec/Call". Adding an operation means adding all three setters
		// with keys in this exact text.
		dataMover.setNfsV3AccessErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Access NFS Op Errors/s")));
		dataMover.setNfsV3AccessResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Access NFS Op uSec/Call")));

		dataMover.setNfsV4CloseCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Close NFS Op Calls/s")));
		dataMover.setNfsV4CloseErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Close NFS Op Errors/s")));
		dataMover.setNfsV4CloseResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Close NFS Op uSec/Call")));

		dataMover.setNfsV4CompoundCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Compound NFS Op Calls/s")));
		dataMover.setNfsV4CompoundErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Compound NFS Op Errors/s")));
		dataMover.setNfsV4CompoundResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Compound NFS Op uSec/Call")));

		dataMover.setNfsV4OpenCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Open NFS Op Calls/s")));
		dataMover.setNfsV4OpenErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Open NFS Op Errors/s")));
		dataMover.setNfsV4OpenResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Open NFS Op uSec/Call")));

		dataMover.setNfsV3CreateCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Create NFS Op Calls/s")));
		dataMover.setNfsV3CreateErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Create NFS Op Errors/s")));
		dataMover.setNfsV3CreateResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Create NFS Op uSec/Call")));

		dataMover.setNfsV4CreateCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Create NFS Op Calls/s")));
		dataMover.setNfsV4CreateErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Create NFS Op Errors/s")));
		dataMover.setNfsV4CreateResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Create NFS Op uSec/Call")));

		dataMover.setNfsV3GetAttributeCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3GetAttr NFS Op Calls/s")));
		dataMover.setNfsV3GetAttributeErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3GetAttr NFS Op Errors/s")));
		dataMover.setNfsV3GetAttributeResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3GetAttr NFS Op uSec/Call")));

		dataMover.setNfsV4GetAttributeCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4GetAttr NFS Op Calls/s")));
		dataMover.setNfsV4GetAttributeErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4GetAttr NFS Op Errors/s")));
		dataMover.setNfsV4GetAttributeResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4GetAttr NFS Op uSec/Call")));

		dataMover.setNfsV3LookupCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Lookup NFS Op Calls/s")));
		dataMover.setNfsV3LookupErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Lookup NFS Op Errors/s")));
		dataMover.setNfsV3LookupResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Lookup NFS Op uSec/Call")));

		dataMover.setNfsV4LookupCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Lookup NFS Op Calls/s")));
		dataMover.setNfsV4LookupErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Lookup NFS Op Errors/s")));
		dataMover.setNfsV4LookupResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Lookup NFS Op uSec/Call")));

		dataMover.setNfsV3ReadCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Read NFS Op Calls/s")));
		dataMover.setNfsV3ReadErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Read NFS Op Errors/s")));
		dataMover.setNfsV3ReadResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Read NFS Op uSec/Call")));

		dataMover.setNfsV4ReadCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Read NFS Op Calls/s")));
		dataMover.setNfsV4ReadErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Read NFS Op Errors/s")));
		dataMover.setNfsV4ReadResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Read NFS Op uSec/Call")));

		dataMover.setNfsV3SetAttributeCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3SetAttr NFS Op Calls/s")));
		dataMover.setNfsV3SetAttributeErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3SetAttr NFS Op Errors/s")));
		dataMover.setNfsV3SetAttributeResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3SetAttr NFS Op uSec/Call")));

		dataMover.setNfsV4SetAttributeCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4SetAttr NFS Op Calls/s")));
		dataMover.setNfsV4SetAttributeErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4SetAttr NFS Op Errors/s")));
		dataMover.setNfsV4SetAttributeResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4SetAttr NFS Op uSec/Call")));

		dataMover.setNfsV3WriteCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Write NFS Op Calls/s")));
		dataMover.setNfsV3WriteErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Write NFS Op Errors/s")));
		dataMover.setNfsV3WriteResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v3Write NFS Op uSec/Call")));

		dataMover.setNfsV4WriteCalls(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Write NFS Op Calls/s")));
		dataMover.setNfsV4WriteErrors(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Write NFS Op Errors/s")));
		dataMover.setNfsV4WriteResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("NFS Op v4Write NFS Op uSec/Call")));
		
		//----- Set the smb1 stats for the data mover
		dataMover.setSmb1FlushAvgResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_Flush Avg uSec/call")));
		// SMB keys end in "Avg uSec/call" with a lower-case c and in "Op Calls/s", unlike the NFS
		// keys above. HashMap lookups are case sensitive, so the exact text decides whether a
		// value is found.
		dataMover.setSmb1FlushCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_Flush Op Calls/s")));
		
		dataMover.setSmb1NtCreateXAvgResponseTimerPerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_CreateNTX Avg uSec/call")));
		dataMover.setSmb1NtCreateXCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_CreateNTX Op Calls/s")));
		
		dataMover.setSmb1ReadXAvgResponseTimerPerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_ReadX Avg uSec/call")));
		dataMover.setSmb1ReadXCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_ReadX Op Calls/s")));
		
		dataMover.setSmb1Trans2PrimAvgResponseTimerPerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_Trans2Prim Avg uSec/call")));
		dataMover.setSmb1Trans2PrimCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_Trans2Prim Op Calls/s")));
		
		dataMover.setSmb1WriteXAvgResponseTimerPerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_WriteX Avg uSec/call")));
		dataMover.setSmb1WriteXCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB1 Operation SMB1_WriteX Op Calls/s")));
		
		//----- Set the smb2 stats for the data mover
		dataMover.setSmb2FlushAvgResponseTimePerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB2 Operation SMB2_Flush Avg uSec/call")));
		dataMover.setSmb2FlushCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB2 Operation SMB2_Flush Op Calls/s")));
		
		dataMover.setSmb2IoctlAvgResponseTimerPerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB2 Operation SMB2_Ioctl Avg uSec/call")));
		dataMover.setSmb2IoctlCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB2 Operation SMB2_Ioctl Op Calls/s")));
		
		dataMover.setSmb2QueryInfoAvgResponseTimerPerCall(TypeParser.getIntegerValueOrNullFromString(result.get("SMB2 Operation SMB2_QueryInfo Avg uSec/call")));
		dataMover.setSmb2QueryInfoCalls(TypeParser.getIntegerValueOrNullFromString(result.get("SMB2 Operation SMB2_QueryInfo Op Calls/s")));
		
		ExUnoLogger.debug("Done Setting NFS Ops Metrics for Data Mover: " + dataMover.getName());
	}
	
	/**
	 * Sums total, read and write IOPS over every disk volume of the mover, and averages latency
	 * over the volumes whose latency parsed. Each field is parsed in its own try block, so one bad
	 * value drops only that value from its own total. Integer.parseInt also throws
	 * NumberFormatException for a null string, so a missing key is skipped the same way.
	 */
	private static void setDiskAggregateMetrics(ResultContainer metricContainer, DataMover dataMover)
	{
		ExUnoLogger.debug("Aggregating Disk Metrics for Data Mover: " + dataMover.getName());
		
		// The totals start at zero. A mover with no disk volumes, or with none that parse, reports
		// 0 IOPS and 0 latency rather than leaving the fields unset.
		int totalIops = 0;
		int totalReadIops = 0;
		int totalWriteIops = 0;
		int totalLatency = 0;
		// Counts only the volumes whose latency parsed, not every volume, so it is the divisor for
		// the latency average alone.
		int totalDisks = 0;
		
		//----- Iterate through all the disks and add up their metrics
		for (HashMap<String, String> diskVolumeStatsHash : metricContainer.getDiskVolumesStatsHashes(dataMover.getName()).values()) 
		{
			
			try
			{
				int iops = Integer.parseInt(diskVolumeStatsHash.get("Total IO Ops/s"));
				totalIops += iops;
			}
			catch (NumberFormatException ex)
			{
				ExUnoLogger.debug("Could not parse number out of field <DISK_VOLUMES_STD_IOPS> => <Total IO Ops/s>");
			}
			
			try
			{
				int latency = Integer.parseInt(diskVolumeStatsHash.get("Avg uSec/call"));
				totalLatency += latency;
				// This runs only after the parse and addition succeed, so a volume with unparsable
				// latency adds to neither the sum nor the count. For example, latencies 100 and
				// 300 plus one unparsable value give 400 / 2 = 200.
				totalDisks++;
			}
			catch (NumberFormatException ex)
			{
				ExUnoLogger.debug("Could not parse number out of field <DISK_VOLUMES_STD_LATENCY> => <Avg uSec/call>");
			}
			
			try
			{
				int iops = Integer.parseInt(diskVolumeStatsHash.get("Read Ops/s"));
				totalReadIops += iops;
			}
			catch (NumberFormatException ex)
			{
				ExUnoLogger.debug("Could not parse number out of field <DISK_VOLUMES_STD_READ_OPS_PER_SEC> => <Read Ops/s>");
			}
			
			try
			{
				int iops = Integer.parseInt(diskVolumeStatsHash.get("Write Ops/s"));
				totalWriteIops += iops;
			}
			catch (NumberFormatException ex)
			{
				ExUnoLogger.debug("Could not parse number out of field <DISK_VOLUMES_STD_WRITE_OPS_PER_SEC> => <Write Ops/s>");
			}
		}
		
		//----- Latency is an average for the data movers
		double averageLatency = 0;
		// Without this guard, 0.0 / 0.0 would give NaN. With it, a mover with no parsed latency
		// gets 0.
		if (totalDisks != 0)
		{
			// Casting before dividing keeps the fraction: totals of 5 over 2 disks give 2.5
			// instead of the integer 2.
			averageLatency = (double)totalLatency / (double)totalDisks;
		}
		
		//----- Set the disk metrics for the data mover
		dataMover.setTotalDiskIops(totalIops);
		dataMover.setAverageDiskLatency(averageLatency);
		dataMover.setTotalDiskReadIops(totalReadIops);
		dataMover.setTotalDiskWriteIops(totalWriteIops);
		
		ExUnoLogger.debug("Done Aggregating Disk Metrics for Data Mover: " + dataMover.getName());
	}
	
	/**
	 * This method adds events to the data_mover ExUnoResources.
	 * @param metricContainer The ResultContainer that holds all the metrics.
	 * @param dataMoverResources the list of all the data mover resources.
	 */
	private static void addEvents(ResultContainer metricContainer, ArrayList<ExUnoResource> dataMoverResources)
	{
		ExUnoLogger.debug("Adding Events to Data Movers");
		
		//----- Iterate through the resources that were just created
		for (ExUnoResource dataMoverResource : dataMoverResources)
		{
			//----- Need to get the dataMover's name from the ExUnoResource
			String dataMoverName = dataMoverResource.getMetricStringValue("name");
			// Events are matched by the name metric read back from each resource. A resource
			// without one gets no events but stays in the list that buildDataMovers returns.
			if (dataMoverName == null)
			{
				continue;
			}
			
			//----- Add the events of this data mover
			ExUnoLogger.debug("Adding Events to Data Mover: " + dataMoverName);
			// The events hash for this name and the date-time pattern are handed unchanged to
			// EventBuilder. That call changes this resource in place, and nothing is returned to
			// collect.
			EventBuilder.addEvents(metricContainer.getDataMoverEventsHash(dataMoverName), dataMoverResource, "yyyy-MM-dd HH:mm:ss");
			ExUnoLogger.debug("Done Adding Events to Data Mover: " + dataMoverName);
		}
	}
}
