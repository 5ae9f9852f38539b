/*
 * Declares, in a companion object, the same five severity events as the storage resource pool and
 * a connection resource keyed by one host string, with version as its only property besides the
 * shared system type metric.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

class UnisphereforVMAXConnectionDefinition {

	companion object {

		val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
		val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
		val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
		/**
		 * As in the pool file, alert maps to critical and emergency to fatal, so both resources
		 * keep the same id-to-level mapping.
		 */
		val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
		val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

		/**
		 * vmax_version lists 2,3,P, one more comma-separated entry than the pool's 3,P. No metric
		 * here is tagged is_performance_metric, and no performance or metrics endpoint is set.
		 */
		val DEFINITION = ResourceDefinition(
			"unisphere_for_vmax_connection",
			"Unisphere for PowerMax and VMAX Connection"
		).withMetricDefinitions(
			MetricDefinition(
				"host",
				"Host"
			).asKey().withDescription(
				"The Unisphere for PowerMax and VMAX API Host."
			).asString()
		).withEventDefinitions(
			INFO_EVENT,
			WARNING_EVENT,
			CRITICAL_EVENT,
			ALERT_EVENT,
			EMERGENCY_EVENT
		).withMetadata(
			"api_name", "unisphereForVmaxConnection"
		).withMetadata(
			"vmax_version", "2,3,P"
		).withMetadata(
			"properties_keys_endpoint", ""
		).withMetadata(
			"properties_endpoint", "system/version"
		).withMetricDefinitions(
			SYSTEM_TYPE_DEFINITION,
			MetricDefinition(
				"version",
				"Unisphere API Version"
			).withDescription(
				"The version of the Unisphere API."
			).asString().asProperty().withMetadata(
				"api_name", "version"
			)
		)
	}
}
