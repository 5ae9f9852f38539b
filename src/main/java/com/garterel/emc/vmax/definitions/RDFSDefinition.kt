/*
 * Builds the static description of the "rdfs" resource: one string key metric, symmetrix_id, five
 * severity events, resource-level metadata, and a long list of float performance metrics. Each
 * piece is made by chaining builder calls on a new definition object, and each result is passed
 * into the ResourceDefinition chain. Every performance metric carries the same two metadata
 * entries, api_name and is_performance_metric set to "true", so code that reads this definition
 * can pick out the performance metrics and their field names from metadata alone. The metadata
 * names the RDFS API resource and the two endpoint paths, "performance/RDFS/keys" and
 * "performance/RDFS/metrics", where keys and metric values are requested. Nothing here changes
 * after class initialization, and the file declares no functions, only values read through the
 * companion.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds only the static definition of the "rdfs" resource and its events. The class has no
 * instance state, so nothing is gained by constructing it.
 */
class RDFSDefinition {
    /**
     * Members live in the companion, so they are read as RDFSDefinition.DEFINITION and
     * RDFSDefinition.INFO_EVENT without an instance. They are built once, when the class is first
     * initialized, and every caller shares the same values.
     */
    companion object {
        /**
         * Companion properties are initialized in declaration order. DEFINITION reads these five
         * events, so they must stay above it or it would be built before they exist.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        /**
         * WARNING_EVENT pairs the id "severity_warning_event" with the warning level; DEFINITION
         * lists the event by this object, so changing the id string here changes the event the
         * resource exposes, while the property name is seen only by Kotlin callers.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        /**
         * CRITICAL_EVENT and ALERT_EVENT both get the critical level, so the level alone cannot
         * tell them apart; code that must handle them differently has to compare ids,
         * "severity_critical_event" against "severity_alert_event", or the objects themselves.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        /**
         * ALERT_EVENT maps to the critical level, not to a level named after alerts. Keep this
         * mapping if the level calls are reordered or renamed.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        /**
         * EMERGENCY_EVENT is the highest of the five and maps to the fatal level.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * The "cache_miss_ratio" metric has the api_name "PERCENT_MISS". Every other metric uses
         * its id as its api_name, so the id alone does not give the field name. Use the api_name
         * metadata when matching values to these definitions.
         */
        val DEFINITION = ResourceDefinition("rdfs", "RDFS")
            .withMetricDefinitions(
                MetricDefinition("symmetrix_id", "Symmetrix Id").asKey().withDescription("Symmetrix Id of the array this RDFS is a part of.").asString()
            )
            .withEventDefinitions(
                INFO_EVENT,
                WARNING_EVENT,
                CRITICAL_EVENT,
                ALERT_EVENT,
                EMERGENCY_EVENT
            )
            .withMetadata("api_name", "RDFS")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/RDFS/keys")
            .withMetadata("metrics_endpoint", "performance/RDFS/metrics")
            .withMetricDefinitions(
                SYSTEM_TYPE_DEFINITION,
                MetricDefinition("AVG_BE_DISK_TIME", "Average Back End Disk Time").withDescription("The average time it takes cache to respond to a read request by the disk directors.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "AVG_BE_DISK_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_BE_REQ_TIME", "Average Back End Requests Time").withDescription("The average time it takes to make a request by the disk directors to the cache.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "AVG_BE_REQ_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_BE_TASK_TIME", "Average Back End Task Time").withDescription("The time from the point when the HA puts the read request on the queue and the DA picks it up - can be considered queue time.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "AVG_BE_TASK_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_IO_SIZE_KB", "Average IO Size").withDescription("Calculated value: (HA Kbytes transferred per sec/total IOs per sec)").withUnits(
                    ExUnoUnit.KBS_PER_SECOND).asFloat().withMetadata("api_name", "AVG_IO_SIZE_KB").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_READ_SIZE", "Average Read Size").withDescription("Calculated value: (Kbytes read per sec/total reads per sec)").withUnits(
                    ExUnoUnit.KBS_PER_SECOND).asFloat().withMetadata("api_name", "AVG_READ_SIZE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_WRITE_SIZE", "Average Write Size").withDescription("Calculated value: (Kbytes written per sec/total writes per sec)").withUnits(
                    ExUnoUnit.KBS_PER_SECOND).asFloat().withMetadata("api_name", "AVG_WRITE_SIZE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_MB_READ_RATE", "Back End Read Throughput").withDescription("The number of MBs read by the disk directors from the disk each second.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "BE_MB_READ_RATE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_MB_TRANSFERED_PER_SEC", "Back End to Cache Transfer").withDescription("The number of MBs read per second + MBs written per second.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "BE_MB_TRANSFERED_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_MB_WRITE_RATE", "Back End Write Throughput").withDescription("The number of MBs written to the disk from the disk director each second.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "BE_MB_WRITE_RATE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_PERCENT_READ", "Back End Read Ratio").withDescription("The percent of the back-end IO that were read requests.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "BE_PERCENT_READ").withMetadata("is_performance_metric", "true"),
                MetricDefinition(
                    "BE_PERFETCHED_TRACK_PER_SEC",
                    "Back End Prefetched Tracks Per Second"
                ).withDescription("The total prefetched tracks each second from the disk directors to the cache.").withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "BE_PERFETCHED_TRACK_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition(
                    "BE_PERFETCHED_TRACK_USED_PER_SEC",
                    "Back End Prefetched Tracks Used Per Second"
                ).withDescription("The number of prefetched tracks used each second from the disk directors to the cache.").withUnits(ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "BE_PERFETCHED_TRACK_USED_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_PERCENT_WRITE", "Back End Write Ratio").withDescription("The percent of the back-end IO that were write requests.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "BE_PERCENT_WRITE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_READS", "Back End Read IOPS").withDescription("The number of read requests each second performed by the disk directors to cache.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "BE_READS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_WRITES", "Back End Write IOPS").withDescription("The number of write requests each second performed by the disk directors to cache.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "BE_WRITES").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_BLKS_RDF_COPY", "DA Blocks RDF Copy").withDescription("The number of KBs per second for DA RDF copy.").asFloat().withMetadata("api_name", "DA_BLKS_RDF_COPY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_BLKS_READ_FOR_COPY", "DA Blocks Read For Copy").withDescription("The number of KBs per second for DA reads for copy.").asFloat().withMetadata("api_name", "DA_BLKS_READ_FOR_COPY").withMetadata("is_performance_metric", "true"),
                MetricDefinition(
                    "DA_BLKS_READ_FOR_VLUN_MIGRATION",
                    "DA Blocks Read For VLUN Migration"
                ).withDescription("The number of KBs per second for DA reads for vlun migration.").asFloat().withMetadata("api_name", "DA_BLKS_READ_FOR_VLUN_MIGRATION").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_BLKS_WRITTEN_FOR_COPY", "DA Blocks Written For Copy").withDescription("The number of KBs per second for DA writes for copy.").asFloat().withMetadata("api_name", "DA_BLKS_WRITTEN_FOR_COPY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_BLKS_WRITTEN_FOR_REBUILD", "DA Blocks Written For Rebuild").withDescription("The number of KBs per second for DA writes for rebuild.").asFloat().withMetadata("api_name", "DA_BLKS_WRITTEN_FOR_REBUILD").withMetadata("is_performance_metric", "true"),
                MetricDefinition(
                    "DA_BLKS_WRITTEN_FOR_VLUN_MIGRATION",
                    "DA Blocks Written For VLUN  Migration"
                ).withDescription("The number of KBs per second for DA writes for vlun migration.").asFloat().withMetadata("api_name", "DA_BLKS_WRITTEN_FOR_VLUN_MIGRATION").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_OPTIMIZE_WRITE_BLKS", "DA Optimize Write Blocks").withDescription("The number of KBs per second for DA optimize writes.").asFloat().withMetadata("api_name", "DA_OPTIMIZE_WRITE_BLKS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_PARTIAL_SECTOR_WRITE_BLKS", "DA Partial Sector Write Blocks").withDescription("The number of KBs per second for DA partial sector writes.").asFloat().withMetadata("api_name", "DA_PARTIAL_SECTOR_WRITE_BLKS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_RDF_COPY", "DA RDF Copy").withDescription("The number of DA RDF copies per second.").asFloat().withMetadata("api_name", "DA_RDF_COPY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_READ_FOR_COPY", "DA Read For Copy").withDescription("The number of DA reads for copy per second.").asFloat().withMetadata("api_name", "DA_READ_FOR_COPY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_READS_FOR_VLUN_MIGRATION", "DA Read IOPS For VLUN Migration").withDescription("The number of DA reads for vlun migration per second.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "DA_READS_FOR_VLUN_MIGRATION").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_WRITES_FOR_COPY", "DA Write IOPS For Copy").withDescription("The number of DA writes for copy per second.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "DA_WRITES_FOR_COPY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_WRITES_FOR_REBUILD", "DA Write IOPS For Rebuild").withDescription("The number of DA writes for rebuild per second.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "DA_WRITES_FOR_REBUILD").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_WRITES_FOR_VLUN_MIGRATION", "DA Write IOPS For VLUN Migration").withDescription("The number of DA writes for vlun migration per second.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "DA_WRITES_FOR_VLUN_MIGRATION").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_XOR_BLKS_READ", "DA XOR Blocks Read").withDescription("The number of KBs per second for DA XOR reads.").asFloat().withMetadata("api_name", "DA_XOR_BLKS_READ").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DA_XOR_READS", "DA XOR Read IOPS").withDescription("The number of DA XOR reads per second.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "DA_XOR_READS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DEVICE_BLOCK_SIZE", "Device Block Size").withDescription("The block size in KBs of the devices in this group.").asFloat().withMetadata("api_name", "DEVICE_BLOCK_SIZE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("DEVICE_CAPACITY", "Device Capacity").withDescription("The capacity in GBs of this group.").asFloat().withMetadata("api_name", "DEVICE_CAPACITY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("HA_MB_PER_SEC", "HA Throughput").withDescription("Cumulative number of host MBs read/writes per second by the group.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "HA_MB_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("IO_DENSITY", "IO Density").withDescription("The number of back-end requests per GB of disk.").asFloat().withMetadata("api_name", "IO_DENSITY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("IO_RATE", "Combined IOPS").withDescription("The number of host operations performed each second by the group.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "IO_RATE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MAX_WRITE_PENDING_THRLD", "Maximum Writes Pending Slots").withDescription("The maximum number of write-pending slots available for the group.").asFloat().withMetadata("api_name", "MAX_WRITE_PENDING_THRLD").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MB_READ_PER_SEC", "Read Throughput").withDescription("The cumulative number of host MBs read per second by the group.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MB_READ_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("MB_WRITE_PER_SEC", "Write Throughput").withDescription("The cumulative number of host MBs written per second by the group.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MB_WRITE_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_HIT", "Cache Hit Ratio").withDescription("The percent of IO operations that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("cache_miss_ratio", "Cache Miss Ratio").withDescription("The percent of IO operations that were misses.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_IO", "Random IO Ratio").withDescription("The percent of IO operations that were random.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_IO").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_WRITES", "Random Write Ratio").withDescription("The percent of all write IOs that were random.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_WRITES").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_READ_HIT", "Random Read Hit Ratio").withDescription("Calculated value: 100 * (random read hits per sec/total ios per sec)").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_READ_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_READ_MISS", "Random Read Miss Ratio").withDescription("Calculated value: 100 * (random read misses per sec/total ios per sec)").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_READ_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_READS", "Random Read Ratio").withDescription("The percent of all read IOs that were random.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_READS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_WRITE_HIT", "Random Write Hit Ratio").withDescription("Calculated value: 100 * (random write hits per sec / total ios per sec)").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_WRITE_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_WRITE_MISS", "Random Write Miss Ratio").withDescription("Calculated value: 100 * (random write misses per sec / total ios per sec)").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_RANDOM_WRITE_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_READ", "Read Ratio").withDescription("The percent of IO operations that were reads.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_READ").withMetadata(
                    "is_performance_metric",
                    "true"
                ),
                MetricDefinition("PERCENT_READ_HIT", "Cache Hit Ratio").withDescription("The percent of read operations, performed by the group, that were immediately satisfied by cache.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_READ_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_READ_MISS", "Read Misses").withDescription("The percent of read miss operations performed each second by the group. A miss occurs when the requested read data is not found in cache.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_READ_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_READ_HIT", "Sequential Read Hit").withDescription("The percent of the sequential read operations that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_SEQ_READ_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_READ_MISS", "Sequential Read Miss").withDescription("The percent of the sequential read operations that were misses.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_SEQ_READ_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_READS", "Sequential Reads").withDescription("Calculated value: 100 * (seq reads per sec/total ios per sec)").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_SEQ_READS").withMetadata(
                    "is_performance_metric",
                    "true"
                ),
                MetricDefinition("PERCENT_SEQ_WRITE_MISS", "Sequential Write Miss").withDescription("The percent of the sequential write operations that were misses.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_SEQ_WRITE_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_WRITE_HIT", "Sequential Write Hit").withDescription("The percent of the sequential write operations that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_SEQ_WRITE_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_WRITES", "Sequential Writes").withDescription("Calculated value: 100*(seq writes per sec/total ios per sec)").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_SEQ_WRITES").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_WRITE", "Write Ratio").withDescription("The percent of IO operations that were writes.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_WRITE").withMetadata(
                    "is_performance_metric",
                    "true"
                ),
                MetricDefinition("PERCENT_WRITE_HIT", "Write Hit Ratio").withDescription("The percent of write operations, performed by the group, that were immediately satisfied by cache.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_WRITE_HIT").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_WRITE_MISS", "Write Miss Ratio").withDescription("The percent of write miss operations performed each second by the group. A miss occurs when the write operation had to wait while data was destaged from cache to the disks.").withUnits(
                    ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PERCENT_WRITE_MISS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("PREFETCHED_TRACK_MB_PER_SEC", "Prefetched Track Combined Throughput").withDescription("The number of MBs prefetched from disk to cache in a second.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "PREFETCHED_TRACK_MB_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_IO_PER_SEC", "Random IOPS").withDescription("The number of IOs from a host not identified as part of a sequential stream.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_IO_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_READ_HIT_PER_SEC", "Random Read Cache Hits Per Second").withDescription("The number of random read IOs that were satisfied from the cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_READ_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_READ_MISS_PER_SEC", "Random Read Misses Per Second").withDescription("The number of random read IOs that were misses.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_READ_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_READ_PER_SEC", "Random Read IOPS").withDescription("The number of read IO commands from a host not identified as part of a sequential stream.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_READ_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_WRITE_HIT_PER_SEC", "Random Write Cache Hits Per Second").withDescription("The number of random write IOs that were immediately placed in cache because space was available.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_WRITE_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_WRITE_MISS_PER_SEC", "Random Write Misses Per Second").withDescription("The number of random write IOs that were misses.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_WRITE_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_WRITE_PER_SEC", "Random Write IOPS").withDescription("The number of write IO commands from a host not identified as part of a sequential stream.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "RANDOM_WRITE_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("READ_HIT_PER_SEC", "Read Cache Hits Per Second").withDescription("The number of host read operations performed each second by the group that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "READ_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("READ_MISS_PER_SEC", "Read Misses Per Second").withDescription("The number of host read operations performed each second by the group that were not satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "READ_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("READS", "Read IOPS").withDescription("The number of host read operations performed each second by the group.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "READS").withMetadata(
                    "is_performance_metric",
                    "true"
                ),
                MetricDefinition("RESPONSE_TIME", "Combined Latency").withDescription("The average time it takes to satisfy IO requests.").withUnits(ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "RESPONSE_TIME").withMetadata(
                    "is_performance_metric",
                    "true"
                ),
                MetricDefinition("SAMPLED_AVG_READ_MISS_TIME", "Sampled Average Read Misses Time").withDescription("The average time that it took the Symmetrix to serve one read miss IO for this group.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "SAMPLED_AVG_READ_MISS_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_RDF_WRITE_TIME", "Sampled Average RDF Write Time").withDescription("A summary of the read, write, and average response times for the selected SRDF/S group.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "SAMPLED_AVG_RDF_WRITE_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_READ_TIME", "Sampled Average Read Time").withDescription("The average time that it took the Symmetrix to serve one read IO for this group.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "SAMPLED_AVG_READ_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_WP_DISCONNECT_TIME", "Sampled Average Wp Disconnect Time").withDescription("The average time that it took the Symmetrix to serve one write miss IO for this group.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "SAMPLED_AVG_WP_DISCONNECT_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_WRITE_TIME", "Sampled Average Write Time").withDescription("The average time that it took the Symmetrix to serve one write IO for this group.").withUnits(
                    ExUnoUnit.MILLISECONDS).asFloat().withMetadata("api_name", "SAMPLED_AVG_WRITE_TIME").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_READ_HIT_PER_SEC", "Sequential Read Cache Hits Per Second").withDescription("The number of sequential read operations performed each second by the group that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "SEQ_READ_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_READ_MISS_PER_SEC", "Sequential Read Misses Per Second").withDescription("The number of sequential read operations performed each second by the group that were misses.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "SEQ_READ_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_READ_PER_SEC", "Sequential Read IOPS").withDescription("The number of read IO operations performed each second that were sequential.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "SEQ_READ_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_WRITE_HIT_PER_SEC", "Sequential Write Cache Hits Per Second").withDescription("The number of sequential write operations performed each second by the group that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "SEQ_WRITE_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_WRITE_MISS_PER_SEC", "Sequential Write Misses Per Second").withDescription("The number of sequential write operations performed each second by the group that were misses.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "SEQ_WRITE_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_WRITE_PER_SEC", "Sequential Write IOPS").withDescription("The number of write IO operations performed each second that were sequential.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "SEQ_WRITE_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITE_MISS_PER_SEC", "Write Misses Per Second").withDescription("The number of host write operations performed each second by the group that were not satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "WRITE_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITE_HIT_PER_SEC", "Write Cache Hits Per Second").withDescription("The number of host write operations performed each second by the group that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "WRITE_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_MISS_PER_SEC", "Total Misses Per Second").withDescription("The number of host read/write operations performed each second by the group that could not be satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "TOTAL_MISS_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_HIT_PER_SEC", "Total Cache Hits Per Second").withDescription("The number of host read/write operations performed each second by the group that were immediately satisfied from cache.").withUnits(
                    ExUnoUnit.PER_SECOND).asFloat().withMetadata("api_name", "TOTAL_HIT_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_BE_REQ_PER_SEC", "Total Back End Requests Per Secondond").withDescription("The number of read/write requests each second performed by the disk directors to cache.").withUnits(
                    ExUnoUnit.REQUESTS_PER_SECOND).asFloat().withMetadata("api_name", "TOTAL_BE_REQ_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_SEQ_IO_PER_SEC", "Total Sequential IOPS").withDescription("The number of IO operations performed each second that were sequential.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "TOTAL_SEQ_IO_PER_SEC").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WP", "Writes Pending").withDescription("The number of tracks currently in write pending mode for the group").asFloat().withMetadata("api_name", "WP").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITES", "Write IOPS").withDescription("The number of host write operations performed each second by the group.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "WRITES").withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_READS", "ORM Read IOPS").withDescription("Number of read requests each second performed directly from disks bypassing the cache.").withUnits(
                    ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "ORM_READS").withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_MB_READ", "ORM Read Throughput").withDescription("Number of host MBs read each second directly from disks bypassing the cache.").withUnits(
                    ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "ORM_MB_READ").withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_AVG_READ_SIZE", "ORM Average Read Size").withDescription("The average read size of the read requests performed directly from disks bypassing the cache.").withUnits(
                    ExUnoUnit.KBS_PER_SECOND).asFloat().withMetadata("api_name", "ORM_AVG_READ_SIZE").withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITE_PACED_DELAY", "Write Paced Delay").withDescription("The total delay in milliseconds that the RDF directors impose on RDF devices in order to better serve remote IOs.").asFloat().withMetadata("api_name", "WRITE_PACED_DELAY").withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_WRITE_PACED_DELAY", "Average Write Paced Delay").withDescription("The average time in milliseconds that host writes on RDF devices are delayed by the RDF directors.").asFloat().withMetadata("api_name", "AVG_WRITE_PACED_DELAY").withMetadata("is_performance_metric", "true")
            )
    }
}
