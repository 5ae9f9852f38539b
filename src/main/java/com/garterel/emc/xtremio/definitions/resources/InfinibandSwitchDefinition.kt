/*
 * Declares how the InfiniBand Switch resource is described to the ExUno framework: its type and
 * label, the metrics read for it and the events it can raise. One builder chain starts from a
 * ResourceDefinition and adds metric definitions in three groups and then event definitions, and
 * the result is kept as one shared value. Each metric carries metadata that ties it to a JSON
 * field by JSON_NAME and names the endpoint, array slot or array-of-array matcher to read it from.
 * Some entries also carry a string post-processing rule or an integer-to-boolean conversion.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_INTEGER_TO_BOOLEAN
import com.garterel.emc.xtremio.EmcXtremioConstants.INFINIBAND_SWITCH_LABEL
import com.garterel.emc.xtremio.EmcXtremioConstants.INFINIBAND_SWITCH_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds no state or behaviour of its own; callers read InfinibandSwitchDefinition.DEFINITION
 * through the companion object rather than creating an instance. To add a metric, append a
 * MetricDefinition to the fitting withMetricDefinitions group. Keep its snake_case key distinct
 * from the JSON field, which uses hyphens, for example "fw_version" reads JSON_NAME "fw-version".
 * Give it a unit and a category, DETAILS for identity and readings or STATUS for health strings,
 * as the existing entries do.
 */
class InfinibandSwitchDefinition {
    /**
     * DEFINITION is a val built once, when the companion object is initialized, and that single
     * value is what every reader sees.
     */
    companion object {
        /**
         * The first group holds the two keys, guid and sys_id; neither lists API_ENDPOINT. sys_id
         * adds ARRAY_INDEX "0" to pick one slot of the "sys-id" value, and guid adds nothing
         * beyond its JSON name. The second group is string and integer properties read from
         * TYPE_ENDPOINT. The third group is mostly float readings with units of RPM, volts or
         * degrees Celsius, though it also holds counts, status strings and a boolean. Several
         * float readings share JSON_NAME "temp-sensors-array" or "voltage-sensors-array" and
         * differ only by their ARRAY_OF_ARRAY_MATCHER text, so each matcher must stay unique
         * within its array. Status strings use POST_PROCESS_STRING CAPITALIZE, except obj_severity
         * and fru_lifecycle_state, which use KNOWN_ENUMERATION. is_available is declared boolean
         * with CONVERT_INTEGER_TO_BOOLEAN "true". The event definitions pair an alert_def_ibswitch
         * or alert_def_ibswitchpsu id with a display name.
         */
        val DEFINITION: ResourceDefinition = ResourceDefinition(INFINIBAND_SWITCH_TYPE, INFINIBAND_SWITCH_LABEL)
            .withMetricDefinitions(
                MetricDefinition("guid", "GUID")
                    .asKey().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID")
                    .withMetadata(mapOf(JSON_NAME to "guid"))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("sys_id", "Cluster GUID")
                    .asKey().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("GUID for the related Cluster resource.")
                    .withMetadata(mapOf(JSON_NAME to "sys-id", ARRAY_INDEX to "0"))
                    .withCategory(ExUnoCategory.DETAILS)
            )
            .withMetricDefinitions(
                MetricDefinition("fru_replace_failure_reason", "FRU Replace Failure Reason")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Reason why the FRU replacement has failed. 'null' means that the last FRU replacement was either not performed for this object or the replacement was successful.")
                    .withMetadata(mapOf(JSON_NAME to "fru-replace-failure-reason", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("index", "Index")
                    .asProperty().asInteger()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The InfiniBand Switch's index number as defined by the XMS upon its creation (a unique positive number).")
                    .withMetadata(mapOf(JSON_NAME to "index", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("identify_led", "Identify LED")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Indicates whether the identification LED is illuminated for this InfiniBand Switch. The property value is reflected in the GUI LED icon. Note: There is no identification LED in the current PSU. Possible values are 'off', 'blinking', 'on', and 'na'.")
                    .withMetadata(mapOf(JSON_NAME to "identify-led", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("fw_version", "Firmware Version")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Current firmware version of the InfiniBand Switch.")
                    .withMetadata(mapOf(JSON_NAME to "fw-version", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fw_version_error", "Firmware Version Error")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Used to indicate if the firmware or OS upgrade has failed or is in the process of upgrading. This reflects the aggregate of all Storage Controller OS and firmware upgrades.")
                    .withMetadata(mapOf(JSON_NAME to "fw-version-error", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("wrong_sc_connection_detected", "Wrong SC Connection Detected")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Denotes if at least one Storage Controller is not connected to the corresponding InfiniBand Switch port.")
                    .withMetadata(mapOf(JSON_NAME to "wrong-sc-connection-detected", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("enabled_state", "Enabled State")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Indicates whether the InfiniBand Switch is currently enabled or disabled, either by the user or the cluster.")
                    .withMetadata(mapOf(JSON_NAME to "enabled-state", API_ENDPOINT to TYPE_ENDPOINT, POST_PROCESS_STRING to CAPITALIZE))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("fw_psid", "Firmware PSID")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Internal ID of the firmware.")
                    .withMetadata(mapOf(JSON_NAME to "fw-psid", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fan_drawer_status", "Fan Drawer Status")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The fan drawer status, based on the speed of each fan. The fan drawer comprises of four fans. Possible values include 'health', 'one_fan_failed', and 'failed'.")
                    .withMetadata(mapOf(JSON_NAME to "fan-drawer-status", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("part_number", "Part Number")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("EMC-assigned string identifying part (SKU), independent of the actual vendor model_name used for this FRU.")
                    .withMetadata(mapOf(JSON_NAME to "part-number", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("inter_switch_ib2_port_state", "Inter Switch IB 2 Port State")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The status of the second InfiniBand port used to connect to the other InfiniBand Switch.")
                    .withMetadata(mapOf(JSON_NAME to "inter-switch-ib2-port-state", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("serial_number", "Serial Number")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The serial number of the InfiniBand Switch.")
                    .withMetadata(mapOf(JSON_NAME to "serial-number", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("status_led", "Status LED")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("LED state indicating the InfiniBand Switch\u2019s object faults.")
                    .withMetadata(mapOf(JSON_NAME to "status-led", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("hw_revision", "Hardware Revision")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Hardware level of the InfiniBand Switch.")
                    .withMetadata(mapOf(JSON_NAME to "hw-revision", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS)
            )
            .withMetricDefinitions(
                MetricDefinition("fan_1_rpm", "Fan 1 Speed")
                    .asFloat()
                    .withUnits(ExUnoUnit.ROTATIONS_PER_MINUTE)
                    .withDescription("The speed of fan 1.")
                    .withMetadata(mapOf(JSON_NAME to "fan-1-rpm", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("5v_sensor_voltage", "5v Sensor Voltage")
                    .asFloat()
                    .withUnits(ExUnoUnit.VOLTS)
                    .withDescription("The voltage of the 1.8V voltage sensor.")
                    .withMetadata(mapOf(JSON_NAME to "voltage-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1024 (5v)] - 1.8V", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("sx_internal_sensor_temperature", "SX Internal Sensor Temperature")
                    .asFloat()
                    .withUnits(ExUnoUnit.CELSIUS)
                    .withDescription("The temperature of the SwitchX Silicon internal sensor.")
                    .withMetadata(mapOf(JSON_NAME to "temp-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[SX Internal] SwitchX Silicon internal sensor", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("lm75_center_sensor_temperature", "LM75 Center Sensor Temperature")
                    .asFloat()
                    .withUnits(ExUnoUnit.CELSIUS)
                    .withDescription("The temperature of the center temperature sensor close to QSFP cages.")
                    .withMetadata(mapOf(JSON_NAME to "temp-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[LM75] Close to QSFP cages (center)", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("vccp2_sensor_voltage", "VCCP2 Sensor Voltage")
                    .asFloat()
                    .withUnits(ExUnoUnit.VOLTS)
                    .withDescription("The voltage of the 1.2V voltage sensor.")
                    .withMetadata(mapOf(JSON_NAME to "voltage-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1024 (VCCP2)] - 1.2V", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("2.5vin_sensor_voltage", "2.5V in Sensor Voltage")
                    .asFloat()
                    .withUnits(ExUnoUnit.VOLTS)
                    .withDescription("The voltage of the 3.3V SX voltage sensor.")
                    .withMetadata(mapOf(JSON_NAME to "voltage-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1024 (2.5Vin)] - 3.3V SX", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("obj_severity", "Object Severity")
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("InfiniBand Switch\u2019s severity, based on severity level of current Alerts (Alerts still uncleared) for this resource and its contained objects. Possible values are 'clear', 'information', 'minor', 'major', and 'critical'.")
                    .withMetadata(mapOf(JSON_NAME to "obj-severity", POST_PROCESS_STRING to KNOWN_ENUMERATION, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("inter_switch_ib1_port_state", "Inter Switch IB 1 Port State")
                    .asProperty().asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The status of the first InfiniBand port used to connect to the other InfiniBand Switch.")
                    .withMetadata(mapOf(JSON_NAME to "inter-switch-ib1-port-state", POST_PROCESS_STRING to CAPITALIZE, API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("num_of_temp_sensors", "Temperature Sensor Count")
                    .asInteger()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Total number of temperature sensors.")
                    .withMetadata(mapOf(JSON_NAME to "num-of-temp-sensors", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("num_of_voltage_sensors", "Voltage Sensor Count")
                    .asInteger()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Total number of voltage sensors.")
                    .withMetadata(mapOf(JSON_NAME to "num-of-voltage-sensors", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("vccp1_sensor_voltage", "VCCP1 Sensor Voltage")
                    .asFloat()
                    .withUnits(ExUnoUnit.VOLTS)
                    .withDescription("The voltage of the V-Core voltage sensor.")
                    .withMetadata(mapOf(JSON_NAME to "voltage-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1024 (VCCP1)] - V-Core", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fan_2_rpm", "Fan 2 Speed")
                    .asFloat()
                    .withUnits(ExUnoUnit.ROTATIONS_PER_MINUTE)
                    .withDescription("The speed of fan 2.")
                    .withMetadata(mapOf(JSON_NAME to "fan-2-rpm", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fan_4_rpm", "Fan 4 Speed")
                    .asFloat()
                    .withUnits(ExUnoUnit.ROTATIONS_PER_MINUTE)
                    .withDescription("The speed of fan 4.")
                    .withMetadata(mapOf(JSON_NAME to "fan-4-rpm", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("vcc_sensor_voltage", "VCC Sensor Voltage")
                    .asFloat()
                    .withUnits(ExUnoUnit.VOLTS)
                    .withDescription("The voltage of the VCC voltage sensor.")
                    .withMetadata(mapOf(JSON_NAME to "voltage-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1029 (VCC)] - 3.3V", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fan_3_rpm", "Fan 3 Speed")
                    .asFloat()
                    .withUnits(ExUnoUnit.ROTATIONS_PER_MINUTE)
                    .withDescription("The speed of fan 3.")
                    .withMetadata(mapOf(JSON_NAME to "fan-3-rpm", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("lm75_left_sensor_temperature", "LM75 Left Sensor Temperature")
                    .asFloat()
                    .withUnits(ExUnoUnit.CELSIUS)
                    .withDescription("The temperature of the left temperature sensor close to QSFP cages.")
                    .withMetadata(mapOf(JSON_NAME to "temp-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[LM75] Close to QSFP cages (left)", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fru_lifecycle_state", "FRU Lifecycle State")
                    .asString()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The FRU state of the InfiniBand Switch, using the generic FRU transition states. Possible values are 'healthy', 'failed', 'disconnected', 'uninitialized', and 'initializing'.")
                    .withMetadata(mapOf(JSON_NAME to "fru-lifecycle-state", API_ENDPOINT to TYPE_ENDPOINT, POST_PROCESS_STRING to KNOWN_ENUMERATION))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("adm1024_sensor_temperature", "ADM1024 Sensor Temperature")
                    .asFloat()
                    .withUnits(ExUnoUnit.CELSIUS)
                    .withDescription("The temperature of the internal sensor closest to the heat-sink.")
                    .withMetadata(mapOf(JSON_NAME to "temp-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1024] Close to heat-sink", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("is_available", "Is Available")
                    .asBoolean()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("The InfiniBand Switch\u2019s availability status in relation to the system.")
                    .withMetadata(mapOf(CONVERT_INTEGER_TO_BOOLEAN to "true", JSON_NAME to "is-available", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("ports_num", "Port Count")
                    .asInteger()
                    .withUnits(ExUnoUnit.UNITLESS)
                    .withDescription("Total number of ports in the InfiniBand Switch.")
                    .withMetadata(mapOf(JSON_NAME to "ports-num", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("lm75_right_sensor_temperature", "LM75 Right Sensor Temperature")
                    .asFloat()
                    .withUnits(ExUnoUnit.CELSIUS)
                    .withDescription("The temperature of the right temperature sensor close to QSFP cages.")
                    .withMetadata(mapOf(JSON_NAME to "temp-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[LM75] Close to QSFP cages (right)", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("adm1191_sensor_voltage", "ADM1191 Sensor Voltage")
                    .asFloat()
                    .withUnits(ExUnoUnit.VOLTS)
                    .withDescription("The voltage of the 12v voltage sensor.")
                    .withMetadata(mapOf(JSON_NAME to "voltage-sensors-array", ARRAY_OF_ARRAY_MATCHER to "[ADM1191] 12v Current sensor", API_ENDPOINT to TYPE_ENDPOINT))
                    .withCategory(ExUnoCategory.DETAILS)
            )
            .withEventDefinitions(
                EventDefinition("alert_def_ibswitch_fan_drawer_failed", "InfiniBand Switch Fan Drawer Failed"),
                EventDefinition("alert_def_ibswitch_fru_disconnected", "InfiniBand Switch FRU Disconnected"),
                EventDefinition("alert_def_ibswitch_fru_failed", "InfiniBand Switch FRU Failed"),
                EventDefinition("alert_def_ibswitch_fru_prepare_failed", "InfiniBand Switch FRU Prepare Failed"),
                EventDefinition("alert_def_ibswitch_fru_uninitialized", "InfiniBand Switch FRU Uninitialized"),
                EventDefinition("alert_def_ibswitch_fw_invalid", "InfiniBand Switch Firmware Invalid"),
                EventDefinition("alert_def_ibswitch_fw_mismatch", "InfiniBand Switch Firmware Mismatch"),
                EventDefinition("alert_def_ibswitch_fw_upgrading", "InfiniBand Switch Firmware Upgrading"),
                EventDefinition("alert_def_ibswitch_level_2_unknown", "InfiniBand Switch Level 2 Unknown"),
                EventDefinition("alert_def_ibswitch_level_3_warning", "InfiniBand Switch Level 3 Warning"),
                EventDefinition("alert_def_ibswitch_level_4_minor", "InfiniBand Switch Level 4 minor"),
                EventDefinition("alert_def_ibswitch_level_5_major", "InfiniBand Switch Level 5 major"),
                EventDefinition("alert_def_ibswitch_level_6_critical", "InfiniBand Switch level 6 critical"),
                EventDefinition("alert_def_ibswitch_one_fan_failed", "InfiniBand Switch One Fan Failed"),
                EventDefinition("alert_def_ibswitch_s2s_ib1_port_down", "InfiniBand Switch S2S IB1 Port Down"),
                EventDefinition("alert_def_ibswitch_s2s_ib2_port_down", "InfiniBand Switch S2S IB2 Port Down"),
                EventDefinition("alert_def_ibswitch_system_disabled", "InfiniBand Switch System Disabled"),
                EventDefinition("alert_def_ibswitch_unknown_model", "InfiniBand Switch Unknown Model"),
                EventDefinition("alert_def_ibswitch_user_disabled", "InfiniBand Switch User Disabled"),
                EventDefinition("alert_def_ibswitch_wrong_connection", "InfiniBand Switch Wrong Connection"),
                EventDefinition("alert_def_ibswitchpsu_fru_disconnected", "InfiniBand Switch PSU FRU Disconnected"),
                EventDefinition("alert_def_ibswitchpsu_fru_failed", "InfiniBand Switch PSU FRU Failed"),
                EventDefinition("alert_def_ibswitchpsu_fru_prepare_failed", "InfiniBand Switch PSU FRU Prepare Failed"),
                EventDefinition("alert_def_ibswitchpsu_fru_uninitialized", "InfiniBand Switch PSU FRU Uninitialized"),
                EventDefinition("alert_def_ibswitchpsu_fw_invalid", "InfiniBand Switch PSU Firmware Invalid"),
                EventDefinition("alert_def_ibswitchpsu_fw_mismatch", "InfiniBand Switch PSU Firmware Mismatch"),
                EventDefinition("alert_def_ibswitchpsu_fw_upgrading", "InfiniBand Switch PSU Firmware Upgrading"),
                EventDefinition("alert_def_ibswitchpsu_no_external_power", "InfiniBand Switch PSU No External Power"),
                EventDefinition("alert_def_ibswitchpsu_system_disabled", "InfiniBand Switch PSU System Disabled"),
                EventDefinition("alert_def_ibswitchpsu_user_disabled", "InfiniBand Switch PSU User Disabled")
            )
    }
}
