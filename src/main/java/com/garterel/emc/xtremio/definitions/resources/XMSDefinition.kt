/*
 * Declares, as one static ResourceDefinition, everything the XtremIO collector knows about an XMS
 * resource: its key, its descriptive properties, its measured metrics, two derived metrics and the
 * alert events it can raise. Each metric's metadata map names the API endpoint constant it is read
 * from and the JSON field to pull. Some maps also carry a string post-processing directive
 * (CAPITALIZE or KNOWN_ENUMERATION) or a unit conversion (KIB_TO_GIB or KIB_TO_TIB). The derived
 * entries are tagged CALCULATED under API_ENDPOINT instead, with no JSON field, so their values
 * must come from whatever computes them.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Definitions of an XMS Resource.
 */
class XMSDefinition {
    /**
     * DEFINITION is built once, when the companion object is first initialized, and the same
     * instance is then shared by every reader. Each metric's id, the first constructor argument,
     * is separate from its JSON_NAME metadata, which must match the response field exactly.
     * TYPE_ENDPOINT fields are hyphenated, as in "db-version", while PERFORMANCE_ENDPOINT fields
     * use underscores. Several ids do not match their fields: "avg_bw" reads "bw", "ram_free"
     * reads "free_memory", "free_disk_space_root" reads "free_space". Entries in GIBIBYTES or
     * TEBIBYTES carry a KIB_TO_GIB or KIB_TO_TIB conversion, so those raw fields are taken as
     * kibibytes.
     */
    companion object {
        /**
         * The Definition for an XMS Resource.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(EmcXtremioConstants.XMS_TYPE, EmcXtremioConstants.XMS_LABEL)
                .withMetricDefinitions(
                        MetricDefinition("guid",
                                "GUID").asKey().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The GUID of the XMS resource.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "guid"))
                                .withCategory(ExUnoCategory.DETAILS)
                )
                .withMetricDefinitions(
                        MetricDefinition("allow_empty_password",
                                "Allow Empty Password").asProperty().asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Whether or not the user account can have a blank password.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "allow-empty-password"))
                                .withCategory(ExUnoCategory.USER_CONFIGURATION),

                        MetricDefinition("build",
                                "Build").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The number of the XMS build.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "build"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("db_version",
                                "DB Version").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The version number of the database.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "db-version"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("default_user_inactivity_timeout",
                                "Default User Inactivity Timeout").asProperty().asInteger()
                                .withUnits(ExUnoUnit.MINUTES)
                                .withDescription("The XMS’s default timeout period. " +
                                        "The XMS logs the user out when a timeout period is not set.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "default-user-inactivity-timeout"))
                                .withCategory(ExUnoCategory.USER_CONFIGURATION),

                        MetricDefinition("disk_space_secondary_utilization_level",
                                "Disk Space Secondary Utilization Level").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Disk space secondary utilization level. " +
                                        "Measures XMS’s aggregated value of capacity monitoring.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "disk-space-secondary-utilization-level",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("disk_space_utilization_level",
                                "Disk Space Utilization Level").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Monitors the aggregated amount of free disk space on the XMS system " +
                                        "for the root partition. An Alert is triggered when the disk utilization of " +
                                        "the root portion exceeds the threshold percentage.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "disk-space-utilization-level",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("ip_version",
                                "IP Version").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The IP version used by the XMS for both southbound (towards clusters)" +
                                        " and northbound.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "ip-version"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("max_recs_in_event_log",
                                "Maximum Records In Event Log").asProperty().asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The aggregated value of maximum records in the Event Logs of all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "max-recs-in-event-log"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("memory_utilization_level",
                                "Memory Utilization Level").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Monitors the aggregated free memory on all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "memory-utilization-level",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.MEMORY),

                        MetricDefinition("mgmt_interface",
                                "Management Interface").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The physical network interface used by the XMS to communicate with " +
                                        "the clusters.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "mgmt-interface"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("mode",
                                "Mode").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Determines whether NTP is automatically or manually configured.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "mode",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("num_of_igs",
                                "Initiator Group Count").asProperty().asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The aggregated value of Initator Groups that currently exist in all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "num-of-igs"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("num_of_iscsi_routes",
                                "ISCSI Route Count").asProperty().asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The aggregated amount of iSCSI routes for all clusters managed by " +
                                        "the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "num-of-iscsi-routes"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("num_of_systems",
                                "System Count").asProperty().asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The number of clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "num-of-systems"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("num_of_user_accounts",
                                "User Account Count").asProperty().asInteger()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The number of user accounts associated with the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "num-of-user-accounts"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("restapi_protocol_version",
                                "REST API Protocol Version").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Exposes the supported RESTful API version.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "restapi-protocol-version"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("server_name",
                                "Server Name").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The fully qualified name of the XMS server.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "server-name"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("sw_version",
                                "Software Version").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("XMS software version. This version should be identical to the " +
                                        "cluster’s software version, unless it is undergoing a special process " +
                                        "(e.g. upgrade).")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "sw-version"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("thin_provisioning_savings",
                                "Thin Provisioning Savings").asFloat()
                                .withUnits(ExUnoUnit.PERCENT)
                                .withDescription("The aggregated value of percentage of Volume capacity not in use.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "thin-provisioning-savings"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("uptime",
                                "Uptime").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The amount of time passed since the XMS was last rebooted.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "uptime"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("version",
                                "Version").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The installed XtremIO XMS version.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "version"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("wrong_cn_in_csr",
                                "Wrong CN In CSR").asProperty().asBoolean()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Triggers an Alert if the default CSR (Certificate Signing Request) " +
                                        "contains CN which is not the XMS’s FQDN.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wrong-cn-in-csr"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("xms_gw",
                                "XMS Gateway").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("XMS’s default gateway IP address.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "xms-gw"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("xms_ip",
                                "XMS IP").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("IP address of the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "xms-ip"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("xms_ip_sn",
                                "XMS IP Subnet").asProperty().asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("XMS IP address and subnet mask. The XMS IP address is optional. " +
                                        "It is not required if this command is only used to update the Storage " +
                                        "Controller’s IP or IPMI addresses.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "xms-ip-sn"))
                                .withCategory(ExUnoCategory.DETAILS)
                )
                .withMetricDefinitions(
                        MetricDefinition("cpu",
                                "CPU Utilization").asFloat()
                                .withUnits(ExUnoUnit.PERCENT)
                                .withDescription("The current XMS's CPU utilization.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "cpu"))
                                .withCategory(ExUnoCategory.CPU),

                        MetricDefinition("days_in_num_event",
                                "Days of Records In Log").asInteger()
                                .withUnits(ExUnoUnit.DAYS)
                                .withDescription("Days in Event Log (the number of days of records that are " +
                                        "currently in the log).")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "days-in-num-event"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("logs_size",
                                "Logs Size").asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("The aggregated log size of all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "logs-size",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("obj_severity",
                                "Object Severity").asString()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The XMS’s severity, based on severity level of current Alerts (" +
                                        "Alerts still uncleared) for this XMS. " +
                                        "Possible values are 'clear', 'information', " +
                                        "'minor', 'major', and 'critical'.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "obj-severity",
                                        EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION))
                                .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("overall_efficiency_ratio",
                                "Overall Efficiency Ratio").asFloat()
                                .withUnits(ExUnoUnit.PERCENT)
                                .withDescription("The aggregated value of the ratio of provisioned Volume capacity to " +
                                        "the cluster’s actual used physical capacity.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "overall-efficiency-ratio"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("ram_total",
                                "RAM Total").asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Total available RAM for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "ram-total",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB))
                                .withCategory(ExUnoCategory.MEMORY),

                        MetricDefinition("ram_usage",
                                "RAM Usage").asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("RAM usage for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "ram-usage",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB))
                                .withCategory(ExUnoCategory.MEMORY)
                )
                .withMetricDefinitions(
                        MetricDefinition("avg_latency",
                                "Average Latency").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_128kb",
                                "Average Latency 128KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 128KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_16kb",
                                "Average Latency 16KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 16KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_1kb",
                                "Average Latency 1KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 1KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_1mb",
                                "Average Latency 1MB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 1MB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_256kb",
                                "Average Latency 256KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 256KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_2kb",
                                "Average Latency 2KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 2KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_32kb",
                                "Average Latency 32KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 32KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_4kb",
                                "Average Latency 4KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 4KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_512b",
                                "Average Latency 512B").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 512B operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_512kb",
                                "Average Latency 512KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 512KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_64kb",
                                "Average Latency 64KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 64KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_8kb",
                                "Average Latency 8KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of 8KB operations for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_latency_gt1mb",
                                "Average Latency Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("The aggregated latency of operations greater than 1MB for all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "avg_latency_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_bw",
                                "Throughput").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth for " +
                                        "all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_128kb",
                                "Throughput 128KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 128KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_16kb",
                                "Throughput 16KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 16KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_1kb",
                                "Throughput 1KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 1KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_1mb",
                                "Throughput 1MB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 1MB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_256kb",
                                "Throughput 256KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth of " +
                                        "256KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_2kb",
                                "Throughput 2KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth of" +
                                        " 2KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_32kb",
                                "Throughput 32KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 32KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_4kb",
                                "Throughput 4KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 4KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_512b",
                                "Throughput 512B").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 512B operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_512kb",
                                "Throughput 512KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 512KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_64kb",
                                "Throughput 64KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth " +
                                        "of 64KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_8kb",
                                "Throughput 8KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth of " +
                                        "8KB operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_by_block",
                                "Throughput By Block").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth of " +
                                        "Block operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_by_block"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw_gt1mb",
                                "Throughput Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time read and write bandwidth of " +
                                        "operations greater than 1MB for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "bw_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("free_disk_space_root",
                                "Free Space Disk Space (/root)").asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Aggregated free disk space of the root partition for all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "free_space",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("free_disk_space_secondary",
                                "Free Disk Space Secondary").asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Aggregated free disk space at the secondary utilization level " +
                                        "for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "free_disk_space_secondary",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops",
                                "IOPS").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time input/output " +
                                        "operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_128kb",
                                "IOPS 128KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 128KB operations from all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_16kb",
                                "IOPS 16KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 16KB operations from all clusters " +
                                        "managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_1kb",
                                "IOPS 1KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 1KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_1mb",
                                "IOPS 1MB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 1MB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_256kb",
                                "IOPS 256KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 256KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_2kb",
                                "IOPS 2KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 2KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_32kb",
                                "IOPS 32KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 32KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_4kb",
                                "IOPS 4KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 4KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_512b",
                                "IOPS 512B").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 512B operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_512kb",
                                "IOPS 512KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 512KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_64kb",
                                "IOPS 64KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 64KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_8kb",
                                "IOPS 8KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for 8KB operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_by_block",
                                "IOPS By Block").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for Block operations from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_by_block"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops_gt1mb",
                                "IOPS Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total read and write real-time " +
                                        "input/output operations per second for operations greater than 1MB " +
                                        "from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "iops_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_logical_space_in_use",
                                "Logical Space In Use").asFloat()
                                .withUnits(ExUnoUnit.TEBIBYTES)
                                .withDescription("Aggregated used logical disk space for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "logical_space_in_use",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_TIB))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("avg_num_of_vols",
                                "Volume Count").asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("Number of volumes for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "num_of_vols"))
                                .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("ram_free",
                                "RAM Free").asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Aggregated free memory for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "free_memory",
                                        EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB))
                                .withCategory(ExUnoCategory.MEMORY),

                        MetricDefinition("rd_bw",
                                "Read Throughput").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_128kb",
                                "Read Throughput 128KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 128KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_16kb",
                                "Read Throughput 16KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 16KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_1kb",
                                "Read Throughput 1KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 1KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_1mb",
                                "Read Throughput 1MB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 1MB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_256kb",
                                "Read Throughput 256KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 256KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_2kb",
                                "Read Throughput 2KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 2KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_32kb",
                                "Read Throughput 32KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 32KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_4kb",
                                "Read Throughput 4KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 4KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_512b",
                                "Read Throughput 512B").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 512B operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_512kb",
                                "Read Throughput 512KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 512KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_64kb",
                                "Read Throughput 64KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 64KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_8kb",
                                "Read Throughput 8KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for 8KB operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_by_block",
                                "Read Throughput By Block").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for Block operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_by_block"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw_gt1mb",
                                "Read Throughput Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of real-time read bandwidth for operations greater than 1MB from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_bw_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops",
                                "Read IOPS").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_128kb",
                                "Read IOPS 128KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 128KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_16kb",
                                "Read IOPS 16KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 16KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_1kb",
                                "Read IOPS 1KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 1KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_1mb",
                                "Read IOPS 1MB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 1MB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_256kb",
                                "Read IOPS 256KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 256KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_2kb",
                                "Read IOPS 2KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 2KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_32kb",
                                "Read IOPS 32KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 32KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_4kb",
                                "Read IOPS 4KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 4KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_512b",
                                "Read IOPS 512B").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 512B read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_512kb",
                                "Read IOPS 512KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 512KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_64kb",
                                "Read IOPS 64KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 64KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_8kb",
                                "Read IOPS 8KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of 8KB read input/output operations from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_by_block",
                                "Read IOPS By Block").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of Block input/output per second handled by " +
                                        "all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_by_block"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_iops_gt1mb",
                                "Read IOPS Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("IOPS of read input/output operations greater than 1MB from all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_iops_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency",
                                "Read Latency").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_128kb",
                                "Read Latency 128KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 128KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_16kb",
                                "Read Latency 16KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 16KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_1kb",
                                "Read Latency 1KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 1KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_1mb",
                                "Read Latency 1MB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 1MB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_256kb",
                                "Read Latency 256KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 256KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_2kb",
                                "Read Latency 2KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 2KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_32kb",
                                "Read Latency 32KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 32KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_4kb",
                                "Read Latency 4KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 4KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_512b",
                                "Read Latency 512B").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 512B read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_512kb",
                                "Read Latency 512KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 512KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_64kb",
                                "Read Latency 64KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 64KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_8kb",
                                "Read Latency 8KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of 8KB read operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_latency_gt1mb",
                                "Read Latency Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("XMS’s total real-time average latency of read operations greater " +
                                        "than 1MB.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "rd_latency_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw",
                                "Write Throughput").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of all " +
                                        "clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_128kb",
                                "Write Throughput 128KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 128KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_16kb",
                                "Write Throughput 16KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 16KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_1kb",
                                "Write Throughput 1KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 1KB operations " +
                                        "for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_1mb",
                                "Write Throughput 1MB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 1MB operations " +
                                        "for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_256kb",
                                "Write Throughput 256KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 256KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_2kb",
                                "Write Throughput 2KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 2KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_32kb",
                                "Write Throughput 32KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 32KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_4kb",
                                "Write Throughput 4KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 4KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_512b",
                                "Write Throughput 512B").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 512B " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_512kb",
                                "Write Throughput 512KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 512KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_64kb",
                                "Write Throughput 64KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 64KB " +
                                        "operations for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_8kb",
                                "Write Throughput 8KB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of 8KB operations " +
                                        "for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_by_block",
                                "Write Throughput By Block").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of current bandwidth for all clusters " +
                                        "managed by the XMS, used to get a Snapshot of the aggregated totals by block size.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_by_block"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw_gt1mb",
                                "Write Throughput Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.KBS_PER_SECOND)
                                .withDescription("The aggregated value of total real-time write bandwidth of operations greater " +
                                        "than 1MB for all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_bw_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops",
                                "Write IOPS").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output operations " +
                                        "per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_128kb",
                                "Write IOPS 128KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "128KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_16kb",
                                "Write IOPS 16KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "16KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_16kb"))
                                .withCategory(ExUnoCategory.DISK),


                        MetricDefinition("wr_iops_1kb",
                                "Write IOPS 1KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "1KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_1mb",
                                "Write IOPS 1MB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "1MB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_256kb",
                                "Write IOPS 256KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "256KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_256kb"))
                                .withCategory(ExUnoCategory.DISK),


                        MetricDefinition("wr_iops_2kb",
                                "Write IOPS 2KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "2KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_32kb",
                                "Write IOPS 32KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "32KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_4kb",
                                "Write IOPS 4KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "4KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_512b",
                                "Write IOPS 512B").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "512B operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_512b"))
                                .withCategory(ExUnoCategory.DISK),


                        MetricDefinition("wr_iops_512kb",
                                "Write IOPS 512KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "512KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_64kb",
                                "Write IOPS 64KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "64KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_8kb",
                                "Write IOPS 8KB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output " +
                                        "8KB operations per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_by_block",
                                "Write IOPS By Block").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of input/output per second handled by " +
                                        "all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_by_block"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops_gt1mb",
                                "Write IOPS Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withDescription("The aggregated value of total write real-time input/output operations " +
                                        "greater than 1MB per second from all clusters managed by the XMS.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_iops_gt1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency",
                                "Write Latency").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency of write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_128kb",
                                "Write Latency 128KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 128KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_128kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_16kb",
                                "Write Latency 16KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 16KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_16kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_1kb",
                                "Write Latency 1KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 1KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_1kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_1mb",
                                "Write Latency 1MB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 1MB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_1mb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_256kb",
                                "Write Latency 256KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 256KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_256kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_2kb",
                                "Write Latency 2KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 2KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_2kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_32kb",
                                "Write Latency 32KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 32KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_32kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_4kb",
                                "Write Latency 4KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 4KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_4kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_512b",
                                "Write Latency 512B").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 512B write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_512b"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_512kb",
                                "Write Latency 512KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 512KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_512kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_64kb",
                                "Write Latency 64KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 64KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_64kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_8kb",
                                "Write Latency 8KB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of 8KB write operations.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_8kb"))
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_latency_gt1mb",
                                "Write Latency Greater Than 1MB").asFloat()
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withDescription("Cluster’s aggregated value of total real-time average latency " +
                                        "of write operations greater than 1MB.")
                                .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                                        EmcXtremioConstants.JSON_NAME to "wr_latency_gt1mb"))
                                .withCategory(ExUnoCategory.DISK)
                )
                .withMetricDefinitions(
                        MetricDefinition("read_write_ratio",
                                "Read / Write Ratio").asFloat()
                                .withUnits(ExUnoUnit.UNITLESS)
                                .withDescription("The ratio of read to write IOPS.")
                                .withMetadata(EmcXtremioConstants.API_ENDPOINT,
                                        EmcXtremioConstants.CALCULATED)
                                .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("used_memory",
                                "Used Memory").asFloat()
                                .withUnits(ExUnoUnit.GIBIBYTES)
                                .withDescription("Memory in use.")
                                .withMetadata(EmcXtremioConstants.API_ENDPOINT,
                                        EmcXtremioConstants.CALCULATED)
                                .withCategory(ExUnoCategory.MEMORY)

                )
                .withEventDefinitions(
                        EventDefinition("alert_def_sys_sharedmem_inefficiency_high", "System Shared Memory Inefficiency High"),
                        EventDefinition("alert_def_system_upgrade_waiting_for_version", "System Upgrade Waiting for System"),
                        EventDefinition("alert_def_sys_stopping", "System Stopping"),
                        EventDefinition("alert_def_sys_chap_init_missing_cluster_credentials", "System CHAP init Missing Cluster Credentials"),
                        EventDefinition("alert_def_vaai_tp_limit_threshold_exceeded", "VAAI TP Limit Threshold Exceeded"),
                        EventDefinition("alert_def_sys_shdmemory_no_free_recoverable", "System Shared Memory - No Free Recoverable"),
                        EventDefinition("alert_def_system_rollback_ongoing", "System Rollback Ongoing"),
                        EventDefinition("alert_def_sys_sharedmemory_limited", "System Shared Memory Limited"),
                        EventDefinition("alert_def_sys_ud_ssd_space_very_limited", "System User Data SSD Space Very Limited"),
                        EventDefinition("alert_def_sys_shutdown_request", "System Shutdown Request"),
                        EventDefinition("alert_def_sys_chap_init_missing_credentials", "System CHAP init Missing Credentials"),
                        EventDefinition("alert_def_xms_memory_full", "XMS Memory Full"),
                        EventDefinition("alert_def_sys_stop_failed", "System Stop Failed"),
                        EventDefinition("alert_def_disconnected_from_sys_mgr", "Disconnected From System Manager"),
                        EventDefinition("alert_def_system_proactive_loading_true", "System Proactive Loading True"),
                        EventDefinition("alert_def_sys_orderly_stopping", "System Orderly Stopping"),
                        EventDefinition("alert_def_restart_failure", "Restart Failure"),
                        EventDefinition("alert_def_sys_unorderly_stopping", "System Unorderly Stopping"),
                        EventDefinition("alert_def_sys_hw_pkg_inconsistent", "System Hardware Package Inconsistent"),
                        EventDefinition("alert_def_user_physical_capacity_high", "User Physical Capacity High"),
                        EventDefinition("alert_def_sys_ud_ssd_space_limited", "System User Data SSD Space Limited"),
                        EventDefinition("alert_def_sys_encrypt_switch_incomplete", "System Encrypt Switch Incomplete"),
                        EventDefinition("alert_def_sys_sharedmemory_very_limited", "System Shared Memory Very Limited"),
                        EventDefinition("alert_def_xms_disk_no_free_space", "XMS Disk - No Free SPace"),
                        EventDefinition("alert_def_xms_disk_second_low_free_space", "XMS Second Disk -  Low Free SPace"),
                        EventDefinition("alert_def_xms_disk_low_free_space", "XMS Disk - Low Free SPace"),
                        EventDefinition("alert_def_xms_disk_very_low_free_space", "XMS Disk - Very Low Free Space"),
                        EventDefinition("alert_def_xms_memory_low", "XMS Memory Low"),
                        EventDefinition("alert_def_xms_wrong_cn_true", "XMS Wrong CN True"),
                        EventDefinition("alert_def_xms_disk_second_very_low_free_space", "XMS Second Disk - Very Low Free Space"),
                        EventDefinition("alert_def_xms_disk_second_no_free_space", "XMS Second Disk - No Free Space"),
                        EventDefinition("alert_def_sys_shdmemory_very_limited_recoverable", "System Shared Memory Very Limited, Recoverable"),
                        EventDefinition("alert_def_sys_state_unknown", "System State Unknown"),
                        EventDefinition("alert_def_sw_failure", "SW Failure"),
                        EventDefinition("alert_def_user_deactivated", "USer Deactivated"),
                        EventDefinition("alert_def_sys_expansion_progress_yes", "System Expansion Progress Yes"),
                        EventDefinition("alert_def_notifier_disabled", "Notifier Disabled"),
                        EventDefinition("alert_def_ha_failure", "HA Failure"),
                        EventDefinition("alert_def_sys_sharedmemory_no_free", "System Shared Memory - No Free"),
                        EventDefinition("alert_def_sys_sharedmem_inefficiency_medium", "System Shared Memory - Inefficiency Medium"),
                        EventDefinition("alert_def_inconsistent_fc_tar_speed", "Inconsistent FC Tar Speed"),
                        EventDefinition("alert_def_stopped_multiple_disk_failure", "Stopped Multiple Disk Failure"),
                        EventDefinition("alert_def_insufficient_ups_protection", "Insufficient UPS Protection"),
                        EventDefinition("alert_def_sys_state_down", "System State Down"),
                        EventDefinition("alert_def_sys_starting", "System Starting"),
                        EventDefinition("alert_def_scheduler_last_activation_cluster_volumes_max_reached", "Scheduler Last Activation Cluster Volumes Max Reached"),
                        EventDefinition("alert_def_scheduler_last_activation_obj_not_found", "Scheduler Last Activation Object Not Found"),
                        EventDefinition("alert_def_scheduler_last_activation_vsg_max_reached", "Scheduler Last Activation Cluster VSG Max Reached"),
                        EventDefinition("alert_def_scheduler_last_activation_failed", "Scheduler Last Activation Failed"),
                        EventDefinition("alert_def_scheduler_disabled_by_user", "Scheduler Disabled By User"),
                        EventDefinition("alert_def_double_node_failure", "Double Node Failure"),
                        EventDefinition("alert_def_system_upgrade_preparing", "System Upgrade Preparing"),
                        EventDefinition("alert_def_user_physical_capacity_very_high", "User Physical Capacity Very High"),
                        EventDefinition("alert_def_sys_in_failed_state", "System in Failed State"),
                        EventDefinition("alert_def_inconsistent_scsi_tar_speed", "Inconsistent SCSI"),
                        EventDefinition("alert_def_power_off_button_pressed", "Power Off Button Pressed"),
                        EventDefinition("alert_def_active_cluster_memory_recovery_true", "Active Cluster Memory Recovery True"),
                        EventDefinition("alert_def_sys_encrypt_started", "System Encrypt Started"),
                        EventDefinition("alert_def_sys_encrypt_failed", "System Encrypt Failed"),
                        EventDefinition("alert_def_sys_failed_stop", "System Failed Stop"),
                        EventDefinition("alert_def_sys_shdmemory_limited_recoverable", "System Shared Memory - Limited Recoverable"),
                        EventDefinition("alert_def_system_upgrade_bring_up", "System Upgrade Bring Up"),
                        EventDefinition("alert_def_disk_mount_failure", "Disk Mount Failure"),
                        EventDefinition("alert_def_dae_inaccessible", "DAE Inaccessible"),
                        EventDefinition("alert_def_system_upgrade_failed", "System Upgrade Failed"),
                        EventDefinition("alert_def_ups_failure", "UPS Failure"),
                        EventDefinition("alert_def_sys_stopped", "System Stopped"),
                        EventDefinition("alert_def_data_consistency_error", "Data Consistency Error"),
                        EventDefinition("alert_def_sys_ud_ssd_space_no_free", "System User Data SSD Space - No Free"),
                        EventDefinition("alert_def_hw_failure", "Hardware Failure")
                )
    }
}
