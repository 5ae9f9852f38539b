/*
 * Builds, once, a single description of the local disk resource type: its key fields, its
 * descriptive properties, three further polled values and the alert events it can raise. Each
 * field pairs an underscored metric id with a hyphenated JSON field name, so "fw_version" is read
 * from "fw-version", and every field here is tied to TYPE_ENDPOINT and marked UNITLESS. Some
 * fields also carry a POST_PROCESS_STRING tag (CAPITALIZE, ALL_CAPS or KNOWN_ENUMERATION) that
 * whatever consumes this definition reads from the metadata map. Nothing here fetches or parses
 * data; the finished ResourceDefinition is only exposed for other code to read.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants.ALL_CAPS
import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.LOCAL_DISK_LABEL
import com.garterel.emc.xtremio.EmcXtremioConstants.LOCAL_DISK_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit.UNITLESS
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * The class declares no state or methods of its own, so creating an instance gains nothing;
 * callers reach the shared definition as LocalDiskDefinition.DEFINITION. Adding a field to the
 * resource means adding one MetricDefinition to the matching group below. That entry needs a
 * metric id that no other entry in this definition uses, a JSON_NAME matching the API's hyphenated
 * spelling, and the same API_ENDPOINT entry the other fields carry.
 */
class LocalDiskDefinition {
    /**
     * Kotlin runs a companion object's initializer on first access, so the whole builder chain
     * below runs once, when DEFINITION is first read. DEFINITION is a val, so every reader gets
     * that same reference. An exception thrown anywhere in the chain would surface at that first
     * access as an initialization failure rather than at application start.
     */
    companion object{
        /**
         * The three withMetricDefinitions calls hold 3 keys marked asKey, 17 properties marked
         * asProperty, and 3 entries with neither marker: bad sector count, object severity and FRU
         * lifecycle state. Only index, slot_num and num_bad_sectors are integers; the rest are
         * strings. The cluster and controller keys (sys_id, node_id) carry ARRAY_INDEX "0", so
         * their JSON value is treated as an array and its first element taken, while guid has no
         * index and is used as read. The 13 EventDefinitions are identified only by an alert id
         * and a label, with no metadata.
         */
        val DEFINITION = ResourceDefinition(LOCAL_DISK_TYPE, LOCAL_DISK_LABEL)
                                //Key
                                .withMetricDefinitions (MetricDefinition("guid","GUID").asKey().asString().withUnits(UNITLESS)
                                    .withDescription("GUID of the local disk.")
                                    .withMetadata(mapOf(JSON_NAME to "guid", API_ENDPOINT to TYPE_ENDPOINT))
                                    .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("sys_id","Cluster GUID").asKey().asString().withUnits(UNITLESS)
                                                .withDescription("GUID of the cluster the local disk is on.")
                                                .withMetadata(mapOf(JSON_NAME to "sys-id", API_ENDPOINT to TYPE_ENDPOINT, ARRAY_INDEX to "0"))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("node_id","Storage Controller GUID").asKey().asString().withUnits(UNITLESS)
                                                .withDescription("GUID of the storage controller the local disk is on.")
                                                .withMetadata(mapOf(JSON_NAME to "node-id", API_ENDPOINT to TYPE_ENDPOINT, ARRAY_INDEX to "0"))
                                                .withCategory(ExUnoCategory.DETAILS))

                                //Properties
                                .withMetricDefinitions(MetricDefinition("local_disk_purpose","Local Disk Purpose").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Purpose of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "local-disk-purpose", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("index","Index").asProperty().asInteger().withUnits(UNITLESS)
                                                .withDescription("Index of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "index", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("encryption_status","Encryption Status").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Encryption status of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "encryption-status", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("fru_replace_failure_reason","FRU Replace Failure Reason").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Reason (if any) for the FRU replacement failure.")
                                                .withMetadata(mapOf(JSON_NAME to "fru-replace-failure-reason", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("identify_led","Identify LED").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Identify LED of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "identify-led", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("fw_version","Firmware Version").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Firmware version of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "fw-version", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("local_disk_type","Local Disk Type").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Local disk type.")
                                                .withMetadata(mapOf(JSON_NAME to "local-disk-type", POST_PROCESS_STRING to ALL_CAPS,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("part_number","Part Number").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Part number of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "part-number", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("fw_version_error","Firmware Version Error").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Firmware version error of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "fw-version-error", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("model_name","Model Name").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Model Name")
                                                .withMetadata(mapOf(JSON_NAME to "model-name", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("status_led","Status LED").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Status LED of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "status-led", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("local_disk_uid","Local Disk UID").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("UID of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "local-disk-uid", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("disk_failure","Disk Failure").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Disk failure status of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "disk-failure", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("hw_revision","Hardware Revision").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Hardware Revision")
                                                .withMetadata(mapOf(JSON_NAME to "hw-revision", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("enabled_state","Enabled State").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Enabled state of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "enabled-state", POST_PROCESS_STRING to CAPITALIZE,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("slot_num","Slot Number").asProperty().asInteger().withUnits(UNITLESS)
                                                .withDescription("Slot number of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "slot-num", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("local_disk_expected_type","Local Disk Expected Type").asProperty().asString().withUnits(UNITLESS)
                                                .withDescription("Local Disk Expected Type")
                                                .withMetadata(mapOf(JSON_NAME to "local-disk-expected-type", POST_PROCESS_STRING to ALL_CAPS,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS))

                                //Metrics
                                .withMetricDefinitions(MetricDefinition("num_bad_sectors","Bad Sector Count").asInteger().withUnits(UNITLESS)
                                                .withDescription("Number of bad sectors on the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "num-bad-sectors", API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.DETAILS),
                                        MetricDefinition("obj_severity","Object Severity").asString().withUnits(UNITLESS)
                                                .withDescription("Object severity of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "obj-severity", POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS),
                                        MetricDefinition("fru_lifecycle_state","FRU Lifecycle State").asString().withUnits(UNITLESS)
                                                .withDescription("FRU lifecycle state of the local disk.")
                                                .withMetadata(mapOf(JSON_NAME to "fru-lifecycle-state", POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                                        API_ENDPOINT to TYPE_ENDPOINT))
                                                .withCategory(ExUnoCategory.STATUS))
                                //Events
                                .withEventDefinitions(EventDefinition("alert_def_disk_empty", "Disk Empty"),
                                        EventDefinition("alert_def_disk_unanticipated_disk", "Unanticipated Disk"),
                                        EventDefinition("alert_def_disk_uninitialized", "Disk Uninitialized"),
                                        EventDefinition("alert_def_disk_unsupported_disk", "Unsupported Disk"),
                                        EventDefinition("alert_def_localdisk_fru_disconnected", "Local Disk FRU Disconnected"),
                                        EventDefinition("alert_def_localdisk_fru_failed", "Local Disk FRU Failed"),
                                        EventDefinition("alert_def_localdisk_fru_prepare_failed", "Local Disk FRU Prepare Failed"),
                                        EventDefinition("alert_def_localdisk_fru_uninitialized", "Local Disk FRU Uninitialized"),
                                        EventDefinition("alert_def_localdisk_fw_invalid", "Local Disk Firmware Invalid"),
                                        EventDefinition("alert_def_localdisk_fw_mismatch", "Local Disk Firmware Mismatch"),
                                        EventDefinition("alert_def_localdisk_fw_upgrading", "Local Disk Firmware Upgrading"),
                                        EventDefinition("alert_def_localdisk_system_disabled", "Local Disk System Disabled"),
                                        EventDefinition("alert_def_localdisk_user_disabled", "Local Disk User Disabled"))
    }
}
