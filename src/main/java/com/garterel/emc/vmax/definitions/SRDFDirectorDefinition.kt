/*
 * Describes the SRDF director resource as a single ResourceDefinition built when the companion is
 * first touched. Five severity events are declared first, because the chained builder in
 * DEFINITION reads them. The builder adds two string key metrics, those events, metadata naming
 * the REST resource and its performance keys and metrics paths, and then the shared
 * SYSTEM_TYPE_DEFINITION with the director's own metrics. The class has no instance members, so
 * callers only ever read the companion vals.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * This file follows the same shape as the other resource definitions. It holds no instance state,
 * and everything is exposed through the companion as SRDFDirectorDefinition.DEFINITION.
 */
class SRDFDirectorDefinition {
    /**
     * These vals are initialized once, in declaration order, the first time the companion is
     * touched. Anything read by a later initializer must therefore be declared above it.
     */
    companion object {
        /**
         * These five event ids and display names match the ones SLODefinition declares. Each class
         * builds its own instances, so changing a level here leaves the SLO events as they are.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        /**
         * Only the asWarning call sets this event's level, and the id string does not. Changing
         * either one leaves the other as it is, and nothing here checks that the id and the level
         * agree.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        /**
         * This event and ALERT_EVENT both come from asCritical, so two of the five events share
         * one level and only their ids tell them apart.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        /**
         * The alert event goes to the critical level, like the event above. Alert ranks above
         * critical, and the one level above that, fatal, is kept for emergency.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        /**
         * Emergency is the most severe of the five and is the only event mapped to the fatal
         * level.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * withMetricDefinitions is called twice: first with the two key metrics, then after the
         * metadata with everything else. Only director_id carries an api_name on its key, so
         * symmetrix_id has no field name of its own here. Unlike the SLO resource's properties
         * endpoints, these two paths hold no placeholders. In the second list, each entry other
         * than SYSTEM_TYPE_DEFINITION and num_of_ports is a float tagged is_performance_metric
         * "true". num_of_ports is an integer marked asProperty and has no such tag. Descriptions
         * such as avr_time_per_syscall's name a ratio, for example 50 ms over 25 calls gives 2 ms.
         * Nothing here computes that ratio, and the value is read under its api_name.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("srdf_director", "SRDF Director")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id")
                                .asKey()
                                .withDescription("Symmetrix Id of the array this SRDF Director is a part of.")
                                .asString(),

                        MetricDefinition("director_id", "Director ID")
                                .asKey()
                                .withDescription("Director ID of this SRDF Director.")
                                .asString()
                                .withMetadata("api_name", "directorId")
                )
                .withEventDefinitions(
                        INFO_EVENT,
                        WARNING_EVENT,
                        CRITICAL_EVENT,
                        ALERT_EVENT,
                        EMERGENCY_EVENT
                )
                .withMetadata("api_name", "RDFDirector")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("performance_keys_endpoint", "performance/RDFDirector/keys")
                .withMetadata("metrics_endpoint", "performance/RDFDirector/metrics")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,

                        MetricDefinition("avg_kb_per_io_rec", "Average Read Throughput Per IOPS")
                                .withDescription("Calculated value: (MBs received per sec / reads per sec)")
                                .withUnits(ExUnoUnit.KBS)
                                .asFloat()
                                .withMetadata("api_name", "AvgIOSizeReceived")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("avg_kb_per_io_sent", "Average Write Throughput Per IOPS")
                                .withDescription("Calculated value: (MBs sent per sec / writes per sec)")
                                .withUnits(ExUnoUnit.KBS)
                                .asFloat()
                                .withMetadata("api_name", "AvgIOSizeSent")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("avg_io_service_time", "Average IO Service Time")
                                .withDescription("The average time the director takes to serve IO.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "AvgIOServiceTime")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("avr_time_per_syscall", "Average Time Per Syscall")
                                .withDescription("Calculated value: (syscall time / syscall count)")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "AvgTimePerSyscall")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("copy_io_mbytes_per_sec", "Combined Copy Throughput")
                                .withDescription("The number of copy MBs per second via this RDF director.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "CopyMBs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("copy_ios_per_sec", "Copy IOPS Per Second")
                                .withDescription("The number of copy IOs per second via this RDF director.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "CopyIOs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("io_rate", "Combined IOPS")
                                .withDescription("The average IO count per second for the director.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "IOs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("mb_rate", "Combined Throughput")
                                .withDescription("The total read and write MBs on the RDF director per sec.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MBSentAndReceived")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("mb_read_per_sec", "Read Throughput")
                                .withDescription("The size of the data received in MBs for the director.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MBRead")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("mb_write_per_sec", "Write Throughput")
                                .withDescription("The size of the host data transfer in MBs for the director.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MBWritten")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("percent_busy", "Busy Time")
                                .withDescription("The percent of time the directory is busy.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentBusy")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("reads", "Read IOPS")
                                .withDescription("The read requests per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "ReadReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("request_per_sec", "Requests Per Second")
                                .withDescription("The total read and write requests per second.")
                                .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "Reqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("srdfa_writes_per_sec", "SRDFA Write IOPS")
                                .withDescription("The number of async write requests managed by this RDF director per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "AsyncWriteReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("srdfs_writes_per_sec", "SRDFS Write IOPS")
                                .withDescription("The number of sync write requests managed by this RDF director per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "SyncWrites")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("srdfa_mbytes_written_per_sec", "SRDFA Write Throughput")
                                .withDescription("The number of async MBs sent per second via this RDF director.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "AsyncMBSent")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("srdfs_mbytes_written_per_sec", "SRDFS Write Throughput")
                                .withDescription("The number of sync MBs sent per second via this RDF director.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "SyncMBSent")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("syscall_count_per_sec", "Syscalls Per Second")
                                .withDescription("The total number of calls seen by this director.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "SyscallCount")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("syscall_rdf_dir_count_per_sec", "RDF Syscalls Per Second")
                                .withDescription("The number of calls sent via RDF to a remote system.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "Syscall_RDF_DirCounts")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("syscall_remote_dir_count_per_sec", "Remote Syscalls Per Second")
                                .withDescription("The number of calls sent from the local director to another director in the same system.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "SyscallRemoteDirCount")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("syscall_time_per_sec", "Syscall Time Per Second")
                                .withDescription("The time to satisfy the calls by this director.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "SyscallTime")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("writes", "Write IOPS")
                                .withDescription("The write requests per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "WriteReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("write_miss_per_sec", "Write Misses Per Second")
                                .withDescription("The write misses for the RDF director per second. " +
                                                            "A miss occurs when the request has to wait for data to destage from cache to disk.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "WriteMissReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("total_rdf_reads", "Total RDF Read IOPS")
                                .withDescription("The number of tracks received by this director per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "TOTAL_RDF_READS")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("total_rdf_writes", "Total RDF Write IOPS")
                                .withDescription("The number of tracks sent by this director per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "TOTAL_RDF_WRITES")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("num_of_ports", "Number Of Ports")
                                .withDescription("The number of ports belonging to this director.")
                                .asInteger()
                                .withMetadata("api_name", "num_of_ports")
                                .asProperty()

                )
    }
}
