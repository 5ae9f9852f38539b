/*
 * Builds the single resource definition for a data protection group by chaining builder calls on
 * one ResourceDefinition, ending with its event definitions. Each metric's metadata map names the
 * endpoint it is read from and its JSON field. Some metrics also carry a string post-processing
 * step (capitalising or a known enumeration) or a unit conversion. Metrics come in groups by role:
 * keys, then properties, then other values from the type endpoint, then values from the
 * performance endpoint, then metrics marked CALCULATED, which name no JSON field. The finished
 * definition is the only state in the file and is exposed as one shared value on the companion
 * object.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.CALCULATED
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_UNITS
import com.garterel.emc.xtremio.EmcXtremioConstants.DATA_PROTECTION_GROUP_LABEL
import com.garterel.emc.xtremio.EmcXtremioConstants.DATA_PROTECTION_GROUP_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KIB_TO_TIB
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.PERFORMANCE_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit.KBS_PER_SECOND
import com.garterel.exuno.common.ExUnoUnit.OPS_PER_SECOND
import com.garterel.exuno.common.ExUnoUnit.PERCENT
import com.garterel.exuno.common.ExUnoUnit.TEBIBYTES
import com.garterel.exuno.common.ExUnoUnit.UNITLESS
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Serves only as the holder of the companion object; the class body declares nothing else, so an
 * instance of it carries no data and callers reach the definition through
 * DataProtectionGroupDefinition.DEFINITION.
 */
class DataProtectionGroupDefinition {

    /**
     * Kotlin initialises a companion property once, when the class is first loaded, so the whole
     * builder chain runs a single time and every reader shares the same DEFINITION. As a val it
     * cannot be reassigned, but this says nothing about whether ResourceDefinition itself can be
     * changed after it is built.
     */
    companion object {
        /**
         * The first group uses asKey() and the second asProperty(); the later groups use neither
         * and only set a value type. Type-endpoint fields use hyphenated JSON names, for example
         * "num-of-ssds" for num_of_ssds. Performance-endpoint fields reuse the metric key as the
         * JSON name, for example "rd_iops_4kb". Size metrics pair CONVERT_UNITS with KIB_TO_TIB
         * while declaring TEBIBYTES as their unit. The CALCULATED metrics use the two-argument
         * withMetadata form and give no JSON_NAME. Event definitions carry only a key and a label,
         * so when adding a metric or event, keep the key unique and match the JSON name to the API
         * field.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(DATA_PROTECTION_GROUP_TYPE, DATA_PROTECTION_GROUP_LABEL)
                .withMetricDefinitions(
                        MetricDefinition("guid", "GUID")
                                .asKey().asString()
                                .withUnits(UNITLESS)
                                .withDescription("The GUID of the DPG.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "guid"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("brick_id", "X-Brick GUID")
                                .asKey().asString()
                                .withUnits(UNITLESS)
                                .withDescription("The GUID of the parent X-Brick.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "brick-id",
                                        ARRAY_INDEX to "0"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sys_id", "Cluster GUID")
                                .asKey().asString()
                                .withUnits(UNITLESS)
                                .withDescription("GUID for the related Cluster resource.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "sys-id",
                                        "array_index" to "0"
                                )).withCategory(ExUnoCategory.DETAILS)
                ).withMetricDefinitions(
                        MetricDefinition("index", "Index")
                                .asProperty().asInteger()
                                .withUnits(UNITLESS)
                                .withDescription("DPG’s index number as defined by the XMS upon its creation (a unique positive number).")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "index"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("integrating_slot_num", "Integrating Slot Number")
                                .asProperty().asInteger()
                                .withUnits(UNITLESS)
                                .withDescription("Slot currently undergoing processing. The value is 0 when no specific Slot is undergoing processing.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "integrating-slot-num"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_nodes", "Node Count")
                                .asProperty().asInteger()
                                .withUnits(UNITLESS)
                                .withDescription("DPG’s total number of Storage Controllers.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "num-of-nodes"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_ssds", "SSD Count")
                                .asProperty().asInteger()
                                .withUnits(UNITLESS)
                                .withDescription("DPG’s total number of the SSDs.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "num-of-ssds"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("proactive_metadata_loading", "Proactive Metadata Loading")
                                .asProperty().asBoolean()
                                .withUnits(UNITLESS)
                                .withDescription("This Boolean property reflects whether the cluster performs proactive loading of the metadata (property returns true). This may happen after the cluster is started or recovers from an extreme situation. At this stage, there may be performance degradation.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "proactive-metadata-loading"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("protection_state", "Protection State")
                                .asProperty().asString()
                                .withUnits(UNITLESS)
                                .withDescription("DPG’s protection state. If the DPG is currently under initial configuration, the parameter is initializing.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "protection-state",
                                        POST_PROCESS_STRING to CAPITALIZE
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("rebuild_in_progress", "Rebuild In Progress")
                                .asProperty().asString()
                                .withUnits(UNITLESS)
                                .withDescription("Indicates if the DPG currently performs a rebuild, and its progress.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "rebuild-in-progress",
                                        POST_PROCESS_STRING to CAPITALIZE
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("rebuild_prevention_reason", "Rebuild Prevention Reason")
                                .asProperty().asString()
                                .withUnits(UNITLESS)
                                .withDescription("When an DPG enters a degraded state (either single or dual failure), a rebuild is generally initiated. However, conditions may prevent the rebuild. The parameter includes the reason for rebuild prevention.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "rebuild-prevention-reason",
                                        POST_PROCESS_STRING to CAPITALIZE
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("rg_ud_ssd_space_levels", "Physical Space Levels")
                                .asProperty().asString()
                                .withUnits(UNITLESS)
                                .withDescription("DPG physical space levels. Events are triggered for any change in this parameter.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "rg-ud-ssd-space-levels",
                                        POST_PROCESS_STRING to CAPITALIZE
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ssd_preparation_in_progress", "SSD Preparation In Progress")
                                .asProperty().asString()
                                .withUnits(UNITLESS)
                                .withDescription("The current state of the SSD preparation.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "ssd-preparation-in-progress",
                                        POST_PROCESS_STRING to CAPITALIZE
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("ssd_size", "SSD Size")
                                .asProperty().asFloat()
                                .withUnits(TEBIBYTES)
                                .withDescription("DPG’s overall size of unfailed SSDs.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "ssd-size",
                                        CONVERT_UNITS to KIB_TO_TIB
                                )).withCategory(ExUnoCategory.DISK)
                ).withMetricDefinitions(
                        MetricDefinition("available_rebuilds", "Available Rebuilds")
                                .asFloat()
                                .withUnits(UNITLESS)
                                .withDescription("Number of available rebuilds the DPG can currently perform.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "available-rebuilds"
                                )).withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("obj_severity", "Object Severity")
                                .asString()
                                .withUnits(UNITLESS)
                                .withDescription("DPG’s severity, based on severity level of current Alerts (Alerts still uncleared) for this DPG. Possible values are 'clear', 'information', 'minor', 'major', or 'critical'.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "obj-severity",
                                        POST_PROCESS_STRING to KNOWN_ENUMERATION
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("rebalance_progress", "Rebalance Progress")
                                .asInteger()
                                .withUnits(PERCENT)
                                .withDescription("Shows the progress of a DPG rebalance.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "rebalance-progress"
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("rebuild_progress", "Rebuild Progress")
                                .asInteger()
                                .withUnits(PERCENT)
                                .withDescription("The rebuild progress status.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "rebuild-progress"
                                )).withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("rg_ud_ssd_percent_free_space", "Physical Percent Free Space")
                                .asInteger()
                                .withUnits(PERCENT)
                                .withDescription("DPG's percentage of free physical space.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "rg-ud-ssd-percent-free-space"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ssd_preparation_progress", "SSD Preparation Progress")
                                .asInteger()
                                .withUnits(PERCENT)
                                .withDescription("Indicates if the DPG is currently performing an SSD preparation, and its progress.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "ssd-preparation-progress"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ud_ssd_space", "Physical Space")
                                .asFloat()
                                .withUnits(TEBIBYTES)
                                .withDescription("Total physical space on the SSDs.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "ud-ssd-space",
                                        CONVERT_UNITS to KIB_TO_TIB
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ud_ssd_space_in_use", "Physical Space In Use")
                                .asFloat()
                                .withUnits(TEBIBYTES)
                                .withDescription("Reports how much of physical space of the DPG is currently in use.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "ud-ssd-space-in-use",
                                        CONVERT_UNITS to KIB_TO_TIB
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("useful_ssd_space", "Useful SSD Space")
                                .asFloat()
                                .withUnits(TEBIBYTES)
                                .withDescription("DPG’s total amount of useful SSD space over all unfailed SSDs, for this DPG.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to TYPE_ENDPOINT,
                                        JSON_NAME to "useful-ssd-space",
                                        CONVERT_UNITS to KIB_TO_TIB
                                )).withCategory(ExUnoCategory.DISK)
                ).withMetricDefinitions(
                        MetricDefinition("rd_bw", "Read Throughput")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read Throughput")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_128kb", "Read Throughput 128KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 128KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_128kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_16kb", "Read Throughput 16KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 16KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_16kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_1kb", "Read Throughput 1KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 1KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_1kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_1mb", "Read Throughput 1MB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 1MB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_256kb", "Read Throughput 256KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 256KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_256kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_2kb", "Read Throughput 2KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 2KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_2kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_32kb", "Read Throughput 32KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 32KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_32kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_4kb", "Read Throughput 4KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 4KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_4kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_512b", "Read Throughput 512B")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 512B reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_512b"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_512kb", "Read Throughput 512KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 512KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_512kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_64kb", "Read Throughput 64KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 64KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_64kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_8kb", "Read Throughput 8KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for 8KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_8kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_by_block", "Read Throughput By Block")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for block reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_by_block"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_gt1mb", "Read Throughput Greater Than 1MB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Read throughput for reads greater than a megabyte.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_bw_gt1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops", "Read IOPS")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_128kb", "Read IOPS 128KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 128KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_128kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_16kb", "Read IOPS 16KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 16KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_16kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_1kb", "Read IOPS 1KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 1KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_1kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_1mb", "Read IOPS 1MB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 1MB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_256kb", "Read IOPS 256KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 256KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_256kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_2kb", "Read IOPS 2KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 2KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_2kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_32kb", "Read IOPS 32KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 32KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_32kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_4kb", "Read IOPS 4KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 4KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_4kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_512b", "Read IOPS 512B")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 512B reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_512b"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_512kb", "Read IOPS 512KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 512KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_512kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_64kb", "Read IOPS 64KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 64KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_64kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_8kb", "Read IOPS 8KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for 8KB reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_8kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_by_block", "Read IOPS By Block")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for block reads.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_by_block"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_gt1mb", "Read IOPS Greater Than 1MB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Read IOPS for reads greater than one megabyte.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "rd_iops_gt1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw", "Write Throughput")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_128kb", "Write Throughput 128KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 128KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_128kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_16kb", "Write Throughput 16KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 16KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_16kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_1kb", "Write Throughput 1KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 1KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_1kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_1mb", "Write Throughput 1MB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 1MB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_256kb", "Write Throughput 256KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 256KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_256kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_2kb", "Write Throughput 2KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 2KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_2kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_32kb", "Write Throughput 32KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 32KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_32kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_4kb", "Write Throughput 4KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 4KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_4kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_512b", "Write Throughput 512B")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 512B writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_512b"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_512kb", "Write Throughput 512KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for ____ writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_512kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_64kb", "Write Throughput 64KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 64KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_64kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_8kb", "Write Throughput 8KB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for 8KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_8kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_by_block", "Write Throughput By Block")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for block writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_by_block"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_gt1mb", "Write Throughput Greater Than 1MB")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Write throughput for writes greater than one megabyte.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_bw_gt1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops", "Write IOPS")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_128kb", "Write IOPS 128KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 128KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_128kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_16kb", "Write IOPS 16KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 16KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_16kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_1kb", "Write IOPS 1KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 1KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_1kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_1mb", "Write IOPS 1MB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 1MB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_1mb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_256kb", "Write IOPS 256KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 256KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_256kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_2kb", "Write IOPS 2KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 2KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_2kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_32kb", "Write IOPS 32KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 32KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_32kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_4kb", "Write IOPS 4KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 4KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_4kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_512b", "Write IOPS 512B")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 512B writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_512b"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_512kb", "Write IOPS 512KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 512KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_512kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_64kb", "Write IOPS 64KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 64KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_64kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_8kb", "Write IOPS 8KB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for 8KB writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_8kb"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_by_block", "Write IOPS By Block")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for block writes.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_by_block"
                                )).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_gt1mb", "Write IOPS Greater Than 1MB")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("Write IOPS for writes grater than one megabyte.")
                                .withMetadata(mapOf(
                                        API_ENDPOINT to PERFORMANCE_ENDPOINT,
                                        JSON_NAME to "wr_iops_gt1mb"
                                )).withCategory(ExUnoCategory.DISK)
                ).withMetricDefinitions(
                        MetricDefinition("bw", "Throughput")
                                .asFloat()
                                .withUnits(KBS_PER_SECOND)
                                .withDescription("Total Throughput(read + write)").withMetadata(API_ENDPOINT, CALCULATED).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops", "IOPS")
                                .asFloat()
                                .withUnits(OPS_PER_SECOND)
                                .withDescription("IOPS").withMetadata(API_ENDPOINT, CALCULATED).withCategory(ExUnoCategory.DISK),
                        MetricDefinition("read_write_ratio", "Read / Write Ratio")
                                .asFloat()
                                .withUnits(UNITLESS)
                                .withDescription("The ratio of read to write IOPS.").withMetadata(API_ENDPOINT,
                                        CALCULATED).withCategory(ExUnoCategory.DISK)
                ).withEventDefinitions(
                        EventDefinition("alert_def_20_to_40_done", "RaidGroup Prepare 20 To 40 Percent Done"),
                        EventDefinition("alert_def_prepare_0_to_20_done", "RaidGroup Prepare 0 To 20 Percent Done"),
                        EventDefinition("alert_def_prepare_40_to_60_done", "RaidGroup Prepare 40 To 60 Percent Done"),
                        EventDefinition("alert_def_prepare_60_to_80_done", "RaidGroup  Prepare 60 To 80 Percent Done"),
                        EventDefinition("alert_def_prepare_99_done", "RaidGroup Prepare 99 Percent Done"),
                        EventDefinition("alert_def_rebuild_0_to_20_done", "RaidGroup Rebuild 0 To 20 Percent Done"),
                        EventDefinition("alert_def_rebuild_20_to_40_done", "RaidGroup Rebuild 20 To 40 Percent Done"),
                        EventDefinition("alert_def_rebuild_40_to_60_done", "RaidGroup Rebuild 40 To 60 Percent Done"),
                        EventDefinition("alert_def_rebuild_60_to_80_done", "RaidGroup Rebuild 60 To 80 Percent Done"),
                        EventDefinition("alert_def_rebuild_99_done", "RaidGroup Rebuild 99 Percent Done"),
                        EventDefinition("alert_def_rg_degraded", "RaidGroup Degraded"),
                        EventDefinition("alert_def_rg_double_degrade", "RaidGroup Double Degrade"),
                        EventDefinition("alert_def_rg_dual_failure", "RaidGroup Dual Failure"),
                        EventDefinition("alert_def_rg_error", "RaidGroup Error"),
                        EventDefinition("alert_def_rg_limited_ud_ssd_space", "RaidGroup Limited Physical Capacity"),
                        EventDefinition("alert_def_rg_low_on_available_rebuilds", "RaidGroup Is Low On Available Rebuilds"),
                        EventDefinition("alert_def_rg_no_available_rebuilds", "RaidGroup Has No Available Rebuilds"),
                        EventDefinition("alert_def_rg_no_free_ud_ssd_space", "RaidGroup Has No Free Physical Capacity"),
                        EventDefinition("alert_def_rg_very_limited_ud_ssd_space", "RaidGroup Has Very Limited Physical Capacity")
                )
    }

}
