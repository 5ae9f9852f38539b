/*
 * Declares, as static values, the masking view connection resource for the definition library. It
 * has six key metrics, four property metrics, five severity events, and metadata naming the
 * endpoints for masking view keys and per-view connection lists in two path variants. The events
 * are built before DEFINITION and passed into its single builder chain, which runs once when the
 * companion object first loads. Callers read the result as
 * MaskingViewConnectionDefinition.DEFINITION.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * No instance members; the class is only a holder for its companion.
 */
class MaskingViewConnectionDefinition {

    /**
     * Properties initialize top to bottom on first use of the companion. DEFINITION reads the five
     * events, so they must stay declared above it, since a property read before its own
     * initializer has run holds null.
     */
    companion object {
        /**
         * These event id strings match the event values in the front end port and host group
         * definitions, though the objects are separate.
         */
        val INFO_EVENT = EventDefinition(
            "severity_info_event",
            "Severity Info Event"
        ).asInfo()

        val WARNING_EVENT = EventDefinition(
            "severity_warning_event",
            "Severity Warning Event"
        ).asWarning()

        /**
         * Shares the critical level with ALERT_EVENT below, so only the ids tell them apart.
         */
        val CRITICAL_EVENT = EventDefinition(
            "severity_critical_event",
            "Severity Critical Event"
        ).asCritical()

        /**
         * Alert maps to the library's critical level and emergency to fatal; the names differ from
         * the library levels.
         */
        val ALERT_EVENT = EventDefinition(
            "severity_alert_event",
            "Severity Alert Event"
        ).asCritical()

        /**
         * The only one of the five events mapped to fatal.
         */
        val EMERGENCY_EVENT = EventDefinition(
            "severity_emergency_event",
            "Severity Emergency Event"
        ).asFatal()

        /**
         * The connection is declared with six key metrics: symmetrix_id, masking_view_id,
         * volume_id, host_lun_address, initiator_id and dir_port. For host_lun_address and
         * dir_port the "api_name" equals the metric id, while the other keys that carry one use
         * camelCase, such as "volumeId". The keys endpoint lists masking views under
         * "sloprovisioning/symmetrix/{symmetrixId}/maskingview", and the properties endpoint
         * appends "{maskingView}/connections", so that path is formed per masking view, not per
         * connection. The vmax_v2 pair swaps "sloprovisioning" for "provisioning". Among the
         * properties, logged_in and on_fabric are booleans, alias is a string and cap_gb is a
         * float in ExUnoUnit.GBS.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(
            "masking_view_connection",
            "Masking View Connection"
        )
                .withMetricDefinitions(
                    MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                        .withDescription("Symmetrix Id of the array this Masking View Connection is a part of.").asString(),

                    MetricDefinition("masking_view_id", "Masking View ID").asKey()
                        .withDescription("Masking View ID of this Masking View Connection.").asString()
                        .withMetadata("api_name", "maskingViewId"),

                    MetricDefinition("volume_id", "Volume ID").asKey()
                        .withDescription("Volume ID of this Masking View Connection.").asString()
                        .withMetadata("api_name", "volumeId"),

                    MetricDefinition("host_lun_address", "Host LUN Address").asKey()
                        .withDescription("Host LUN Address of this Masking View Connection.").asString()
                        .withMetadata("api_name", "host_lun_address"),

                    MetricDefinition("initiator_id", "Initiator ID").asKey()
                        .withDescription("Initiator ID of this Masking View Connection.").asString()
                        .withMetadata("api_name", "initiatorId"),

                    MetricDefinition("dir_port", "Director-Port Pair").asKey()
                        .withDescription("Director-Port Pair of this Masking View Connection.").asString()
                        .withMetadata("api_name", "dir_port")

                )
                .withEventDefinitions(
                    INFO_EVENT,
                    WARNING_EVENT,
                    CRITICAL_EVENT,
                    ALERT_EVENT,
                    EMERGENCY_EVENT
                )
                .withMetadata("api_name", "maskingViewConnection")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/maskingview")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/maskingview/{maskingView}/connections")
                .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/maskingview")
                .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/maskingview/{maskingView}/connections")

                .withMetricDefinitions(
                    // Common
                    SYSTEM_TYPE_DEFINITION,

                    // Properties
                    MetricDefinition("logged_in", "Login Status")
                        .withDescription("Whether or not the masking view is logged in.")
                        .asBoolean()
                        .withMetadata("api_name", "logged_in")
                        .asProperty(),

                    MetricDefinition("on_fabric", "On Fabric")
                        .withDescription("Whether or not the masking view connection is on fabric.")
                        .asBoolean()
                        .withMetadata("api_name", "on_fabric")
                        .asProperty(),

                    MetricDefinition("alias", "Alias")
                        .withDescription("The alias associated with this masking view connection.")
                        .asString()
                        .withMetadata("api_name", "alias")
                        .asProperty(),

                    MetricDefinition("cap_gb", "Capacity GB")
                        .withDescription("The capacity (GB) of this masking view connection.")
                        .withUnits(ExUnoUnit.GBS)
                        .asFloat()
                        .withMetadata("api_name", "cap_gb")
                        .asProperty()
                )
    }
}
