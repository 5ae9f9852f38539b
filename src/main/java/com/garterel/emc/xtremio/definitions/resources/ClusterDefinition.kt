/*
 * Builds one shared ResourceDefinition for the cluster resource type, made of metric definitions
 * and event definitions. The metrics are added in four chained withMetricDefinitions calls:
 * properties read from the type endpoint, non-property values from the same endpoint, performance
 * values from the performance endpoint, and one calculated ratio. Each metric's metadata map names
 * the JSON field under JSON_NAME and the source under API_ENDPOINT. Some entries also carry a
 * string post-processing tag (CAPITALIZE or KNOWN_ENUMERATION), a unit-conversion tag, or an array
 * index. The event list then adds alert identifiers with their display labels.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * The class has no instance state or methods and is only a namespace for the companion's
 * DEFINITION value, which callers reach as ClusterDefinition.DEFINITION.
 */
class ClusterDefinition {

    /**
     * Holding DEFINITION in the companion means the whole chain below is evaluated once, when the
     * companion is first initialized, and the same instance is then returned on every later
     * access.
     */
    companion object {
        /**
         * Each builder call returns the definition so the chain can continue, and the metric
         * blocks are added in the order written. In the first block, guid is marked as the key
         * with asKey and the rest are marked asProperty; the later blocks have no such marker.
         * Type-endpoint fields use hyphenated JSON names such as "sys-health-state", while
         * performance-endpoint fields use underscored names identical to the metric key, such as
         * "wr_latency_8kb". Only xms_id adds ARRAY_INDEX "0", which selects the first element of
         * its JSON value. Size metrics declare a conversion tag that matches their declared unit:
         * for example, KIB_TO_TIB with TEBIBYTES, where 2147483648 KiB equals 2 TiB, and KB_TO_TB
         * with the base-10 TBS unit. read_write_ratio uses the two-argument withMetadata form to
         * set API_ENDPOINT to CALCULATED and has no JSON_NAME, so it is not tied to a field in
         * either endpoint's response. The thirteen event definitions carry only an identifier and
         * a label.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(EmcXtremioConstants.CLUSTER_TYPE, EmcXtremioConstants.CLUSTER_LABEL)
                .withMetricDefinitions(
                        MetricDefinition("guid", "GUID")
                                .asKey()
                                .asString()
                                .withDescription("The GUID of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "guid"))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("xms_id", "XMS GUID")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("GUID of the cluster's XMS.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "xms-id",
                                        EmcXtremioConstants.ARRAY_INDEX to "0",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("cluster_expansion_in_progress", "Cluster Expansion In Progress")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Whether or not a cluster expansion is in progress.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "cluster-expansion-in-progress",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("data_reduction_ratio_text", "Data Reduction Ratio (Text)")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Text representation of the cluster's data reduction ratio.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "data-reduction-ratio-text",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("vaai_tp_limit_crossing", "VAAI Thin Provisioning Limit Crossing")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("VAAI thin provisioning limit crossing of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "vaai-tp-limit-crossing",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("upgrade_state", "Upgrade State")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Upgrade state of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "upgrade-state",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("debug_create_timeout", "Debug Create Timeout")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Debug Create Timeout for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "debug-create-timeout",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sys_stop_type", "System Stop Type")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("System stop type of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-stop-type",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("sys_health_state", "System Health State")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Health state of the system.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-health-state",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("dedup_ratio_text", "Dedup Ratio (Text)")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The text representation of the deduplication ratio of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "dedup-ratio-text",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("upgrade_failure_reason", "Upgrade Failure Reason")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Reason for the upgrade failure (if any).")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "upgrade-failure-reason",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("sys_mgr_conn_state", "System Manager Connection State")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("State of the system manager connection.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-mgr-conn-state",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("compression_factor_text", "Compression Factor (Text)")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Text representation of the cluster's compression factor.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "compression-factor-text",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("stopped_reason", "Stopped Reason")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Reason for stoppage.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "stopped-reason",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("mode_switch_status", "Mode Switch Status")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Status of the cluster mode switch.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "mode-switch-status",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("sys_state", "System State")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("State of the system.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-state",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("sys_mgr_conn_error_reason", "System Manager Connection Error Reason")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Reason for the system manager connection error.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-mgr-conn-error-reason",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("memory_recovery_status", "Memory Recovery Status")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Memory recovery status of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "memory-recovery-status",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("shared_memory_in_use_recoverable_ratio_level", "Shared Memory In Use Recoverable Ratio Level")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Shared memory in use recoverable ratio level of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "shared-memory-in-use-recoverable-ratio-level",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("consistency_state", "Consistency State")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Consistency state of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "consistency-state",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("shared_memory_in_use_ratio_level", "Shared Memory In Use Ratio Level")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Shared memory in use ratio level of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "shared-memory-in-use-ratio-level",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.MEMORY),
                        MetricDefinition("ssd_high_utilization_thld_crossing", "SSD High Utilization Threshold Crossing")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("SSD high utilization threshold crossing of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ssd-high-utilization-thld-crossing",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("free_ud_ssd_space_level", "Free Physical Space Level")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Free physical space level of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "free-ud-ssd-space-level",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ssd_very_high_utilization_thld_crossing", "SSD Very High Utilization Threshold Crossing")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("SSD very high utilization threshold crossing of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ssd-very-high-utilization-thld-crossing",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ssh_firewall_mode", "SSH Firewall Mode")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("SSH Firewall Mode")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ssh-firewall-mode",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.USER_CONFIGURATION),
                        MetricDefinition("num_of_rgs", "DPG Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The number of DPGs.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-rgs",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("last_upgrade_attempt_version", "Last Upgrade Attempt Version")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Version of the last upgrade attempt.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "last-upgrade-attempt-version",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("psnt_part_number", "PSNT Part Number")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("PSNT part number.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "psnt-part-number",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_nodes", "Node Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of nodes for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-nodes",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("size_and_capacity", "Size And Capacity")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The size and capacity of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "size-and-capacity",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_tars", "Target Port Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Total number of the cluster's target ports")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-tars",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sys_start_timestamp", "System Start Timestamp")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Timestamp of the cluster\u2019s commencement.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-start-timestamp",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_ib_switches", "IB Switch Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of IB switches")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-ib-switches",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("index", "Index")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Index of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "index",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_xenvs", "XEnv Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of XEnvs for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-xenvs",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("configurable_vol_type_capability", "Configurable Volume Type Capability")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Denotes whether the cluster supports the capability to configure a Volume's vol-access.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "configurable-vol-type-capability",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_ssds", "SSD Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of SSDs.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-ssds",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_jbods", "DAE Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of DAEs.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-jbods",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("obfuscate_debug", "Obfuscate Debug")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Determines whether debug information is created while obfuscating IP addresses. " +
                                        "Default is disabled. Debug information is placed in the log bundle.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "obfuscate-debug",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.USER_CONFIGURATION),
                        MetricDefinition("license_id", "License ID")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Cluster\u2019s license index number.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "license-id",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_internal_vols", "Internal Volume Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of internal volumes.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-internal-vols",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("chap_authentication_mode", "CHAP Authentication Mode")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Describes the CHAP mode for Initiator discovery (applicable for iSCSI only).")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "chap-authentication-mode",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sc_fp_temperature_monitor_mode", "SC Front Panel Temperature Monitor Mode")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Storage Controller front panel temperature monitor mode " +
                                        "(the parameter used to disable the feature if the front panel sensor is faulty).")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sc-fp-temperature-monitor-mode",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.USER_CONFIGURATION),
                        MetricDefinition("sys_activation_timestamp", "System Activation Timestamp")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Cluster\u2019s activation uptime timestamp as of 1.1.1970, measured in seconds.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-activation-timestamp",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("fc_port_speed", "FC Port Speed")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("FC port speed.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "fc-port-speed",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.NETWORK),
                        MetricDefinition("compression_mode", "Compression Mode")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Compression mode.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "compression-mode",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_vols", "Volume Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Total number of the cluster's provisioned Volumes.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-vols",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sys_psnt_serial_number", "System PSNT Serial Number")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Cluster\u2019s Product Serial Number tag (PSNT) serial number.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-psnt-serial-number",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("encryption_mode", "Encryption Mode")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Controls whether encryption (Data at Rest) is performed for all cluster " +
                                        "SSDs, DAE SSDs and Local Disks.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                        EmcXtremioConstants.JSON_NAME to "encryption-mode",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.USER_CONFIGURATION),
                        MetricDefinition("last_upgrade_attempt_timestamp", "Last Upgrade Attempt Timestamp")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Timestamp of last upgrade attempt.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "last-upgrade-attempt-timestamp",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_upses", "UPS Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Total number of the cluster's BBUs.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-upses",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("chap_discovery_mode", "CHAP Discovery Mode")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Describes the CHAP mode for Initiator discovery (applicable for iSCSI only)..")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "chap-discovery-mode",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("naa_sys_id", "NAA System ID")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("A Volume\u2019s SCSI NAA name consisting of three elements.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "naa-sys-id",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("encryption_supported", "Encryption Supported")
                                .asProperty()
                                .asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The capability parameter reflects whether Data at Rest encryption is possible for this cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "encryption-supported",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_bricks", "X-Brick Count")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Total number of X-Bricks for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-bricks",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("max_num_of_ssds_per_rg", "Maximum SSD Count Per DPG")
                                .asProperty()
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The maximum number of SSDs a DPG can contain.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "max-num-of-ssds-per-rg",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("sys_sw_version", "System Software Version")
                                .asProperty()
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("XIOS version.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "sys-sw-version",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS)
                )
                .withMetricDefinitions(
                        MetricDefinition("obj_severity", "Object Severity")
                                .asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Object severity.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "obj-severity",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("os_upgrade_in_progress", "OS Upgrade In Progress")
                                .asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Whether or not an OS upgrade is in progress on the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "os-upgrade-in-progress",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("is_any_c_mdl_lazy_load_in_progress", "Is Any C Module Lazy Load In Progress")
                                .asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Whether or not any C module lazy load is in progress.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "is-any-c-mdl-lazy-load-in-progress",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("free_ud_ssd_space_in_percent", "Free Physical Space In Percent")
                                .asInteger()
                                .withUnits(ExUnoUnit.PERCENT)
                                .withDescription("Percentage of physical space that is free.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "free-ud-ssd-space-in-percent",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("num_of_critical_alerts", "Critical Alert Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of critical alerts on the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-critical-alerts",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("max_data_transfer_percent_done", "Maximum Data Transfer Percent Done")
                                .asInteger()
                                .withUnits(ExUnoUnit.PERCENT)
                                .withDescription("The percentage of the maximum data transfer done.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "max-data-transfer-percent-done",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("space_in_use", "Space In Use")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Space in use by the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "space-in-use",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("total_memory_in_use_in_percent", "Total Memory In Use In Percent")
                                .asInteger()
                                .withUnits(ExUnoUnit.PERCENT)
                                .withDescription("Percentage of total memory that is in use by the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "total-memory-in-use-in-percent",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.MEMORY),
                        MetricDefinition("total_memory_in_use", "Total Memory In Use")
                                .asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Total memory in use by the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "total-memory-in-use",
                                        EmcXtremioConstants.CONVERT_UNITS to "mib_to_gib",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.MEMORY),
                        MetricDefinition("under_maintenance", "Under Maintenance")
                                .asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Whether or not the cluster is under maintenance.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "under-maintenance",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("data_reduction_ratio", "Data Reduction Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Data reduction ratio of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "data-reduction-ratio",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("is_any_d_mdl_lazy_load_in_progress", "Is Any D Module Lazy Load In Progress")
                                .asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Whether or not any D module lazy load is in progress.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "is-any-d-mdl-lazy-load-in-progress",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.STATUS),
                        MetricDefinition("useful_ssd_space_per_ssd", "Physical Space Per SSD")
                                .asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Physical space per SSD for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "useful-ssd-space-per-ssd",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("shared_memory", "Shared Memory")
                                .asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Shared memory of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "shared-memory",
                                        EmcXtremioConstants.CONVERT_UNITS to "mib_to_gib",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.MEMORY),
                        MetricDefinition("space_saving_ratio", "Space Saving Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The space saving ratio of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "space-saving-ratio",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("dedup_space_in_use", "Dedup Space In Use")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Deduplication space in use by the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "dedup-space-in-use",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ud_ssd_space", "Physical Space")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Physical space for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ud-ssd-space",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ud_ssd_space_in_use", "Physical Space In Use")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Physical space in use on the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ud-ssd-space-in-use",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("num_of_minor_alerts", "Minor Alert Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of minor alerts on the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-minor-alerts",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS),
                        MetricDefinition("dedup_ratio", "Dedup Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The deduplication ratio of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "dedup-ratio",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("thin_provisioning_ratio", "Thin Provisioning Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The thin provisioning ratio of the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "thin-provisioning-ratio",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("vol_size", "Logical Space")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Total logical space for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "vol-size",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("logical_space_in_use", "Logical Space In Use")
                                .asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Logical space in use by the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "logical-space-in-use",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("compression_factor", "Compression Factor")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Compression factor for the cluster")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "compression-factor",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("num_of_major_alerts", "Major Alert Count")
                                .asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of major alerts on the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "num-of-major-alerts",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                                .withCategory(ExUnoCategory.DETAILS)
                )
                .withMetricDefinitions(
                        MetricDefinition("wr_latency_8kb", "Write Latency 8KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_1kb", "Read IOPS 1KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_64kb", "Throughput 64KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_4kb", "Read Throughput 4KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_rd_bw", "Unaligned Read Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Unaligned Read Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "unaligned_rd_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_128kb", "Throughput 128KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_32kb", "Read Throughput 32KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops", "Write IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_rd_bw", "Small Read Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Small Read Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "small_rd_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_128kb", "IOPS 128KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_1kb", "Read Latency 1KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw", "Read Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_512b", "Average Latency 512B")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average latency for 512B block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_gt1mb", "Throughput Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_rd_iops", "Unaligned Read IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Unaligned Read IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "unaligned_rd_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_by_block", "IOPS By Block")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS by block for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_by_block",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_64kb", "Write Throughput 64KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write throughput for 64KB block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_1kb", "Throughput 1KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_512kb", "Average Latency 512KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_16kb", "Average Latency 16KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_8kb", "Write Throughput 8KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_2kb", "Write IOPS 2KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_1mb", "Average Latency 1MB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_2kb", "Throughput 2KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_2kb", "Write Latency 2KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_4kb", "Write Latency 4KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_4kb", "Write Throughput 4KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_16kb", "Read IOPS 16KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_8kb", "Read Throughput 8KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ud_ssd_space_in_use_in_base10", "Physical Space In Use In Base 10")
                                .asFloat().withUnits(ExUnoUnit.TBS)
                                .withDescription("Physical space in use in base 10.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ud_ssd_space_in_use_in_base10",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KB_TO_TB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_256kb", "Write IOPS 256KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_8kb", "Average Latency 8KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_128kb", "Average Latency 128KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_1mb", "Read IOPS 1MB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_rd_iops", "Small Read IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Small Read IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "small_rd_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_512b", "Throughput 512B")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_2kb", "Average Latency 2KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average latency for 2KB block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_4kb", "IOPS 4KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_4kb", "Average Latency 4KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_1mb", "Read Latency 1MB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_gt1mb", "Average Latency Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average latency greater than 1MB for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_gt1mb", "Write IOPS Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_32kb", "Write IOPS 32KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_1kb", "Average Latency 1KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_128kb", "Write Throughput 128KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write throughput for 128KB block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_512kb", "Read Latency 512KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_8kb", "IOPS 8KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_32kb", "Write Latency 32KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_512b", "Read IOPS 512B")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_8kb", "Write IOPS 8KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_gt1mb", "Read IOPS Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_64kb", "Read Latency 64KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_gt1mb", "Write Latency Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_256kb", "Throughput 256KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("thin_provisioning_savings", "Thin Provisioning Savings")
                                .asFloat().withUnits(ExUnoUnit.PERCENT)
                                .withDescription("Thin provisioning savings for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "thin_provisioning_savings",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_512b", "Write Latency 512B")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_4kb", "Write IOPS 4KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_1kb", "Write IOPS 1KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_4kb", "Read IOPS 4KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_64kb", "Write IOPS 64KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_bw", "Unaligned Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Unaligned Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "unaligned_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_32kb", "Read IOPS 32KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_16kb", "Write Throughput 16KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_64kb", "Read IOPS 64KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_512b", "Read Throughput 512B")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw", "Write Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("ud_ssd_space_in_base10", "Physical Space In Base 10")
                                .asFloat().withUnits(ExUnoUnit.TBS)
                                .withDescription("Physical space in base 10.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "ud_ssd_space_in_base10",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KB_TO_TB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_64kb", "IOPS 64KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_iops", "Unaligned IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Unaligned IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "unaligned_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_256kb", "Read Throughput 256KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_gt1mb", "Write Throughput Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_by_block", "Read Throughput By Block")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput By Block")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_by_block",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_32kb", "Read Latency 32KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average read latency for 32KB block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_16kb", "Throughput 16KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_256kb", "Read IOPS 256KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_512b", "Read Latency 512B")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_1mb", "Write IOPS 1MB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_1mb", "Throughput 1MB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_16kb", "Read Throughput 16KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw", "Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_8kb", "Read IOPS 8KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_128kb", "Read Latency 128KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_1mb", "Read Throughput 1MB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops", "IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_256kb", "Average Latency 256KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_gt1mb", "Read Throughput Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency", "Average Latency")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_2kb", "Write Throughput 2KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_bw", "Small Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Small Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "small_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_512kb", "Write IOPS 512KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_512kb", "Read IOPS 512KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_256kb", "IOPS 256KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_512kb", "Write Latency 512KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_512kb", "IOPS 512KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_wr_iops", "Unaligned Write IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Unaligned Write IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "unaligned_wr_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_128kb", "Read Throughput 128KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_128kb", "Write IOPS 128KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_64kb", "Average Latency 64KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_by_block", "Throughput By Block")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput By Block")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_by_block",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_16kb", "Write Latency 16KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_512kb", "Read Throughput 512KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_gt1mb", "IOPS Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS greater than 1MB for the cluster.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_32kb", "Write Throughput 32KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_wr_iops", "Small Write IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Small Write IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "small_wr_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_128kb", "Read IOPS 128KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_gt1mb", "Read Latency Greater Than 1MB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency Greater Than 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_gt1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_8kb", "Read Latency 8KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("vol_size_in_base10", "Logical Size In Base 10")
                                .asFloat().withUnits(ExUnoUnit.TBS)
                                .withDescription("Logical Size In Base 10")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "vol_size_in_base10",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KB_TO_TB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("free_logical_space_in_base10", "Free Logical Space In Base 10")
                                .asFloat().withUnits(ExUnoUnit.TBS)
                                .withDescription("Free logical space in base 10")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "free_logical_space_in_base10",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KB_TO_TB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_512kb", "Write Throughput 512KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write throughput for 512KB block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_512b", "Write Throughput 512B")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write throughput for 512B block size.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_2kb", "Read Throughput 2KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_4kb", "Throughput 4KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_512kb", "Throughput 512KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 512KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_512kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_by_block", "Read IOPS By Block")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS By Block")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_by_block",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_1kb", "IOPS 1KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("bw_8kb", "Throughput 8KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 8KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_8kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency", "Read Latency")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_4kb", "Read Latency 4KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 4KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_4kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("shared_memory_in_use", "Shared Memory In Use")
                                .asFloat().withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Shared Memory In Use")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "shared_memory_in_use",
                                        EmcXtremioConstants.CONVERT_UNITS to "mib_to_gib",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.MEMORY),
                        MetricDefinition("bw_32kb", "Throughput 32KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Throughput 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "bw_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops", "Read IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_16kb", "Write IOPS 16KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_256kb", "Write Latency 256KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_by_block", "Write IOPS By Block")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS By Block")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_by_block",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_1mb", "Write Latency 1MB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_2kb", "Read Latency 2KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_1mb", "IOPS 1MB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_iops_2kb", "Read IOPS 2KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Read IOPS 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_128kb", "Write Latency 128KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 128KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_128kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency", "Write Latency")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_iops", "Small IOPS")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Small IOPS")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "small_iops",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_512b", "IOPS 512B")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_16kb", "IOPS 16KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_1mb", "Write Throughput 1MB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 1MB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_1mb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("logical_space_in_use_in_base10", "Logical Space In Use In Base 10")
                                .asFloat().withUnits(ExUnoUnit.TBS)
                                .withDescription("Logical space in use in base 10.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "logical_space_in_use_in_base10",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KB_TO_TB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_2kb", "IOPS 2KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 2KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_2kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_iops_512b", "Write IOPS 512B")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("Write IOPS 512B")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_512b",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_256kb", "Write Throughput 256KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("avg_latency_32kb", "Average Latency 32KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Average Latency 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("unaligned_wr_bw", "Unaligned Write Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Unaligned Write Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "unaligned_wr_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_64kb", "Write Latency 64KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_256kb", "Read Latency 256KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 256KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_256kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("free_ud_ssd_space_in_base10", "Free Physical Space In Base 10")
                                .asFloat().withUnits(ExUnoUnit.TBS)
                                .withDescription("Free physical space in base 10.")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "free_ud_ssd_space_in_base10",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KB_TO_TB,
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_1kb", "Read Throughput 1KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_latency_1kb", "Write Latency 1KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Write Latency 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_bw_64kb", "Read Throughput 64KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Read Throughput 64KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_64kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("small_wr_bw", "Small Write Throughput")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Small Write Throughput")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "small_wr_bw",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_by_block", "Write Throughput By Block")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput By Block")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_by_block",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("iops_32kb", "IOPS 32KB")
                                .asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS 32KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "iops_32kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("wr_bw_1kb", "Write Throughput 1KB")
                                .asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("Write Throughput 1KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_1kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK),
                        MetricDefinition("rd_latency_16kb", "Read Latency 16KB")
                                .asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Read Latency 16KB")
                                .withMetadata(mapOf(
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_16kb",
                                        EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT))
                                .withCategory(ExUnoCategory.DISK)
                )
                .withMetricDefinitions(
                        MetricDefinition("read_write_ratio", "Read / Write Ratio")
                                .asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The ratio of read to write IOPS.")
                                .withMetadata(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.CALCULATED)
                                .withCategory(ExUnoCategory.DISK)
                )
                .withEventDefinitions(
                        EventDefinition("alert_def_cg_add_pending", "Consistency Group Add Pending"),
                        EventDefinition("alert_def_cg_modify_pending", "Consistency Group Modify Pending"),
                        EventDefinition("alert_def_cg_remove_pending", "Consistency Group Remove Pending"),
                        EventDefinition("alert_def_discovery_chap_initiators_missing_credentials_true", "Discovery Chap Initiators Missing Credentials"),
                        EventDefinition("alert_def_initiator_add_pending", "Initiator Add Pending"),
                        EventDefinition("alert_def_initiator_modify_pending", "Initiator Modify Pending"),
                        EventDefinition("alert_def_initiator_remove_pending", "Initiator Remove Pending"),
                        EventDefinition("alert_def_ig_add_pending", "Initiator Group Add Pending"),
                        EventDefinition("alert_def_ig_modify_pending", "Initiator Group Modify Pending"),
                        EventDefinition("alert_def_ig_remove_pending", "Initiator Group Remove Pending"),
                        EventDefinition("alert_def_snapshotgroup_add_pending", "Snapshot Group Add Pending"),
                        EventDefinition("alert_def_snapshotgroup_modify_pending", "Snapshot Group Modify Pending"),
                        EventDefinition("alert_def_snapshotgroup_remove_pending", "Snapshot Group Remove Pending")
                )
    }
}
