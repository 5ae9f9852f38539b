/*
 * Declares, as one static value, the full set of metrics and events that describe a storage
 * volume. Each metric is built through a chain of builder calls that set its kind (key or
 * property), its value type, its unit, its description, its category and a metadata map. In that
 * map, JSON_NAME holds the hyphenated source field name (metric "vol_size" reads "vol-size").
 * Other entries add an endpoint, an array position, string post-processing or a unit conversion.
 * Four metric groups are added one after another, and nine named event definitions follow at the
 * end.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.CALCULATED
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_UNITS
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KB_TO_GB
import com.garterel.emc.xtremio.EmcXtremioConstants.KIB_TO_TIB
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.VOLUME_LABEL
import com.garterel.emc.xtremio.EmcXtremioConstants.VOLUME_TYPE
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Has no members of its own and is never instantiated for its data; it exists only to hold the
 * companion object, so the definition is referred to by the class name.
 */
class VolumeDefinition {
    /**
     * Placing the definition in a companion object lets callers write VolumeDefinition.DEFINITION
     * without creating an instance. The value is built once, when the companion is first
     * initialized, and the same object is handed to every caller afterwards.
     */
    companion object {

        /**
         * The chain adds metrics in four groups. The first group is the two keys, guid and sys_id,
         * which carry no API_ENDPOINT entry. The second is descriptive and status properties, plus
         * vol_size. The third is counters and rates. The last is read_write_ratio, which is set
         * through the two-argument withMetadata(API_ENDPOINT, CALCULATED) and has no JSON_NAME.
         * Where ARRAY_INDEX appears (sys_id, snapgrp_id, ancestor_vol_id), its value is the string
         * "0". Byte values pair a conversion with a matching unit: KIB_TO_TIB goes with TEBIBYTES
         * (vol_size, logical_space_in_use), and KB_TO_GB goes with GBS (acc_size_of_rd,
         * acc_size_of_wr). Every metric id in the chain is distinct.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(
                VOLUME_TYPE,
                VOLUME_LABEL)
                .withMetricDefinitions(
                        MetricDefinition("guid", "GUID")
                                .asKey()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The GUID of the volume.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "guid"))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sys_id", "Cluster GUID")
                                .asKey()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The GUID of the cluster containing the volume.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "sys-id",
                                        ARRAY_INDEX to "0"))
                                .withCategory(ExUnoCategory.DETAILS)
                )
                .withMetricDefinitions(
                        MetricDefinition("created_from_volume", "Created From Volume")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("This parameter contains the snapped_object Volume name, as it was at the " +
                                        "Snapshot’s creation time, or null when the Volume was not created from a Snapshot." +
                                        " The string remains unchanged when the ancestor is renamed, deleted or reassigned.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "created-from-volume",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("index", "Index")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Volume’s index number as defined by the XMS upon its creation " +
                                        "(a unique positive number)")
                                .withMetadata(mapOf(
                                        JSON_NAME to "index",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("lb_size", "LB Size")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The \"sector size\" (LB size) of the Volume")
                                .withMetadata(mapOf(
                                        JSON_NAME to "lb-size",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("naa_name", "NAA Name")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .asExternalReferenceToParent()
                                .withDescription("Volume’s WWN/NAA name, globally unique and unique over time, set" +
                                        " by the XMS (or by cluster) once a LUN is mapped to the Volume for the first time")
                                .withMetadata(mapOf(
                                        JSON_NAME to "naa-name",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("snapgrp_id", "Snapshot Group ID")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The Volume Snapshot Group (VSG) Index")
                                .withMetadata(mapOf(
                                        JSON_NAME to "snapgrp-id",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        ARRAY_INDEX to "0"))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("snapshot_type", "Snapshot Type")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The Snapshot is regular (default) or readonly.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "snapshot-type",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("unaligned_io_alerts", "Unaligned IO Alerts")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("When this Volume parameter is set to disabled (default), no Alerts " +
                                        "are sent for a high number of unaligned I/Os.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-io-alerts",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("vaai_tp_alerts", "VAAI Thin Provisioning Alerts")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The VAAI Soft Limit warning for this Volume is reported when " +
                                        "monitoring is enabled. The threshold is a cluster-wide value " +
                                        "as configured in the cluster vaai_tp_limit. The default is disabled.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "vaai-tp-alerts",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("vol_access", "Volume Access")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Denotes the type of volume and its accessibility.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "vol-access",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("vol_type", "Volume Type")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Denotes the Volume type. Values: [regular or readonly]")
                                .withMetadata(mapOf(
                                        JSON_NAME to "vol-type",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("small_io_ratio_level", "Small IO Ratio Level")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Event triggered whenever the unaligned-io-ratio level changes")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-io-ratio-level",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("unaligned_io_ratio_level", "Unaligned IO Ratio Level")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Event triggered whenever the unaligned-io-ratio level changes")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-io-ratio-level",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("vol_size", "Volume Size")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Total provisioned capacity. Volume KB size as exposed to " +
                                        "Initiators")
                                .withMetadata(mapOf(
                                        JSON_NAME to "vol-size",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        CONVERT_UNITS to KIB_TO_TIB))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("certainty", "Certainty")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Indicates confidence that the XMS and the cluster are " +
                                        "synchronized. The value changes from OK if a request is sent " +
                                        "while the XMS is unable to determine the success of the request.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "certainty",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to KNOWN_ENUMERATION))
                                .withCategory(ExUnoCategory.STATUS)
                )
                .withMetricDefinitions(
                        MetricDefinition("acc_num_of_rd", "Accumulated Read Operation Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Total accumulative number of read operations having occurred " +
                                        "during the Volume’s lifespan")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-num-of-rd",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_num_of_small_rd", "Accumulated Small Read Operation Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Accumulated number of small reads input/output operations of the Volume")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-num-of-small-rd",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_num_of_small_wr", "Accumulated Small Write Operation Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Accumulated number of small writes input/output operations " +
                                        "recursively contained by this Volume")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-num-of-small-wr",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_num_of_unaligned_rd", "Accumulated Unaligned Read Operation Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Volume’s accumulated number of I/Os since adding an Initiator.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-num-of-unaligned-rd",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_num_of_unaligned_wr", "Accumulated Unaligned Write Operation Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Cluster’s total number of accumulated unaligned writes")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-num-of-unaligned-wr",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_num_of_wr", "Accumulated Write Operation Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Accumulative number of write operations having occurred" +
                                        " during the Volume’s lifespan")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-num-of-wr",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_size_of_rd", "Accumulated Size of Read")
                                .asFloat()
                                .withUnits(ExUnoUnit.GBS)
                                .withDescription("Accumulative capacity KB size of read operations having occurred" +
                                        " during the Volume’s lifespan")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-size-of-rd",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        CONVERT_UNITS to KB_TO_GB))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("acc_size_of_wr", "Accumulated Size of Write")
                                .asFloat()
                                .withUnits(ExUnoUnit.GBS)
                                .withDescription("Accumulative capacity KB size of write operations having occurred" +
                                        " during the Volume's lifespan")
                                .withMetadata(mapOf(
                                        JSON_NAME to "acc-size-of-wr",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        CONVERT_UNITS to KB_TO_GB))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("alignment_offset", "Alignment Offset")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The alignment offset range(between 0-15).")
                                .withMetadata(mapOf(
                                        JSON_NAME to "alignment-offset",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_dest_snaps", "Destination Snapshot Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of Volumes directly Snapshotted from this Volume")
                                .withMetadata(mapOf(
                                        JSON_NAME to "num-of-dest-snaps",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_lun_mappings", "LUN Mapping Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of LUN mappings defined for this Volume")
                                .withMetadata(mapOf(
                                        JSON_NAME to "num-of-lun-mappings",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("obj_severity", "Object Severity")
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Volume’s severity, based on severity level of current Alerts " +
                                        "(Alerts still uncleared) for this Volume")
                                .withMetadata(mapOf(
                                        JSON_NAME to "obj-severity",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        POST_PROCESS_STRING to KNOWN_ENUMERATION))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("avg_latency", "Average Latency")
                                .asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency")
                                .withMetadata(mapOf(
                                        JSON_NAME to "avg-latency",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw", "Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops", "IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("logical_space_in_use", "Logical Space In Use")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Logical Space In Use")
                                .withMetadata(mapOf(
                                        JSON_NAME to "logical-space-in-use",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        CONVERT_UNITS to KIB_TO_TIB))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw", "Read Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "rd-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops", "Read IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "rd-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency", "Read Latency")
                                .asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency")
                                .withMetadata(mapOf(
                                        JSON_NAME to "rd-latency",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_bw", "Small Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Small Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_io_ratio", "Small IO Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Small IO Ratio")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-io-ratio",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_iops", "Small IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Small IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ancestor_vol_id", "Volume Snapshot Source Index Number")
                                .asString()
                                .asProperty()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Holds the Volume Snapshot source index number for the Snapshot." +
                                        " This parameter points to an object from which the Snapshot was created, " +
                                        "providing that the 'ancestor' object is not deleted, or that " +
                                        "create-snapshot-and-reassign was not applied.")
                                .withMetadata(mapOf(
                                        JSON_NAME to "ancestor-vol-id",
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        ARRAY_INDEX to "0"))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("small_rd_bw", "Small Read Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Small Read Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-rd-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_rd_iops", "Small Read IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Small Read IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-rd-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_wr_bw", "Small Write Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Small Write Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-wr-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_wr_iops", "Small Write IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Small Write IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "small-wr-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_bw", "Unaligned Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Unaligned Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_io_ratio", "Unaligned IO Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Unaligned IO Ratio")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-io-ratio",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_iops", "Unaligned IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Unaligned IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_rd_bw", "Unaligned Read Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Unaligned Read Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-rd-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_rd_iops", "Unaligned Read IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Unaligned Read IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-rd-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_wr_bw", "Unaligned Write Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Unaligned Write Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-wr-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_wr_iops", "Unaligned Write IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Unaligned Write IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "unaligned-wr-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw", "Write Throughput")
                                .asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput")
                                .withMetadata(mapOf(
                                        JSON_NAME to "wr-bw",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops", "Write IOPS")
                                .asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS")
                                .withMetadata(mapOf(
                                        JSON_NAME to "wr-iops",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency", "Write Latency")
                                .asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency")
                                .withMetadata(mapOf(
                                        JSON_NAME to "wr-latency",
                                        API_ENDPOINT to TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK)
                )
                .withMetricDefinitions(
                        MetricDefinition("read_write_ratio", "Read / Write Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The ratio of read to write IOPS.")
                                .withMetadata(API_ENDPOINT, CALCULATED)
                                .withCategory(ExUnoCategory.DISK)
                )
                .withEventDefinitions(
                        EventDefinition("alert_def_small_io_ratio_high", "Small I/O Ratio High"),
                        EventDefinition("alert_def_small_io_ratio_low", "Small I/O Ratio Low"),
                        EventDefinition("alert_def_small_io_ratio_medium", "Small I/O Ratio Medium"),
                        EventDefinition("alert_def_unalign_io_ratio_high", "Un-align I/O Ratio High"),
                        EventDefinition("alert_def_unalign_io_ratio_low", "Un-align I/O Ratio Low"),
                        EventDefinition("alert_def_unalign_io_ratio_medium", "Un-align I/O Ratio Medium"),
                        EventDefinition("alert_def_vol_add_pending", "Volume Add Pending"),
                        EventDefinition("alert_def_volume_modify_pending", "Volume Modify Pending"),
                        EventDefinition("alert_def_volume_remove_pending", "Volume Remove Pending")
                )
    }
}
