/*
 * Builds one static description of a storage group resource: its two key metrics, five severity
 * events, endpoint metadata, and a long list of metric definitions. Each definition is made with a
 * fluent chain of with/as calls on the library builders, and all of them end up in the single
 * value DEFINITION. The metrics come in three marked groups. Performance metrics carry
 * is_performance_metric set to true, properties are marked with asProperty, and aggregates carry
 * is_aggregate_metric with a calculation_type and calculation_metrics. Every metric pairs its
 * snake_case id with an api_name metadata value. The endpoint templates hold the placeholders
 * {symmetrixId} and {storageGroup}.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * The class has no instance state or members, so callers never need an instance and read
 * StorageGroupDefinition.DEFINITION or the event values straight from the companion.
 */
class StorageGroupDefinition {
    /**
     * Kotlin runs companion property initializers once, top to bottom, when the companion is first
     * used. The five events must stay above DEFINITION because its withEventDefinitions call reads
     * them. If they were moved below it, they would still hold null when that call runs. Inside
     * DEFINITION, the two aggregates name HostIOs and HostMBs in calculation_metrics, and those
     * match the api_name of io_rate and throughput. For example, max_observed_io_rate
     * (MAX_IO_RATE, max_observed) is tied to io_rate by that shared string. Renaming either
     * api_name means the calculation_metrics value must change with it.
     */
    companion object {
        // region Events
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event")
            .asInfo()
        /**
         * All five events use ids shaped as severity_<word>_event, and each id is distinct. They
         * are registered on DEFINITION in this order: info, warning, critical, alert, emergency. A
         * new severity event has to be declared here, above DEFINITION, and also added to that
         * withEventDefinitions list to be part of the resource.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event")
            .asWarning()
        /**
         * CRITICAL_EVENT and ALERT_EVENT end up with the same asCritical severity. Code that
         * groups these events by severity alone sees two critical entries, and only the id or
         * label separates them.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event")
            .asCritical()
        /**
         * The label says Alert, but the severity set here is asCritical. This is the one pairing,
         * together with emergency, where the word in the id and label differs from the severity
         * call. A search for "asCritical" finds this event as well as the critical one.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event")
            .asCritical()
        /**
         * Of the five events, this is the only one built with asFatal. Every other event uses
         * asInfo, asWarning or asCritical.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event")
            .asFatal()
        // endregion

        val DEFINITION: ResourceDefinition = ResourceDefinition("storage_group", "Storage Group")
            .withMetricDefinitions(
                MetricDefinition("symmetrix_id", "Symmetrix Id")
                    .asKey()
                    .withDescription("Symmetrix Id of the array this Storage Group is a part of.")
                    .asString(),

                MetricDefinition("storage_group_id", "Storage Group ID")
                    .asKey()
                    .withDescription("Storage Group ID of this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "storageGroupId")
            )
            .withEventDefinitions(
                INFO_EVENT,
                WARNING_EVENT,
                CRITICAL_EVENT,
                ALERT_EVENT,
                EMERGENCY_EVENT
            )
            .withMetadata("api_name", "storageGroup")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/StorageGroup/keys")
            .withMetadata("metrics_endpoint", "performance/StorageGroup/metrics")
            .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/storagegroup")
            .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/storagegroup/{storageGroup}")
            .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/storagegroup")
            .withMetadata("properties_vmax_v2_endpoint","provisioning/symmetrix/{symmetrixId}/storagegroup/{storageGroup}")
            .withMetricDefinitions(

                //
                // Resource metrics
                //

                SYSTEM_TYPE_DEFINITION,

                //
                // Performance metrics
                //

                MetricDefinition("allocated_tracks", "Allocated Tracks")
                    .withDescription("The total number of allocated tracks.")
                    .asFloat()
                    .withMetadata("api_name", "TotalTracks")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_be_disk_time", "Average Back End Disk Time")
                    .withDescription(
                        "The average time it takes cache to respond to a read request by the disk directors."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "BEDiskReadResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_be_req_time", "Average Back End Requests Time")
                    .withDescription(
                        "The average time it takes to make a request by the disk directors to the cache."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "BEReadRequestTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_be_task_time", "Average Back End Task Time")
                    .withDescription(
                        "The time from the point when the HA puts the read request on the queue and the DA picks " +
                                "it up; this can be considered queue time."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "BEReadTaskTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_io_size_kb", "Average IO Size")
                    .withDescription(
                        "Calculated value: (HA Kbytes transferred per sec / total IOs per sec)"
                    )
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgIOSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_read_size", "Average Read Size")
                    .withDescription(
                        "Calculated value: (Kbytes read per sec/total reads per sec)"
                    )
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgReadSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_write_size", "Average Write Size")
                    .withDescription(
                        "Calculated value: (Kbytes written per sec/total writes per sec)"
                    )
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgWriteSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_mb_read_rate", "Back End Read Throughput")
                    .withDescription(
                        "The number of MBs read by the disk directors from the disk each second."
                    )
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEMBReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_mb_transfered_per_sec", "Back End to Cache Transfer")
                    .withDescription(
                        "The number of MBs read per second + MBs written per second."
                    )
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEMBTransferred")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_mb_write_rate", "Back End Write Throughput")
                    .withDescription(
                        "The number of MBs written to the disk from the disk director each second."
                    )
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEMBWritten")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_perfetched_track_per_sec", "Back End Prefetched Tracks Per Second")
                    .withDescription(
                        "The total prefetched tracks each second from the disk directors to the cache."
                    )
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEPrefetchedTrackss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_perfetched_track_used_per_sec", "Back End Prefetched Tracks Used Per Second")
                    .withDescription("The number of prefetched tracks used each second from the disk directors to the cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEPrefetchedTrackUsed")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_reads", "Back End Read IOPS")
                    .withDescription("The number of read requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEReadReqs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("be_writes", "Back End Write IOPS")
                    .withDescription("The number of write requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEWriteReqs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("device_block_size", "Device Block Size")
                    .withDescription("The block size in KBs of the devices in this group.")
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "BlockSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("device_capacity", "Device Capacity")
                    .withDescription("The capacity in GBs of this group.")
                    .withUnits(ExUnoUnit.GBS)
                    .asFloat()
                    .withMetadata("api_name", "AllocatedCapacity")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("throughput", "Throughput")
                    .withDescription("The cumulative number of host MBs read/writes per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMBs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("io_density", "IO Density")
                    .withDescription("The number of backend reads and writes per GB of disk.")
                    .asFloat()
                    .withMetadata("api_name", "IODensity")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("io_rate", "Combined IOPS")
                    .withDescription(
                        "The host operations performed each second by the group."
                    )
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostIOs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("max_write_pending_thrld", "Maximum Writes Pending Slots")
                    .withDescription("The maximum number of write-pending slots available for the group.")
                    .asFloat()
                    .withMetadata("api_name", "MaxWPThreshold")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("mb_read_per_sec", "Read Throughput")
                    .withDescription("The cumulative number of host MBs read per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMBReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("mb_write_per_sec", "Write Throughput")
                    .withDescription("The cumulative number of host MBs written per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMBWritten")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_hit", "Cache Hit Ratio")
                    .withDescription("The percent of IO operations that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentHit")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_io", "Random IO")
                    .withDescription("The number of IO operations that were random.")
                    .asFloat()
                    .withMetadata("api_name", "RandomIOs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_reads", "Random Reads")
                    .withDescription(
                        "The number of read IO commands from a host not identified as part of a sequential stream."
                    )
                    .asFloat()
                    .withMetadata("api_name", "RandomReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_writes", "Random Writes")
                    .withDescription(
                        "The number of write IO commands from a host not identified as part of a sequential stream."
                    )
                    .asFloat()
                    .withMetadata("api_name", "RandomWrites")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_read_hit", "Random Read Hits")
                    .withDescription("The number of random read IOs that were satisfied from the cache.")
                    .asFloat()
                    .withMetadata("api_name", "RandomReadHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_write_hit", "Random Write Hits")
                    .withDescription(
                        "The number of random write IOs that were immediately placed in cache because space was " +
                                "available."
                    )
                    .asFloat()
                    .withMetadata("api_name", "RandomWriteHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_read_miss", "Random Read Misses")
                    .withDescription("The number of random read IOs that were misses.")
                    .asFloat()
                    .withMetadata("api_name", "RandomReadMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("random_write_miss", "Random Write Misses")
                    .withDescription("The number of random write IOs that were misses.")
                    .asFloat()
                    .withMetadata("api_name", "RandomWriteMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_read", "Read Ratio")
                    .withDescription("The percent of IO operations that were reads.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentRead")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_read_hit", "Read Hit Ratio")
                    .withDescription(
                        "The percent of read operations, performed by the group, that were immediately satisfied" +
                                " by cache."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentReadHit")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_read_miss", "Read Miss Ratio")
                    .withDescription(
                        "The percent of read miss operations performed each second by the group. " +
                                "A miss occurs when the requested read data is not found in cache."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentReadMiss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_write", "Write Ratio")
                    .withDescription("The percent of IO operations that were writes.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentWrite")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_write_hit", "Write Hit Ratio")
                    .withDescription(
                        "The percent of write operations, performed by the group, that were immediately satisfied" +
                                " by cache."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentWriteHit")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_write_miss", "Write Miss Ratio")
                    .withDescription(
                        "The percent of write miss operations performed each second by the group. " +
                                "A miss occurs when the write operation had to wait while data was destaged from cache" +
                                " to the disks."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentWriteMiss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("prefetched_track_mb_per_sec", "Prefetched Track Combined Throughput")
                    .withDescription("The number of MBs prefetched from disk to cache in a second.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEPrefetchedMBs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("reads", "Read IOPS")
                    .withDescription("The host read operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("sampled_avg_read_miss_time", "Sampled Average Read Misses Time")
                    .withDescription("The average time that it took the Symmetrix to serve one read miss IO for" +
                            " this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "ReadMissResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("sampled_avg_rdf_write_time", "Sampled Average RDF Write Time")
                    .withDescription("The summary of the read, write, and average response times for the " +
                            "selected SRDF/S group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "RDFS_WriteResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("sampled_avg_read_time", "Sampled Average Read Time")
                    .withDescription("The average time that it took the Symmetrix to serve one read IO for this" +
                            " group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "ReadResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("sampled_avg_wp_disconnect_time", "Sampled Average Wp Disconnect Time")
                    .withDescription("The average time that it took the Symmetrix to serve one write miss IO for" +
                            " this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "WriteMissResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("sampled_avg_write_time", "Sampled Average Write Time")
                    .withDescription("The average time that it took the Symmetrix to serve one write IO for this" +
                            " group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "WriteResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("seq_read_hit_per_sec", "Sequential Cache Read Hits Per Second")
                    .withDescription(
                        "The number of sequential read operations performed each second by the group that " +
                                "were immediately satisfied from cache."
                    )
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqReadHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("seq_read_miss_per_sec", "Sequential Read Misses Per Second")
                    .withDescription("The number of sequential read operations performed each second " +
                            "by the group that were misses.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqReadMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("seq_read_per_sec", "Sequential Read IOPS")
                    .withDescription("The number of read IO operations performed each second " +
                            "that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("seq_write_hit_per_sec", "Sequential Write Cache Hits Per Second")
                    .withDescription("The number of sequential write operations performed each second by the group " +
                            "that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqWriteHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("seq_write_miss_per_sec", "Sequential Write Misses Per Second")
                    .withDescription("The number of sequential write operations performed each second by the " +
                            "group that were misses.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqWriteMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("seq_write_per_sec", "Sequential Write IOPS")
                    .withDescription("The number of write IO operations performed each second " +
                            "that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqWrites")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("write_miss_per_sec", "Write Misses Per Second")
                    .withDescription("The host write operations performed each second by the group that were not " +
                            "satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostWriteMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("write_hit_per_sec", "Write Cache Hits Per Second")
                    .withDescription("The host write operations performed each second by the group that were " +
                            "immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostWriteHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("total_miss_per_sec", "Total Misses Per Second")
                    .withDescription("The number of host read/write operations performed each second by the group " +
                            "that could not be satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("total_hit_per_sec", "Total Cache Hits Per Second")
                    .withDescription("The host read/write operations performed each second by the group " +
                            "that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("total_be_req_per_sec", "Total Back End Requests Per Second")
                    .withDescription("The number of read/write requests each second performed by the disk " +
                            "directors to cache")
                    .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEReqs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("total_seq_io_per_sec", "Total Sequential IOPS")
                    .withDescription("The number of IO operations performed each second that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqIOs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("writes", "Write IOPS")
                    .withDescription("The  host write operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostWrites")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("wp", "Writes Pending")
                    .withDescription("The number of tracks currently in write pending mode for the group.")
                    .asFloat()
                    .withMetadata("api_name", "WPCount")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("compressed_tracks", "Compressed Tracks Count")
                    .withDescription("The total number of tracks that are compressed.")
                    .asFloat()
                    .withMetadata("api_name", "CompressedTracks")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("percent_compressed_tracks", "Compressed Tracks")
                    .withDescription("The percent of tracks that are compressed.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentCompressedTracks")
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
                    .withMetadata("api_name", "OptimizedMBReadMisss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("orm_avg_read_size", "ORM Average Read Size")
                    .withDescription("The average read size of the read requests performed directly from disks " +
                            "bypassing the cache.")
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgOptimizedReadMissSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("response_time", "Combined Latency")
                    .withDescription("The average response time for the reads and writes.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "ResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("write_paced_delay", "Write Paced Delay")
                    .withDescription(
                        "The total delay in milliseconds that the RDF directors impose on RDF devices in order to " +
                                "better serve remote IOs."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "WritePacedDelay")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition("avg_write_paced_delay", "Average Write Paced Delay")
                    .withDescription(
                        "The average time in milliseconds that host writes on RDF devices are delayed by the " +
                                "RDF directors."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "AvgWritePacedDelay")
                    .withMetadata("is_performance_metric", "true"),

                //
                // Properties metrics
                //
                MetricDefinition("masking_view", "Masking View")
                    .withDescription("The Masking View for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "maskingview")
                    .asProperty(),
                MetricDefinition("fast_policy_name", "Fast Policy Name")
                    .withDescription("The FAST Policy for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "fast_policy_name")
                    .asProperty(),
                MetricDefinition("workload", "Workload")
                    .withDescription("The Workload for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "workload")
                    .asProperty(),
                MetricDefinition("cap_gb", "Capacity")
                    .withDescription("The Capacity for this Storage Group.")
                    .withUnits(ExUnoUnit.GBS)
                    .asFloat()
                    .withMetadata("api_name", "cap_gb")
                    .asProperty(),
                MetricDefinition("num_of_masking_views", "Number Of Masking Views")
                    .withDescription("The Number Of Masking Views for this Storage Group.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_masking_views")
                    .asProperty(),
                MetricDefinition("device_emulation", "Device Emulation")
                    .withDescription("Device Emulation for this Storage Group")
                    .asString()
                    .withMetadata("api_name", "device_emulation")
                    .asProperty(),
                MetricDefinition("slo_compliance", "SLO Compliance")
                    .withDescription("The SLO Compliance for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "slo_compliance")
                    .asProperty(),
                MetricDefinition("num_of_vols", "Number Of Volumes")
                    .withDescription("The Number Of Volumes for this Storage Group.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_vols")
                    .asProperty(),
                MetricDefinition("num_of_child_sgs", "Number Of Child Storage Groups")
                    .withDescription("The Number Of Child Storage Groups for this Storage Group.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_child_sgs")
                    .asProperty(),
                MetricDefinition("num_of_parent_sgs", "Number Of Parent Storage Groups")
                    .withDescription("The Number Of Parent Storage Groups for this Storage Group.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_parent_sgs")
                    .asProperty(),
                MetricDefinition("srp", "SRP")
                    .withDescription("The SRP for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "srp")
                    .asProperty(),
                MetricDefinition("slo", "SLO")
                    .withDescription("The SLO for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "slo")
                    .asProperty(),
                MetricDefinition("num_of_snapshots", "Number Of Snapshots")
                    .withDescription("The Number Of Snapshots for this Storage Group.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_snapshots")
                    .asProperty(),
                MetricDefinition("child_storage_group", "Child Storage Group")
                    .withDescription("The Child Storage Group for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "child_storage_group")
                    .asProperty(),
                MetricDefinition("type", "Type")
                    .withDescription("The Type for this Storage Group.")
                    .asString()
                    .withMetadata("api_name", "type")
                    .asProperty(),

                //
                // Aggregate metrics
                //

                MetricDefinition("max_observed_io_rate", "Maximum Observed Combined IOPS")
                    .withDescription("The Maximum Observed Combined IOPS of the Storage Group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "MAX_IO_RATE")
                    .withMetadata("is_aggregate_metric", "true")
                    .withMetadata("calculation_type", "max_observed")
                    .withMetadata("calculation_metrics", "HostIOs"),
                MetricDefinition("max_observed_throughput", "Maximum Observed Host Throughput")
                    .withDescription("The Maximum Observed Throughput of the Storage Group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "MAX_HA_MB_PER_SEC")
                    .withMetadata("is_aggregate_metric", "true")
                    .withMetadata("calculation_type", "max_observed")
                    .withMetadata("calculation_metrics", "HostMBs")
            )
    }
}
