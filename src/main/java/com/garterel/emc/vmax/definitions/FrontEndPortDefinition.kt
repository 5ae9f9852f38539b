/*
 * Declares, as static values, how a front end port resource is described to the definition
 * library. It covers three key metrics that identify a port, eight performance metrics, nine
 * string or integer properties, five severity events and metadata naming the performance
 * endpoints. Everything sits in the companion object. The event values are built first and then
 * passed into the single ResourceDefinition builder chain, so DEFINITION needs them initialized
 * before it runs. The chain is built once, when the companion object is first loaded, and is read
 * afterwards as FrontEndPortDefinition.DEFINITION.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * The class has no constructor parameters or instance members and serves only as a namespace, so
 * callers never need an instance of it.
 */
class FrontEndPortDefinition {

	/**
	 * Properties here are initialized top to bottom on first access to the companion. The five
	 * event values must stay above DEFINITION, because an initializer that reads a property
	 * declared further down would see it still null.
	 */
	companion object {
		/**
		 * Event ids such as "severity_info_event" are the same strings in the host group and
		 * masking view definitions, but each class creates its own EventDefinition objects with
		 * them.
		 */
		val INFO_EVENT = EventDefinition(
			"severity_info_event",
			"Severity Info Event"
		).asInfo()

		/**
		 * Warning severity. It is registered on DEFINITION together with the other four events, in
		 * the order they are declared here.
		 */
		val WARNING_EVENT = EventDefinition(
			"severity_warning_event",
			"Severity Warning Event"
		).asWarning()

		/**
		 * Critical severity. The alert event below uses the same library level, so a consumer that
		 * reads only the level cannot tell the two apart; only their ids differ.
		 */
		val CRITICAL_EVENT = EventDefinition(
			"severity_critical_event",
			"Severity Critical Event"
		).asCritical()

		/**
		 * Alert maps to the library's critical level and emergency, below, to fatal; the severity
		 * names do not line up one to one.
		 */
		val ALERT_EVENT = EventDefinition(
			"severity_alert_event",
			"Severity Alert Event"
		).asCritical()

		/**
		 * Of the five events, emergency is the only one mapped to fatal.
		 */
		val EMERGENCY_EVENT = EventDefinition(
			"severity_emergency_event",
			"Severity Emergency Event"
		).asFatal()

		/**
		 * The first withMetricDefinitions call carries the three key metrics symmetrix_id, port_id
		 * and director_id, and symmetrix_id is the only key without an "api_name" entry. The
		 * resource metadata names relative paths under "performance/FEPort" for performance keys
		 * and metrics. Each later metric pairs its own id with an "api_name" value, for example
		 * read_throughput with "MBRead" and busy_time, in percent, with "PercentBusy". Performance
		 * metrics are floats flagged "is_performance_metric" = "true" as a string, while
		 * properties are marked with asProperty() instead. average_io_size is the only performance
		 * metric with no unit set.
		 */
		val DEFINITION: ResourceDefinition = ResourceDefinition(
			"front_end_port",
			"Front End Port"
		)
                .withMetricDefinitions(
                    MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                        .withDescription("Symmetrix Id of the array this Front End Port is a part of.").asString(),

                    MetricDefinition("port_id", "Port ID").asKey()
                        .withDescription("Port ID of this Front End Port.").asString()
                        .withMetadata("api_name", "portId"),

                    MetricDefinition("director_id", "Director ID").asKey()
                        .withDescription("Director ID of this Front End Port.").asString()
                        .withMetadata("api_name", "directorId")
                )
				.withEventDefinitions(
					INFO_EVENT,
					WARNING_EVENT,
					CRITICAL_EVENT,
					ALERT_EVENT,
					EMERGENCY_EVENT
				)
				.withMetadata("api_name", "fePort")
				.withMetadata("vmax_version", "2,3,P")
				.withMetadata("performance_keys_endpoint", "performance/FEPort/keys")
				.withMetadata("metrics_endpoint", "performance/FEPort/metrics")

				.withMetricDefinitions(
					// Common
					SYSTEM_TYPE_DEFINITION,

					// Performance Metrics
					MetricDefinition("read_iops", "Read IOPS")
						.withDescription("A read data transfer between the director and the cache. An IO may require multiple " +
											"requests depending on IO size, alignment or both. The requests rate should be either equal " +
											"to or greater than the IO rate.")
						.withUnits(ExUnoUnit.OPS_PER_SECOND)
						.asFloat()
						.withMetadata("api_name", "Reads")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("wite_iops", "Write IOPS")
						.withDescription("A write data transfer between the director and the cache. An IO may require multiple " +
											"requests depending on IO size, alignment or both. The requests rate should be either equal " +
											"to or greater than the IO rate.")
						.withUnits(ExUnoUnit.OPS_PER_SECOND)
						.asFloat()
						.withMetadata("api_name", "Writes")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("combined_iops", "Combined IOPS")
						.withDescription("An IO command to the disk.")
						.withUnits(ExUnoUnit.OPS_PER_SECOND)
						.asFloat()
						.withMetadata("api_name", "IOs")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("read_throughput", "Read Throughput")
						.withDescription("The reads per second in MBs.")
						.withUnits(ExUnoUnit.MBS_PER_SECOND)
						.asFloat()
						.withMetadata("api_name", "MBRead")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("write_throughput", "Write Throughput")
						.withDescription("The writes per second in MBs.")
						.withUnits(ExUnoUnit.MBS_PER_SECOND)
						.asFloat()
						.withMetadata("api_name", "MBWritten")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("combined_throughput", "Combined Throughput")
						.withDescription("The total IO (reads and writes) per second in MBs.")
						.withUnits(ExUnoUnit.MBS_PER_SECOND)
						.asFloat()
						.withMetadata("api_name", "MBs")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("average_io_size", "Average IO Size")
						.withDescription("The average IO size served by the port.")
						.asFloat()
						.withMetadata("api_name", "AvgIOSize")
						.withMetadata("is_performance_metric", "true"),

					MetricDefinition("busy_time", "Busy Time")
						.withDescription("The percent of time the port is busy.")
						.withUnits(ExUnoUnit.PERCENT)
						.asFloat()
						.withMetadata("api_name", "PercentBusy")
						.withMetadata("is_performance_metric", "true"),

					// Properties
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
