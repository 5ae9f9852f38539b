/*
 * Declares the disk group resource type as constants built with builder chains: two string key
 * metrics, five severity events, resource metadata that names two performance endpoints, and a
 * list of float metrics. Everything sits in a companion object. The events are built first and
 * then passed into the single ResourceDefinition chain held in DEFINITION. Each metric's metadata
 * ties it to the source: api_name gives the field name. Eighteen metrics carry
 * is_performance_metric "true". The last two carry is_aggregate_metric "true" instead, with a
 * calculation_type of max_observed and a calculation_metrics name.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Describes the disk group resource type, identified by symmetrix_id and disk_group_id. Its
 * vmax_version value matches the director's "2,3,P". Unlike the director, it has no separate
 * vmax_v2 endpoints; one pair of performance endpoints serves every listed version.
 */
class DiskGroupDefinition {

    /**
     * Kotlin runs the initializers in this companion from top to bottom. That ordering means the
     * five event vals exist before DEFINITION's chain hands them to withEventDefinitions, so any
     * new event must be declared above DEFINITION. The members are reached as
     * DiskGroupDefinition.INFO_EVENT, DiskGroupDefinition.DEFINITION and so on. They are objects
     * distinct from DirectorDefinition's members of the same names, so an identity check between
     * the two classes' events is false even when the ids match.
     */
    companion object {

        /**
         * Same severity ids and levels as DirectorDefinition: alert maps to critical and emergency
         * maps to fatal. These are separate instances owned by this class.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        /**
         * The five events go to withEventDefinitions in the order info, warning, critical, alert,
         * emergency. This one keeps its name and its level in step through asWarning.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        /**
         * Its level matches its name. The alert event below is the one whose name and level
         * differ.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        /**
         * Both this event and CRITICAL_EVENT end at the critical level, so two of the five share
         * one level. Only their ids, severity_alert_event and severity_critical_event, tell them
         * apart. A lookup by level alone would find two matches in this set.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        /**
         * Only this event of the five is built with asFatal, so it alone carries the fatal level.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * The chain is one expression: two key metrics, the five events, resource metadata, then a
         * second withMetricDefinitions call that starts with SYSTEM_TYPE_DEFINITION. Among the
         * keys, only disk_group_id sets an api_name. The resource api_name DiskGroup is the same
         * segment used in both endpoint paths, and neither path has a {symmetrixId} placeholder.
         * Every later metric is asFloat and none is asProperty. io_density has no unit; by its
         * formula, 600 reads plus 200 writes over 400 GB gives 2.0. combined_iops is described as
         * reads plus writes per second, for example 300 + 200 = 500.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("disk_group", "Disk Group")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                                .withDescription("Symmetrix Id of the array this Disk Group is a part of.")
                                .asString(),
                        MetricDefinition("disk_group_id", "Disk Group ID").asKey()
                                .withDescription("Disk Group ID of this Disk Group.")
                                .asString()
                                .withMetadata("api_name", "diskGroupId")
                )
                .withEventDefinitions(
                        INFO_EVENT,
                        WARNING_EVENT,
                        CRITICAL_EVENT,
                        ALERT_EVENT,
                        EMERGENCY_EVENT
                )
                .withMetadata("api_name", "DiskGroup")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("performance_keys_endpoint", "performance/DiskGroup/keys")
                .withMetadata("metrics_endpoint", "performance/DiskGroup/metrics")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,
                        MetricDefinition("avg_read_size", "Average Read Size")
                                .withDescription("The average number of kilobytes for a single read command.")
                                .withUnits(ExUnoUnit.KBS)
                                .asFloat()
                                .withMetadata("api_name", "AvgReadSize")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("avg_write_size", "Average Write Size")
                                .withDescription("The average number of kilobytes for a single write command.")
                                .withUnits(ExUnoUnit.KBS)
                                .asFloat()
                                .withMetadata("api_name", "AvgWriteSize")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("io_density", "IO Density")
                                .withDescription("The number of BE requests per GB of disk: (BE Reads + BE Writes) / allocated capacity. With FAST moving active extents to higher tiers, this metric is a good indication of success (the IO density on Flash tiers should be higher than the density on SATA tiers.)")
                                .asFloat()
                                .withMetadata("api_name", "IODensity")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("combined_iops", "Combined IOPS")
                                .withDescription("The total number of read and write IOs per second.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "IOs")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("combined_throughput", "Combined Throughput")
                                .withDescription("The total number of MBs per second for the disk group.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MBs")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_throughput", "Read Throughput")
                                .withDescription("The read throughput (MBs) of the disk group per second.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MBReads")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_throughput", "Write Throughput")
                                .withDescription("The write throughput (MBs) of the disk group per second.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MBWritten")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("busy_time", "Busy Time")
                                .withDescription("The percent of time that the disk group is busy serving IOs.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentBusy")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("percent_capacity_free", "Free Capacity")
                                .withDescription("The percent of the disk group capacity that is free.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentCapacityFree")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("percent_capacity_used", "Used Capacity")
                                .withDescription("The percent of the disk group capacity that is allocated.")
                                .withUnits(ExUnoUnit.PERCENT)
                                .asFloat()
                                .withMetadata("api_name", "PercentCapacityUsed")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_iops", "Read IOPS")
                                .withDescription("The number of reads per second for the disk group.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "READS")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("read_latency", "Read Latency")
                                .withDescription("The average time it took the disk group to serve one read command.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "ReadResponseTime")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("combined_latency", "Combined Latency")
                                .withDescription("The average time it took the disk group to service IO.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "ResponseTime")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_latency", "Write Latency")
                                .withDescription("The average time it took the disk group to serve one write command.")
                                .withUnits(ExUnoUnit.MILLISECONDS)
                                .asFloat()
                                .withMetadata("api_name", "WriteResponseTime")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("scsi_commands_per_second", "SCSI Commands Per Second")
                                .withDescription("The total number of read commands, write commands, skip mask commands, verify commands, XOR write commands, and XOR write-read commands performed by the disk group each second.")
                                .withUnits(ExUnoUnit.CALLS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "TotalSCSICommands")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("used_capacity", "Used Disk Capacity")
                                .withDescription("The total capacity allocated for all the disks in the disk group.")
                                .withUnits(ExUnoUnit.GBS)
                                .asFloat()
                                .withMetadata("api_name", "UsedCapacity")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("write_iops", "Write IOPS")
                                .withDescription("The number of writes per second for the disk group.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "WRITES")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("total_disk_capacity", "Total Disk Capacity")
                                .withDescription("The total capacity of all the disks in the disk group.")
                                .withUnits(ExUnoUnit.GBS)
                                .asFloat()
                                .withMetadata("api_name", "TotalCapacity")
                                .withMetadata("is_performance_metric", "true"),
                        MetricDefinition("max_observed_combined_throughput", "Maximum Observed Combined Throughput")
                                .withDescription("Maximum Observed Combined Throughput of the Disk Group.")
                                .withUnits(ExUnoUnit.MBS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_MB_RATE")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed")
                                .withMetadata("calculation_metrics", "MB_RATE"),
                        MetricDefinition("max_observed_combined_iops", "Maximum Observed Combined IOPS")
                                .withDescription("Maximum Observed Combined IOPS of the Disk Group.")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .asFloat()
                                .withMetadata("api_name", "MAX_IO_RATE")
                                .withMetadata("is_aggregate_metric", "true")
                                .withMetadata("calculation_type", "max_observed")
                                .withMetadata("calculation_metrics", "IO_RATE")

                )

    }

}
