/*
 * Gathers the string keys and fixed texts shared across the collector in one object of
 * compile-time constants. The Connection Info group supplies parameter keys that
 * ConnectionInfoDefinition registers; the other groups name resource properties, metric flags and
 * calculation kinds, event severities, capacity fields, error-message fragments and failure types.
 * Since every value is a plain string, changing one alters the key or text at each place it is
 * used.
 */
package com.garterel.emc.vmax

/**
 * Each entry is a const val, so Kotlin inlines the literal into every use site at compile time;
 * code compiled against an old value keeps that value until it is rebuilt.
 */
internal object Constants {
    // ID References
    const val MASKINGVIEW_TO_HOST_GROUP_REF  = "host_group_id"
    const val MASKINGVIEW_TO_PORTGROUP_REF   = "port_group_id"
    const val PORTGROUP_TO_FEPORT_REF        = "port_group"
    const val SLO_TO_SRP_REF                 = "srp_slo_demand_id"
    const val SRP_TO_DISKGROUP_REF           = "disk_group_id"
    const val STORAGEGROUP_TO_VOLUME_REF     = "storage_group_id"
    /**
     * This value is the same as the one just above, so a map or lookup keyed by string cannot tell
     * the storage-group-to-volume reference from the storage-group-to-SLO one.
     */
    const val STORAGEGROUP_TO_SLO_REF        = "storage_group_id"
    const val TIER_TO_THIN_POOL_REF          = "thin_pool"

    // Resource Properties
    const val ID = "id"
    const val VMAX_VERSION = "vmax_version"
    const val API_NAME = "api_name"
    const val PERFORMANCE_KEYS_ENDPOINT = "performance_keys_endpoint"
    const val METRICS_ENDPOINT = "metrics_endpoint"
    const val PROPERTIES_KEYS_ENDPOINT = "properties_keys_endpoint"
    const val PROPERTIES_ENDPOINT = "properties_endpoint"
    const val PROPERTIES_V2_KEYS_ENDPOINT = "properties_vmax_v2_keys_endpoint"
    const val PROPERTIES_V2_ENDPOINT = "properties_vmax_v2_endpoint"
    const val CAPACITY_ENDPOINT = "capacity_endpoint"

    // Metric Groups
    const val IS_AGGREGATE_METRIC = "is_aggregate_metric"
    const val IS_PERFORMANCE_METRIC = "is_performance_metric"
    const val IS_CAPACITY_METRIC = "is_capacity_metric"

    // Metric Calculations
    const val CALCULATION_TYPE = "calculation_type"
    const val CALCULATION_METRICS = "calculation_metrics"

    // Metric Calculation Types
    const val CALCULATION_TYPE_A_SEPARATE_METHOD_ALTOGETHER = "a_separate_method_altogether"
    const val CALCULATION_TYPE_MAX_OBSERVED = "max_observed"
    const val CALCULATION_TYPE_SUBTRACT_FROM_100 = "subtract_from_100"
    const val CALCULATION_TYPE_ADD = "add"
    const val CALCULATION_TYPE_MULTIPLY_THEN_DIVIDE_BY_100 = "multiply_then_divide_by_100"
    const val CALCULATION_TYPE_MAX_OF_METRIC_DIFFERENCE_AND_0 = "max_of_metric_difference_and_0"
    const val CALCULATION_TYPE_PERCENT = "percent"
    const val CALCULATION_TYPE_COUNT = "count"

    // Events
    const val ALERT_EVENT_SEVERITY_LABEL          = "Severity Alert Event"
    /**
     * Severities come in pairs: a display label and a name that is the label in lower case with
     * underscores, e.g. "Severity Info Event" and "severity_info_event".
     */
    const val ALERT_EVENT_SEVERITY_NAME           = "severity_alert_event"
    const val CRITICAL_EVENT_SEVERITY_LABEL       = "Severity Critical Event"
    const val CRITICAL_EVENT_SEVERITY_NAME        = "severity_critical_event"
    const val EMERGENCY_EVENT_SEVERITY_LABEL      = "Severity Emergency Event"
    const val EMERGENCY_EVENT_SEVERITY_NAME       = "severity_emergency_event"
    const val INFO_EVENT_SEVERITY_LABEL           = "Severity Info Event"
    const val INFO_EVENT_SEVERITY_NAME            = "severity_info_event"
    const val WARNING_EVENT_SEVERITY_LABEL        = "Severity Warning Event"
    const val WARNING_EVENT_SEVERITY_NAME         = "severity_warning_event"

    // Connection Info
    const val SYMMETRIX_IDS_ALLOWLIST        = "symmetrix_ids_whitelist"
    /**
     * Together with the allowlist key above, these values are the keys ConnectionInfoDefinition
     * registers; the allowlist key keeps the string symmetrix_ids_whitelist even though its
     * constant name differs.
     */
    const val SSL_TRUST_STORE_PATH           = "ssl_trust_store_path"
    const val MAX_THREAD_COUNT               = "max_thread_count"
    const val REQUEST_TIMEOUT                = "request_timeout"
    const val COMMA_SEPARATED_EVENT_DENYLIST = "comma_separated_event_denylist"
    const val ENABLE_ALL_CIPHERS             = "enable_all_ciphers"
    const val ENABLE_VOLUMES                 = "enable_volumes"
    const val ENABLE_FRONT_END_PORTS         = "enable_front_end_ports"
    const val ENABLE_BACK_END_PORTS          = "enable_back_end_ports"

    // Symmetrix
    const val BOARD_COUNT = "board_count"

    const val TOTAL_SUBSCRIBED_CAPACITY = "total_subscribed_capacity"
    const val USED_SUBSCRIBED_CAPACITY = "used_subscribed_capacity"
    const val SUBSCRIBED_CAPACITY_UTILIZATION = "subscribed_capacity_utilization"

    const val TOTAL_USABLE_CAPACITY = "total_usable_capacity"
    const val USED_USABLE_CAPACITY = "used_usable_capacity"
    const val USABLE_CAPACITY_UTILIZATION = "usable_capacity_utilization"

    // Metric Errors
    const val MISSING_METRIC_MESSAGE_ILLEGAL_ARGUMENT = "java.lang.IllegalArgumentException: No enum constant"
    /**
     * The fragment above has the form class name, colon, message, which is how an
     * IllegalArgumentException prints itself through toString, and "No enum constant" is how
     * Enum.valueOf begins its message for an unknown name.
     */
    const val MISSING_METRIC_MESSAGE_NOT_DECLARED_ENUM = "Can not construct instance"
    const val INVALID_METRIC_REQUEST_EXCEPTION_PREFIX = "Invalid metric: "

    // Diagnostic Errors
    // Standardized Failure Types
    const val CLIENT_CREATION_TYPE  = "client_creation"
    /**
     * Each failure type pairs a snake_case key with a display label.
     */
    const val CLIENT_CREATION_LABEL = "Client Creation"
    const val DEFAULT_FAILURE_TYPE  = "default_failure"
    const val DEFAULT_FAILURE_LABEL = "DEFAULT FAILURE"
}
