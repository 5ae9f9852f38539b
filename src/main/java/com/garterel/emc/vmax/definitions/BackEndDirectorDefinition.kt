/*
 * Builds one shared ResourceDefinition for a back end director through a single builder chain,
 * which runs once when the companion object is first used. The chain has four parts: two string
 * key metrics, the five severity events, four resource metadata entries, and a second
 * withMetricDefinitions call that lists the measured and descriptive metrics. Almost every metric
 * in that second call maps its local key to a field name through api_name metadata.
 * relationship_reference is the exception; it carries only a description and a string type.
 * SYSTEM_TYPE_DEFINITION is a string property metric declared in CommonDefinitions.kt.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no instance state; callers read the companion's DEFINITION and event values, so creating
 * an instance gives nothing extra. Of the two keys, only director_id carries an api_name.
 * symmetrix_id has only a description and a string type. comp_requests is the one per-second
 * counter declared without units. A metric added to the second list becomes a performance counter
 * only if it also gets is_performance_metric "true". Otherwise it needs asProperty, or the
 * aggregate metadata used by the max_observed entries.
 */
class BackEndDirectorDefinition {

    /**
     * Companion properties are initialized in the order written when the companion is first used.
     * The five event definitions must therefore stay above DEFINITION. If they were moved below
     * it, withEventDefinitions would receive null references. DEFINITION also reads
     * SYSTEM_TYPE_DEFINITION from CommonDefinitonsKt, and BackEndPortDefinition uses that same
     * instance. The event ids are the same strings as in BackEndPortDefinition. Their names do not
     * match the severity calls one to one: ALERT_EVENT is built with asCritical and EMERGENCY_EVENT
     * with asFatal. Every per-second counter carries is_performance_metric = "true", while
     * num_of_ports is marked asProperty instead. The two max_observed metrics carry neither flag.
     * They are described through is_aggregate_metric, calculation_type and calculation_metrics.
     * Their calculation_metrics values, MB_RATE and IO_RATE, are written in upper case, unlike the
     * lower-case mb_rate key defined here.
     */
    companion object{

        //Notice - these Event Definitions Severities are repeated in BackEndPortDefinition. If changing here, be sure to make similar changes there.
        /** The definition of an EMC BackEndDirector's Specific INFO event. */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()

        /** The definition of an EMC BackEndDirector's Specific WARNING event. */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()

        /** The definition of an EMC BackEndDirector's Specific CRITICAL event. */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()

        /** The definition of an EMC BackEndDirector's Specific ALERT event, reported with critical severity. */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()

        /** The definition of an EMC BackEndDirector's Specific EMERGENCY event. */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /** The definition of a Emc BackEndDirector. */
        val DEFINITION: ResourceDefinition =  ResourceDefinition("back_end_director", "Back End Director")
            .withMetricDefinitions(
                MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                    .withDescription("Symmetrix Id of the array this Back End Director is a part of.")
                    .asString(),
                MetricDefinition("director_id", "Director ID")
                    .withDescription("Director ID of this Back End Director.")
                    .asString()
                    .withMetadata("api_name", "directorId")
                    .asKey()
            )
            .withEventDefinitions(
                INFO_EVENT,
                WARNING_EVENT,
                CRITICAL_EVENT,
                ALERT_EVENT,
                EMERGENCY_EVENT
            )
            .withMetadata("api_name", "BEDirector")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/BEDirector/keys")
            .withMetadata("metrics_endpoint", "performance/BEDirector/metrics")
            .withMetricDefinitions(
            SYSTEM_TYPE_DEFINITION,
            MetricDefinition("relationship_reference", "Reference to Back End Ports").withDescription("A reference to the Back End Director's children ports.").asString(),
            MetricDefinition("avr_time_per_syscall", "Average Time Per Syscall").withDescription("The average time spent processing all system calls.").withUnits(ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "AvgTimePerSyscall").withMetadata("is_performance_metric", "true"),
            MetricDefinition("combined_iops", "Combined IOPS").withDescription("An IO command to the disk.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "IOs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("mb_rate", "Combined Throughput").withDescription("The total IO (reads and writes) per second in MBs.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("mb_read_per_sec", "Read Throughput").withDescription("The reads per second in MBs.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBRead").withMetadata("is_performance_metric", "true"),
            MetricDefinition("mb_write_per_sec", "Write Throughput").withDescription("The writes per second in MBs.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBWritten").withMetadata("is_performance_metric", "true"),
            MetricDefinition("percent_busy", "Busy Time").withDescription("The percent of time that a director is busy.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentBusy").withMetadata("is_performance_metric", "true"),
            MetricDefinition("prefetched_track_per_sec", "Prefetched Tracks Per Second").withDescription("The number of tracks pre-fetched from disk to cache upon detection of a sequential read stream.").withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "PrefetchedTracks").withMetadata("is_performance_metric", "true"),
            MetricDefinition("reads", "Read IOPS").withDescription("A data transfer of a read between the director and the cache.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "ReadReqs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("writes", "Write IOPS").withDescription("A data transfer of a write between the cache and the director.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "WriteReqs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("syscall_count_per_sec", "Syscalls Per Second").withDescription("The total number of calls seen by this director.").withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "SyscallCount").withMetadata("is_performance_metric", "true"),
            MetricDefinition("syscall_rdf_dir_count_per_sec", "RDF Syscalls Per Second").withDescription("The number of calls sent using RDF to a remote system.").withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "Syscall_RDF_DirCount").withMetadata("is_performance_metric", "true"),
            MetricDefinition("syscall_remote_dir_count_per_sec", "Remote Syscalls Per Second").withDescription("The number of calls sent from the local director to another director in the same system.").withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "SyscallRemoteDirCount").withMetadata("is_performance_metric", "true"),
            MetricDefinition("comp_reads", "Compressed Read Requests").withDescription("The number of compressed read requests per second.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedReadReqs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("comp_writes", "Compressed Write Requests").withDescription("The number of compressed write requests per second.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedWriteReqs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("comp_mb_read_per_sec", "Compressed Read Throughput").withDescription("The size of compressed read MBs per second.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedReadMBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("comp_mb_write_per_sec", "Compressed Write Throughput").withDescription("The size of compressed write MBs per second.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedWriteMBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("comp_requests", "Compressed Requests Count").withDescription("The total number of compressed requests (read and write) per second.").asFloat().withMetadata("api_name", "CompressedReqs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("combined_throughput", "Compressed Combined Throughput").withDescription("The total size of compressed MBs (read and write) per second.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "CompressedMBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("percent_busy_core_0", "Busy Time Core 0").withDescription("The total percent of time that core 0 is busy serving IOs.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentBusyLogicalCore_0").withMetadata("is_performance_metric", "true"),
            MetricDefinition("percent_busy_core_1", "Busy Time Core 1").withDescription("The total percent of time that core 1 is busy serving IOs.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentBusyLogicalCore_1").withMetadata("is_performance_metric", "true"),
            MetricDefinition("percent_non_io_busy_core_0", "Busy Time with Non-IO Core 0").withDescription("The total percent of time that core 0 is busy serving non-IO tasks.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentNonIOBusyLogicalCore_0").withMetadata("is_performance_metric", "true"),
            MetricDefinition("percent_non_io_busy_core_1", "Busy Time with Non-IO Core 1").withDescription("The total percent of time that core 1 is busy serving non-IO tasks.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentNonIOBusyLogicalCore_1").withMetadata("is_performance_metric", "true"),
            MetricDefinition("percent_non_io_busy", "Busy Time with Non-IO").withDescription("The total percent of time that the DA is busy serving non-IO tasks.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentNonIOBusy").withMetadata("is_performance_metric", "true"),
            MetricDefinition("num_of_ports", "Number Of Ports").withDescription("The number of ports belonging to this director.").asInteger().withMetadata("api_name", "num_of_ports").asProperty(),
            MetricDefinition("max_observed_combined_throughput", "Maximum Observed Combined Throughput").withDescription("Maximum Observed Combined Throughput of the Back End Director.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat()
                .withMetadata("api_name", "MAX_MB_RATE")
                .withMetadata("is_aggregate_metric", "true")
                .withMetadata("calculation_type", "max_observed")
                .withMetadata("calculation_metrics", "MB_RATE"),
            MetricDefinition("max_observed_combined_iops", "Maximum Observed Combined IOPS").withDescription("Maximum Observed Combined IOPS of the Back End Director.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat()
                .withMetadata("api_name", "MAX_IO_RATE")
                .withMetadata("is_aggregate_metric", "true")
                .withMetadata("calculation_type", "max_observed")
                .withMetadata("calculation_metrics", "IO_RATE")
        )
    }
}
