package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * This class holds no instance state; everything lives in the companion object. The api_name here
 * is bePort, while both endpoint values use the segment BEPort, so the two differ in case. The
 * status, type, group, identifier and count fields are marked asProperty and have no
 * is_performance_metric flag. The remaining rates, speeds and sizes carry is_performance_metric =
 * "true". SYSTEM_TYPE_DEFINITION is the same instance the director definition uses.
 */
class BackEndPortDefinition {

    /**
     * As in BackEndDirectorDefinition, the five events must be declared above DEFINITION.
     * Companion properties initialize in textual order, so an event declared later would still be
     * null when DEFINITION is built. The event ids and their severity calls match the director
     * file, with ALERT_EVENT as critical and EMERGENCY_EVENT as fatal. A change to one set needs
     * the same change to the other. A port is identified by three keys: symmetrix_id, port_id and
     * director_id. The last two carry the api_name values portId and directorId. speed and
     * max_speed are in gigabits per second and are flagged as performance metrics, like the rate
     * counters. average_io_size has no units.
     */
    companion object{

        //Notice - these Event Definitions Severities are repeated in BackEndDirectorDefinition. If changing here, be sure to make similar changes there.
        /** The definition of an EMC BackEndPort's Specific INFO event. */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()

        /** The definition of an EMC BackEndPort's Specific WARNING event. */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()

        /** The definition of an EMC BackEndPort's Specific CRITICAL event. */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()

        /** The definition of an EMC BackEndPort's Specific ALERT event, reported with critical severity. */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()

        /** The definition of an EMC BackEndPort's Specific EMERGENCY event. */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /** The definition of a Emc BackEndPort. */
        val DEFINITION: ResourceDefinition =  ResourceDefinition("back_end_port", "Back End Port")
            .withMetricDefinitions(
                MetricDefinition("symmetrix_id", "Symmetrix Id").asKey()
                    .withDescription("Symmetrix Id of the array this Back End Port is a part of.")
                    .asString(),
                MetricDefinition("port_id", "Port ID")
                    .withDescription("Port ID of this Back End Port.")
                    .asString()
                    .withMetadata("api_name", "portId")
                    .asKey(),
                MetricDefinition("director_id", "Director ID")
                    .withDescription("Director ID of this Back End Port.")
                    .asString()
                    .withMetadata("api_name", "directorId")
                    .asKey()
            )
            .withEventDefinitions(
                INFO_EVENT,
                WARNING_EVENT,
                CRITICAL_EVENT,
                ALERT_EVENT,
                EMERGENCY_EVENT
            )
            .withMetadata("api_name", "bePort")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("performance_keys_endpoint", "performance/BEPort/keys")
            .withMetadata("metrics_endpoint", "performance/BEPort/metrics")
            .withMetricDefinitions(
            SYSTEM_TYPE_DEFINITION,
            MetricDefinition("read_iops", "Read IOPS").withDescription("A read data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "Reads").withMetadata("is_performance_metric", "true"),
            MetricDefinition("wite_iops", "Write IOPS").withDescription("A write data transfer between the director and the cache. An IO may require multiple requests depending on IO size, alignment or both. The requests rate should be either equal to or greater than the IO rate.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "Writes").withMetadata("is_performance_metric", "true"),
            MetricDefinition("combined_iops", "Combined IOPS").withDescription("An IO command to the disk.").withUnits(ExUnoUnit.OPS_PER_SECOND).asFloat().withMetadata("api_name", "IOs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("read_throughput", "Read Throughput").withDescription("The reads per second in MBs.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBRead").withMetadata("is_performance_metric", "true"),
            MetricDefinition("write_throughput", "Write Throughput").withDescription("The writes per second in MBs.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBWritten").withMetadata("is_performance_metric", "true"),
            MetricDefinition("combined_throughput", "Combined Throughput").withDescription("The total IO (reads and writes) per second in MBs.").withUnits(ExUnoUnit.MBS_PER_SECOND).asFloat().withMetadata("api_name", "MBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("speed", "Speed").withDescription("The speed of the port.").withUnits(ExUnoUnit.GIGABITS_PER_SECOND).asFloat().withMetadata("api_name", "SpeedGBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("max_speed", "Max Speed").withDescription("The maximum speed of the port.").withUnits(ExUnoUnit.GIGABITS_PER_SECOND).asFloat().withMetadata("api_name", "MaxSpeedGBs").withMetadata("is_performance_metric", "true"),
            MetricDefinition("average_io_size", "Average IO Size").withDescription("The average IO size served by the port.").asFloat().withMetadata("api_name", "AvgIOSize").withMetadata("is_performance_metric", "true"),
            MetricDefinition("busy_time", "Busy Time").withDescription("The percent of time the port is busy.").withUnits(ExUnoUnit.PERCENT).asFloat().withMetadata("api_name", "PercentBusy").withMetadata("is_performance_metric", "true"),
            MetricDefinition("port_interface", "Port Interface").withDescription("The port interface.").asString().withMetadata("api_name", "port_interface").asProperty(),
            MetricDefinition("num_of_hypers", "Number Of Hypers").withDescription("The number of hypers belonging to this port.").asInteger().withMetadata("api_name", "num_of_hypers").asProperty(),
            MetricDefinition("num_of_cores", "Number Of Cores").withDescription("The number of cores belonging to this port.").asInteger().withMetadata("api_name", "num_of_cores").asProperty(),
            MetricDefinition("symmetrix_port_key", "Symmetrix Port Key").withDescription("The ID of the port's corresponding director and the ID of the port itself.").asString().withMetadata("api_name", "symmetrixPortKey").asProperty(),
            MetricDefinition("port_status", "Port Status").withDescription("The current status of the port.").asString().withMetadata("api_name", "port_status").asProperty(),
            MetricDefinition("director_status", "Director Status").withDescription("The current status of the port's director.").asString().withMetadata("api_name", "director_status").asProperty(),
            MetricDefinition("type", "Type").withDescription("The port type.").asString().withMetadata("api_name", "type").asProperty(),
            MetricDefinition("identifier", "Identifier").withDescription("The port identifier.").asString().withMetadata("api_name", "identifier").asProperty(),
            MetricDefinition("port_group", "Port Group").withDescription("The port group that this port belongs to.").asString().withMetadata("api_name", "portgroup").asProperty()
        )
    }
}
