/*
 * Builds one shared ResourceDefinition for an XtremIO battery backup unit, identified by the
 * BATTERY_BACKUP_UNIT type and label constants, through a single builder chain. The chain adds
 * three key metrics, twenty property metrics, twenty-one status and measurement metrics, one
 * calculated metric and twenty-nine event definitions. Each metric's metadata map holds the lookup
 * hints for reading its value: the hyphenated JSON field name, an optional array index, the
 * endpoint constant, and an optional string post-processing constant. Nothing here reads data.
 * Whatever code uses DEFINITION reads these hints, so metric ids and metadata must stay consistent
 * with that code.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * ResourceDefinition object for a battery backup unit (BBU) in XtremIO.
 */

class BatteryBackupUnitDefinition
{
    // DEFINITION sits in the companion object, so callers reach it as
    // BatteryBackupUnitDefinition.DEFINITION without creating an instance. Kotlin builds it once,
    // when the companion is first initialised, and every caller then shares that same object.
    companion object
    {
        // Metric ids are snake_case and their JSON_NAME is the same words joined by hyphens:
        // "ups_conn_state" maps to "ups-conn-state" and "guid" to "guid". Renaming either side
        // without the other breaks that pairing. Keys use asKey() and the second group uses
        // asProperty(); the measurement group calls neither. sys_id and brick_id also set
        // ARRAY_INDEX "0", which points at the first element of those fields. Strings either take
        // CAPITALIZE, take KNOWN_ENUMERATION (obj_severity and fru_lifecycle_state), or take no
        // POST_PROCESS_STRING. ups_battery_uncharged_in_percent has only API_ENDPOINT set to
        // CALCULATED and no JSON_NAME, so nothing here maps it to a response field.
        val DEFINITION = ResourceDefinition(EmcXtremioConstants.BATTERY_BACKUP_UNIT_TYPE,
                                            EmcXtremioConstants.BATTERY_BACKUP_UNIT_LABEL)
            // Add key properties
            .withMetricDefinitions(
                    MetricDefinition("guid", "GUID")
                        .asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "guid"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("sys_id", "Cluster GUID")
                        .asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The cluster GUID of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "sys-id",
                                            EmcXtremioConstants.ARRAY_INDEX to "0"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("brick_id", "X-Brick GUID")
                        .asKey()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The X-Brick GUID of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "brick-id",
                                            EmcXtremioConstants.ARRAY_INDEX to "0"))
                        .withCategory(ExUnoCategory.DETAILS)
            )
            // Add property metric definitions
            .withMetricDefinitions(
                    MetricDefinition("fw_version_error", "Firmware Version Error")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Firmware version error (if any) of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.JSON_NAME to "fw-version-error"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("outlet2_status", "Outlet 2 Status")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Outlet 2 status of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "outlet2-status",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_alarm", "UPS Alarm")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("UPS alarm of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.JSON_NAME to "ups-alarm"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("fru_replace_failure_reason", "FRU Replace Failure Reason")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The reason (if any) for the FRU replace failure.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "fru-replace-failure-reason"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("identify_led", "Identify LED")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Identify LED for the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.JSON_NAME to "identify-led"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("outlet1_status", "Outlet 1 Status")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Outlet 1 status for the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "outlet1-status",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_input", "UPS Input")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("UPS input.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "ups-input",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_conn_state", "UPS Connection State")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The state of the UPS connection.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.JSON_NAME to "ups-conn-state"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_status", "UPS Status")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The status of the UPS.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.JSON_NAME to "ups-status"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("status_led", "Status LED")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Status LED for the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.JSON_NAME to "status-led"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_load_percent_level", "UPS Load Percent Level")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The load percent level of the UPS.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "ups-load-percent-level",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("power_feed", "Power Feed")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("A and B PSU power feeds.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "power-feed",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("enabled_state", "Enabled State")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates whether the battery backup unit is currently enabled " +
                                         "or disabled, either by the user or the cluster.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "enabled-state",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.CAPITALIZE,
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("serial_number", "Serial Number")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Serial number of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "serial-number",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("index_in_brick", "Index In Brick")
                        .asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The BBU\u2019s index within the X-Brick, either 1 or 2. Always 1 for multiple " +
                                         "X-Brick clusters (for all X-Bricks), but two BBUs are available for a " +
                                         "single X-Brick cluster.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "index-in-brick",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("index", "Index")
                        .asProperty()
                        .asInteger()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Index of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "index",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("hw_revision", "Hardware Revision")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Hardware level of the power supply unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "hw-revision",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("fw_version", "Firmware Version")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Current firmware version of the BBU.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "fw-version",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("part_number", "Part Number")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Part number. An EMC-assigned string identifying part (SKU).")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "part-number",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("model_name", "Model Name")
                        .asProperty()
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Model name for the BBU.")
                        .withMetadata(mapOf(EmcXtremioConstants.JSON_NAME to "model-name",
                                            EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT))
                        .withCategory(ExUnoCategory.DETAILS)
            )
            // Add enumeration, boolean and numeric metric definitions
            .withMetricDefinitions(
                    MetricDefinition("obj_severity", "Object Severity")
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Object severity of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "obj-severity",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("fru_lifecycle_state", "FRU Lifecycle State")
                        .asString()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("FRU lifecycle state of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "fru-lifecycle-state",
                                            EmcXtremioConstants.POST_PROCESS_STRING to EmcXtremioConstants.KNOWN_ENUMERATION))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("is_low_battery_has_input", "Is Low Battery Has Input")
                        .asBoolean()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Whether or not the low battery has input.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "is-low-battery-has-input"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_voltage", "UPS Voltage")
                        .asInteger()
                        .withUnits(ExUnoUnit.VOLTS)
                        .withDescription("UPS voltage of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "ups-voltage"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("ups_need_battery_replacement", "UPS Need Battery Replacement")
                        .asBoolean()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Whether or not the UPS needs a battery replacement.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "ups-need-battery-replacement"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("is_low_battery_runtime", "Is Low Battery Runtime")
                        .asBoolean()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Whether or not there is low battery runtime.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "is-low-battery-runtime"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("ups_load_in_percent", "UPS Load In Percent")
                        .asInteger()
                        .withUnits(ExUnoUnit.PERCENT)
                        .withDescription("UPS load in percentage.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "ups-load-in-percent"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("is_ups_overload", "Is UPS Overload")
                        .asBoolean()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Whether or not the UPS is overloaded.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "is-ups-overload"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("acc_daily_uptime", "Accumulated Daily Uptime")
                        .asInteger()
                        .withUnits(ExUnoUnit.MINUTES)
                        .withDescription("Accumulated daily uptime of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "acc-daily-uptime"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("battery_runtime", "Battery Runtime")
                        .asInteger()
                        .withUnits(ExUnoUnit.MINUTES)
                        .withDescription("Runtime of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "battery-runtime"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("power", "Power")
                        .asInteger()
                        .withUnits(ExUnoUnit.VOLTS)
                        .withDescription("Power of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "power"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("is_bypass_active", "Is Bypass Active")
                        .asBoolean()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Whether or not the bypass is active for the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "is-bypass-active"))
                        .withCategory(ExUnoCategory.STATUS),
                    MetricDefinition("output_voltage", "Output Voltage")
                        .asFloat()
                        .withUnits(ExUnoUnit.VOLTS)
                        .withDescription("Output voltage of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "output-voltage"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("avg_daily_temp", "Average Daily Temperature")
                        .asInteger()
                        .withUnits(ExUnoUnit.CELSIUS)
                        .withDescription("Average daily temperature of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "avg-daily-temp"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("real_power", "Real Power")
                        .asInteger()
                        .withUnits(ExUnoUnit.VOLTS)
                        .withDescription("Real power of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "real-power"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("output_frequency", "Output Frequency")
                        .asInteger()
                        .withUnits(ExUnoUnit.HERTZ)
                        .withDescription("Output frequency of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "output-frequency"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("battery_voltage", "Battery Voltage")
                        .asInteger()
                        .withUnits(ExUnoUnit.VOLTS)
                        .withDescription("Battery voltage.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "battery-voltage"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("ups_battery_charge_in_percent", "UPS Battery Charge In Percent")
                        .asInteger()
                        .withUnits(ExUnoUnit.PERCENT)
                        .withDescription("Battery charge of the UPS in percentage.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "ups-battery-charge-in-percent"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("output_current", "Output Current")
                        .asFloat()
                        .withUnits(ExUnoUnit.AMPERES)
                        .withDescription("Output current of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "output-current"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("input_frequency", "Input Frequency")
                        .asFloat()
                        .withUnits(ExUnoUnit.HERTZ)
                        .withDescription("Input frequency of the battery backup unit.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "input-frequency"))
                        .withCategory(ExUnoCategory.DETAILS),
                    MetricDefinition("is_low_battery_no_input", "Is Low Battery No Input")
                        .asBoolean()
                        .withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Whether or not the low battery has no input.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.TYPE_ENDPOINT,
                                            EmcXtremioConstants.JSON_NAME to "is-low-battery-no-input"))
                        .withCategory(ExUnoCategory.STATUS)
            )
            // Add calculated metric definitions
            .withMetricDefinitions(
                    MetricDefinition("ups_battery_uncharged_in_percent", "UPS Battery Uncharged In Percent")
                        .asInteger()
                        .withUnits(ExUnoUnit.PERCENT)
                        .withDescription("Percentage of the UPS battery not charged.")
                        .withMetadata(mapOf(EmcXtremioConstants.API_ENDPOINT to EmcXtremioConstants.CALCULATED))
                        .withCategory(ExUnoCategory.DETAILS)
            )
            // Add event definitions
            .withEventDefinitions(
                    EventDefinition("alert_def_high_threshold_ups_load", "High Threshold UPS Load"),
                    EventDefinition("alert_def_low_threshold_ups_load", "Low Threshold UPS Load"),
                    EventDefinition("alert_def_med_threshold_ups_load", "Medium Threshold UPS Load"),
                    EventDefinition("alert_def_no_ups_load", "No UPS Load"),
                    EventDefinition("alert_def_ups_bypass_active_failure_true", "UPS Bypass Active Failure"),
                    EventDefinition("alert_def_ups_bypass_active_failure_unexpected_value", "UPS Bypass Active Failure With An Unexpected Value"),
                    EventDefinition("alert_def_ups_failure_unexpected_value", "UPS Failure With An Unexpected Value"),
                    EventDefinition("alert_def_ups_fru_disconnected", "UPS FRU Disconnected"),
                    EventDefinition("alert_def_ups_fru_failed", "UPS FRU Failed"),
                    EventDefinition("alert_def_ups_fru_prepare_failed", "UPS FRU Prepare Failed"),
                    EventDefinition("alert_def_ups_fru_uninitialized", "UPS FRU Uninitialized"),
                    EventDefinition("alert_def_ups_fw_invalid", "UPS Firmware Invalid"),
                    EventDefinition("alert_def_ups_fw_mismatch", "UPS Firmware Mismatch"),
                    EventDefinition("alert_def_ups_fw_upgrading", "UPS Firmware Upgrading"),
                    EventDefinition("alert_def_ups_low_bat_failure_true", "UPS Low Battery Failure"),
                    EventDefinition("alert_def_ups_low_bat_failure_unexpected_value", "UPS Low Battery Failure With An Unexpected Value"),
                    EventDefinition("alert_def_ups_low_bat_no_input", "UPS Low Battery With No Input"),
                    EventDefinition("alert_def_ups_low_bat_no_input_unexpected_value", "UPS Low Battery With No Input And An Unexpected Value"),
                    EventDefinition("alert_def_ups_low_bat_run_failure_true", "UPS Low Battery Run Failure"),
                    EventDefinition("alert_def_ups_low_bat_run_failure_unexpected_value", "UPS Low Battery Run Failure With An Unexpected Value"),
                    EventDefinition("alert_def_ups_need_bat_replce_failure_true", "UPS Needs Battery Replaced"),
                    EventDefinition("alert_def_ups_no_external_power", "UPS No External Power"),
                    EventDefinition("alert_def_ups_node_1_disconnected", "UPS Node 1 Disconnected"),
                    EventDefinition("alert_def_ups_node_2_disconnected", "UPS Node 2 Disconnected"),
                    EventDefinition("alert_def_ups_node_disconnected", "UPS Node Disconnected"),
                    EventDefinition("alert_def_ups_overld_failure_true", "UPS Overload Failure True"),
                    EventDefinition("alert_def_ups_overld_failure_unexpected_value", "UPS Overload Failure With An Unexpected Value"),
                    EventDefinition("alert_def_ups_system_disabled", "UPS System Disabled"),
                    EventDefinition("alert_def_ups_user_disabled", "UPS User Disabled")
            )
    }
}
