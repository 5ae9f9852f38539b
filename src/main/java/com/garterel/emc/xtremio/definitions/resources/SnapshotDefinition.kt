/*
 * Declares, as one shared value, the ResourceDefinition for the XtremIO snapshot resource: the
 * metric definitions that map snapshot fields to typed, unit-tagged and categorised metrics. Each
 * MetricDefinition carries a metadata map whose JSON_NAME entry names the hyphenated field it
 * reads, so the snake_case metric name can differ from the field name; for example,
 * snapshot_group_unique_physical_space reads snapgrp-unique-physical-space. The definitions are
 * passed in three chained withMetricDefinitions calls: the three keys, then ten properties, then
 * the remaining metrics and properties. Further metadata entries give an element index for array
 * fields, the endpoint to query, a unit conversion or string post-processing.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * This class has no constructor arguments, fields or methods of its own. Its only member is
 * DEFINITION in the companion object, reached as SnapshotDefinition.DEFINITION, with no instance
 * ever needed. The resource type and label both come from EmcXtremioConstants (SNAPSHOT_TYPE and
 * SNAPSHOT_LABEL), as do every metadata key and value used below, so changing one of those
 * constants changes this definition without any edit here. Metric names are plain string literals,
 * not constants. A name that is changed here and also used as a literal elsewhere has to be
 * changed in both places.
 */
class SnapshotDefinition {

    /**
     * DEFINITION is built once, when the companion object is initialised, and every reader shares
     * that one instance. The three key entries (guid, sys_id, xms_id) carry no API_ENDPOINT entry,
     * while the later entries name TYPE_ENDPOINT. ARRAY_INDEX picks one element of an array-valued
     * field. ancestor_vol_id and ancestor_vol_name both read ancestor-vol-id, taking elements "0"
     * and "1" respectively, and sys-id and xms-id each take element "0". The four TEBIBYTES
     * metrics also carry CONVERT_UNITS set to KIB_TO_TIB, and only obj_severity carries
     * POST_PROCESS_STRING.
     */
    companion object {

        /**
         * Definition of a Snapshot
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(
            EmcXtremioConstants.SNAPSHOT_TYPE,
            EmcXtremioConstants.SNAPSHOT_LABEL
        ).withMetricDefinitions(

                MetricDefinition("guid", "GUID")
                    .asKey()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "guid"))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("sys_id", "Cluster GUID")
                    .asKey()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID for the related Cluster resource.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "sys-id", EmcXtremioConstants.ARRAY_INDEX to "0"))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("xms_id", "XMS GUID")
                    .asKey()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID for the related XtremIO Management Server resource.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "xms-id", EmcXtremioConstants.ARRAY_INDEX to "0"))
                    .withCategory(ExUnoCategory.DETAILS)

            ).withMetricDefinitions(

                MetricDefinition("small_io_ratio_level", "Small IO Ratio Level")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Event triggered whenever the unaligned-io-ratio level changes.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-io-ratio-level", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("index", "Index")
                    .asProperty()
                    .asInteger()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Snapshot’s index number as defined by the XMS upon its creation (a unique positive number).")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "index", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("certainty", "Certainty")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Indicates confidence that the XMS and the cluster are synchronized. Value changes from OK if a request is sent while the XMS is unable to determine the success of the request.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "certainty", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("unaligned_io_ratio_level", "Unaligned IO Ratio Level")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Event triggered whenever the unaligned-io-ratio level changes.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-io-ratio-level", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("created_from_volume", "Created From Volume")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("This parameter contains the snapped_object Volume name, as it was at the Snapshot’s creation time, or null when the Volume was not created from a Snapshot. The string remains unchanged when the ancestor is renamed, deleted or reassigned.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "created-from-volume", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("naa_name", "NAA Name")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Snapshot’s WWN/NAA name, globally unique and unique over time, set by the XMS (or by cluster) once a LUN is mapped to the Snapshot for the first time.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "naa-name", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("vol_type", "Volume Type")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Denotes the Volume type. Possible values are 'regular' or 'readonly'.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "vol-type", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("snapshot_type", "Snapshot Type")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("A Snapshot is regular (default) or readonly.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "snapshot-type", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("vol_access", "Volume Access")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Denotes the host access configuration. Possible values are 'no_access', 'read_access', or 'writes_access'.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "vol-access", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("creation_time", "Creation Time")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Snapshot’s creation timestamp.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "creation-time", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS)

            ).withMetricDefinitions(

                MetricDefinition("acc_num_of_wr", "Accumulated Write Operation Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS)
                    .withDescription("Accumulative number of write operations having occurred during the Snapshot’s lifespan.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-num-of-wr", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("acc_num_of_small_wr", "Accumulated Small Write Operation Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS)
                    .withDescription("Accumulated number of small writes input/output operations recursively contained by this Snapshot")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-num-of-small-wr", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("bw", "Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Total real-time read and write bandwidth in MB per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("wr_bw", "Write Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Total real-time write bandwidth in MB per second")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "wr-bw",EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("acc_size_of_wr", "Accumulated Size of Write")
                    .asFloat()
                    .withUnits(ExUnoUnit.TEBIBYTES)
                    .withDescription("Accumulative capacity size of write operations having occurred during the Snapshot's lifespan.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-size-of-wr", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("obj_severity", "Object Severity")
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Snapshot’s severity, based on severity level of current Alerts (Alerts still uncleared) for this Snapshot. Possible values are 'clear', 'information', 'minor', 'major', and 'critical'.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "obj-severity", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION))
                    .withCategory(ExUnoCategory.STATUS),

                MetricDefinition("rd_iops", "Read IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Total read real-time input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "rd-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("small_wr_iops", "Small Write IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Current IOPS of small write input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-wr-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("avg_latency", "Average Latency")
                    .asFloat()
                    .withUnits(ExUnoUnit.MICROSECONDS)
                    .withDescription("Total real-time average latency of read and write operations.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "avg-latency", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("small_io_ratio", "Small IO Ratio")
                    .asFloat()
                    .withUnits(ExUnoUnit.PERCENT)
                    .withDescription("The accumulated number of unaligned I/O divided by the total accumulated number of I/Os to the Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-io-ratio", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("alignment_offset", "Alignment Offset")
                    .asInteger()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The alignment offset range is between 0-15.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "alignment-offset", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("vol_size", "Volume Size")
                    .asFloat()
                    .withUnits(ExUnoUnit.TEBIBYTES)
                    .withDescription("Total provisioned capacity. Snapshot KB size as exposed to Initiators.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "vol-size", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("small_wr_bw", "Small Write Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Snapshot’s small write bandwidth.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-wr-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("logical_space_in_use", "Logical Space In Use")
                    .asFloat()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The total used Volume/ Snapshot capacity in all clusters managed by the XMS.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "logical-space-in-use", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("acc_num_of_rd", "Accumulated Read Operation Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS)
                    .withDescription("Total accumulative number of read operations having occurred during the Volume’s lifespan.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-num-of-rd", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("small_bw", "Small Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Current bandwidth of small input/output operations, addressed at the Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("rd_latency", "Read Latency")
                    .asFloat()
                    .withUnits(ExUnoUnit.MICROSECONDS)
                    .withDescription("Total real-time average latency of read operations.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "rd-latency", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("unaligned_wr_bw", "Unaligned Write Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Current bandwidth of unaligned write input/output operations")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-wr-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("wr_iops", "Write IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Total write real-time input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "wr-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("unaligned_wr_iops", "Unaligned Write IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Current IOPS of unaligned write input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-wr-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("acc_num_of_unaligned_wr", "Accumulated Unaligned Write Operation Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS)
                    .withDescription("Cluster’s total number of accumulated unaligned writes.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-num-of-unaligned-wr", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("ancestor_vol_id", "Volume Snapshot Source Index Number")
                    .asString()
                    .asProperty()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Holds the Volume Snapshot source index number for the Snapshot. This parameter points to an object from which the Snapshot was created, providing that the 'ancestor' object is not deleted, or that create-snapshot-and-reassign was not applied.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "ancestor-vol-id", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.ARRAY_INDEX to "0"))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("ancestor_vol_name", "Volume Snapshot Source Name")
                    .asString()
                    .asProperty()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Name of the parent Volume of this Snapshot. This parameter points to an object from which the Snapshot was created, providing that the 'ancestor' object is not deleted, or that create-snapshot-and-reassign was not applied.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "ancestor-vol-id", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.ARRAY_INDEX to "1"))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("small_rd_bw", "Small Read Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Current bandwidth of small input/output operations, addressed at the Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-rd-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("unaligned_bw", "Unaligned Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Current IOPS of unaligned bandwidth input/output operations.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("iops", "IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Snapshot 's total read and write real-time input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("small_iops", "Small IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Current IOPS of small input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("acc_size_of_rd", "Accumulated Size of Read")
                    .asFloat()
                    .withUnits(ExUnoUnit.TEBIBYTES)
                    .withDescription("Accumulative capacity KB size of read operations having occurred during the Snapshot’s lifespan.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-size-of-rd", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("unaligned_rd_iops", "Unaligned Read IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Current IOPS of unaligned read input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-rd-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("num_of_dest_snaps", "Destination Snapshot Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Number of Snapshots directly Snapshotted from this Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "num-of-dest-snaps", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("acc_num_of_small_rd", "Accumulated Small Read Operation Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS)
                    .withDescription("Accumulated number of small reads input/output operations for the Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-num-of-small-rd", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("num_of_lun_mappings", "LUN Mapping Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Number of LUN mappings defined for this Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "num-of-lun-mappings", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("small_io_alerts", "Small IO Alerts")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("When Volume parameter of small_io_alerts is set to 'disabled' (default), no Alerts are sent for a high number of small I/Os.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-io-alerts", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("unaligned_iops", "Unaligned IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Unaligned input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("vaai_tp_alerts", "VAAI Thin Provisioning Alerts")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The VAAI Soft Limit warning for this Volume is reported when monitoring is enabled. The threshold is a cluster-wide value as configured in the cluster vaai_tp_limit. The default is disabled.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "vaai-tp-alerts", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("unaligned_io_alerts", "Unaligned IO Alerts")
                    .asProperty()
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("When this Snapshot parameter is set to disabled (default), no Alerts are sent for high numbers of unaligned.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-io-alerts", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("small_rd_iops", "Small Read IOPS")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .withDescription("Current IOPS of small read input/output operations per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "small-rd-iops", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("acc_num_of_unaligned_rd", "Accumulated Unaligned Read Operation Count")
                    .asFloat()
                    .withUnits(ExUnoUnit.OPS)
                    .withDescription("Snapshot’s accumulated number of I/Os since adding the Initiator.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "acc-num-of-unaligned-rd", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("rd_bw", "Read Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Total real-time read bandwidth in MB per second.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "rd-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("lb_size", "Lb Size")
                    .asFloat()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The 'sector size' (LB size) of the Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "lb-size", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("unaligned_rd_bw", "Unaligned Read Throughput")
                    .asFloat()
                    .withUnits(ExUnoUnit.KBS_PER_SECOND)
                    .withDescription("Current bandwidth of unaligned read input/output operations.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-rd-bw", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("snapshot_group_unique_physical_space", "Snapshot Group Unique Physical Space")
                    .asFloat()
                    .withUnits(ExUnoUnit.TEBIBYTES)
                    .withDescription("The minimum amount of physical capacity that will be reclaimed if the SnapshotGroup (VSG) is deleted.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "snapgrp-unique-physical-space", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT, EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("unaligned_io_ratio", "Unaligned IO Ratio")
                    .asFloat()
                    .withUnits(ExUnoUnit.PERCENT)
                    .withDescription("Accumulated number of unaligned I/O divided by the total accumulated number of I/Os to the Snapshot.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "unaligned-io-ratio", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK),

                MetricDefinition("wr_latency", "Write Latency")
                    .asFloat()
                    .withUnits(ExUnoUnit.MICROSECONDS)
                    .withDescription("Total real-time average latency of write operations.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "wr-latency", EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DISK)

            )

    }

}
