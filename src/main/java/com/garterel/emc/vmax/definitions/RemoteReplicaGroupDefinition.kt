/*
 * Builds, as shared constants, the definition of a remote replica group resource that other code
 * can read through the companion. Five severity events are built first, each given a level through
 * a chained call. DEFINITION then takes those events together with key metrics, endpoint metadata,
 * performance metrics and properties. Every piece is set up by chaining calls on
 * ResourceDefinition and MetricDefinition, and each call returns the object that the next call
 * uses. The metrics link to their source fields through an api_name metadata entry. The endpoint
 * paths are stored as templates with {symmetrixId} and {RDFA} placeholders.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * This class holds no instance state. Every value is reached through its companion.
 */
class RemoteReplicaGroupDefinition {
    /**
     * These values are created once, when the companion is first used, and every caller shares
     * them. No definition is rebuilt per resource or per collection.
     */
    companion object {
        /**
         * The events are declared above DEFINITION, and that order matters. Companion properties
         * are initialised top to bottom, so if these lines moved below DEFINITION, it would be
         * built while they were still null.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        /**
         * Warning is the only level here that uses asWarning, whereas critical and alert both use
         * asCritical. DEFINITION passes this event to withEventDefinitions as the second of the
         * five, between info and critical.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        /**
         * In each event, the first argument is its id and the second is its display name. The id
         * uses the same lowercase severity_<level>_event form as the other four.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        /**
         * Alert maps to asCritical, not to a method named after alerts. The level words in the
         * event ids do not match the builder method names, so the mapping has to be read line by
         * line here.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        /**
         * Emergency is the only event marked fatal. The five events are listed from info up to
         * fatal, and DEFINITION registers them in this same order.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * The first withMetricDefinitions call adds the two metrics marked asKey. Both are
         * strings, and only rdfg_number carries an api_name. The resource's own api_name is RDFA,
         * the same word as the {RDFA} placeholder in the properties endpoints. The v2 keys and
         * properties endpoints have the same paths as the plain ones. Every metric built inline
         * with an uppercase id sets is_performance_metric to the string "true". The last five
         * metrics (label, remote_rdfg_number, remote_symmetrix, num_devices,
         * total_device_capacity) use asProperty instead of that flag. For example, num_devices is
         * the one metric typed asInteger, and its source field is numDevices.
         */
        val DEFINITION = ResourceDefinition("remote_replica_group", "Remote Replica Group")
            .withMetricDefinitions(
                MetricDefinition("symmetrix_id","Symmetrix Id").asKey().withDescription("Symmetrix Id of the array this Remote Replica Group is a part of.").asString(),
                MetricDefinition("rdfg_number", "RDFG Number").asKey()
                    .withDescription("RDFG Number of this Remote Replica Group.").asString()
                    .withMetadata("api_name", "rdfgNumber")
            )
            .withEventDefinitions(INFO_EVENT, WARNING_EVENT, CRITICAL_EVENT, ALERT_EVENT, EMERGENCY_EVENT)
            .withMetadata("api_name", "RDFA")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/RDFA/keys")
            .withMetadata("metrics_endpoint", "performance/RDFA/metrics")
            .withMetadata("properties_keys_endpoint", "replication/symmetrix/{symmetrixId}/rdf_group")
            .withMetadata("properties_endpoint", "replication/symmetrix/{symmetrixId}/rdf_group/{RDFA}")
            .withMetadata("properties_vmax_v2_keys_endpoint", "replication/symmetrix/{symmetrixId}/rdf_group")
            .withMetadata("properties_vmax_v2_endpoint", "replication/symmetrix/{symmetrixId}/rdf_group/{RDFA}")

            .withMetricDefinitions(
                SYSTEM_TYPE_DEFINITION,
                MetricDefinition("ACTIVE_CYCLE_SIZE", "Active Cycle Size")
                    .withDescription("The count of cache slots that measures the amount of data captured (on the R1 side) or received (on the R2 side).")
                    .asFloat().withMetadata("api_name", "ActiveCycleSize").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_CYCLE_SIZE", "Average Cycle Size")
                    .withDescription("The average size of all the cycles in Remote Replica Group sessions.")
                    .asFloat().withMetadata("api_name", "AvgCycleSize").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_CYCLE_TIME", "Average Cycle Time")
                    .withDescription("The mean time (in secs) of the last 16 cycles. (Calculated as true averages- e.g. if only 8 cycles have occurred, the average represents those 8 cycles only.)")
                    .withUnits(ExUnoUnit.SECONDS).asFloat().withMetadata("api_name", "AvgCycleTime").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_IO_SERVICE_TIME", "Average IO Service Time")
                    .withDescription("The average time it took to satisfy reads and writes.")
                    .withUnits(ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "AvgIOServiceTime").withMetadata("is_performance_metric", "true"),
                MetricDefinition("COMP_MB_READ_PER_SEC", "Compressed Read Throughput")
                    .withDescription("The number of compressed MBs/sec received by this RDF/A group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedMBReceived").withMetadata("is_performance_metric", "true"),
                MetricDefinition("COMP_MB_WRITE_PER_SEC", "Compressed Write Throughput")
                    .withDescription("The number of compressed MBs/sec sent by this RDF/A group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedMBSent").withMetadata("is_performance_metric", "true"),
                MetricDefinition("COMP_MB_RATE", "Compressed Combined Throughput")
                    .withDescription("The number of compressed MBs/sec sent and received by this RDF/A group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedMBSentAndReceived").withMetadata("is_performance_metric", "true"),
                MetricDefinition("CONSISTENCY_PROTECTION", "Consistency Protection")
                    .withDescription("Specifies whether consistency protection is set.")
                    .asFloat().withMetadata("api_name", "ConsistencyProtection").withMetadata("is_performance_metric", "true"),
                MetricDefinition("CYCLE_NUM", "Cycle Number")
                    .withDescription("The active cycle number identifier for the given SRDF/A session. In a regular case, the cycles switch every ~30 seconds, however, in most cases the collection interval is in minutes. Calculating the difference in cycle numbers between collection intervals relative to the minimum cycle time will show how many cycles occurred over the last interval.")
                    .asFloat().withMetadata("api_name", "CycleNumber").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DSE_THRESHOLD", "DSE Threshold")
                    .withDescription("The percent of write pendings before DSE activates.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat().withMetadata("api_name", "DSEThreshold").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DSE_USED_TRACKS", "DSE Used Tracks")
                    .withDescription("The active cycle spilled count plus the inactive cycle spilled count.")
                    .asFloat().withMetadata("api_name", "DSEUsedTracks").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DURATION_LAST_CYCLE", "Duration Last Cycle")
                    .withDescription("The cycle time (in secs) of the most recently completed cycle. It should be noted that in a regular case the cycles switch every ~30 sec, however, in most cases the collection interval is in minutes, which means some cycle times will be skipped. This an important counter to look at to figure out if SRDF/A is working as expected.")
                    .withUnits(ExUnoUnit.SECONDS).asFloat()
                    .withMetadata("api_name", "LastCycleDuration").withMetadata("is_performance_metric", "true"),
                MetricDefinition("HIGHT_WATER_MARK", "High Water Mark")
                    .withDescription("The greatest number of cache slots transmitted (on the R1 side) or applied (on the R2 side) in any cycle so far in the session.")
                    .asFloat().withMetadata("api_name", "HighWaterMark").withMetadata("is_performance_metric", "true"),
                MetricDefinition("HOST_WRITE_IOS_PER_SEC", "Host Write IOPS Per Second")
                    .withDescription("The number of write IOs/sec coming in from the hosts for the volumes in this session.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat()
                    .withMetadata("api_name", "HostWrites").withMetadata("is_performance_metric", "true"),
                MetricDefinition("HOST_WRITE_MB_PER_SEC", "Host Write Combined Throughput")
                    .withDescription("The throughput in MB/sec of writes coming in from the hosts for the volumes in this session.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat()
                    .withMetadata("api_name", "HostMBWritten").withMetadata("is_performance_metric", "true"),
                MetricDefinition("INACTIVE_CYCLE_SIZE", "Inactive Cycle Size")
                    .withDescription("The count of cache slots that measures the amount of data transmitted (on the R1 side) or applied (on the R2 side).")
                    .asFloat().withMetadata("api_name", "InactiveCycleSize").withMetadata("is_performance_metric", "true"),
                MetricDefinition("LOCAL_CACHE_USAGE", "Local Cache Usage")
                    .withDescription("The ratio of system write pending count to the maximum write pending slots. This is the percent of cache used by this RDF/A group.")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "Percent_R1_UsedCache").withMetadata("is_performance_metric", "true"),
                MetricDefinition("LOCAL_WP", "Local Writes Pending")
                    .withDescription("The number of write pending slots waiting to be de-staged to disk. On the R1 - should be less than or equal to the system write pending count.")
                    .asFloat().withMetadata("api_name", "LocalWPCount").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MAX_CYCLE_TIME", "Maximum Cycle Time")
                    .withDescription("The setting for the maximum number of seconds for a cycle.")
                    .withUnits(ExUnoUnit.SECONDS).asFloat().withMetadata("api_name", "MaxCycleTime").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MB_WRITE_PER_SEC", "Write Throughput")
                    .withDescription("The number of MBs written per second for the SRDF/A session.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBWritten").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MB_READ_PER_SEC", "Read Throughput")
                    .withDescription("The amount of data read from the R2 in MBs/sec.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBReads").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MIN_CYCLE", "Min Cycle")
                    .withDescription("The setting for the minimum number of seconds for a cycle.")
                    .withUnits(ExUnoUnit.SECONDS).asFloat().withMetadata("api_name", "MinCycleTime").withMetadata("is_performance_metric", "true"),
                MetricDefinition("NUM_COMP_LINKS", "Compressed Links")
                    .withDescription("The number of compressed links used by this RDF/A group.")
                    .withUnits(ExUnoUnit.CONNECTIONS).asFloat().withMetadata("api_name", "NumberOfCompressedLinks").withMetadata("is_performance_metric", "true"),
                MetricDefinition("NUM_DEV_IN_SESSION", "Devices In Session")
                    .withDescription("The number of Symmetrix volumes defined in this session.")
                    .asFloat().withMetadata("api_name", "NumDevsInSession").withMetadata("is_performance_metric", "true"),
                MetricDefinition("NUM_LINKS", "Links")
                    .withDescription("The number of links used by this RDF/A group.")
                    .withUnits(ExUnoUnit.CONNECTIONS).asFloat().withMetadata("api_name", "NumberOfLinks").withMetadata("is_performance_metric", "true"),
                MetricDefinition("REMOTE_CACHE_USAGE", "Remote Cache Usage")
                    .withDescription("The ratio of system write pending count to the maximum write pending slots. This is the percent of cache used by this RDF/A group.")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "Percent_R2_UsedCache").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_COMP_MB_READ", "Compressed MB Read")
                    .withDescription("Calculated value: ((Compressed MBs Received/sec /MBs Received/sec) * 100)")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentCompressedMBReceived").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_COMP_MB_WRITTEN", "Compressed MB Written")
                    .withDescription("Calculated value: ((Compressed MBs Sent/sec / MBs Sent/sec) * 100)")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentCompressedMBSent").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_COMP_MB", "Compressed MB")
                    .withDescription("Calculated value: ((Compressed MBs Sent and Received/sec / MBs Sent and Recieved/sec) * 100)")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentCompressedMBSentAndReceived").withMetadata("is_performance_metric", "true"),
                MetricDefinition("R1_R2_LAG_TIME", "R1 R2 Lag Time")
                    .withDescription("The time that R2 is behind R1 (RPO). This is calculated as the last cycle time plus the time since last switch. In a regular case, the cycles switch every ~30 sec and the samples are taken every few minutes, therefore this counter may not show very significant data, however, when cycles elongate beyond the sample time, this counter can help indicate an estimate of the RPO.")
                    .withUnits(ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "R1_R2_Lag_Time").withMetadata("is_performance_metric", "true"),
                MetricDefinition("R2_AVG_RESTORE_TIME", "R2 Average Restore Time")
                    .withDescription("The mean time (in secs) of the last 16 restores. (Calculated as true averages, e.g., if only 8 restores have occurred, the average represents those 8 restores only.)")
                    .withUnits(ExUnoUnit.SECONDS).asFloat().withMetadata("api_name", "R2_AvgRestoreTime").withMetadata("is_performance_metric", "true"),
                MetricDefinition("R2_LAST_RESTORE_TIME", "R2 Last Restore Time")
                    .withDescription("The  time, in seconds, that the restore of the last active cycle took to complete. The restore is an operation done by the DA and RA to mark the tracks in the apply cycle as Write Pending to the local drives. This operation is usually a very quick cache operation, unless one of the volumes reaches its WP limit. The importance of this counter is that is shows one of the common reasons for an increase in the cycle time.")
                    .withUnits(ExUnoUnit.SECONDS).asFloat().withMetadata("api_name", "R2_LastRestoreTime").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDFA_MAX_CACHE_USAGE", "Remote Replica Group Maximum Cache Usage")
                    .withDescription("The parameter establishing the percent of system write pendings at which an RDF/A session will drop.")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "Percent_RDFA_MaxCacheUsage").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDFA_SESSION_INDICATOR", "Remote Replica Group Session Indicator")
                    .withDescription("Indicates if group is Remote Replica Group (0/1).")
                    .asFloat().withMetadata("api_name", "RDFA_SessionIndicator").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDFA_ACTIVE_INDICATOR", "Remote Replica Group Active Indicator")
                    .withDescription("Indicates if Remote Replica Group is active (0/1).")
                    .asFloat().withMetadata("api_name", "RDFA_ActiveIndicator").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDF_R1_R2_IO_PER_SEC", "RDF R1 R2 IOPS")
                    .withDescription("The number of IOs/sec being transmitted across the links for this session.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat()
                    .withMetadata("api_name", "RDF_R1_R2_IOs").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDF_R2_R1_IO_PER_SEC", "RDF R2 R1 IOPS")
                    .withDescription("The number of IOs/sec being transmitted across the links for this session.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat()
                    .withMetadata("api_name", "RDF_R2_R1_IOS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDF_R1_R2_MB_PER_SEC", "RDF R1 R2 Combined Throughput")
                    .withDescription("The number of MB/sec being transmitted across the links for this session.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "RDF_R1_R2_MBs").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RDF_R2_R1_MB_PER_SEC", "RDF R2 R1 Combined Throughput")
                    .withDescription("The number of MB/sec being transmitted across the links for this session.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "RDF_R2_R1_MBs").withMetadata("is_performance_metric", "true"),
                MetricDefinition("READ_HIT_PER_SEC", "Read Cache Hits Per Second")
                    .withDescription("The total number of read operations that were immediately satisfied by cache.")
                    .withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "ReadHits").withMetadata("is_performance_metric", "true"),
                MetricDefinition("READS", "Read IOPS")
                    .withDescription("The number of tracks read from the R2 (host reads + copy).")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "TotalReads").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SESSION_NUM", "Sessions")
                    .withDescription("The number of the SRDF/A session.")
                    .withUnits(ExUnoUnit.SESSIONS).asFloat().withMetadata("api_name", "SessionNumber").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SESSION_PRIORITY", "Session Priority")
                    .withDescription("The order in which SRDF/A groups are dropped out of SRDF/A in the event of a cache limit being reached. The highest priority is 1, the lowest is 64, and the default is 33.")
                    .asFloat().withMetadata("api_name", "SessionPriority").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SYS_WRITE_PENDING", "System Writes Pending")
                    .withDescription("The number of cache slots marked as write pending for the system.")
                    .asFloat().withMetadata("api_name", "SystemWPCount").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TIME_LAST_SWITCH", "Time Last Switch")
                    .withDescription("The time (in secs) since the last switch from active to inactive or vice versa. Since in a regular case the cycles switch every ~30 sec and the samples are taken every few minutes, this counter may not show very significant data, however, when cycles elongate beyond the sample time, this counter can help indicate an estimate of the R1 to R1 lag time.")
                    .withUnits(ExUnoUnit.SECONDS).asFloat().withMetadata("api_name", "TimeSinceLastSwitch").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_CACHE_SLOT_IN_USE", "Total Cache Slot In Use")
                    .withDescription("The number of RDF/A writes pending.")
                    .asFloat().withMetadata("api_name", "RDFA_WPCount").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_HA_REPEAT_WRITE_PER_SEC", "Total HA Repeat Write IOPS")
                    .withDescription("The number of writes to a slot already in the active cycle. Total host adapter repeat writes, measured in write commands to SRDF/A volumes only. This counter helps estimate the cache locality of reference, i.e., how much cache is saved by the re-writes. This does not give any indication to the bandwidth locality of reference.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat()
                    .withMetadata("api_name", "TotalHARepeatWrites").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_HA_WRITE_PER_SEC", "Total HA Write IOPS")
                    .withDescription("The total host adapter writes, measured in write commands to SRDF/A volumes only.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat()
                    .withMetadata("api_name", "TotalHAWrites").withMetadata("is_performance_metric", "true"),
                MetricDefinition("UNCOMMIT_TRACK", "Uncommit Track")
                    .withDescription("The number of tracks for all the SRDF/A volumes in the session that have not been committed to the R2 volume.")
                    .asFloat().withMetadata("api_name", "UncommittedTracks").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WP_LIMIT", "Writes Pending Limit")
                    .withDescription("The maximum number of write-pending slots for the entire Symmetrix system.")
                    .withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "SystemWPLimit").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITES", "Write IOPS")
                    .withDescription("The number of write requests to the RDF director per second.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "TotalWrites").withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_READS", "ORM Read IOPS")
                    .withDescription("Number of read requests each second performed directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "OptimizedReadMisses").withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_MB_READ", "ORM Read Throughput")
                    .withDescription("Number of host MBs read each second directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "OptimizedMBReadMisses").withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_AVG_READ_SIZE", "ORM Average Read Size")
                    .withDescription("The average read size of the read requests performed directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.MBS).asFloat().withMetadata("api_name", "AvgOptimizedReadMissSize").withMetadata("is_performance_metric", "true"),
                MetricDefinition("label", "Label")
                    .withDescription("The Label of this Remote Replica Group.").asString()
                    .withMetadata("api_name", "label")
                    .asProperty(),
                MetricDefinition("remote_rdfg_number", "Remote RDFG Number")
                    .withDescription("The Remote RDFG Number of this Remote Replica Group.").asFloat()
                    .withMetadata("api_name", "remoteRdfgNumber")
                    .asProperty(),
                MetricDefinition("remote_symmetrix", "Remote Symmetrix")
                    .withDescription("The Remote Symmetrix related to this Remote Replica Group.").asString()
                    .withMetadata("api_name", "remoteSymmetrix")
                    .asProperty(),

                MetricDefinition("num_devices", "Number of Devices")
                    .withDescription("The Number of Devices related to this Remote Replica Group.").asInteger()
                    .withMetadata("api_name", "numDevices")
                    .asProperty(),

                MetricDefinition("total_device_capacity", "Total Device Capacity")
                    .withDescription("The Total Device Capacity of this Remote Replica Group.").withUnits(ExUnoUnit.GBS).asFloat()
                    .withMetadata("api_name", "totalDeviceCapacity")
                    .asProperty()
            )
    }
}
