/*
 * Builds one immutable description of the SSD resource type: its key fields, its properties and
 * performance metrics, and its alert event identifiers. Each metric carries metadata that tells
 * code elsewhere which JSON field to read (JSON_NAME), which endpoint the value comes from
 * (API_ENDPOINT), how to post-process strings (POST_PROCESS_STRING), and whether to convert units
 * (CONVERT_UNITS). The whole description is made by one fluent builder chain on a
 * ResourceDefinition. That chain uses five withMetricDefinitions groups and ends with
 * withEventDefinitions. Nothing here fetches data, so the chain can be edited without touching any
 * call order.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * SSDDefinition has no state of its own; it only scopes DEFINITION so callers reach it as
 * SSDDefinition.DEFINITION, and making an instance gives nothing more.
 */
class SSDDefinition {

    /**
     * Kotlin initializes companion properties when SSDDefinition is first used, once per class
     * loader, so the whole builder chain below runs only at that moment. An exception thrown while
     * building it surfaces on the JVM as an ExceptionInInitializerError at that first access, and
     * every later access fails with NoClassDefFoundError rather than retrying.
     */
    companion object {
        /**
         * The four key metrics (guid, sys_id, brick_id, rg_id) have no API_ENDPOINT. Three of them
         * add ARRAY_INDEX "0", which marks that element of their JSON value. Type-endpoint fields
         * use hyphenated JSON names such as "ssd-size", while performance-endpoint fields keep
         * underscores such as "rd_iops". A new field must copy the spelling of the endpoint it
         * reads from. read_write_ratio is the only metric with no JSON_NAME; its endpoint is
         * CALCULATED instead. Sizes tagged KIB_TO_GIB are declared in GIBIBYTES, so the unit and
         * the conversion tag must change together.
         */
        val DEFINITION : ResourceDefinition = ResourceDefinition(EmcXtremioConstants.SSD_TYPE, EmcXtremioConstants.SSD_LABEL)
                .withMetricDefinitions(
                        MetricDefinition("guid", "GUID")
                        .asKey().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "guid"))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("sys_id", "Cluster GUID")
                        .asKey().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID of the cluster containing the SSD.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "sys-id",
                                EmcXtremioConstants.ARRAY_INDEX to "0"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("brick_id", "X-Brick GUID")
                        .asKey().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID of the X-Brick containing the SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "brick-id",
                                EmcXtremioConstants.ARRAY_INDEX to "0"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("rg_id", "Data Protection Group GUID")
                        .asKey().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID of the Data Protection Group the SSD belongs to.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "rg-id",
                                EmcXtremioConstants.ARRAY_INDEX to "0"
                        ))
                        .withCategory(ExUnoCategory.DETAILS)
                )
                .withMetricDefinitions(
                        MetricDefinition("enabled_state", "Enabled State")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates whether the SSD is currently enabled or disabled, either by the user or the cluster")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "enabled-state"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("encryption_status", "Encryption Status")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("SSD's encryption (Data at Rest) status")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "encryption-status"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("fw_version", "Firmware Version")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Current firmware version of the SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "fw-version"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("fw_version_error", "Firmware Version Error")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Reason for FRU diagnostic failure when a firmware problem exists")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "fw-version-error"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("hw_revision", "Hardware Revision")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Hardware level of power supply unit")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "hw-revision"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("identify_led", "Identify LED")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates whether the identification LED is illuminated for ths SSD. The property value is reflected in the GUI LED icon")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "identify-led"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("io_error_asc", "IO Error ASC")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ASC code of the most recent I/O error")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "io-error-asc"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("index", "Index")
                        .asProperty().asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Index")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "index"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("io_error_ascq", "IO Error ASCQ")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ASCQ code of the most recent I/O error")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "io-error-ascq"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("io_error_sense_code", "IO Error Sense Code")
                        .asProperty().asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The sense code of an I/O error")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.JSON_NAME to "io-error-sense-code"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("io_error_vendor_specific", "IO Error Vendor Specific")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Vendor specific information string of the most recent I/O error")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "io-error-vendor-specific"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("last_io_error_timestamp", "Last IO Error Timestamp")
                        .asProperty().asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Timestamp of the last recorded I/O error")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.JSON_NAME to "last-io-error-timestamp"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("last_io_error_type", "Last IO Error Type")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The last IO Error Type")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "last-io-error-type"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("model_name", "Model Name")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Vendor's assigned SSD model name")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "model-name"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("part_number", "Part Number")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("A string assigned by EMC identifying the part")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "part-number"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("percent_endurance_remaining_level", "Percent Endurance Remaining Level")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Percent Endurance Remaining Level")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "percent-endurance-remaining-level"
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("serial_number", "Serial Number")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Serial Number")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "serial-number"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("slot_num", "Slot Number")
                        .asProperty().asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Slot index in which SSD currently resides, or Slot index into which the currently-disconnected SSD was previously inserted")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.JSON_NAME to "slot-num"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("smart_error_asc", "Smart Error ASC")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ASC code of the most recent SMART error (two hex digits)")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "smart-error-asc"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("smart_error_ascq", "Smart Error ASCQ")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ASCQ code of the most recent SMART error (two hex digits)")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "smart-error-ascq"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("ssd_rg_state", "SSD DPG State")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Displays the state of the SSD related to the DPG to which it belongs.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "ssd-rg-state"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("ssd_size", "SSD Size")
                        .asProperty().asFloat()
                        .withUnits(ExUnoUnit.GIBIBYTES)
                        .withDescription("The overall size of the SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB,
                                EmcXtremioConstants.JSON_NAME to "ssd-size"
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("ssd_link1_health_state", "SSD Link 1 Health State")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Reflects the SSD health state. Relates to the first port, which should be connected to Storage Controller-1.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "ssd-link1-health-state"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("ssd_uid", "SSD UID")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("UID (unique identification) of the SSD that is inserted into the Slot.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.JSON_NAME to "ssd-uid"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("status_led", "Status LED")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("LED state, indicating SSD object faults")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "status-led"
                        ))
                        .withCategory(ExUnoCategory.STATUS)
                )
                .withMetricDefinitions(
                        MetricDefinition("certainty", "Certainty")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("XMS Certaintity. Indicates confidence that XMS and the cluster are synchronized")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "certainty"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("diagnostic_health_state", "Diagnostic Health State")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Reflects the health of the SSD device itself")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "diagnostic-health-state"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("fru_lifecycle_state", "FRU Lifecycle State")
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("SSD's FRU state, using the generic FRU transition states")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "fru-lifecycle-state"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("health_state", "Health State")
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The SSD's state of health")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "health-state"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("ssd_space_in_use", "SSD Space In Use")
                        .asFloat()
                        .withUnits(ExUnoUnit.GIBIBYTES)
                        .withDescription("SSD Space In Use")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "ssd-space-in-use",
                                EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("num_bad_sectors", "Bad Sector Count")
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Number of bad sectors, detected in the SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "num-bad-sectors"
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("obj_severity", "Object Severity")
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("SSD’s severity, based on severity level of current Alerts (Alerts still uncleared) for this SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "obj-severity"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("percent_endurance_remaining", "Endurance Remaining")
                        .asInteger()
                        .withUnits(ExUnoUnit.PERCENT)
                        .withDescription("Percentage of SSD endurance remaining")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "percent-endurance-remaining"
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("ssd_failure_reason", "SSD Failure Reason")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("SSD Failure Reason")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "ssd-failure-reason"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("ssd_link2_health_state", "SSD Link 2 Health State")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Reflects the SSD health state. Relates to the first port, which should be connected to Storage Controller-2.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "ssd-link2-health-state"
                        ))
                        .withCategory(ExUnoCategory.STATUS),

                        MetricDefinition("swap_led", "Swap LED")
                        .asProperty().asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Defines whether a replacement procedure is to be activated when a new SSD is inserted into the DAE.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION,
                                EmcXtremioConstants.JSON_NAME to "swap-led"
                        ))
                        .withCategory(ExUnoCategory.DETAILS),

                        MetricDefinition("useful_ssd_space", "Useful SSD Space")
                        .asProperty().asFloat()
                        .withUnits(ExUnoUnit.GIBIBYTES)
                        .withDescription("The useful size of this specific SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                EmcXtremioConstants.JSON_NAME to "useful-ssd-space",
                                EmcXtremioConstants.CONVERT_UNITS to EmcXtremioConstants.KIB_TO_GIB
                        ))
                        .withCategory(ExUnoCategory.DISK)
                )
                .withMetricDefinitions(
                        MetricDefinition("rd_iops", "Read IOPS")
                        .asFloat()
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Read IOPS")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "rd_iops",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_iops", "Write IOPS")
                        .asFloat()
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Write IOPS for SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "wr_iops",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("rd_bw", "Read Throughput")
                        .asFloat()
                        .withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Read Throughput")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "rd_bw",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("bw", "Throughput")
                        .asFloat()
                        .withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Throughput of the SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "bw",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("wr_bw", "Write Throughput")
                        .asFloat()
                        .withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Write Throughput of the SSD")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "wr_bw",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT
                        ))
                        .withCategory(ExUnoCategory.DISK),

                        MetricDefinition("iops", "IOPS")
                        .asFloat()
                        .withDescription("SSD IOPS")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withMetadata(mapOf(
                                EmcXtremioConstants.JSON_NAME to "iops",
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.PERFORMANCE_ENDPOINT
                        ))
                        .withCategory(ExUnoCategory.DISK)
                )
                .withMetricDefinitions(
                        MetricDefinition("read_write_ratio", "Read / Write Ratio")
                        .asFloat()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ratio of read to write IOPS.")
                        .withMetadata(mapOf(
                                EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.CALCULATED
                        ))
                        .withCategory(ExUnoCategory.DISK)
                )
                .withEventDefinitions(
                        EventDefinition("alert_def_ssd_add_pending", "SSD Add Pending"),
                        EventDefinition("alert_def_ssd_assigning_to_rg", "SSD Assigning To RaidGroup"),
                        EventDefinition("alert_def_ssd_diag_level_2_unknown", "SSD Diagnostic Level 2 Unknown"),
                        EventDefinition("alert_def_ssd_diag_level_3_warning", "SSD Diagnostic Level 3 Warning"),
                        EventDefinition("alert_def_ssd_diag_level_4_minor", "SSD Diagnostic Level 4 Minor"),
                        EventDefinition("alert_def_ssd_diag_level_5_major", "SSD Diagnostic Level 5 Major"),
                        EventDefinition("alert_def_ssd_diag_level_6_critical", "SSD Diagnostic Level 6 Critical"),
                        EventDefinition("alert_def_ssd_eject_pending", "SSD Eject Pending"),
                        EventDefinition("alert_def_ssd_failed_in_rg", "SSD Failed In RaidGroup"),
                        EventDefinition("alert_def_ssd_fru_disconnected", "SSD FRU Disconnected"),
                        EventDefinition("alert_def_ssd_fru_failed", "SSD FRU Failed"),
                        EventDefinition("alert_def_ssd_fru_prepare_failed", "SSD FRU Prepare Failed"),
                        EventDefinition("alert_def_ssd_fru_uninitialized", "SSD FRU Uninitialized"),
                        EventDefinition("alert_def_ssd_fw_invalid", "SSD Firmware Invalid"),
                        EventDefinition("alert_def_ssd_fw_mismatch", "SSD Firmware Mismatch"),
                        EventDefinition("alert_def_ssd_fw_upgrading", "SSD Firmware Upgrading"),
                        EventDefinition("alert_def_ssd_limited_endurance", "SSD Limited Endurance"),
                        EventDefinition("alert_def_ssd_link1_level_2_unknown", "SSD Link1 Level 2 Unknown"),
                        EventDefinition("alert_def_ssd_link1_level_3_warning", "SSD Link1 Level 3 Warning"),
                        EventDefinition("alert_def_ssd_link1_level_4_minor", "SSD Link1 Level 4 Minor"),
                        EventDefinition("alert_def_ssd_link1_level_5_major", "SSD Link1 Level 5 Major"),
                        EventDefinition("alert_def_ssd_link1_level_6_critical", "SSD Link1 Level 6 Critical"),
                        EventDefinition("alert_def_ssd_link2_level_2_unknown", "SSD Link2 Level 2 Unknown"),
                        EventDefinition("alert_def_ssd_link2_level_3_warning", "SSD Link2 Level 3 Warning"),
                        EventDefinition("alert_def_ssd_link2_level_4_minor", "SSD Link2 Level 4 Minor"),
                        EventDefinition("alert_def_ssd_link2_level_5_major", "SSD Link2 Level 5 Major"),
                        EventDefinition("alert_def_ssd_link2_level_6_critical", "SSD Link2 Level 6 Critical"),
                        EventDefinition("alert_def_ssd_modify_pending", "SSD Modify Pending"),
                        EventDefinition("alert_def_ssd_none_remaining_endurance", "SSD Remaining Endurance None"),
                        EventDefinition("alert_def_ssd_not_in_rg", "SSD Not In RaidGroup"),
                        EventDefinition("alert_def_ssd_remove_pending", "SSD Remove Pending"),
                        EventDefinition("alert_def_ssd_system_disabled", "SSD System Disabled"),
                        EventDefinition("alert_def_ssd_user_disabled", "SSD User Disabled"),
                        EventDefinition("alert_def_ssd_very_limited_endurance", "SSD Very Limited Endurance")
                )
    }
}
