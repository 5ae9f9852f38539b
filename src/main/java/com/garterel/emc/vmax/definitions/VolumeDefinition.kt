/*
 * Declares the fixed metadata for one storage volume resource as companion-level constants: five
 * severity event definitions and one ResourceDefinition built from a single builder chain. The
 * chain first adds the two key metrics, then attaches the five events, then the resource-level
 * metadata with its endpoint templates, and last the property metrics and one aggregate metric.
 * SYSTEM_TYPE_DEFINITION, which the chain reads, is not declared in this class. Each property
 * metric's api_name metadata pairs its id with a field name. Most pairs are identical, but
 * volume_id, symmetrix_port_key and storage_group_id use camel-case field names that differ from
 * their ids.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.IEventDefinition
import com.garterel.exuno.definition.IMetricDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds only the static volume resource definition and the event definitions it declares.
 */
class VolumeDefinition {
    /**
     * The companion's property initializers run top to bottom when the companion is first used.
     * All five events therefore sit above DEFINITION, so they are already built when DEFINITION
     * passes them to withEventDefinitions. If an event were moved below DEFINITION, it would not
     * yet be set when DEFINITION reads it. Because these are vals holding single instances, every
     * caller and DEFINITION's event list share the same EventDefinition objects.
     */
    companion object {
        /**
         * These ids must match the strings returned by EventHelper.mapSeverity. A renamed id here
         * no longer lines up with the events that mapSeverity labels.
         */
        val INFO_EVENT = EventDefinition(
            "severity_info_event",
            "Severity Info Event"
        ).asInfo()

        /**
         * The severity level comes only from the trailing as-call, not from the id string.
         * Changing asWarning to another level moves this event to that level while the id and
         * label stay as they are, so id and level can drift apart without any error.
         */
        val WARNING_EVENT = EventDefinition(
            "severity_warning_event",
            "Severity Warning Event"
        ).asWarning()

        /**
         * This is one of two events built with asCritical; ALERT_EVENT is the other. They share a
         * level but have different ids, so an event labelled critical and one labelled alert stay
         * separate definitions. Code that keys on the level alone cannot tell them apart; only the
         * id distinguishes them.
         */
        val CRITICAL_EVENT = EventDefinition(
            "severity_critical_event",
            "Severity Critical Event"
        ).asCritical()

        /**
         * Alert maps to the critical level, which it ranks with, and emergency to fatal.
         */
        val ALERT_EVENT = EventDefinition(
            "severity_alert_event",
            "Severity Alert Event"
        ).asCritical()

        /**
         * This is the only one of the five events marked fatal, so it is the only event that
         * reaches that level. Its position as the fifth argument in withEventDefinitions follows
         * the same info, warning, critical, alert, emergency order as the declarations above.
         * Nothing in this class depends on that order, and each event is identified by its id
         * string.
         */
        val EMERGENCY_EVENT = EventDefinition(
            "severity_emergency_event",
            "Severity Emergency Event"
        ).asFatal()


        /**
         * Built once when the companion loads and shared by every caller. symmetrix_id and
         * volume_id are the two keys that identify a volume. {symmetrixId} and {volume} in the
         * endpoint metadata are placeholders to be filled per request. The v2 endpoints differ
         * only in using "provisioning" instead of "sloprovisioning". used_space has no api_name.
         * Its metadata describes a value derived from allocated_percent and cap_mb, so both of
         * those must stay defined under exactly those ids. With multiply_then_divide_by_100, 25
         * percent of a 2048 MB volume gives 25 * 2048 / 100 = 512 MB.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(
            "volume",
            "Volume"
        ).withMetricDefinitions(
            /******************************************************************
             *                             KEYS
             ******************************************************************/
            MetricDefinition("symmetrix_id", "Symmetrix Id")
                .asKey()
                .withDescription("Symmetrix Id of the array this Volume is a part of.")
                .asString(),
            MetricDefinition("volume_id", "Volume ID")
                .asKey()
                .withDescription("Volume ID of this Volume.")
                .asString()
                .withMetadata("api_name", "volumeId")
        )
            .withEventDefinitions(
                INFO_EVENT,
                WARNING_EVENT,
                CRITICAL_EVENT,
                ALERT_EVENT,
                EMERGENCY_EVENT
            )
            .withMetadata("api_name", "volume")
            .withMetadata("vmax_version", "2,3,P")
            .withMetadata("properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/volume")
            .withMetadata("properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/volume/{volume}")
            .withMetadata("properties_vmax_v2_keys_endpoint", "provisioning/symmetrix/{symmetrixId}/volume")
            .withMetadata("properties_vmax_v2_endpoint", "provisioning/symmetrix/{symmetrixId}/volume/{volume}")
            .withMetricDefinitions(
                SYSTEM_TYPE_DEFINITION,

                /******************************************************************
                 *                         PROPERTIES
                 ******************************************************************/
                MetricDefinition("allocated_percent", "Allocated Percent")
                    .withDescription("Percent allocated.")
                    .withUnits(ExUnoUnit.PERCENT)
                    .asFloat()
                    .withMetadata("api_name", "allocated_percent")
                    .asProperty(),
                MetricDefinition("status", "Status")
                    .withDescription("The status of the volume.")
                    .asString()
                    .withMetadata("api_name", "status")
                    .asProperty(),
                MetricDefinition("physical_name", "Physical Name")
                    .withDescription("The physical name of the volume.")
                    .asString()
                    .withMetadata("api_name", "physical_name")
                    .asProperty(),
                MetricDefinition("reserved", "Reserved")
                    .withDescription("Whether or not the volume is reserved.")
                    .asBoolean()
                    .withMetadata("api_name", "reserved")
                    .asProperty(),
                MetricDefinition("ssid", "SSID")
                    .withDescription("The SSID associated with the volume.")
                    .asString()
                    .withMetadata("api_name", "ssid")
                    .asProperty(),
                MetricDefinition("num_of_storage_groups", "Number Of Storage Groups")
                    .withDescription("The number of storage groups associated with the volume.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_storage_groups")
                    .asProperty(),
                MetricDefinition("cap_mb", "Capacity")
                    .withDescription("The capacity of this volume (MB).")
                    .withUnits(ExUnoUnit.MBS)
                    .asFloat()
                    .withMetadata("api_name", "cap_mb")
                    .asProperty(),
                MetricDefinition("encapsulated", "Encapsulated")
                    .withDescription("Whether or not the volume is encapsulated.")
                    .asBoolean()
                    .withMetadata("api_name", "encapsulated")
                    .asProperty(),
                MetricDefinition("pinned", "Pinned")
                    .withDescription("Whether or not the volume is pinned.")
                    .asBoolean()
                    .withMetadata("api_name", "pinned")
                    .asProperty(),
                MetricDefinition("emulation", "Emulation")
                    .withDescription("The volume's emulation.")
                    .asString()
                    .withMetadata("api_name", "emulation")
                    .asProperty(),
                MetricDefinition("symmetrix_port_key", "Symmetrix Port Key")
                    .withDescription("An array of associated symmetrix ports.")
                    .asString()
                    .withMetadata("api_name", "symmetrixPortKey")
                    .asProperty(),
                MetricDefinition("cap_cyl", "Capacity Cylinders")
                    .withDescription("The capacity of the volume's cylinders.")
                    .asInteger()
                    .withMetadata("api_name", "cap_cyl")
                    .asProperty(),
                MetricDefinition("wwn", "WWN")
                    .withDescription("The volume's WWN")
                    .asString()
                    .withMetadata("api_name", "wwn")
                    .asExternalReferenceToParent()
                    .asProperty(),
                MetricDefinition("type", "Type")
                    .withDescription("The volume's type.")
                    .asString()
                    .withMetadata("api_name", "type")
                    .asProperty(),
                MetricDefinition("num_of_front_end_paths", "Number Of Front End Paths")
                    .withDescription("The number of front end paths on the volume.")
                    .asInteger()
                    .withMetadata("api_name", "num_of_front_end_paths")
                    .asProperty(),
                MetricDefinition("volume_identifier", "Volume Identifier")
                    .withDescription("The volume identifier.")
                    .asString()
                    .withMetadata("api_name", "volume_identifier")
                    .asProperty(),
                MetricDefinition("storage_group_id", "Storage Group ID")
                    .withDescription("An array of associated storage groups.")
                    .asString()
                    .withMetadata("api_name", "storageGroupId")
                    .asProperty(),


                /******************************************************************
                 *                     AGGREGATE METRICS
                 ******************************************************************/
                MetricDefinition("used_space", "Used Space")
                    .withDescription("Used space (in megabytes) on the Volume resource.")
                    .withUnits(ExUnoUnit.MBS)
                    .asFloat()
                    .withMetadata("api_name", "not_applicable")
                    .withMetadata("is_aggregate_metric", "true")
                    .withMetadata("calculation_type", "multiply_then_divide_by_100")
                    .withMetadata("calculation_metrics","allocated_percent, cap_mb")
            )
    }
}
