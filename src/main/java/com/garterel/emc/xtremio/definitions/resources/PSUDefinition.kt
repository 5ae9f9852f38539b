/*
 * Builds the definition of a power-supply resource: its identifying keys, its descriptive and
 * status metrics, and the alert events it can raise. A single value is assembled by chaining
 * builder calls on a ResourceDefinition: three withMetricDefinitions calls, then one
 * withEventDefinitions call. Each metric pairs an underscore identifier and a display label with a
 * metadata map. In that map, JSON_NAME gives the hyphenated field name, and ARRAY_INDEX,
 * API_ENDPOINT and POST_PROCESS_STRING entries may be added. Apart from that one value, no state
 * is kept.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no instance state; its only content is the companion's DEFINITION, reached as
 * PSUDefinition.DEFINITION without creating an instance.
 */
class PSUDefinition {

    /**
     * Kotlin initializes the companion when PSUDefinition is first loaded, so the builder chain
     * below runs once and every reader sees the same DEFINITION. An exception from any builder
     * call would surface as an ExceptionInInitializerError on that first access. The closing
     * withEventDefinitions call registers 23 events, each only an id and a label: three for DAE
     * PSU AC conditions, one JBOD no-input, nine JBODPSU and ten NodePSU. The two PSU families
     * share the same FRU, firmware and disabled suffixes, and only NodePSU adds its own no_input.
     */
    companion object {
        /**
         * The first group makes guid, sys_id and brick_id keys, the second marks 18 metrics as
         * properties, and the third adds fru_lifecycle_state and obj_severity with neither asKey
         * nor asProperty. Each JSON_NAME is the identifier with hyphens for underscores, e.g.
         * "fru_replace_failure_reason" to "fru-replace-failure-reason". Every metric except the
         * three keys sets API_ENDPOINT to TYPE_ENDPOINT, and sys_id, brick_id, node_id and jbod_id
         * add ARRAY_INDEX "0". Fifteen use CAPITALIZE, the last two KNOWN_ENUMERATION, six none.
         * Category is set per metric, so enabled_state is STATUS despite sitting under the Details
         * marker.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(EmcXtremioConstants.PSU_TYPE, EmcXtremioConstants.PSU_LABEL)

            //Identification
            .withMetricDefinitions(
                MetricDefinition("guid", "GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID of the PSU.")
                    .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "guid"))
                    .withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("sys_id", "Cluster GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID of the PSU's cluster.")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "sys-id",
                            EmcXtremioConstants.ARRAY_INDEX to "0"
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("brick_id", "X-Brick GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID of the PSU's X-Brick.")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "brick-id",
                            EmcXtremioConstants.ARRAY_INDEX to "0"
                        )
                    ).withCategory(ExUnoCategory.DETAILS)
            )
            //Details
            .withMetricDefinitions(
                MetricDefinition("node_id", "Storage Controller GUID").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID of the PSU's Storage Controller.")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "node-id",
                            EmcXtremioConstants.ARRAY_INDEX to "0",
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("jbod_id", "DAE GUID").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID of the PSU's DAE.")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "jbod-id",
                            EmcXtremioConstants.ARRAY_INDEX to "0",
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("part_number", "Part Number").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Part Number")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "part-number",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("power_feed", "Power Feed").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Power Feed")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "power-feed",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),



                MetricDefinition("serial_number", "Serial Number").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Serial Number")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "serial-number",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("index", "Index").asProperty().asInteger().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Index")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "index",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("identification", "Identification").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Identification")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "identification",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("enabled_state", "Enabled State").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Enabled State")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "enabled-state",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS),

                MetricDefinition("location", "Location").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Location")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "location",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("model_name", "Model Name").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Model Name")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "model-name",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("hw_revision", "Hardware Revision").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Hardware Revision")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "hw-revision",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("fw_version", "Firmware Version").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Firmware Version")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "fw-version",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                MetricDefinition("input", "Input").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Input")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "input",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.DETAILS),

                //Status
                MetricDefinition("power_failure", "Power Failure").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Power Failure")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "power-failure",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS),

                MetricDefinition("status_led", "Status LED").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Status LED of the PSU.")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "status-led",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS),

                MetricDefinition("fw_version_error", "Firmware Version Error").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Firmware Version Error")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "fw-version-error",
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS),

                MetricDefinition("fru_replace_failure_reason", "FRU Replace Failure Reason").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("FRU Replace Failure Reason")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "fru-replace-failure-reason",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS),

                MetricDefinition("identify_led", "Identify LED").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Identify LED")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "identify-led",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS)
            )
            .withMetricDefinitions(
                //Status
                MetricDefinition("fru_lifecycle_state", "FRU Lifecycle State").asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("FRU Lifecycle State")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "fru-lifecycle-state",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS),

                MetricDefinition("obj_severity", "Object Severity").asString().withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Object Severity")
                    .withMetadata(
                        mapOf(
                            EmcXtremioConstants.JSON_NAME to "obj-severity",
                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT
                        )
                    ).withCategory(ExUnoCategory.STATUS)
            )

            //Events
            .withEventDefinitions(
                EventDefinition("alert_def_dae_psu_ac_failed", "DAE PSU AC Failed"),

                EventDefinition("alert_def_dae_psu_ac_lost", "DAE PSU AC Lost"),

                EventDefinition("alert_def_dae_psu_ac_out_of_range", "DAE PSU AC Out of Range"),

                EventDefinition("alert_def_jbod_no_input", "JBOD No Input"),

                EventDefinition("alert_def_jbodpsu_fru_disconnected", "JBODPSU FRU Disconnected"),

                EventDefinition("alert_def_jbodpsu_fru_failed", "JBODPSU FRU Failed"),

                EventDefinition("alert_def_jbodpsu_fru_prepare_failed", "JBODPSU FRU Prepare Failed"),

                EventDefinition("alert_def_jbodpsu_fru_uninitialized", "JBODPSU FRU Uninitialized"),

                EventDefinition("alert_def_jbodpsu_fw_invalid", "JBODPSU Firmware Invalid"),

                EventDefinition("alert_def_jbodpsu_fw_mismatch", "JBODPSU Firmware Mismatch"),

                EventDefinition("alert_def_jbodpsu_fw_upgrading", "JBODPSU Firmware Upgrading"),

                EventDefinition("alert_def_jbodpsu_system_disabled", "JBODPSU System Disabled"),

                EventDefinition("alert_def_jbodpsu_user_disabled", "JBODPSU User Disabled"),

                EventDefinition("alert_def_nodepsu_fru_disconnected", "NodePSU FRU Disconnected"),

                EventDefinition("alert_def_nodepsu_fru_failed", "NodePSU FRU Failed"),

                EventDefinition("alert_def_nodepsu_fru_prepare_failed", "NodePSU FRU Prepare Failed"),

                EventDefinition("alert_def_nodepsu_fru_uninitialized", "NodePSU FRU Uninitialized"),

                EventDefinition("alert_def_nodepsu_fw_invalid", "NodePSU Firmware Invalid"),

                EventDefinition("alert_def_nodepsu_fw_mismatch", "NodePSU Firmware Mismatch"),

                EventDefinition("alert_def_nodepsu_fw_upgrading", "NodePSU Firmware Upgrading"),

                EventDefinition("alert_def_nodepsu_no_input", "NodePSU No Input"),

                EventDefinition("alert_def_nodepsu_system_disabled", "NodePSU System Disabled"),

                EventDefinition("alert_def_nodepsu_user_disabled", "NodePSU User Disabled")
            )
    }
}
