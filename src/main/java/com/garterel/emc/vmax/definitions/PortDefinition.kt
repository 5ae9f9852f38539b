/*
 * Describes a storage port as a resource keyed by three strings: symmetrix_id, port_id and
 * director_id. DEFINITION chains the keys, the five severity events declared above it and the
 * metadata, then a second withMetricDefinitions call that appends SYSTEM_TYPE_DEFINITION and nine
 * string or integer properties. The endpoint templates nest the port under a director, using the
 * placeholders {symmetrixId}, {director} and {symmetrixPort}. The api_name metadata, not the
 * metric id, records each metric's external field name. For example, port_id maps to portId,
 * num_of_hypers keeps num_of_hypers, and port_group maps to the lowercase portgroup.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Has no instance members. PortDefinition.DEFINITION and the event vals are reached through the
 * companion.
 */
class PortDefinition {
    /**
     * Initialization follows declaration order, so the events are built before DEFINITION reads
     * them. Any new event must go above DEFINITION, or it will be handed to withEventDefinitions
     * as null.
     */
    companion object {

        /**
         *  Exuno Info Events
         *
         *  Info Events are used to keep informative messages about objects.
         *  @see EventDefinition
         */

        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()

        /**
         * WARNING_EVENT and the other events here are separate objects from the same-named events
         * in the masking view and port group definitions, even though their ids and names match.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()

        /**
         * CRITICAL_EVENT and ALERT_EVENT both end at the critical level, so the five events span
         * only four levels: info, warning, critical and fatal.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()

        /**
         * The alert event uses the critical severity, so its name and its level do not match.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()

        /**
         * EMERGENCY_EVENT is the last argument to withEventDefinitions and the only event set to
         * fatal.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()


        /**
         * Exuno Resource Type
         *
         * A fixed representation of a model of an external resource.
         * Typically found on an API endpoint that returns objects those models represent.
         * @see ResourceDefinition
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("port", "Port")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id")
                                .asKey()
                                .withDescription("Symmetrix Id of the array this Port is a part of.")
                                .asString(),
                        MetricDefinition("port_id", "Port ID")
                                .asKey()
                                .withDescription("Port ID of this Port.")
                                .asString()
                                .withMetadata("api_name", "portId"),
                        MetricDefinition("director_id", "Director ID")
                        .asKey()
                        .withDescription("Director ID of this Port.")
                        .asString()
                        .withMetadata("api_name", "directorId"))
                .withEventDefinitions(INFO_EVENT, WARNING_EVENT, CRITICAL_EVENT, ALERT_EVENT, EMERGENCY_EVENT)
                .withMetadata("api_name", "symmetrixPort")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/director/{director}/port")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/director/{director}/port/{symmetrixPort}")
                .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/director/{director}/port")
                .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/director/{director}/port/{symmetrixPort}")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,
                        MetricDefinition("port_interface", "Port Interface")
                                .withDescription("The port interface.")
                                .asString()
                                .withMetadata("api_name", "port_interface")
                                .asProperty(),
                        MetricDefinition("num_of_hypers", "Number Of Hypers")
                                .withDescription("The number of hypers belonging to this port.")
                                .asInteger()
                                .withMetadata("api_name", "num_of_hypers")
                                .asProperty(),
                        MetricDefinition("num_of_cores", "Number Of Cores")
                                .withDescription("The number of cores belonging to this port.")
                                .asInteger()
                                .withMetadata("api_name", "num_of_cores")
                                .asProperty(),
                        MetricDefinition("symmetrix_port_key", "Symmetrix Port Key")
                                .withDescription("The ID of the port's corresponding director and the ID of the port itself.")
                                .asString()
                                .withMetadata("api_name", "symmetrixPortKey")
                                .asProperty(),
                        MetricDefinition("port_status", "Port Status")
                                .withDescription("The current status of the port.")
                                .asString()
                                .withMetadata("api_name", "port_status")
                                .asProperty(),
                        MetricDefinition("director_status", "Director Status")
                                .withDescription("The current status of the port's director.")
                                .asString()
                                .withMetadata("api_name", "director_status")
                                .asProperty(),
                        MetricDefinition("type", "Type")
                                .withDescription("The port type.")
                                .asString()
                                .withMetadata("api_name", "type")
                                .asProperty(),
                        MetricDefinition("identifier", "Identifier")
                                .withDescription("The port identifier.")
                                .asString()
                                .withMetadata("api_name", "identifier")
                                .asProperty(),
                        MetricDefinition("port_group", "Port Group")
                                .withDescription("The port group that this port belongs to.")
                                .asString()
                                .withMetadata("api_name", "portgroup")
                                .asProperty()
                )
    }
}
