/*
 * Defines the schema of an SLO resource as constants on a companion object: five severity event
 * definitions and one resource definition built through chained builder calls. The resource is
 * keyed by two string metrics, the array's Symmetrix Id and the SLO ID. Its metadata holds an API
 * name and two endpoint templates with {symmetrixId} and {slo} placeholders. Four property metrics
 * count and list the storage groups and workloads tied to the SLO, and each maps to an API field
 * through "api_name" metadata.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Has no instance state, so callers read SLODefinition.DEFINITION and the event constants without
 * building an object.
 */
class SLODefinition {
    companion object {
        /**
         * There are five severity events, one per severity, listed from least to most severe. Their
         * ids stay identical to the ones the SRDF director declares.
         */
        val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
        /**
         * The alert event is registered at the critical level, and the emergency event below at the
         * fatal level, so these ids do not match the level names.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

        /**
         * Companion vals are set up in order from top to bottom, so the five event constants must
         * stay declared above this one. If they were moved below it, they would still be null when
         * passed to withEventDefinitions. The two asKey metrics are declared first. Only slo_id
         * carries an api_name ("sloId"). The later property metrics use camelCase api_name values
         * for the list fields, such as storage_group_id mapping to storageGroupId. For the count
         * fields, the api_name repeats the metric id unchanged, such as num_of_workloads.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("slo", "SLO")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id")
                                .asKey()
                                .withDescription("Symmetrix Id of the array this SLO is a part of.")
                                .asString(),

                        MetricDefinition("slo_id", "SLO ID")
                                .asKey()
                                .withDescription("SLO ID of this SLO.")
                                .asString().withMetadata("api_name", "sloId")
                )
                .withEventDefinitions(
                        INFO_EVENT,
                        WARNING_EVENT,
                        CRITICAL_EVENT,
                        ALERT_EVENT,
                        EMERGENCY_EVENT
                )
                .withMetadata("api_name", "slo")
                .withMetadata("vmax_version", "3,P")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/slo")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/slo/{slo}")
                .withMetricDefinitions(
                    SYSTEM_TYPE_DEFINITION,

                    MetricDefinition("storage_group_id", "Storage Group ID")
                            .withDescription("A list of Storage Group resource IDs that this SLO resource is associated with.")
                            .asString()
                            .withMetadata("api_name", "storageGroupId")
                            .asProperty(),

                    MetricDefinition("num_of_storage_groups", "Number Of Storage Groups")
                            .withDescription("The number of Storage Group resources that this SLO resource is associated with.")
                            .asInteger()
                            .withMetadata("api_name", "num_of_storage_groups")
                            .asProperty(),

                    MetricDefinition("workload_id", "Workload ID")
                            .withDescription("A list of workload IDs that are associated with this SLO resource.")
                            .asString()
                            .withMetadata("api_name", "workloadId")
                            .asProperty(),

                    MetricDefinition("num_of_workloads", "Number Of Workloads")
                            .withDescription("The number of workloads that are associated with this SLO resource.")
                            .asInteger()
                            .withMetadata("api_name", "num_of_workloads")
                            .asProperty()

                )
    }
}
