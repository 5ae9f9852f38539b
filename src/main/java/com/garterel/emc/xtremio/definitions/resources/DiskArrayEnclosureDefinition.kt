/*
 * Describes the disk array enclosure resource type as one ResourceDefinition, built by a chain of
 * calls on its constructor result. The definition groups its metrics into keys, properties and two
 * plain metrics, then adds the enclosure's event definitions. Each metric carries a metadata map
 * keyed by constants from EmcXtremioConstants. In that map, JSON_NAME holds the hyphenated field
 * name (for example "hw-revision" for the metric "hw_revision"). Other optional entries hold an
 * array index, a post-processing rule and an endpoint. The only state is the DEFINITION value,
 * built once and read by whatever code needs this resource's schema.
 */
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
        /**
         * Three key metrics come first: guid has only JSON_NAME, while sys_id and brick_id also
         * set ARRAY_INDEX to "0". Next come eleven properties, three of them integers (the PSU
         * count, index and controller count) and the rest strings. Every property sets
         * API_ENDPOINT to TYPE_ENDPOINT, which no key metric does. The two LED properties add
         * CAPITALIZE as their POST_PROCESS_STRING rule. The last two metrics are neither key nor
         * property, and use KNOWN_ENUMERATION for post-processing. Twenty-four event definitions
         * close the chain.
         */
        val DEFINITION = ResourceDefinition(
                EmcXtremioConstants.DAE_TYPE,
                EmcXtremioConstants.DAE_LABEL
        ).withMetricDefinitions(
                MetricDefinition(
                        "guid",
                        "GUID"
                ).asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID of the disk array enclosure.")
                        .withMetadata(mapOf(Pair(JSON_NAME, "guid")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        "sys_id",
                        "Cluster GUID"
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
                        "brick_id",
                        "X-Brick GUID"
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
                        "identify_led",
                        "Identify LED"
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
                        "fru_replace_failure_reason",
                        "FRU Replace Failure Reason"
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
                        "status_led",
                        "Status LED"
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
                        "num_of_jbod_psus",
                        "DAE PSU Count"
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
                        "serial_number",
                        "Serial Number"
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
                        "fw_version",
                        "Firmware Version"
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
                        "part_number",
                        "Part Number"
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
                        "index",
                        "Index"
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
                        "num_of_jbod_controllers",
                        "DAE Controller Count"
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
                        "model_name",
                        "Model Name"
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
                        "hw_revision",
                        "Hardware Revision"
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
                        "fru_lifecycle_state",
                        "FRU Lifecycle State"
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
                        "obj_severity",
                        "Object Severity"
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
                        "alert_def_jbod_fru_disconnected",
                        "JBOD FRU Disconnected"
                ),
                EventDefinition(
                        "alert_def_jbod_fru_failed",
                        "JBOD FRU Failed"
                ),
                EventDefinition(
                        "alert_def_jbod_fru_prepare_failed",
                        "JBOD FRU Prepare Failed"
                ),
                EventDefinition(
                        "alert_def_jbod_fru_uninitialized",
                        "JBOD FRU Uninitialized"
                ),
                EventDefinition(
                        "alert_def_dae_lcc_connected_different_bricks",
                        "DAE LCC Connected Different Bricks"
                ),
                EventDefinition(
                        "alert_def_dae_lcc_connected_one_sc",
                        "DAE LCC Connected One Storage Controller"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fru_disconnected",
                        "JBOD Controller FRU Disconnected"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fru_failed",
                        "JBOD Controller FRU Failed"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fru_prepare_failed",
                        "JBOD Controller FRU Prepare Failed"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fru_uninitialized",
                        "JBOD Controller FRU Uninitialized"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fw_invalid",
                        "JBOD Controller Firmware Invalid"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fw_mismatch",
                        "JBOD Controller Firmware Mismatch"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_fw_upgrading",
                        "JBOD Controller Firmware Upgrading"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_system_disabled",
                        "JBOD Controller System Disabled"
                ),
                EventDefinition(
                        "alert_def_jbodcontroller_user_disabled",
                        "JBOD Controller User Disabled"
                ),
                EventDefinition(
                        "alert_def_lcc_sas2_port_down",
                        "LCC SAS2 Port Down"
                ),
                EventDefinition(
                        "alert_def_node_lcc_level_2_unknown",
                        "Node LCC Level 2 Unknown"
                ),
                EventDefinition(
                        "alert_def_node_lcc_level_3_warning",
                        "Node LCC Level 3 Warning"
                ),
                EventDefinition(
                        "alert_def_node_lcc_level_4_minor",
                        "Node LCC Level 4 Minor"
                ),
                EventDefinition(
                        "alert_def_node_lcc_level_5_major",
                        "Node LCC Level 5 Major"
                ),
                EventDefinition(
                        "alert_def_node_lcc_level_6_critical",
                        "Node LCC Level 6 Critical"
                ),
                EventDefinition(
                        "alert_def_sas_connectivity_degraded",
                        "SAS Connectivity Degraded"
                ),
                EventDefinition(
                        "alert_def_sas_connectivity_down",
                        "SAS Connectivity Down"
                ),
                EventDefinition(
                        "alert_def_sas_sas1_port_down",
                        "SAS SAS1 Port Down"
                )
        )
    }
}
