package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds nothing but the companion object, so there is no reason to create an instance. Reference
 * DiskArrayEnclosureDefinition.DEFINITION directly. The resource type name and label come from
 * EmcXtremioConstants.DAE_TYPE and DAE_LABEL, so a change there changes how this resource is named
 * everywhere those constants are used.
 */
class DiskArrayEnclosureDefinition {
    /**
     * DEFINITION lives in the companion object, so it is built once when the companion is first
     * initialised and then shared by every caller. Any code that reads it sees the same
     * ResourceDefinition instance for the life of the class loader.
     */
    companion object {
        val DEFINITION = ResourceDefinition(
                resourceTypeName = EmcXtremioConstants.DAE_TYPE,
                resourceLabel = EmcXtremioConstants.DAE_LABEL
        ).withMetricDefinitions(
                MetricDefinition(
                        ref = "guid",
                        name = "GUID"
                ).asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID of the disk array enclosure.")
                        .withMetadata(mapOf(Pair(JSON_NAME, "guid")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "sys_id",
                        name = "Cluster GUID"
                ).asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("System ID of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "sys-id"),
                                Pair(ARRAY_INDEX, "0")
                        ))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "brick_id",
                        name = "X-Brick GUID"
                ).asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("X-Brick GUID of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "brick-id"),
                                Pair(ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS)
        ).withMetricDefinitions(
                MetricDefinition(
                        ref = "identify_led",
                        name = "Identify LED"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Identify LED of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "identify-led"),
                                Pair(POST_PROCESS_STRING, CAPITALIZE),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(
                        ref = "fru_replace_failure_reason",
                        name = "FRU Replace Failure Reason"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Reason (if any) for the FRU replace failure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "fru-replace-failure-reason"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(
                        ref = "status_led",
                        name = "Status LED"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Status LED for the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "status-led"),
                                Pair(POST_PROCESS_STRING, CAPITALIZE),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(
                        ref = "num_of_jbod_psus",
                        name = "DAE PSU Count"
                ).asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Number of DAE PSUs.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "num-of-jbod-psus"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "serial_number",
                        name = "Serial Number"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Serial Number")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "serial-number"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "fw_version",
                        name = "Firmware Version"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Firmware version of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "fw-version"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "part_number",
                        name = "Part Number"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Part Number")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "part-number"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "index",
                        name = "Index"
                ).asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Index of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "index"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "num_of_jbod_controllers",
                        name = "DAE Controller Count"
                ).asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Number of DAE controllers.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "num-of-jbod-controllers"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "model_name",
                        name = "Model Name"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Model name of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "model-name"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        ref = "hw_revision",
                        name = "Hardware Revision"
                ).asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Hardware revision of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "hw-revision"),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.DETAILS)
        ).withMetricDefinitions(
                MetricDefinition(
                        ref = "fru_lifecycle_state",
                        name = "FRU Lifecycle State"
                ).asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("FRU lifecycle state of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "fru-lifecycle-state"),
                                Pair(POST_PROCESS_STRING, KNOWN_ENUMERATION),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(
                        ref = "obj_severity",
                        name = "Object Severity"
                ).asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Object severity of the disk array enclosure.")
                        .withMetadata(mapOf(
                                Pair(JSON_NAME, "obj-severity"),
                                Pair(POST_PROCESS_STRING, KNOWN_ENUMERATION),
                                Pair(API_ENDPOINT, TYPE_ENDPOINT))
                        )
                        .withCategory(ExUnoCategory.STATUS)
        ).withEventDefinitions(
                EventDefinition(
                        ref = "alert_def_jbod_fru_disconnected",
                        eventName = "JBOD FRU Disconnected"
                ),
                EventDefinition(
                        ref = "alert_def_jbod_fru_failed",
                        eventName = "JBOD FRU Failed"
                ),
                EventDefinition(
                        ref = "alert_def_jbod_fru_prepare_failed",
                        eventName = "JBOD FRU Prepare Failed"
                ),
                EventDefinition(
                        ref = "alert_def_jbod_fru_uninitialized",
                        eventName = "JBOD FRU Uninitialized"
                ),
                EventDefinition(
                        ref = "alert_def_dae_lcc_connected_different_bricks",
                        eventName = "DAE LCC Connected Different Bricks"
                ),
                EventDefinition(
                        ref = "alert_def_dae_lcc_connected_one_sc",
                        eventName = "DAE LCC Connected One Storage Controller"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fru_disconnected",
                        eventName = "JBOD Controller FRU Disconnected"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fru_failed",
                        eventName = "JBOD Controller FRU Failed"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fru_prepare_failed",
                        eventName = "JBOD Controller FRU Prepare Failed"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fru_uninitialized",
                        eventName = "JBOD Controller FRU Uninitialized"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fw_invalid",
                        eventName = "JBOD Controller Firmware Invalid"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fw_mismatch",
                        eventName = "JBOD Controller Firmware Mismatch"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_fw_upgrading",
                        eventName = "JBOD Controller Firmware Upgrading"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_system_disabled",
                        eventName = "JBOD Controller System Disabled"
                ),
                EventDefinition(
                        ref = "alert_def_jbodcontroller_user_disabled",
                        eventName = "JBOD Controller User Disabled"
                ),
                EventDefinition(
                        ref = "alert_def_lcc_sas2_port_down",
                        eventName = "LCC SAS2 Port Down"
                ),
                EventDefinition(
                        ref = "alert_def_node_lcc_level_2_unknown",
                        eventName = "Node LCC Level 2 Unknown"
                ),
                EventDefinition(
                        ref = "alert_def_node_lcc_level_3_warning",
                        eventName = "Node LCC Level 3 Warning"
                ),
                EventDefinition(
                        ref = "alert_def_node_lcc_level_4_minor",
                        eventName = "Node LCC Level 4 Minor"
                ),
                EventDefinition(
                        ref = "alert_def_node_lcc_level_5_major",
                        eventName = "Node LCC Level 5 Major"
                ),
                EventDefinition(
                        ref = "alert_def_node_lcc_level_6_critical",
                        eventName = "Node LCC Level 6 Critical"
                ),
                EventDefinition(
                        ref = "alert_def_sas_connectivity_degraded",
                        eventName = "SAS Connectivity Degraded"
                ),
                EventDefinition(
                        ref = "alert_def_sas_connectivity_down",
                        eventName = "SAS Connectivity Down"
                ),
                EventDefinition(
                        ref = "alert_def_sas_sas1_port_down",
                        eventName = "SAS SAS1 Port Down"
                )
        )
    }
}
