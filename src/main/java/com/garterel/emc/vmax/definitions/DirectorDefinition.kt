/*
 * Builds the schema for a director resource once, inside the companion object, through chained
 * builder calls on ResourceDefinition and MetricDefinition. The five severity events are created
 * first and then attached to DEFINITION, so the constants and the definition share the same
 * instances. The order matters: companion properties initialize top to bottom, so the event
 * constants must stay above DEFINITION.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no instance state; all content lives in the companion object.
 */
class DirectorDefinition {

    companion object {

        /**
         * One event per severity. The names and levels differ for two of them: alert maps to
         * the critical level and emergency to the fatal level. The ids repeat those in
         * DiskGroupDefinition, but each class holds its own instances.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * Metrics arrive in two withMetricDefinitions calls: symmetrix_id and director_id are both
         * string keys, and only director_id gets an api_name. The endpoint metadata comes in two
         * pairs, one under sloprovisioning and a vmax_v2 pair under provisioning; each keys path
         * stops at the director collection under {symmetrixId}, and its properties path adds a
         * {director} segment. num_of_ports is an integer property whose api_name equals its own
         * id.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("director", "Director")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                                .withDescription("Symmetrix Id of the array this Director is a part of.")
                                .asString(),
                        MetricDefinition("director_id", "Director ID").asKey()
                                .withDescription("Director ID of this Director.")
                                .asString()
                                .withMetadata("api_name", "directorId")
                )
                .withEventDefinitions(
                        INFO_EVENT,
                        WARNING_EVENT,
                        CRITICAL_EVENT,
                        ALERT_EVENT,
                        EMERGENCY_EVENT
                )
                .withMetadata("api_name", "director")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/director")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/director/{director}")
                .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/director")
                .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/director/{director}")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,
                        MetricDefinition("num_of_ports", "Number Of Ports").withDescription("The number of ports belonging to this director.")
                                .asInteger()
                                .withMetadata("api_name", "num_of_ports").asProperty()

                )
    }

}
