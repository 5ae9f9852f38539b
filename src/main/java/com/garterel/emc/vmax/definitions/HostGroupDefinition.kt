/*
 * Declares, as static values, the host group resource for the definition library. It has two key
 * metrics, four property metrics, five severity events and metadata pairing a keys endpoint with a
 * per-group properties endpoint, each in two path variants. The event values are created first and
 * passed into the one ResourceDefinition builder chain that forms DEFINITION, which is built when
 * the companion object first loads.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no instance state; everything is read through the companion, as
 * HostGroupDefinition.DEFINITION.
 */
class HostGroupDefinition {

	/**
	 * Initializers run in declaration order, so the events must stay above DEFINITION, which reads
	 * them while it is built.
	 */
	companion object {
		val INFO_EVENT = EventDefinition(
			"severity_info_event",
			"Severity Info Event"
		).asInfo()

		val WARNING_EVENT = EventDefinition(
			"severity_warning_event",
			"Severity Warning Event"
		).asWarning()

		/**
		 * Same library level as ALERT_EVENT below, so only the ids separate these two events.
		 */
		val CRITICAL_EVENT = EventDefinition(
			"severity_critical_event",
			"Severity Critical Event"
		).asCritical()

		/**
		 * Alert maps to critical and emergency to fatal, as in the other definition classes.
		 */
		val ALERT_EVENT = EventDefinition(
			"severity_alert_event",
			"Severity Alert Event"
		).asCritical()

		/**
		 * The one event of the five given the fatal level.
		 */
		val EMERGENCY_EVENT = EventDefinition(
			"severity_emergency_event",
			"Severity Emergency Event"
		).asFatal()

		/**
		 * The keys are symmetrix_id and host_group_id. The keys endpoint lists host groups under
		 * "sloprovisioning/symmetrix/{symmetrixId}/hostgroup", and the properties endpoint adds a
		 * {hostGroup} segment to that same path. The vmax_v2 entries are the same two paths under
		 * "provisioning" instead of "sloprovisioning". Among the properties, port_flags_override
		 * and consistent_lun are booleans and type is a string.
		 */
		val DEFINITION: ResourceDefinition = ResourceDefinition(
			"host_group",
			"Host Group"
		)
                .withMetricDefinitions(
                    MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                        .withDescription("Symmetrix Id of the array this Host Group is a part of.").asString(),

                    MetricDefinition("host_group_id", "Host Group ID").asKey()
                        .withDescription("Host Group ID of this Host Group.").asString()
                        .withMetadata("api_name", "hostGroupId")
                )
                .withEventDefinitions(
                    INFO_EVENT,
                    WARNING_EVENT,
                    CRITICAL_EVENT,
                    ALERT_EVENT,
                    EMERGENCY_EVENT
                )
                .withMetadata("api_name", "hostGroup")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/hostgroup")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/hostgroup/{hostGroup}")
                .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/hostgroup")
                .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/hostgroup/{hostGroup}")

                .withMetricDefinitions(
                    // Common
                    SYSTEM_TYPE_DEFINITION,

                    // Properties
                    MetricDefinition("num_of_initiators", "Number of Initiators")
                        .withDescription("The number of initiators in the Host Group.")
                        .asFloat()
                        .withMetadata("api_name", "num_of_initiators")
                        .asProperty(),

                    MetricDefinition("port_flags_override", "Port Flags Override Enabled")
                        .withDescription("Whether or not the Port Flags Override is set.")
                        .asBoolean()
                        .withMetadata("api_name", "port_flags_override")
                        .asProperty(),

                    MetricDefinition("consistent_lun", "Consistent LUN")
                        .withDescription("Whether or not the LUN is consistent.")
                        .asBoolean()
                        .withMetadata("api_name", "consistent_lun")
                        .asProperty(),

                    MetricDefinition("type", "Type")
                        .withDescription("The type of Host Group.")
                        .asString()
                        .withMetadata("api_name", "type")
                        .asProperty()
                )
	}
}
