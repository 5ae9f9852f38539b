/*
 * Declares, as static builder-built values, the shape of an SRDF port resource: five severity
 * events and one ResourceDefinition that lists them. The definition is assembled in one chained
 * expression. It takes three string key metrics first, then the events, then resource-level
 * metadata naming the API object and two performance endpoints. A second metric list follows,
 * holding SYSTEM_TYPE_DEFINITION, ten float performance metrics and nine property metrics. The
 * same event values passed into DEFINITION stay reachable directly through the companion, so
 * callers can refer to a severity event without going through the resource. Nothing here performs
 * I/O or computes; the values only describe.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no instance state; every value lives in the companion, so callers read them as
 * SRDFPortDefinition.INFO_EVENT or SRDFPortDefinition.DEFINITION without constructing the class.
 */
class SRDFPortDefinition {
    /**
     * Companion properties initialize in textual order, so the five event vals are assigned before
     * DEFINITION's initializer reads them. Moving DEFINITION above them would pass null references
     * to withEventDefinitions during initialization.
     */
    companion object
    {
        // Each event chains exactly one severity call onto its EventDefinition, and info, warning
        // and critical map to the platform level of the same name.
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        // The source's "alert" severity maps to the platform's critical level, not to a level of
        // the same name.
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        // Emergency is the only one of the five set to the fatal level, which keeps it
        // distinguishable from alert and critical, since both of those end at the critical level.
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        // Every builder call returns the definition, so the whole resource is one expression. Only
        // symmetrix_id, port_id and director_id call asKey, so those three strings together
        // identify a port, and symmetrix_id is the only metric without api_name metadata. Resource
        // metadata gives rdfPort plus two endpoints that differ only in their last segment, keys
        // versus metrics. Performance metrics are floats tagged is_performance_metric true, and
        // all but average_io_size carry units. Property metrics call asProperty instead and are
        // strings, except the integer counts num_of_hypers and num_of_cores. api_name strings
        // often differ from metric names, as with Reads for read_iops and portgroup for
        // port_group.
        val DEFINITION: ResourceDefinition = ResourceDefinition("srdf_port", "SRDF Port")
            .withMetricDefinitions(
                MetricDefinition("symmetrix_id", "Symmetrix Id")
                    .asKey()
                    .withDescription("Symmetrix Id of the array this SRDF Port is a part of.")
                    .asString(),
                MetricDefinition("port_id", "Port ID")
                    .asKey()
                    .withDescription("Port ID of this SRDF Port.")
                    .asString()
                    .withMetadata("api_name", "portId"),
                MetricDefinition("director_id", "Director ID")
                    .asKey()
                    .withDescription("Director ID of this SRDF Port.")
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
            .withMetadata("api_name", "rdfPort")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/RDFPort/keys")
            .withMetadata("metrics_endpoint", "performance/RDFPort/metrics")
            .withMetricDefinitions(
                SYSTEM_TYPE_DEFINITION,
                // performance metrics
                MetricDefinition("read_iops", "Read IOPS")
                    .withDescription("A read data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.")
                    .withUnits(ExUnoUnit.OPS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "Reads")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("wite_iops", "Write IOPS")
                    .withDescription("A write data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.")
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
                MetricDefinition("speed", "Speed")
                    .withDescription("The speed of the port.")
                    .withUnits(ExUnoUnit.GIGABITS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "SpeedGBs")
                    .withMetadata("is_performance_metric", "true"),
                MetricDefinition("max_speed", "Max Speed")
                    .withDescription("The maximum speed of the port.")
                    .withUnits(ExUnoUnit.GIGABITS_PER_SECOND)
                    .asFloat()
                    .withMetadata("api_name", "MaxSpeedGBs")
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
                // property metrics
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
