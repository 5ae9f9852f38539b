/*
 * Describes a port group resource with two kinds of metrics: eight float performance metrics
 * flagged with is_performance_metric "true", and five metrics marked asProperty alongside
 * SYSTEM_TYPE_DEFINITION. The keys are symmetrix_id and port_group_id. DEFINITION then adds the
 * five severity events and metadata for two sets of endpoints. The property endpoints are
 * templated on {symmetrixId} and {portGroup`}, while the two performance endpoints under
 * performance/PortGroup take no placeholders. Most performance metrics carry an ExUnoUnit:
 * OPS_PER_SECOND for the IOPS metrics, MBS_PER_SECOND for throughput and PERCENT for busy time;
 * average_io_size has none. Each api_name names the external field, for example MBs for
 * combined_throughput.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Has no instance members. Callers reach PortGroupDefinition.DEFINITION and the event vals through
 * the companion, never through an instance.
 */
class PortGroupDefinition {
    /**
     * Values initialize in declaration order when the class is first used, which is why the five
     * events come before DEFINITION. DEFINITION passes them to withEventDefinitions during its own
     * initialization, and an event declared after it would still be null at that moment.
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
         * Each event val is a new EventDefinition built here. The port and masking view
         * definitions build their own objects with the same ids and names, so two events from
         * different resources can share an id without being the same object.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()

        /**
         * CRITICAL_EVENT and ALERT_EVENT both resolve to the critical level, which leaves four
         * distinct levels across the five events: info, warning, critical (used twice) and fatal.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()

        /**
         * The alert event uses the critical severity, so its name and its level do not match.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()

        /**
         * EMERGENCY_EVENT alone uses asFatal. It is the last val before DEFINITION, whose chain
         * first adds the two keys, then the events and metadata, and finally a second
         * withMetricDefinitions call with SYSTEM_TYPE_DEFINITION and the thirteen remaining
         * metrics.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()


        /**
         * Exuno Resource Type
         *
         * A fixed representation of a model of an external resource.
         * Typically found on an API endpoint that returns objects those models represent.
         * @see ResourceDefinition
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("port_group", "Port Group")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id")
                                .asKey()
                                .withDescription("Symmetrix Id of the array this Port Group is a part of.")
                                .asString(),
                        MetricDefinition("port_group_id", "Port Group ID")
                        .asKey()
                        .withDescription("Port Group ID of this Port Group.")
                        .asString()
                        .withMetadata("api_name", "portGroupId"))
                .withEventDefinitions(INFO_EVENT, WARNING_EVENT, CRITICAL_EVENT, ALERT_EVENT, EMERGENCY_EVENT)
                .withMetadata("api_name", "portGroup")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("performance_keys_endpoint", "performance/PortGroup/keys")
                .withMetadata("metrics_endpoint", "performance/PortGroup/metrics")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/portgroup")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/portgroup/{portGroup}")
                .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/portgroup")
                .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/portgroup/{portGroup}")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,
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
                        MetricDefinition("masking_view", "Masking View")
                                .withDescription("A list of associated Masking View resources associated with this Port Group resource..")
                                .asString()
                                .withMetadata("api_name", "maskingview")
                                .asProperty(),
                        MetricDefinition("num_of_ports", "Number Of Ports")
                                .withDescription("The number of Port resources associated with this Port Group resource.")
                                .asInteger()
                                .withMetadata("api_name", "num_of_ports")
                                .asProperty(),
                        MetricDefinition("num_of_masking_views", "Number Of Masking Views")
                                .withDescription("The number of Masking View resources associated with this Port Group resource.")
                                .asInteger()
                                .withMetadata("api_name", "num_of_masking_views")
                                .asProperty(),
                        MetricDefinition("symmetrix_port_key", "Symmetrix Port Key")
                                .withDescription("The key port of this Port Group resource.")
                                .asString()
                                .withMetadata("api_name", "symmetrixPortKey")
                                .asProperty(),
                        MetricDefinition("type", "Type")
                                .withDescription("The type of port for this Port Group resource.")
                                .asString()
                                .withMetadata("api_name", "type")
                                .asProperty()
                )
    }
}
