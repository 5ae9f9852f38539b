/*
 * Declares, through chained builder calls, a single shared resource definition for a front end
 * director, along with the severity events it carries. Nothing here fetches or computes values;
 * the definition only records ids, display names, units, value types and string metadata for other
 * code to read. Resource-level metadata ties the definition to its API: api_name FEDirector, plus
 * a keys endpoint and a metrics endpoint under performance/FEDirector. Each calculated metric's
 * calculation_metrics string repeats, word for word, the api_name values of other metrics in the
 * same definition. So renaming one of those api_names means updating every calculation_metrics
 * string that mentions it.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds the definition of a front end director resource. It is made up of two key metrics, five
 * severity events, performance metrics tagged with their api_name, and calculated metrics declared
 * in terms of those api_names.
 */
class FrontEndDirectorDefinition {
    /**
     * All members are shared values built once when the companion is first used. Callers read
     * FrontEndDirectorDefinition.DEFINITION and the event constants rather than creating instances
     * of the class.
     */
    companion object {
        /**
         * Companion properties are initialized in the order they are written, and DEFINITION
         * passes these five events to withEventDefinitions. If DEFINITION were moved above any of
         * them, that event would still be null when the builder runs. New events must therefore be
         * declared above DEFINITION. This is the lowest of the five severities attached to the
         * resource.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event")
                .asInfo()

        /**
         * Warning and critical each use the builder level that matches the word in their id.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event")
                .asWarning()

        /**
         * CRITICAL_EVENT and ALERT_EVENT both call asCritical, so two of the five events share one
         * builder level and differ only in their id and display name.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event")
                .asCritical()

        /**
         * Alert maps to the builder's critical level, as the builder has no alert level. The id
         * keeps the severity_<level>_event pattern of its neighbours, so the id and the builder
         * call use different words here.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event")
                .asCritical()

        /**
         * Emergency maps to the fatal level, the highest of the five severities attached to
         * DEFINITION.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event")
                .asFatal()


        /**
         * symmetrix_id has no api_name metadata, unlike director_id (directorId). num_of_ports is
         * read as an integer and marked asProperty, and it has no is_performance_metric flag.
         * average_queue_depth_range_8 sets no units. The four calculated metrics at the end carry
         * uppercase api_names that no other entry here uses, and each names its inputs by
         * api_name. For example, total_latency lists ReadResponseTime and WriteResponseTime, which
         * are the api_names of average_read_latency and avergage_write_latency. cache_miss_ratio
         * lists PercentHitReqs, the api_name of cache_hit_rate.
         */
        val DEFINITION = ResourceDefinition("front_end_director", "Front End Director")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id")
                                .asKey()
                                .withDescription("Symmetrix Id of the array this Front End Director is a part of.")
                                .asString(),
                        MetricDefinition("director_id", "Director ID")
                                .asKey()
                                .withDescription("Director ID of this Front End Director.")
                                .asString().withMetadata("api_name", "directorId")
                )
                .withEventDefinitions(INFO_EVENT, WARNING_EVENT, CRITICAL_EVENT, ALERT_EVENT, EMERGENCY_EVENT)
                .withMetadata("api_name", "FEDirector")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("performance_keys_endpoint", "performance/FEDirector/keys")
                .withMetadata("metrics_endpoint", "performance/FEDirector/metrics")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,
                        MetricDefinition("relationship_reference", "Reference to Front End Ports")
                                .withDescription("A reference to the Front End Director's children ports.")
                                .asString(),
                        MetricDefinition("average_time_per_system_call", "Average Time Per System Call")
                                .withDescription("The average time that it took to serve one system call.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat().withMetadata("api_name", "AvgTimePerSyscall").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_cache_hits_per_second", "Read Cache Hits Per Second")
                                .withDescription("A read request that is immediately serviced from the cache (instead of having to wait for the data to arrive from the disk.)")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "ReadHitReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("cache_hits_per_second", "Cache Hits Per Second")
                                .withDescription("A request that is immediately serviced from the cache (instead of having to wait for the data to arrive, or destage from the disk.)")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "HitReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_misses_per_second", "Write Misses Per Second")
                                .withDescription("A write request that cannot be satisfied immediately from the cache and needs to wait for the data to be destaged to the disk.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "WriteMissReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("host_throughput", "Host Throughput")
                                .withDescription("The size of the data transfer from the host in MBs per second.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "HostMBs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("system_calls_per_second", "System Calls Per Second")
                                .withDescription("The total number of calls seen by this director.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "SyscallCount").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("system_write_pending_events_per_second", "System Write Pending Events Per Second")
                                .withDescription("A write miss due to the system write pending limit having been reached.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "SystemWPEvents").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("remote_system_calls_per_second", "Remote System Calls Per Second")
                                .withDescription("The number of calls per second sent from the local director to another director in the same system.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "SyscallRemoteDirCounts").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("rdf_system_calls_per_second", "RDF System Calls Per Second")
                                .withDescription("The number of calls per second sent via RDF to a remote system.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "Syscall_RDF_DirCounts").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("devices_write_pending_events_per_second", "Devices Write Pending Events Per Second")
                                .withDescription("A write miss due to the volume write pending limit having been reached.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "DeviceWPEvents").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_io_rate", "Write Ratio")
                                .withDescription("The percent of write requests out of host commands for data transfer.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat().withMetadata("api_name", "PercentWriteReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("total_read_iops", "Total Read IOPS")
                                .withDescription("The total number of reads to the FE directors.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "TotalReadCount").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("combined_iops", "Combined IOPS")
                                .withDescription("A host command for data transfer.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "HostIOs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("avergage_write_latency", "Average Write Latency")
                                .withDescription("A calculated average response time for writes.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat().withMetadata("api_name", "WriteResponseTime").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("average_read_latency", "Average Read Latency")
                                .withDescription("A calculated average response time for reads.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat().withMetadata("api_name", "ReadResponseTime").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_cache_hits_per_second", "Write Cache Hits Per Second")
                                .withDescription("A write request that is immediately serviced from the cache (instead of having to wait for the data to be destaged to the disk.)")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "WriteHitReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("cache_read_hit_rate", "Read Hit Ratio")
                                .withDescription("The percent of read requests that are served from cache.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat().withMetadata("api_name", "PercentReadReqHit").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("total_write_iops", "Total Write IOPS")
                                .withDescription("The total number of writes to the FE directors.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "TotalWriteCount").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("requests_per_second", "Requests Per Second")
                                .withDescription("The data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.")
                                .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "Reqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_io_rate", "Read Ratio")
                                .withDescription("The percent of read requests out of host commands for data transfer.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat().withMetadata("api_name", "PercentReadReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("misses_per_second", "Misses Per Second")
                                .withDescription("A request that is a miss.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "MissReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_io_rate_hit", "Write Hit Ratio")
                                .withDescription("The percent of write requests that were satisfied from cache.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat().withMetadata("api_name", "PercentWriteReqHit").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_iops", "Write IOPS")
                                .withDescription("A write data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "WriteReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("busy_time", "Busy Time")
                                .withDescription("The percent of time the directory is busy.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat().withMetadata("api_name", "PercentBusy").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("cache_hit_rate", "Cache Hit Ratio")
                                .withDescription("The percent of requests that are served from cache.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat().withMetadata("api_name", "PercentHitReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("slot_collision_per_second", "Slot Collision Per Second")
                                .withDescription("A write miss due to the desired cache slot being locked by another request.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "SlotCollisions").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_iops", "Read IOPS")
                                .withDescription("A read data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "ReadReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_misses_per_second", "Read Misses Per Second")
                                .withDescription("A read request that cannot be satisfied immediately from the cache and needs to wait for the data to arrive from the disk.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat().withMetadata("api_name", "ReadMissReqs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("average_queue_depth_range_8", "Average Queue Depth Range 8")
                                .withDescription("As an IO enters the queue it first checks how deep the queue is. Based on depth, the applicable queue depth bucket increments with the value seen by the IO. For example, an IO that encounters a queue depth of 7 will increment bucket #2 (depth 5-9 for OS or 7-14 for MF) by 7. The intent of these buckets is to identify IO bursts which in turn generate large queues and long response times.")
                                .asFloat().withMetadata("api_name", "AVG_QUEUE_DEPTH_RANGE_8").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("quota_combined_iops", "Quota Combined IOPS")
                                .withDescription("The number of IOs per second that are executed by the director under IO quota limits.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "HostIOLimitIOs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("quota_combined_throughput", "Quota Combined Throughput")
                                .withDescription("The throughput in MBs that are transferred by the director under IO quota limits.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "HostIOLimitMBs").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("orm_iops", "Optimized Read Miss IOPS")
                                .withDescription("Number of read requests each second performed directly from disks bypassing the cache.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "OptimizedReadMisses").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("orm_throughput", "Optimized Read Miss Throughput")
                                .withDescription("Number of host MBs read each second directly from disks bypassing the cache.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat().withMetadata("api_name", "OptimizedMBReadMisses").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("average_orm_size", "Average Optimized Read Miss Size")
                                .withDescription("The average read size of the read requests performed directly from disks bypassing the cache.")
                                .withUnits(ExUnoUnit.KBS)
                                .asFloat().withMetadata("api_name", "AvgOptimizedReadMissSize").withMetadata("is_performance_metric", "true"),
                        MetricDefinition("num_of_ports", "Number Of Ports")
                                .withDescription("The number of ports belonging to this director.")
                                .asInteger().withMetadata("api_name", "num_of_ports").asProperty(),


                        //CALCULATED METRICS
                        MetricDefinition("total_latency", "Total Latency")
                                .withDescription("Total Latency of the Front End Director.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "RESPONSE_TIME_TOTAL").withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "add").withMetadata("calculation_metrics", "ReadResponseTime,WriteResponseTime"),
                        MetricDefinition("max_observed_host_throughput", "Maximum Observed Host Throughput")
                                .withDescription("Maximum Observed Host Throughput of the Front End Director.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_HA_MB_PER_SEC").withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed").withMetadata("calculation_metrics", "HostMBs"),
                        MetricDefinition("max_observed_combined_iops", "Maximum Observed Combined IOPS")
                                .withDescription("Maximum Observed Combined IOPS of the Front End Director.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_IO_RATE").withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed").withMetadata("calculation_metrics", "HostIOs"),
                        MetricDefinition("cache_miss_ratio", "Cache Miss Ratio")
                                .withDescription("Cache Miss Ratio of the Front End Director.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PERCENT_MISS").withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "subtract_from_100").withMetadata("calculation_metrics", "PercentHitReqs")

                )
    }
}
