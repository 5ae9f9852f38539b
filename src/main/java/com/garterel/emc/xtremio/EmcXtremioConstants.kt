/*
 * Holds the shared string constants for the XtremIO collector: resource type ids and their display
 * labels, metric metadata keys and the values each may take, connection-info keys and labels,
 * alert severity names and the test endpoint. The type ids are what the code matches on.
 * CollectionHelper maps each one to its list endpoint and, for six of them, to a performance
 * entity, and the collector pairs them into parent-child relationships.
 */
package com.garterel.emc.xtremio

/**
 * Names shared by the definitions, helpers and connection info. Metadata values are compared as
 * text, and missing metadata is compared as "null", so no value here may be "null".
 */
object EmcXtremioConstants {
    // Resource Types
    const val BATTERY_BACKUP_UNIT_TYPE   = "xtremio_battery_backup_unit"
    /**
     * CollectionHelper throws IllegalArgumentException for a type id it has no endpoint branch
     * for, so a new type here also needs a matching branch there.
     */
    const val CLUSTER_TYPE               = "xtremio_cluster"
    const val DAE_TYPE                   = "xtremio_dae"
    const val DATA_PROTECTION_GROUP_TYPE = "xtremio_data_protection_group"
    const val HOST_INTERFACE_TYPE        = "xtremio_host_interface"
    const val INFINIBAND_SWITCH_TYPE     = "xtremio_infiniband_switch"
    const val LOCAL_DISK_TYPE            = "xtremio_local_disk"
    const val PSU_TYPE                   = "xtremio_psu"
    const val SNAPSHOT_TYPE              = "xtremio_snapshot"
    const val SSD_TYPE                   = "xtremio_ssd"
    const val STORAGE_CONTROLLER_TYPE    = "xtremio_storage_controller"
    const val VOLUME_TYPE                = "xtremio_volume"
    const val XMS_TYPE                   = "xtremio_xms"
    const val X_BRICK_TYPE               = "xtremio_x_brick"

    // Resource Labels
    const val BATTERY_BACKUP_UNIT_LABEL   = "Battery Backup Unit"
    const val CLUSTER_LABEL               = "Cluster"
    const val DAE_LABEL                   = "Disk Array Enclosure"
    const val DATA_PROTECTION_GROUP_LABEL = "Data Protection Group"
    const val HOST_INTERFACE_LABEL        = "Host Interface"
    const val INFINIBAND_SWITCH_LABEL     = "InfiniBand Switch"
    const val LOCAL_DISK_LABEL            = "Local Disk"
    const val PSU_LABEL                   = "Power Supply Unit"
    const val SNAPSHOT_LABEL              = "Snapshot"
    const val SSD_LABEL                   = "SSD"
    const val STORAGE_CONTROLLER_LABEL    = "Storage Controller"
    const val VOLUME_LABEL                = "Volume"
    const val XMS_LABEL                   = "XMS"
    const val X_BRICK_LABEL               = "X-Brick"

    // Metric Metadata Keys
    const val JSON_NAME                  = "json_name"
    /**
     * Its values are listed under the API_ENDPOINT Values header. CollectionHelper's performance
     * pass keeps only metric definitions whose value equals PERFORMANCE_ENDPOINT exactly, so any
     * other value, or none, keeps a metric out of that pass.
     */
    const val API_ENDPOINT               = "api_endpoint"
    const val POST_PROCESS_STRING        = "post_process_string"
    const val CONVERT_UNITS              = "convert_units"
    const val ARRAY_INDEX                = "array_index"
    const val ARRAY_OF_ARRAY_MATCHER     = "array_of_array_matcher"
    const val CONVERT_INTEGER_TO_BOOLEAN = "convert_integer_to_boolean"

    // API_ENDPOINT Values
    const val TYPE_ENDPOINT        = "type_endpoint"
    /**
     * A metric tagged with this gets its value from a performance counter row whose member name
     * matches the metric's JSON_NAME, ignoring case. The guid, timestamp, name and index columns
     * are never read as metrics.
     */
    const val PERFORMANCE_ENDPOINT = "performance_endpoint"
    const val CALCULATED           = "calculated"

    // POST_PROCESS_STRING Values
    const val CAPITALIZE        = "capitalize"
    const val KNOWN_ENUMERATION = "known_enumeration"
    const val ALL_CAPS          = "all_caps"

    // CONVERT_UNITS Values
    const val KB_TO_MB   = "kb_to_mb"
    const val KB_TO_GB   = "kb_to_gb"
    const val KB_TO_TB   = "kb_to_tb"
    const val MB_TO_GB   = "mb_to_gb"
    const val KIB_TO_GIB = "kib_to_gib"
    const val KIB_TO_TIB = "kib_to_tib"
    const val MIB_TO_GIB = "mib_to_gib"

    // Connection Info
    const val PROTOCOL               = "protocol"
    const val TIMEOUT_IN_SECONDS     = "timeout_in_seconds"
    const val SSL_KEY_STORE_PATH     = "ssl_key_store_path"
    const val MINIMUM_EVENT_SEVERITY = "minimum_event_severity"

    /**
     * COLLECT_EVENTS, MAX_EVENTS and EVENT_CUTOFF_TIME have labels here but no key constant in
     * this object.
     */
    const val PROTOCOL_LABEL               = "Protocol"
    const val TIMEOUT_IN_SECONDS_LABEL     = "Timeout (Seconds)"
    const val SSL_KEY_STORE_PATH_LABEL     = "SSL Key Store Path"
    const val COLLECT_EVENTS_LABEL         = "Collect Events"
    const val MAX_EVENTS_LABEL             = "Max Events"
    const val EVENT_CUTOFF_TIME_LABEL      = "Event Cutoff Time"
    const val MINIMUM_EVENT_SEVERITY_LABEL = "Minimum Event Severity"

    // Alert Severities, as the API words them after capitalize()
    const val INFORMATION_SEVERITY = "Information"
    const val MINOR_SEVERITY       = "Minor"
    const val MAJOR_SEVERITY       = "Major"
    const val CRITICAL_SEVERITY    = "Critical"

    // Relative to /api/json/v2/
    const val TEST_ENDPOINT = "types"
}
