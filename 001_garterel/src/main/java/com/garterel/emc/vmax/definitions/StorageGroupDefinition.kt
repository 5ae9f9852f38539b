package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds only static definitions; the class itself has no instance members. Everything is reached
 * through the companion object. The metrics after the keys fall into three groups, each with its
 * own metadata pattern. Keep that pattern when adding an entry, so the entry is shaped like its
 * group.
 */
class StorageGroupDefinition {
    /**
     * Properties of a companion object are set once, top to bottom, when the companion is first
     * used. DEFINITION's initializer reads the five event values, so they have to stay declared
     * above it. If DEFINITION moved above them, it would read properties that have not been
     * assigned yet at that point.
     */
    companion object {
        // region Events
        val INFO_EVENT = EventDefinition(id = "severity_info_event", label = "Severity Info Event")
            .asInfo()
        /**
         * Info and warning, like critical, use the same word in the id, the label and the severity
         * call. Only alert and emergency differ. Each event id is distinct from the other four, so
         * each registers as a separate event on the storage group resource.
         */
        val WARNING_EVENT = EventDefinition(id = "severity_warning_event", label = "Severity Warning Event")
            .asWarning()
        /**
         * The five events are declared, and passed to withEventDefinitions, in the same order:
         * info, warning, critical, alert, emergency. Every id follows the pattern
         * severity_<word>_event, and every label follows "Severity <Word> Event".
         */
        val CRITICAL_EVENT = EventDefinition(id = "severity_critical_event", label = "Severity Critical Event")
            .asCritical()
        /**
         * The label says Alert, but the severity set here is asSerious. This is the one pairing,
         * together with emergency, where the word in the id and label differs from the severity
         * call. A search for "serious" finds this event, not one named that way.
         */
        val ALERT_EVENT = EventDefinition(id = "severity_alert_event", label = "Severity Alert Event")
            .asSerious()
        /**
         * Emergency maps to asFatal, the fifth and last of the severity calls used here. All five
         * event values are public, so code elsewhere can refer to the same instances that
         * DEFINITION registers through withEventDefinitions.
         */
        val EMERGENCY_EVENT = EventDefinition(id = "severity_emergency_event", label = "Severity Emergency Event")
            .asFatal()
        // endregion

        val DEFINITION: ResourceDefinition = ResourceDefinition(id = "storage_group", label = "Storage Group")
            .withMetricDefinitions(
                MetricDefinition(id = "symmetrix_id", label = "Symmetrix Id")
                    .asKey()
                    .withDescription("Symmetrix Id of the array this Storage Group is a part of.")
                    .asString(),

                MetricDefinition(id = "storage_group_id", label = "Storage Group ID")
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

                MetricDefinition(id = "allocated_tracks", label = "Allocated Tracks")
                    .withDescription("The total number of allocated tracks.")
                    .asFloat()
                    .withMetadata("api_name", "TotalTracks")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_be_disk_time", label = "Average Back End Disk Time")
                    .withDescription(
                        "The average time it takes cache to respond to a read request by the disk directors."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "BEDiskReadResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_be_req_time", label = "Average Back End Requests Time")
                    .withDescription(
                        "The average time it takes to make a request by the disk directors to the cache."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "BEReadRequestTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_be_task_time", label = "Average Back End Task Time")
                    .withDescription(
                        "The time from the point when the HA puts the read request on the queue and the DA picks " +
                                "it up; this can be considered queue time."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "BEReadTaskTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_io_size_kb", label = "Average IO Size")
                    .withDescription(
                        "Calculated value: (HA Kbytes transferred per sec / total IOs per sec)"
                    )
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgIOSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_read_size", label = "Average Read Size")
                    .withDescription(
                        "Calculated value: (Kbytes read per sec/total reads per sec)"
                    )
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgReadSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_write_size", label = "Average Write Size")
                    .withDescription(
                        "Calculated value: (Kbytes written per sec/total writes per sec)"
                    )
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgWriteSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_mb_read_rate", label = "Back End Read Throughput")
                    .withDescription(
                        "The number of MBs read by the disk directors from the disk each second."
                    )
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEMBReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_mb_transfered_per_sec", label = "Back End to Cache Transfer")
                    .withDescription(
                        "The number of MBs read per second + MBs written per second."
                    )
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEMBTransferred")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_mb_write_rate", label = "Back End Write Throughput")
                    .withDescription(
                        "The number of MBs written to the disk from the disk director each second."
                    )
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEMBWritten")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_perfetched_track_per_sec", label = "Back End Prefetched Tracks Per Second")
                    .withDescription(
                        "The total prefetched tracks each second from the disk directors to the cache."
                    )
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEPrefetchedTrackss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_perfetched_track_used_per_sec", label = "Back End Prefetched Tracks Used Per Second")
                    .withDescription("The number of prefetched tracks used each second from the disk directors to the cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEPrefetchedTrackUsed")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_reads", label = "Back End Read IOPS")
                    .withDescription("The number of read requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEReadReqs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "be_writes", label = "Back End Write IOPS")
                    .withDescription("The number of write requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEWriteReqs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "device_block_size", label = "Device Block Size")
                    .withDescription("The block size in KBs of the devices in this group.")
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "BlockSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "device_capacity", label = "Device Capacity")
                    .withDescription("The capacity in GBs of this group.")
                    .withUnits(ExUnoUnit.GBS)
                    .asFloat()
                    .withMetadata("api_name", "AllocatedCapacity")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "throughput", label = "Throughput")
                    .withDescription("The cumulative number of host MBs read/writes per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMBs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "io_density", label = "IO Density")
                    .withDescription("The number of backend reads and writes per GB of disk.")
                    .asFloat()
                    .withMetadata("api_name", "IODensity")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "io_rate", label = "Combined IOPS")
                    .withDescription(
                        "The host operations performed each second by the group."
                    )
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostIOs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "max_write_pending_thrld", label = "Maximum Writes Pending Slots")
                    .withDescription("The maximum number of write-pending slots available for the group.")
                    .asFloat()
                    .withMetadata("api_name", "MaxWPThreshold")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "mb_read_per_sec", label = "Read Throughput")
                    .withDescription("The cumulative number of host MBs read per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMBReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "mb_write_per_sec", label = "Write Throughput")
                    .withDescription("The cumulative number of host MBs written per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMBWritten")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_hit", label = "Cache Hit Ratio")
                    .withDescription("The percent of IO operations that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentHit")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_io", label = "Random IO")
                    .withDescription("The number of IO operations that were random.")
                    .asFloat()
                    .withMetadata("api_name", "RandomIOs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_reads", label = "Random Reads")
                    .withDescription(
                        "The number of read IO commands from a host not identified as part of a sequential stream."
                    )
                    .asFloat()
                    .withMetadata("api_name", "RandomReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_writes", label = "Random Writes")
                    .withDescription(
                        "The number of write IO commands from a host not identified as part of a sequential stream."
                    )
                    .asFloat()
                    .withMetadata("api_name", "RandomWrites")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_read_hit", label = "Random Read Hits")
                    .withDescription("The number of random read IOs that were satisfied from the cache.")
                    .asFloat()
                    .withMetadata("api_name", "RandomReadHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_write_hit", label = "Random Write Hits")
                    .withDescription(
                        "The number of random write IOs that were immediately placed in cache because space was " +
                                "available."
                    )
                    .asFloat()
                    .withMetadata("api_name", "RandomWriteHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_read_miss", label = "Random Read Misses")
                    .withDescription("The number of random read IOs that were misses.")
                    .asFloat()
                    .withMetadata("api_name", "RandomReadMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "random_write_miss", label = "Random Write Misses")
                    .withDescription("The number of random write IOs that were misses.")
                    .asFloat()
                    .withMetadata("api_name", "RandomWriteMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_read", label = "Read Ratio")
                    .withDescription("The percent of IO operations that were reads.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentRead")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_read_hit", label = "Read Hit Ratio")
                    .withDescription(
                        "The percent of read operations, performed by the group, that were immediately satisfied" +
                                " by cache."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentReadHit")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_read_miss", label = "Read Miss Ratio")
                    .withDescription(
                        "The percent of read miss operations performed each second by the group. " +
                                "A miss occurs when the requested read data is not found in cache."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentReadMiss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_write", label = "Write Ratio")
                    .withDescription("The percent of IO operations that were writes.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentWrite")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_write_hit", label = "Write Hit Ratio")
                    .withDescription(
                        "The percent of write operations, performed by the group, that were immediately satisfied" +
                                " by cache."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentWriteHit")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_write_miss", label = "Write Miss Ratio")
                    .withDescription(
                        "The percent of write miss operations performed each second by the group. " +
                                "A miss occurs when the write operation had to wait while data was destaged from cache" +
                                " to the disks."
                    )
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentWriteMiss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "prefetched_track_mb_per_sec", label = "Prefetched Track Combined Throughput")
                    .withDescription("The number of MBs prefetched from disk to cache in a second.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEPrefetchedMBs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "reads", label = "Read IOPS")
                    .withDescription("The host read operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "sampled_avg_read_miss_time", label = "Sampled Average Read Misses Time")
                    .withDescription("The average time that it took the Symmetrix to serve one read miss IO for" +
                            " this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "ReadMissResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "sampled_avg_rdf_write_time", label = "Sampled Average RDF Write Time")
                    .withDescription("The summary of the read, write, and average response times for the " +
                            "selected SRDF/S group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "RDFS_WriteResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "sampled_avg_read_time", label = "Sampled Average Read Time")
                    .withDescription("The average time that it took the Symmetrix to serve one read IO for this" +
                            " group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "ReadResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "sampled_avg_wp_disconnect_time", label = "Sampled Average Wp Disconnect Time")
                    .withDescription("The average time that it took the Symmetrix to serve one write miss IO for" +
                            " this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "WriteMissResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "sampled_avg_write_time", label = "Sampled Average Write Time")
                    .withDescription("The average time that it took the Symmetrix to serve one write IO for this" +
                            " group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "WriteResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "seq_read_hit_per_sec", label = "Sequential Cache Read Hits Per Second")
                    .withDescription(
                        "The number of sequential read operations performed each second by the group that " +
                                "were immediately satisfied from cache."
                    )
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqReadHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "seq_read_miss_per_sec", label = "Sequential Read Misses Per Second")
                    .withDescription("The number of sequential read operations performed each second " +
                            "by the group that were misses.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqReadMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "seq_read_per_sec", label = "Sequential Read IOPS")
                    .withDescription("The number of read IO operations performed each second " +
                            "that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqReads")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "seq_write_hit_per_sec", label = "Sequential Write Cache Hits Per Second")
                    .withDescription("The number of sequential write operations performed each second by the group " +
                            "that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqWriteHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "seq_write_miss_per_sec", label = "Sequential Write Misses Per Second")
                    .withDescription("The number of sequential write operations performed each second by the " +
                            "group that were misses.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqWriteMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "seq_write_per_sec", label = "Sequential Write IOPS")
                    .withDescription("The number of write IO operations performed each second " +
                            "that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqWrites")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "write_miss_per_sec", label = "Write Misses Per Second")
                    .withDescription("The host write operations performed each second by the group that were not " +
                            "satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostWriteMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "write_hit_per_sec", label = "Write Cache Hits Per Second")
                    .withDescription("The host write operations performed each second by the group that were " +
                            "immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostWriteHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "total_miss_per_sec", label = "Total Misses Per Second")
                    .withDescription("The number of host read/write operations performed each second by the group " +
                            "that could not be satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "total_hit_per_sec", label = "Total Cache Hits Per Second")
                    .withDescription("The host read/write operations performed each second by the group " +
                            "that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostHits")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "total_be_req_per_sec", label = "Total Back End Requests Per Second")
                    .withDescription("The number of read/write requests each second performed by the disk " +
                            "directors to cache")
                    .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BEReqs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "total_seq_io_per_sec", label = "Total Sequential IOPS")
                    .withDescription("The number of IO operations performed each second that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SeqIOs")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "writes", label = "Write IOPS")
                    .withDescription("The  host write operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HostWrites")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "wp", label = "Writes Pending")
                    .withDescription("The number of tracks currently in write pending mode for the group.")
                    .asFloat()
                    .withMetadata("api_name", "WPCount")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "compressed_tracks", label = "Compressed Tracks Count")
                    .withDescription("The total number of tracks that are compressed.")
                    .asFloat()
                    .withMetadata("api_name", "CompressedTracks")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "percent_compressed_tracks", label = "Compressed Tracks")
                    .withDescription("The percent of tracks that are compressed.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PercentCompressedTracks")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "orm_reads", label = "ORM Read IOPS")
                    .withDescription("Number of read requests each second performed directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "OptimizedReadMisses")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "orm_mb_read", label = "ORM Read Throughput")
                    .withDescription("Number of host MBs read each second directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "OptimizedMBReadMisss")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "orm_avg_read_size", label = "ORM Average Read Size")
                    .withDescription("The average read size of the read requests performed directly from disks " +
                            "bypassing the cache.")
                    .withUnits(ExUnoUnit.KBS)
                    .asFloat()
                    .withMetadata("api_name", "AvgOptimizedReadMissSize")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "response_time", label = "Combined Latency")
                    .withDescription("The average response time for the reads and writes.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "ResponseTime")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "write_paced_delay", label = "Write Paced Delay")
                    .withDescription(
                        "The total delay in milliseconds that the RDF directors impose on RDF devices in order to " +
                                "better serve remote IOs."
                    )
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "WritePacedDelay")
                    .withMetadata("is_performance_metric", "true"),

                MetricDefinition(id = "avg_write_paced_delay", label = "Average Write Paced Delay")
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

                MetricDefinition(id = "max_observed_io_rate", label = "Maximum Observed Combined IOPS")
                    .withDescription("The Maximum Observed Combined IOPS of the Storage Group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "MAX_IO_RATE")
                    .withMetadata("is_aggregate_metric", "true")
                    .withMetadata("calculation_type", "max_observed")
                    .withMetadata("calculation_metrics", "HostIOs"),
                MetricDefinition(id = "max_observed_throughput", label = "Maximum Observed Host Throughput")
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
