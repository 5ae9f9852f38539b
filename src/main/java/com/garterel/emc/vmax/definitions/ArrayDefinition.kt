/*
 * Builds the Array resource description for the ExUno definition model, chaining a key metric
 * symmetrix_id, five severity events, endpoint metadata and many metric definitions into the one
 * shared DEFINITION value. Metrics are told apart by metadata flags rather than by type.
 * Performance metrics pair is_performance_metric with an api_name such as HostReads, and capacity
 * metrics pair is_capacity_metric with a pipe-separated path such as
 * system_capacity|usable_total_tb. Aggregates give a calculation_type and comma-separated inputs,
 * so total_host_iops adds HostReads and HostWrites, and cache_miss_ratio subtracts PercentHit from
 * 100. Fixed facts such as model and ucode are marked with asProperty instead.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * This class holds no instance state. It only groups the Array resource definition and its
 * severity events under one name.
 */
class ArrayDefinition {
    /**
     * Everything lives in the companion object, so callers use ArrayDefinition.DEFINITION and the
     * event values without creating an instance. These values are built once, when the companion
     * is first initialised, and every caller shares the same objects.
     */
    companion object {
        /**
         * The five severity events are declared above DEFINITION because companion properties are
         * initialised in declaration order, and DEFINITION reads all five while it is being built.
         * Moving them below DEFINITION would hand it values that have not been initialised yet.
         */
        val INFO_EVENT = EventDefinition(
                "severity_info_event",
                "Severity Info Event")
                .asInfo()

        /**
         * Warning and critical use the same word for both the level and the severity method,
         * unlike the alert and emergency events that follow.
         */
        val WARNING_EVENT = EventDefinition(
                "severity_warning_event",
                "Severity Warning Event")
                .asWarning()

        /**
         * ALERT_EVENT below also ends in asCritical, so only the id and display name separate it
         * from this event. Both are handed to withEventDefinitions, and this one is passed third,
         * after info and warning.
         */
        val CRITICAL_EVENT = EventDefinition(
                "severity_critical_event",
                "Severity Critical Event")
                .asCritical()

        /**
         * The level named in the id does not match the severity method for this event and the next
         * one. Alert is mapped to asCritical, and emergency is mapped to asFatal. This file is
         * where each level is tied to its severity, so changing a method here changes how every
         * event of that level is classed.
         */
        val ALERT_EVENT = EventDefinition(
                "severity_alert_event",
                "Severity Alert Event")
                .asCritical()

        /**
         * Emergency is the highest level declared here and the only one mapped to asFatal. Alert
         * sits below it, mapped to asCritical like critical.
         */
        val EMERGENCY_EVENT = EventDefinition(
                "severity_emergency_event",
                "Severity Emergency Event")
                .asFatal()

        /**
         * symmetrix_id is the only metric marked as a key. Every other metric and property in this
         * definition describes the array that key names, so symmetrix_id has to stay the sole key.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("array", "Array")
                .withMetricDefinitions(MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                        .withDescription("Symmetrix Id of the array this Array is a part of.")
                        .asString())
                .withEventDefinitions(
                        INFO_EVENT,
                        WARNING_EVENT,
                        CRITICAL_EVENT,
                        ALERT_EVENT,
                        EMERGENCY_EVENT)
                .withMetadata("api_name", "symmetrix")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("performance_keys_endpoint", "performance/Array/keys")
                .withMetadata("metrics_endpoint", "performance/Array/metrics")
                .withMetadata("properties_keys_endpoint", "system/symmetrix")
                .withMetadata("properties_endpoint", "system/symmetrix/{symmetrix}")
                .withMetadata("capacity_endpoint", "90/sloprovisioning/symmetrix/{symmetrix}")
                .withMetricDefinitions(

                        SYSTEM_TYPE_DEFINITION,

                        // Capacity
                        MetricDefinition("overall_compression_ratio", "Overall Compression Ratio")
                                .asFloat()
                                .withMetadata("api_name", "OverallCompressionRatio")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("total_subscribed_capacity", "Total Subscribed Capacity")
                                .withDescription("The subscribed capacity is the total amount of requested front end host and eNAS capacity plus system-configured capacity such as Guest OS and RecoverPoint (RP) devices.")
                                .withUnits(ExUnoUnit.TBS)
                                .withCategory(ExUnoCategory.CAPACITY)
                                .asFloat()
                                .withMetadata("api_name", "system_capacity|subscribed_total_tb")
                                .withMetadata("is_capacity_metric", "true"),

                        MetricDefinition("used_subscribed_capacity", "Used Subscribed Capacity")
                                .withDescription("The amount of subscribed capacity currently in use.")
                                .withUnits(ExUnoUnit.TBS)
                                .withCategory(ExUnoCategory.CAPACITY)
                                .asFloat()
                                .withMetadata("api_name", "system_capacity|subscribed_allocated_tb")
                                .withMetadata("is_capacity_metric", "true"),

                        MetricDefinition("subscribed_capacity_utilization", "Subscribed Capacity Utilization")
                                .withDescription("Used Subscribed Capacity as a percentage of Total Subscribed Capacity.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .withCategory(ExUnoCategory.CAPACITY)
                                .asFloat()
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "a_separate_method_altogether")
                                .withMetadata("calculation_metrics", "not_applicable"),

                        MetricDefinition("total_usable_capacity", "Total Usable Capacity")
                                .withDescription("The usable capacity is the amount of total physical capacity available using the pool track size of all enabled data devices (TDATs).")
                                .withUnits(ExUnoUnit.TBS)
                                .withCategory(ExUnoCategory.CAPACITY)
                                .asFloat()
                                .withMetadata("api_name", "system_capacity|usable_total_tb")
                                .withMetadata("is_capacity_metric", "true"),

                        MetricDefinition("used_usable_capacity", "Used Usable Capacity")
                                .withDescription("The amount of usable capacity currently in use.")
                                .withUnits(ExUnoUnit.TBS)
                                .withCategory(ExUnoCategory.CAPACITY)
                                .asFloat()
                                .withMetadata("api_name", "system_capacity|usable_used_tb")
                                .withMetadata("is_capacity_metric", "true"),

                        MetricDefinition("usable_capacity_utilization", "Usable Capacity Utilization")
                                .withDescription("Used Usable Capacity as a percentage of Total Usable Capacity.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .withCategory(ExUnoCategory.CAPACITY)
                                .asFloat()
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "a_separate_method_altogether")
                                .withMetadata("calculation_metrics", "not_applicable"),

                        // Unsorted
                        MetricDefinition("snapshot_compression_ratio", "Shapshot Compression Ratio")
                                .asFloat()
                                .withMetadata("api_name", "SnapshotCompressionRatio")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("avg_lru0_fall_thru_time", "Average LRU0 Fall-Through Time")
                                .withDescription("The average time it takes a cache slot in LRU0 to be freed up. It is the average time from the first use of the contents to its reuse by another address.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "AvgFallThruTime")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("be_reads", "Back End Read IOPS")
                                .withDescription("A data transfer of a read between the cache and the director.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "BEReadReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("be_writes", "Back End Write IOPS")
                                .withDescription("A data transfer of a write between the cache and the director.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "BEWriteReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("dev_write_pending_event_per_sec", "Devices Write Pending Events Per Second")
                                .withDescription("The number of times each second that the write-pending limit for a specific Symmetrix volume was reached.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "DeviceWPEvents")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("fe_read_reqs_per_sec", "Front End Read Requests Per Second")
                                .withDescription("A read data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment, or both. The requests rate should be either equal to or greater than the IO rate.")
                                .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "FEReadReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("fe_write_reqs_per_sec", "Front End Write Requests Per Second")
                                .withDescription("A write data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment, or both. The requests rate should be either equal to or greater than the IO rate.")
                                .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "FEWriteReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("hit_per_sec", "Cache Hits Per Second")
                                .withDescription("The total requests from all FE directors per second that were satisfied from cache.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "FEHitReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("io_rate", "Total Device IOPS")
                                .withDescription("The number of host IO operations performed each second by all Symmetrix volumes, including writes and random and sequential reads.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "HostIOs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("mb_read_per_sec", "Read Throughput")
                                .withDescription("The number of host MBs read by all of the Symmetrix volumes each second.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "HostMBReads")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("mb_write_per_sec", "Write Throughput")
                                .withDescription("The number of host MBs written by all of the Symmetrix volumes each second.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "HostMBWritten")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("percent_hit", "Cache Hit Ratio")
                                .withDescription("The percent of IO operations performed by all of the Symmetrix volumes, for which the read data was in cache and the write operation could be sent directly to cache without having to wait for data to be destaged from cache to the disks.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentHit")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("percent_read", "Device Read Ratio")
                                .withDescription("The percent of total read IO operations performed each second by all of the Symmetrix volumes.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentReads")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("percent_write", "Device Write Ratio")
                                .withDescription("The percent of total write IO operations performed by all of the Symmetrix volumes.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentWrites")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("prefetched_track_per_sec", "Prefetched Tracks Per Second")
                                .withDescription("The tracks per second pre-fetched from disk to cache upon detection of a sequential read stream.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "PrefetchedTracks")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("reads", "Read IOPS")
                                .withDescription("The number of host read operations performed each second by all Symmetrix volumes.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "HostReads")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("read_hit_per_sec", "Read Cache Hits Per Second")
                                .withDescription("The total read requests from all FE directors per second that were satisfied from cache.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "FEReadHitReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("read_miss_per_sec", "Read Misses Per Second")
                                .withDescription("Total read requests from all FE directors per second that were misses. A miss occurs when the requested read data is not found in cache.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("response_time_read", "Read Latency")
                                .withDescription("The calculated system read response time.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "ReadResponseTime")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("response_time_write", "Write Latency")
                                .withDescription("The calculated system write response time.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "WriteResponseTime")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("sys_write_pending_event_per_sec", "System Write Pending Events Per Second")
                                .withDescription("The number of times each second that write activity was heavy enough to use up the system limit set for write tracks occupying cache. When the limit is reached, writes are deferred until data in cache is written to disk.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "SystemWPEvents")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("total_cache_utilization", "Total Cache Utilization")
                                .withDescription("The percent of system cache that is write pending.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentCacheWP")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("wp", "Writes Pending")
                                .withDescription("The number of system cache slots that are write pending.")
                                .asFloat()
                                .withMetadata("api_name", "WPCount")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("wp_limit", "Writes Pending Limit")
                                .withDescription("The percent of the target % at which writes are delayed. The range is from 40% to 80%.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "SystemMaxWPLimit")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("write_hit_per_sec", "Write Cache Hits Per Second")
                                .withDescription("The total write requests from all FE directors per second that were satisfied from cache.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "FEWriteHitReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("write_miss_per_sec", "Write Misses Per Second")
                                .withDescription("The total write requests from all FE directors per second that were misses. A miss occurs when the write operation had to wait while data was destaged from cache to the disks.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("writes", "Write IOPS")
                                .withDescription("The number of host write operations performed each second by all Symmetrix volumes.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "HostWrites")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("orm_reads", "ORM Read IOPS")
                                .withDescription("Number of read requests each second performed directly from disks bypassing the cache.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "OptimizedReadMisses")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("orm_mb_read", "ORM Read Throughput")
                                .withDescription("Number of host MBs read each second directly from disks bypassing the cache.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("orm_avg_read_size", "ORM Average Read Size")
                                .withDescription("The average read size of the read requests performed directly from disks bypassing the cache.")
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("is_performance_metric", "true"),

                        // Calculation metric aliases
                        MetricDefinition("be_ios_per_sec", "Total Back End IOPS")
                                .withDescription("A data transfer of a read between the cache and the director.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "BEIOs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("ha_mb_per_sec", "Host Throughput")
                                .withDescription("The total requests from all FE directors per second that were satisfied from cache.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "HostMBs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("request_per_sec", "Requests Per Second")
                                .withDescription("A data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment, or both. The requests rate should be either equal to or greater than the IO rate.")
                                .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "FEReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("total_be_req_per_sec", "Total Back End Requests Per Second")
                                .withDescription("A data transfer of a read or write between the cache and the director.")
                                .withUnits(ExUnoUnit.PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "BEReqs")
                                .withMetadata("is_performance_metric", "true"),

                        MetricDefinition("local", "Local")
                                .withDescription("Whether or not this Array is local to the endpoint we are collecting against.")
                                .asBoolean()
                                .withMetadata("api_name", "local")
                                .asProperty(),

                        MetricDefinition("model", "Model")
                                .withDescription("The model number of this Array resource.")
                                .asString()
                                .withMetadata("api_name", "model")
                                .asProperty(),

                        MetricDefinition("device_count", "Device Count")
                                .withDescription("The number of Device resources associated with this Array resource.")
                                .asFloat()
                                .withMetadata("api_name", "device_count")
                                .asProperty(),

                        MetricDefinition("ucode", "Microcode")
                                .withDescription("The microcode ID for this Array resource.")
                                .asString()
                                .withMetadata("api_name", "ucode")
                                .asProperty(),

                        // Aggregates
                        MetricDefinition("combined_latency", "Combined Latency")
                                .withDescription("Combined Latency of the Array.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "RESPONSE_TIME_COMBINED")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "add")
                                .withMetadata("calculation_metrics", "ReadResponseTime,WriteResponseTime"),

                        MetricDefinition("total_host_iops", "Total Host IOPS")
                                .withDescription("Total Host IOPS of the Array.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "TOTAL_IOPS")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "add")
                                .withMetadata("calculation_metrics", "HostReads,HostWrites"),

                        MetricDefinition("cache_miss_ratio", "Cache Miss Ratio")
                                .withDescription("Cache Miss Ratio of the Array.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PERCENT_MISS")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "subtract_from_100")
                                .withMetadata("calculation_metrics", "PercentHit"),

                        MetricDefinition("number_of_boards", "Number of Boards")
                                .withDescription("Number of Boards of the Array.")
                                .asInteger()
                                .withMetadata("api_name", "NUMBER_OF_BOARDS")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "count")
                                .withMetadata("calculation_metrics", "board_count"),

                        MetricDefinition("max_observed_total_host_iops", "Maximum Observed Total Host IOPS")
                                .withDescription("Maximum Observed Total Host IOPS of the Array.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_IOPS")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed")
                                .withMetadata("calculation_metrics", "TOTAL_IOPS"),

                        MetricDefinition("max_observed_be_ios_per_sec", "Maximum Observed Total Back End IOPS")
                                .withDescription("Maximum Observed Total Back End IOPS of the Array.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_BE_IOPS")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed")
                                .withMetadata("calculation_metrics", "be_ios_per_sec"),

                        MetricDefinition("max_observed_ha_mb_per_sec", "Maximum Observed Host Throughput")
                                .withDescription("Maximum Observed Host Throughput of the Array.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_HA_MB_PER_SEC")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed")
                                .withMetadata("calculation_metrics", "HA_MB_PER_SEC"),

                        MetricDefinition("total_volume_capacity", "Total Volume Capacity")
                                .withDescription("The total capacity (in MB) of all related Volumes.")
                                .withUnits(ExUnoUnit.MBS)
                                .asFloat()
                                .withMetadata("api_name", "not_applicable")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "a_separate_method_altogether")
                                .withMetadata("calculation_metrics", "not_applicable"),

                        MetricDefinition("total_volume_used_space", "Total Volume Used Space")
                                .withDescription("The total used space (in MB) of all related Volumes.")
                                .withUnits(ExUnoUnit.MBS)
                                .asFloat()
                                .withMetadata("api_name", "not_applicable")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "a_separate_method_altogether")
                                .withMetadata("calculation_metrics", "not_applicable")

                )
    }
}
