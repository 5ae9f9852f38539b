/*
 * Builds one shared ResourceDefinition for a device group, which is read through
 * DeviceGroupDefinition.DEFINITION. The definition holds a string key identifying the owning
 * array, five severity events, four metadata entries and a long list of float metrics. The builder
 * chain runs top to bottom. The first withMetricDefinitions call registers only the key. A second
 * withMetricDefinitions call then adds SYSTEM_TYPE_DEFINITION followed by the performance metrics.
 * Each performance metric carries the same two metadata entries, api_name and
 * is_performance_metric set to "true", so code that reads those entries can tell these metrics
 * apart from the key. The endpoint metadata values are relative paths that both contain the
 * DeviceGroup segment, which also appears in the resource's own api_name.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * The class has no members of its own, only the companion. The resource definition and its event
 * constants are therefore reached through the class name without creating an instance.
 */
class DeviceGroupDefinition {
    /**
     * These properties are built once, when the companion is first accessed, and then reused. The
     * events are exposed as separate public constants so code can refer to the exact instances
     * registered in DEFINITION.
     */
    companion object {
        /**
         * The five events cover the severities from info to emergency, and each id follows the
         * severity_<name>_event pattern. The same instances are passed to DEFINITION below, so
         * each severity has exactly one event definition shared by the whole class.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        /**
         * The warning level comes from asWarning, not from the id string, so renaming the id or
         * display name leaves the level unchanged. The id and the display name are separate
         * literals, so changing one does not update the other.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        /**
         * CRITICAL_EVENT and ALERT_EVENT both end with asCritical, so they carry the same level.
         * Code that looks only at the level cannot tell these two apart; only the ids
         * severity_critical_event and severity_alert_event distinguish them.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        /**
         * ALERT_EVENT is registered at the critical level and EMERGENCY_EVENT at the fatal level.
         * From this point on, the id names the source severity rather than the level the builder
         * assigns, so matching the two vocabularies by name gives the wrong level.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        /**
         * Emergency is the highest of the five severities and the only one registered as fatal.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * The event constants above must stay declared before this property. Companion object
         * properties are initialized in declaration order, so if DEFINITION were moved above them,
         * withEventDefinitions would receive null for every event not yet assigned. For every
         * performance metric, the key matches its api_name metadata except cache_miss_ratio, whose
         * api_name is PERCENT_MISS. Renaming one of the two does not carry over to the other.
         * Display names are not unique: PERCENT_HIT and PERCENT_READ_HIT are both "Cache Hit
         * Ratio", so only the key tells them apart.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(
                "device_group",
                "Device Group"
        )
            .withMetricDefinitions(
                    MetricDefinition(
                                    "symmetrix_id",
                                    "Symmetrix Id"
                            )
                            .asKey()
                            .withDescription("Symmetrix Id of the array this Device Group is a part of.")
                            .asString()

            )
            .withEventDefinitions(
                INFO_EVENT,
                WARNING_EVENT,
                CRITICAL_EVENT,
                ALERT_EVENT,
                EMERGENCY_EVENT
            )
            .withMetadata("api_name", "DeviceGroup")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/DeviceGroup/keys")
            .withMetadata("metrics_endpoint", "performance/DeviceGroup/metrics")
            .withMetricDefinitions(
                SYSTEM_TYPE_DEFINITION,
                MetricDefinition("AVG_BE_DISK_TIME", "Average Back End Disk Time")
                    .withDescription("The average time it takes cache to respond to a read request by the disk directors.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "AVG_BE_DISK_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_BE_REQ_TIME", "Average Back End Requests Time")
                    .withDescription("The average time it takes to make a request by the disk directors to the cache.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "AVG_BE_REQ_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_BE_TASK_TIME", "Average Back End Task Time")
                    .withDescription("The time from the point when the HA puts the read request on the queue and the DA picks it up - can be considered queue time.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "AVG_BE_TASK_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_IO_SIZE_KB", "Average IO Size")
                    .withDescription("Calculated value: (HA Kbytes transferred per sec/total IOs per sec)")
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "AVG_IO_SIZE_KB")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_READ_SIZE", "Average Read Size")
                    .withDescription("Calculated value: (Kbytes read per sec/total reads per sec)")
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "AVG_READ_SIZE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_WRITE_SIZE", "Average Write Size")
                    .withDescription("Calculated value: (Kbytes written per sec/total writes per sec)")
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "AVG_WRITE_SIZE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_MB_READ_RATE", "Back End Read Throughput")
                    .withDescription("The number of MBs read by the disk directors from the disk each second.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_MB_READ_RATE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_MB_TRANSFERED_PER_SEC", "Back End to Cache Transfer")
                    .withDescription("The number of MBs read per second + MBs written per second.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_MB_TRANSFERED_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_MB_WRITE_RATE", "Back End Write Throughput")
                    .withDescription("The number of MBs written to the disk from the disk director each second.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_MB_WRITE_RATE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_PERCENT_READ", "Back End Read Ratio")
                    .withDescription("The percent of the back-end IO that were read requests.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "BE_PERCENT_READ")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_PERFETCHED_TRACK_PER_SEC", "Back End Prefetched Tracks Per Second")
                    .withDescription("The total prefetched tracks each second from the disk directors to the cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_PERFETCHED_TRACK_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_PERFETCHED_TRACK_USED_PER_SEC", "Back End Prefetched Tracks Used Per Second")
                    .withDescription("The number of prefetched tracks used each second from the disk directors to the cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_PERFETCHED_TRACK_USED_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_PERCENT_WRITE", "Back End Write Ratio")
                    .withDescription("The percent of the back-end IO that were write requests.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "BE_PERCENT_WRITE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_READS", "Back End Read IOPS")
                    .withDescription("The number of read requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_READS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_WRITES", "Back End Write IOPS")
                    .withDescription("The number of write requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "BE_WRITES")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("HA_MB_PER_SEC", "HA Throughput")
                    .withDescription("Cumulative number of host MBs read/writes per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "HA_MB_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("IO_DENSITY", "IO Density")
                    .withDescription("The number of back-end requests per GB of disk.")
                    .asFloat()
                    .withMetadata("api_name", "IO_DENSITY")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("IO_RATE", "Combined IOPS")
                    .withDescription("The number of host operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "IO_RATE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("MAX_WRITE_PENDING_THRLD", "Maximum Writes Pending Slots")
                    .withDescription("The maximum number of write-pending slots available for the group.")
                    .asFloat()
                    .withMetadata("api_name", "MAX_WRITE_PENDING_THRLD")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("MB_READ_PER_SEC", "Read Throughput")
                    .withDescription("The cumulative number of host MBs read per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "MB_READ_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("MB_WRITE_PER_SEC", "Write Throughput")
                    .withDescription("The cumulative number of host MBs written per second by the group.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "MB_WRITE_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_HIT", "Cache Hit Ratio")
                    .withDescription("The percent of IO operations that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("cache_miss_ratio", "Cache Miss Ratio")
                    .withDescription("The percent of IO operations that were misses.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_IO", "Random IO Ratio")
                    .withDescription("The percent of IO operations that were random.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_IO")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_WRITES", "Random Writes Ratio")
                    .withDescription("The percent of all write IOs that were random.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_WRITES")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_READ_HIT", "Random Read Hit Ratio")
                    .withDescription("Calculated value: 100 * (random read hits per sec/total ios per sec)")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_READ_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_READ_MISS", "Random Read Miss Ratio")
                    .withDescription("Calculated value: 100 * (random read misses per sec/total ios per sec)")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_READ_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_READS", "Random Read Ratio")
                    .withDescription("The percent of all read IOs that were random.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_READS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_WRITE_HIT", "Random Write Hit Ratio")
                    .withDescription("Calculated value: 100 * (random write hits per sec / total ios per sec)")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_WRITE_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_RANDOM_WRITE_MISS", "Random Write Miss Ratio")
                    .withDescription("Calculated value: 100 * (random write misses per sec / total ios per sec)")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_RANDOM_WRITE_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_READ", "Read Ratio")
                    .withDescription("The percent of IO operations that were reads.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_READ")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_READ_HIT", "Cache Hit Ratio")
                    .withDescription("The percent of read operations, performed by the group, that were immediately satisfied by cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_READ_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_READ_MISS", "Read Misses")
                    .withDescription("The percent of read miss operations performed each second by the group." +
                                 " A miss occurs when the requested read data is not found in cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_READ_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_READ_HIT", "Sequential Read Hit")
                    .withDescription("The percent of the sequential read operations that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_SEQ_READ_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_READ_MISS", "Sequential Read Miss")
                    .withDescription("The percent of the sequential read operations that were misses.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_SEQ_READ_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_READS", "Sequential Reads")
                    .withDescription("Calculated value: 100 * (seq reads per sec/total ios per sec)")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_SEQ_READS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_WRITE_MISS", "Sequential Write Miss")
                    .withDescription("The percent of the sequential write operations that were misses.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_SEQ_WRITE_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_WRITE_HIT", "Sequential Write Hit")
                    .withDescription("The percent of the sequential write operations that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_SEQ_WRITE_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_SEQ_WRITES", "Sequential Writes")
                    .withDescription("Calculated value: 100*(seq writes per sec/total ios per sec)")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_SEQ_WRITES")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_WRITE", "Write Ratio")
                    .withDescription("The percent of IO operations that were writes.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_WRITE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_WRITE_HIT", "Write Hit Ratio")
                    .withDescription("The percent of write operations, performed by the group, that were immediately satisfied by cache.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_WRITE_HIT")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PERCENT_WRITE_MISS", "Write Miss Ratio")
                    .withDescription("The percent of write miss operations performed each second by the group." +
                                 " A miss occurs when the write operation had to wait while data was destaged" +
                                 " from cache to the disks.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "PERCENT_WRITE_MISS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("PREFETCHED_TRACK_MB_PER_SEC", "Prefetched Track Combined Throughput")
                    .withDescription("The number of MBs prefetched from disk to cache in a second.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "PREFETCHED_TRACK_MB_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_IO_PER_SEC", "Random IOPS")
                    .withDescription("The number of IOs from a host not identified as part of a sequential stream.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_IO_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_READ_HIT_PER_SEC", "Random Read Cache Hits Per Second")
                    .withDescription("The number of random read IOs that were satisfied from the cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_READ_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_READ_MISS_PER_SEC", "Random Read Misses Per Second")
                    .withDescription("The number of random read IOs that were misses.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_READ_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_READ_PER_SEC", "Random Read IOPS")
                    .withDescription("The number of read IO commands from a host not identified as part" +
                                 " of a sequential stream.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_READ_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_WRITE_HIT_PER_SEC", "Random Write Cache Hits Per Second")
                    .withDescription("The number of random write IOs that were immediately placed in cache because space was available.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_WRITE_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_WRITE_MISS_PER_SEC", "Random Write Misses Per Second")
                    .withDescription("The number of random write IOs that were misses.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_WRITE_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RANDOM_WRITE_PER_SEC", "Random Write IOPS")
                    .withDescription("The number of write IO commands from a host not identified as part" +
                                 " of a sequential stream.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "RANDOM_WRITE_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("READ_HIT_PER_SEC", "Read Cache Hits Per Second")
                    .withDescription("The number of host read operations performed each second by the group" +
                                 " that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "READ_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("READ_MISS_PER_SEC", "Read Misses Per Second")
                    .withDescription("The number of host read operations performed each second by the group" +
                                 " that were not satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "READ_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("READS", "Read IOPS")
                    .withDescription("The number of host read operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "READS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("RESPONSE_TIME", "Combined Latency")
                    .withDescription("The average time it takes to satisfy IO requests.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "RESPONSE_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_READ_MISS_TIME", "Sampled Average Read Misses Time")
                    .withDescription("The average time that it took the Symmetrix to serve one read miss IO for this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "SAMPLED_AVG_READ_MISS_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_RDF_WRITE_TIME", "Sampled Average RDF Write Time")
                    .withDescription("A summary of the read, write, and average response times for the selected SRDF/S group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "SAMPLED_AVG_RDF_WRITE_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_READ_TIME", "Sampled Average Read Time")
                    .withDescription("The average time that it took the Symmetrix to serve one read IO for this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "SAMPLED_AVG_READ_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_WP_DISCONNECT_TIME", "Sampled Average Wp Disconnect Time")
                    .withDescription("The average time that it took the Symmetrix to serve one write miss IO for this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "SAMPLED_AVG_WP_DISCONNECT_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SAMPLED_AVG_WRITE_TIME", "Sampled Average Write Time")
                    .withDescription("The average time that it took the Symmetrix to serve one write IO for this group.")
                    .withUnits(ExUnoUnit.MILLISECONDS)
                    .asFloat()
                    .withMetadata("api_name", "SAMPLED_AVG_WRITE_TIME")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_READ_HIT_PER_SEC", "Sequential Read Cache Hits Per Second")
                    .withDescription("The number of sequential read operations performed each second by the group" +
                                 " that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SEQ_READ_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_READ_MISS_PER_SEC", "Sequential Read Misses Per Second")
                    .withDescription("The number of sequential read operations performed each second by the group" +
                                 " that were misses.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SEQ_READ_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_READ_PER_SEC", "Sequential Read IOPS")
                    .withDescription("The number of read IO operations performed each second that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SEQ_READ_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_WRITE_HIT_PER_SEC", "Sequential Write Cache Hits Per Second")
                    .withDescription("The number of sequential write operations performed each second by the group" +
                                 " that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SEQ_WRITE_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_WRITE_MISS_PER_SEC", "Sequential Write Misses Per Second")
                    .withDescription("The number of sequential write operations performed each second by the group" +
                                 " that were misses.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SEQ_WRITE_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("SEQ_WRITE_PER_SEC", "Sequential Write IOPS")
                    .withDescription("The number of write IO operations performed each second that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SEQ_WRITE_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITE_MISS_PER_SEC", "Write Misses Per Second")
                    .withDescription("The number of host write operations performed each second by the group" +
                                 " that were not satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "WRITE_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITE_HIT_PER_SEC", "Write Cache Hits Per Second")
                    .withDescription("The number of host write operations performed each second by the group" +
                                 " that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "WRITE_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_MISS_PER_SEC", "Total Misses Per Second")
                    .withDescription("The number of host read/write operations performed each second by the group" +
                                 " that could not be satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "TOTAL_MISS_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_HIT_PER_SEC", "Total Cache Hits Per Second")
                    .withDescription("The number of host read/write operations performed each second by the group" +
                                 " that were immediately satisfied from cache.")
                    .withUnits(ExUnoUnit.PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "TOTAL_HIT_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_BE_REQ_PER_SEC", "Total Back End Requests Per Secondond")
                    .withDescription("The number of read/write requests each second performed by the disk directors to cache.")
                    .withUnits(ExUnoUnit.REQUESTS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "TOTAL_BE_REQ_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("TOTAL_SEQ_IO_PER_SEC", "Total Sequential IOPS")
                    .withDescription("The number of IO operations performed each second that were sequential.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "TOTAL_SEQ_IO_PER_SEC")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("WP", "Writes Pending")
                    .withDescription("The number of tracks currently in write pending mode for the group")
                    .asFloat()
                    .withMetadata("api_name", "WP")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITES", "Write IOPS")
                    .withDescription("The number of host write operations performed each second by the group.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "WRITES")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_READS", "ORM Read IOPS")
                    .withDescription("Number of read requests each second performed directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "ORM_READS")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_MB_READ", "ORM Read Throughput")
                    .withDescription("Number of host MBs read each second directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.MBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "ORM_MB_READ")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("ORM_AVG_READ_SIZE", "ORM Average Read Size")
                    .withDescription("The average rea)d size of the read requests performed directly from disks bypassing the cache.")
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "ORM_AVG_READ_SIZE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("FE_WORKLOAD_SCORE", "Front End Workload Score")
                    .withDescription("A score metric that reflects the contribution of a volume or list of volumes" +
                                 " to front end directors serving their IOs.")
                    .asFloat()
                    .withMetadata("api_name", "FE_WORKLOAD_SCORE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("BE_WORKLOAD_SCORE", "Back End Workload Score")
                    .withDescription("A score metric that reflects the contribution of a volume or list of volumes" +
                                 " to back end directors serving their IOs.")
                    .asFloat()
                    .withMetadata("api_name", "BE_WORKLOAD_SCORE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("DISK_WORKLOAD_SCORE", "Disk Workload Score")
                    .withDescription("A score metric that reflects the contribution of a volume or list of volumes" +
                                 " to disks serving their IOs.")
                    .asFloat()
                    .withMetadata("api_name", "DISK_WORKLOAD_SCORE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("WORKLOAD_SCORE", "Workload Score")
                    .withDescription("A combined score metric that reflects the overall contribution of a volume" +
                                 " or list of volumes to the array.")
                    .asFloat()
                    .withMetadata("api_name", "WORKLOAD_SCORE")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("WRITE_PACED_DELAY", "Write Paced Delay")
                    .withDescription("The total delay in milliseconds that the RDF directors impose on RDF devices" +
                                 " in order to better serve remote IOs.")
                    .asFloat()
                    .withMetadata("api_name", "WRITE_PACED_DELAY")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("AVG_WRITE_PACED_DELAY", "Average Write Paced Delay")
                    .withDescription("The average time in milliseconds that host writes on RDF devices" +
                                 " are delayed by the RDF directors.")
                    .asFloat()
                    .withMetadata("api_name", "AVG_WRITE_PACED_DELAY")
                    .withMetadata("is_performance_metric", "true")
            )
    }
}
