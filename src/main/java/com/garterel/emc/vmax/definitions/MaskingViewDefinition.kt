/*
 * Declares the fixed description of the masking view resource: two string keys, five severity
 * events, request endpoints and three property metrics. The companion object builds the event
 * definitions first and then chains them into DEFINITION. DEFINITION also carries metadata: an
 * api_name for the resource and for each mapped metric, and URL templates whose {symmetrixId} and
 * {maskingView} placeholders pick one array and one view. The host group, port group and storage
 * group ID properties link this view to those other resources by their IDs. The symmetrix_id key
 * is the one metric here with no api_name metadata.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no instance state. Every value lives in the companion, so callers read it as
 * MaskingViewDefinition.DEFINITION without creating an instance.
 */
class MaskingViewDefinition {
    /**
     * Companion properties initialize top to bottom when the class is first used, so the five
     * event vals must stay declared above DEFINITION. If they were moved below it, they would
     * still be null when withEventDefinitions reads them.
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
         * These event ids and names are the same strings used by the port and port group
         * definitions, but each of those classes declares its own copies.
         */
        val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()

        /**
         * The critical and alert events share one severity level and differ only in id and name,
         * so anything that must tell them apart has to use the id.
         */
        val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()

        /**
         * The alert event uses the critical severity, so its name and its level do not match.
         */
        val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()

        /**
         * The emergency event is the only one of the five given the fatal level, through asFatal.
         */
        val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()


        /**
         * Exuno Resource Type
         *
         * A fixed representation of a model of an external resource.
         * Typically found on an API endpoint that returns objects those models represent.
         * @see ResourceDefinition
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition("masking_view", "Masking View")
                .withMetricDefinitions(
                        MetricDefinition("symmetrix_id", "Symmetrix Id")
                                .asKey()
                                .withDescription("Symmetrix Id of the array this Masking View is a part of.")
                                .asString(),
                        MetricDefinition("masking_view_id", "Masking View ID")
                                .asKey()
                                .withDescription("Masking View ID of this Masking View.")
                                .asString()
                                .withMetadata("api_name", "maskingViewId"))
                .withEventDefinitions(INFO_EVENT, WARNING_EVENT, CRITICAL_EVENT, ALERT_EVENT, EMERGENCY_EVENT)
                .withMetadata("api_name", "maskingView")
                .withMetadata("vmax_version", "2,3,P")
                .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/maskingview")
                .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/maskingview/{maskingView}")
                .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/maskingview")
                .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/maskingview/{maskingView}")
                .withMetricDefinitions(
                        SYSTEM_TYPE_DEFINITION,
                        MetricDefinition("host_group_id", "Host Group ID")
                                .withDescription("The ID of the host group associated with this masking view.")
                                .asString()
                                .withMetadata("api_name", "hostGroupId")
                                .asProperty(),
                        MetricDefinition("port_group_id", "Port Group ID")
                                .withDescription("The ID of the port group associated with this masking view.")
                                .asString()
                                .withMetadata("api_name", "portGroupId")
                                .asProperty(),
                        MetricDefinition("storage_group_id", "Storage Group ID")
                                .withDescription("The ID of the storage group associated with this masking view.")
                                .asString()
                                .withMetadata("api_name", "storageGroupId")
                                .asProperty()
                )
    }
}
