/*
 * Declares the X-Brick resource type as one ResourceDefinition, built by a chain of builder calls.
 * The type and label come from EmcXtremioConstants. Three withMetricDefinitions groups then add
 * two key metrics, five property metrics and one severity metric, and withEventDefinitions adds
 * five alert events. Each metric records its value kind, unit, category and a metadata map naming
 * the JSON field it is read from. Changing a metric id therefore leaves the JSON lookup alone,
 * while changing a JSON_NAME value changes which field supplies the data.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * The class has no state or behaviour of its own; it only hosts the companion object, so callers
 * reach the definition as XBrickDefinition.DEFINITION.
 */
class XBrickDefinition {
    /**
     * DEFINITION is built once, when the companion is initialised, and every caller shares that
     * single instance, so each builder call below runs only once.
     */
    companion object {
        /**
         * guid and sys_id call asKey and the next five call asProperty, while obj_severity calls
         * neither. Metric ids use underscores while JSON_NAME holds the hyphenated field name; for
         * example, num_of_ssds is read from num-of-ssds. Only the two keys lack API_ENDPOINT; the
         * other six point at TYPE_ENDPOINT. sys_id alone adds ARRAY_INDEX "0" to its metadata.
         * brick_state is post-processed with CAPITALIZE and obj_severity with KNOWN_ENUMERATION,
         * and both are in the STATUS category. The five event ids share the alert_def_ prefix and
         * the _brick suffix.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(
        EmcXtremioConstants.X_BRICK_TYPE,
        EmcXtremioConstants.X_BRICK_LABEL)
        .withMetricDefinitions(
                MetricDefinition(
                        "guid",
                        "GUID")
                        .asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "guid"))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        "sys_id",
                        "Cluster GUID")
                        .asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The index number of the cluster this X-Brick belongs to. Maybe omitted if only one " +
                                "cluster is defined.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "sys-id",
                                EmcXtremioConstants.ARRAY_INDEX to "0"))
                        .withCategory(ExUnoCategory.DETAILS))

        .withMetricDefinitions(
                MetricDefinition(
                        "brick_state",
                        "Brick State")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("X-Brick’s current state")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "brick-state",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(
                        "num_of_nodes",
                        "Storage Controller Count")
                        .asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("X-Brick's total number of Storage Controllers.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "num-of-nodes",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        "index_in_system",
                        "Index In System")
                        .asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The X-Brick's index.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "index-in-system",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        "index",
                        "Index")
                        .asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The X-Brick index number as defined by the XtremIO Management Server upon its creation " +
                                "(a unique positive number).")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "index",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(
                        "num_of_ssds",
                        "SSD Count")
                        .asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The X-Brick's total number of SSDs.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "num-of-ssds",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS))

        .withMetricDefinitions(
                MetricDefinition(
                        "obj_severity",
                        "Object Severity")
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("X-Brick severity, based on severity level of current Alerts (Alerts still uncleared) " +
                                "for this X-Brick. Possible values are 'clear', 'information', 'minor', 'major', and 'critical'.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "obj-severity",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION))
                        .withCategory(ExUnoCategory.STATUS))

        .withEventDefinitions(
                EventDefinition(
                        "alert_def_failed_brick_state",
                        "Failed Brick State"),
                EventDefinition(
                        "alert_def_foreign_xtremapp_ssd_in_brick",
                        "Foreign XtremApp SSD In Brick"),
                EventDefinition(
                        "alert_def_slot_error_in_brick",
                        "Slot Error In Brick"),
                EventDefinition(
                        "alert_def_uninitialized_ssd_in_brick",
                        "Uninitialized SSD In Brick"),
                EventDefinition(
                        "alert_def_unsupported_disk_in_brick",
                        "Unsupported Disk In Brick"))
    }
}
