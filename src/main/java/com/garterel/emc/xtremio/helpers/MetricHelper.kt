package com.garterel.emc.xtremio.helpers

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_INTEGER_TO_BOOLEAN
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_UNITS
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KB_TO_GB
import com.garterel.emc.xtremio.EmcXtremioConstants.KB_TO_MB
import com.garterel.emc.xtremio.EmcXtremioConstants.KB_TO_TB
import com.garterel.emc.xtremio.EmcXtremioConstants.KIB_TO_GIB
import com.garterel.emc.xtremio.EmcXtremioConstants.KIB_TO_TIB
import com.garterel.emc.xtremio.EmcXtremioConstants.MB_TO_GB
import com.garterel.emc.xtremio.EmcXtremioConstants.MIB_TO_GIB
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garterel.excavator.JsonException
import com.garterel.exuno.common.ExUnoDataType
import com.garterel.exuno.definition.IMetricDefinition
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoMetric
import com.garterel.exuno.result.ExUnoResource
import com.garterel.exuno.result.IMetric

/**
 * Utility class for handling processing of metrics from the definition layer to the result layer.
 */
class MetricHelper {
    /**
     * Shared state is limited to the two read-only maps, so these functions depend only on their
     * arguments and those maps.
     */
    companion object {
        /**
         * During processing of String examination of values, sometimes we want to convert these to a "nicer",
         * more capitalized format.  The map below explains for certain values what we should map them to.
         */
        private val KNOWN_STRING_TO_FORMAT = mapOf(
        "na" to "NA",
        "ok" to "OK",
        "ipv4" to "IPv4",
        "ipv6" to "IPv6",
        "rg" to "RG",
        "qdr" to "QDR",
        "10mb" to "10Mb",
        "100mb" to "100Mb",
        "1gb" to "1Gb",
        "10gb" to "10Gb",
        "12gbps" to "12Gbps",
        "6gbps" to "6Gbps",
        "3gbps" to "3Gbps",
        "fw" to "FW",
        "unknown" to "Unknown")

        /**
         * When processing a metric whose post process string is set to [EmcXtremioConstants.KNOWN_ENUMERATION], this map
         * provides the range of possible values used for each metric key.
         */
        val ENUM_METRIC_KEY_TO_POSSIBLE_VALUES = mapOf(
            "certainty" to listOf("ok", "add_pending", "modify_pending", "remove_pending"),
            "current_health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "dedicated_ipmi_link_conn_state" to listOf("ok", "invalid_wiring", "disconnected"),
            "dedicated_ipmi_port_state" to listOf("up", "down", "unknown"),
            "diagnostic_health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "dimm_health_state" to listOf("level_1_clear", "level_2_unknown", "level_5_major"),
            "fru_lifecycle_state" to listOf("healthy", "failed", "disconnected", "uninitialized", "initializing"),
            "health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "ib1_link_health_level" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "ib1_port_state" to listOf("up", "down", "unknown"),
            "ib2_link_health_level" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "ib2_port_misconnection" to listOf("healthy", "not_node", "wrong_port"),
            "ib2_port_state" to listOf("up", "down", "unknown"),
            "internal_sensor_health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "ipmi_conn_error_reason" to listOf("no_route_to_host", "connection_reset_by_peer", "connection_refused"),
            "iscsi_daemon_state" to listOf("healthy", "failed"),
            "last_io_error_type" to listOf("none", "ssd_error", "timeout"),
            "mgmt_link_health_level" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "mgmt_port_state" to listOf("up", "down", "unknown"),
            "node_fp_temperature_state" to listOf("normal", "warning", "high", "invalid"),
            "node_health_state" to listOf("healthy", "partial_fault", "degraded", "failed"),
            "node_journaling_health_state" to listOf("healthy", "ready", "fault", "dumping"),
            "node_mgr_conn_state" to listOf("disconnected", "connected", "unknown", "controlled_disconnect"),
            "node_stop_type" to listOf("none", "dae_stopped", "stopped", "failed_stop", "dae_stopping", "stopping", "replaced"),
            "obj_severity" to listOf("clear", "information", "minor", "major", "critical"),
            "sas1_hba_port_health_level" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "sas2_hba_port_health_level" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "ssd_failure_reason" to listOf("none", "disconnected", "ssd_size_mismatch", "wrong_brick", "ssd_failed_diagnostics", "ssd_links_failed"),
            "ssd_link1_health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "ssd_link2_health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical"),
            "swap_led" to listOf("off", "blinking"),
            "voltage_health_state" to listOf("level_1_clear", "level_2_unknown", "level_3_warning", "level_4_minor", "level_5_major", "level_6_critical")
        )

        /**
         * A template method which determines the "type" of [IMetricDefinition] passed in and casts it appropriately before
         * adding it to the [resource].
         *
         * @param resource The result object which contains the metrics we are building.
         * @param metricDefinition The [IMetricDefinition] we want to convert into an [IMetric] object.
         * @param metricStringValue The string representation of the metric which will be parsed into the correct [ExUnoDataType].
         */
        fun addMetricToResource(resource: ExUnoResource, metricDefinition: IMetricDefinition, metricStringValue: String) {
            // String.toBoolean is true only for "true" in any case. Any other text, including "1",
            // gives false.
            if (metricDefinition.dataType.isBoolean()) {
                val booleanValue = metricStringValue.toBoolean()
                resource.addMetric(metricDefinition.toMetric(booleanValue))
                return
            }

            // If this is a numeric type, make sure it only contains 0-9, E, ., or -, otherwise skip it
            if (metricDefinition.isNumeric() && metricStringValue.contains("[^0-9E.-]".toRegex())) {
                return
            }

            if (metricDefinition.dataType.isFloat()) {
                // Check to see if we need to convert the units at all.
                if (!metricDefinition.getMetadata(CONVERT_UNITS).isNullOrEmpty()) {
                    // Unit conversion applies only to floats, and its parse errors are not caught
                    // here.
                    resource.addMetric(convertMetric(metricDefinition, metricStringValue))
                } else {
                    resource.addMetric(metricDefinition.toMetric(metricStringValue.toFloat()))
                }
            } else if (metricDefinition.dataType.isInteger()) {
                // Catch a number format exception if the value cannot be converted into the appropriate data type.
                try {
                    // toInt rejects decimals, exponents and values outside the Int range. Such
                    // values are dropped by the catch below.
                    val intValue = metricStringValue.toInt()
                    resource.addMetric(metricDefinition.toMetric(intValue))
                } catch (e: NumberFormatException) {
                    // The attempt to convert the value to an int failed, so ignore it and continue.
                }
            }
        }

        /**
         * For the given [ResourceDefinition], collects all of the non-key [IMetricDefinition] objects and attempts to
         * add them to the passed in [ExUnoResource] based on their values present in the [JsonObject].
         */
        fun addPropertyMetricsToResource(definition: ResourceDefinition, resource: ExUnoResource, properties: JsonObject) {
            // Key definitions are excluded here; getKeyMetrics collects them.
            val propertiesMetricDefinitions = definition.nonKeyDefinitions
            propertiesMetricDefinitions.forEach {

                // if not from the type endpoint, ignore
                val apiEndpoint = it.getMetadata(API_ENDPOINT) ?: "null"
                // A missing API_ENDPOINT falls back to the text "null", so only definitions whose
                // endpoint equals TYPE_ENDPOINT are handled here.
                if (apiEndpoint != TYPE_ENDPOINT) {
                    return@forEach
                }

                // A definition without a JSON name is warned about and skipped. An absent key is
                // only logged at debug level, because responses may omit optional properties.
                if (it.getMetadata(JSON_NAME).isNullOrEmpty()) {
                    ExUnoLogger.warn("MetricDefinition [" + it.type + "] does not specify a JSON name.")
                } else if (!properties.has(it.getMetadata(JSON_NAME))) {
                    ExUnoLogger.debug(definition.typeLabel + " response does not contain metric [" + it.type + "]")
                } else {
                    // JSON null is filtered out here because reading a JsonNull as a string or
                    // number throws UnsupportedOperationException, which the metric builder below
                    // does not catch.
                    val element = properties.get(it.getMetadata(JSON_NAME))
                    if (element.isJsonNull) {
                        ExUnoLogger.debug("[" + it.type + "] in " + definition.typeLabel + " response is null")
                        return@forEach
                    }

                    // This call takes a JsonObject, so it resolves to the private overload that
                    // reads the value by JSON name, not to the public string-parsing one.
                    addMetricToResource(resource, it, properties)
                }
            }
        }

        /**
         * Collects the key metrics of the [ResourceDefinition] from the values in the root [JsonObject].
         */
        fun getKeyMetrics(resourceDefinition: ResourceDefinition, json: JsonObject): List<ExUnoMetric> {
            val keyMetrics = mutableListOf<ExUnoMetric>()

            // Add all keys to metric list
            resourceDefinition.keyDefinitions.forEach {
                // Each key definition is checked for a JSON name and presence in the response
                // before it is built. Failing ones are skipped, so the result can be empty or hold
                // fewer keys than defined.
                if (it.getMetadata(JSON_NAME).isNullOrEmpty()) {
                    ExUnoLogger.warn("MetricDefinition [" + it.type + "] does not specify a JSON name.")
                } else if(!json.has(it.getMetadata(JSON_NAME))) {
                    ExUnoLogger.debug(resourceDefinition.typeLabel + " response does not contain key metric [" + it.type + "].")
                } else if (json.get(it.getMetadata(JSON_NAME)).isJsonNull) {
                    ExUnoLogger.debug("[" + it.type + "] in " + resourceDefinition.typeLabel + " response is null")
                } else {
                    try {
                        // Only IllegalArgumentException is caught here. JsonException from a key
                        // metric propagates to the caller.
                        keyMetrics.add(getMetric(it, json))
                    } catch (e: IllegalArgumentException) {
                        // Key metrics that cannot be processed are skipped.
                    }
                }
            }

            // The list follows the order of keyDefinitions.
            return keyMetrics
        }

        /**
         * A template method which determines the "type" of [IMetricDefinition] passed in and casts it appropriately before
         * adding it to the [resource].
         *
         * @param resource The result object which contains the metrics we are building.
         * @param metricDefinition The [IMetricDefinition] we want to convert into an [IMetric] object.
         * @param json The raw [JsonObject] which contains the value(s) that will be processed.
         */
        private fun addMetricToResource(resource: ExUnoResource, metricDefinition: IMetricDefinition, json: JsonObject) {
            // NumberFormatException is a subclass of IllegalArgumentException. So a bad
            // ARRAY_INDEX, an unparsable array value or an unsupported data type all end up here,
            // and the metric is skipped.
            try {
                resource.addMetric(getMetric(metricDefinition, json))
            } catch (e: IllegalArgumentException) {
                // We cannot process these metrics right now, but we want to ignore them in the processing.
                ExUnoLogger.debug("Encountered an exception when creating metric [${metricDefinition.typeLabel}] for resource [${resource.name}].", e)
            } catch (e: JsonException) {
                ExUnoLogger.debug("Encountered an exception when creating metric [${metricDefinition.typeLabel}] for resource [${resource.name}].", e)
            }
        }

        /**
         * Creates an [IMetric] object from the passed in [IMetricDefinition].
         */
        private fun getMetric(definition: IMetricDefinition, jsonObject: JsonObject): ExUnoMetric {
            // Types other than these four throw IllegalArgumentException, and every caller catches
            // that and skips the metric.
            return when (definition.dataType) {
                ExUnoDataType.BOOLEAN -> processBoolean(definition, jsonObject)
                ExUnoDataType.STRING -> processString(definition, jsonObject)
                ExUnoDataType.FLOAT -> processFloat(definition, jsonObject)
                ExUnoDataType.INTEGER -> processInteger(definition, jsonObject)
                else -> throw IllegalArgumentException("Passed parameters to method that we do not yet know how to process!  MetricDefinition name: [${definition.type}], data type: [${definition.dataType}] jsonObject: ${jsonObject}")
            }
        }

        /**
         * Converts the boolean metric in XtremIO into the appropriate [ExUnoMetric] object.
         */
        private fun processBoolean(definition: IMetricDefinition, jsonObject: JsonObject): ExUnoMetric {
            // Some metrics can be integers or booleans in the raw data.  When CONVERT_INTEGER_TO_BOOLEAN
            // is set to true, a raw value of 1 is true and every other value is false.
            return if (definition.getMetadata(CONVERT_INTEGER_TO_BOOLEAN).isNullOrEmpty() || !definition.getMetadata(CONVERT_INTEGER_TO_BOOLEAN).toBoolean()) {
                // Without the conversion flag, Gson reads a non-boolean primitive by parsing its
                // text as a boolean. A raw numeric 1 therefore yields false here.
                definition.toMetric(jsonObject.get(definition.getMetadata(JSON_NAME)).asBoolean)
            } else {
                // With CONVERT_INTEGER_TO_BOOLEAN parsed as true, only 1 maps to true. A raw value
                // of 0 or 2 maps to false.
                definition.toMetric(jsonObject.get(definition.getMetadata(JSON_NAME)).asInt == 1)
            }
        }

        /**
         * Converts the string metric in XtremIO into the appropriate [ExUnoMetric] object.
         */
        private fun processString(definition: IMetricDefinition, jsonObject: JsonObject): ExUnoMetric {
            // Check for the NA case.
            if (jsonObject.has(definition.getMetadata(JSON_NAME)) && jsonObject.get(definition.getMetadata(JSON_NAME)).let { e -> e.isJsonPrimitive && e.asString.isEmpty() }) {
                return definition.toMetric("NA")
            }
            // A missing POST_PROCESS_STRING becomes the text "null" so the comparisons below never
            // see a null.
            val postProcessString = definition.getMetadata(POST_PROCESS_STRING) ?: "null"
            if (postProcessString == EmcXtremioConstants.ALL_CAPS) {
                // Each character is uppercased on its own, so "abc_def" becomes "ABC_DEF". This
                // branch skips the underscore replacement and the known-word formatting below.
                return definition.toMetric(jsonObject.get(definition.getMetadata(JSON_NAME)).asString.toString()
                                    .map { it.toString().capitalize()}
                                    .joinToString(""))
            } else if (!definition.getMetadata(ARRAY_INDEX).isNullOrEmpty()) {
                // ARRAY_INDEX is parsed as an Int, and non-numeric metadata throws
                // NumberFormatException. ALL_CAPS is checked first, so it takes precedence over
                // ARRAY_INDEX.
                return createStringMetricFromArray(definition, jsonObject.getAsJsonArray(definition.getMetadata(JSON_NAME)),
                    definition.getMetadata(ARRAY_INDEX).toInt())
            } else {
                var result: String? = jsonObject.get(definition.getMetadata(JSON_NAME)).asString
                if (result != null) {
                    // Process the value if it is an enumeration and it falls within our enum list.
                    //
                    // If the metric has no known enumeration, the metric is created with a null value.
                    if (postProcessString == EmcXtremioConstants.KNOWN_ENUMERATION) {
                        // Example: "PARTIAL_FAULT" for node_health_state gives "Partial_fault",
                        // and a value outside the list gives "Unknown".
                        result = processEnumeration(definition , result)
                        if (result == null) {
                            return definition.toMetric(null as String?)
                        }
                    }
                    // Replace underscores with spaces.  All of our strings should be in "human" readable
                    // formats and anything with an underscore is probably a programmatic value, so these
                    // are replaced with spaces to form readable strings.
                    result = result.replace("_", " ")
                    // Capitalize the first letter in each word.
                    if (postProcessString == EmcXtremioConstants.CAPITALIZE) {
                        // Example: "partial fault" becomes "Partial Fault". Without CAPITALIZE,
                        // only enumerations get a capital, and only on the first word.
                        result = result.split(" ").map { s -> s.capitalize() }.joinToString(" ")
                    }
                    // Check each word in the string to determine if it should be a known name instead
                    // of simply a capitalized name.  For example, "rg" should be changed to "RG"
                    // instead of "Rg".
                    result = result.split(" ")
                        .map { s ->
                            val lower = s.lowercase()
                            // Keys in KNOWN_STRING_TO_FORMAT are lowercase, so each word is
                            // lowercased before lookup. This runs for every post-process mode
                            // except ALL_CAPS, so "ipv4 rg" becomes "IPv4 RG" and "Ok" becomes
                            // "OK".
                            if (KNOWN_STRING_TO_FORMAT.containsKey(lower)) {
                                // The whole word is the search text, so the entire word is swapped
                                // for its formatted form.
                                s.replace(s, KNOWN_STRING_TO_FORMAT[lower]!!)
                            } else {
                                s
                            }
                        }
                        .joinToString(" ")
                }

                return definition.toMetric(result)
            }
        }

        /**
         * Determine the most appropriate value for a metric whose string value described an enum
         * type.  Values that match none of the known values for the metric become "Unknown".
         */
        private fun processEnumeration(definition: IMetricDefinition, value: String): String? {
            // Enumerations are looked up by the definition's type, not by its JSON name. A type
            // missing from the map yields a null result, and the caller turns that into a
            // null-valued metric.
            if (!ENUM_METRIC_KEY_TO_POSSIBLE_VALUES.containsKey(definition.type)) {
                ExUnoLogger.warn("Unexpected enumerated metric encountered: [${definition.type}].")
                return null
            }
            // Matching ignores case, but the spelling from the list is kept. Only its first letter
            // is capitalized, so "LEVEL_3_WARNING" becomes "Level_3_warning", and the steps below
            // turn it into "Level 3 warning".
            var result = (ENUM_METRIC_KEY_TO_POSSIBLE_VALUES[definition.type]!!.firstOrNull { it.lowercase() == value.lowercase() } ?: "unknown")
            result = result.capitalize()

            return result
        }

        /**
         * Converts the float metric in XtremIO into the appropriate [ExUnoMetric] object.
         */
        private fun processFloat(definition: IMetricDefinition, jsonObject: JsonObject): ExUnoMetric {
            // As some metric values come as KB, we want to normalize these to be MB, GB, etc.
            // The expected parameter that we should be looking for is CONVERT_UNITS in the definition's metadata.
            if (!definition.getMetadata(CONVERT_UNITS).isNullOrEmpty()) {
                // The double is turned back into text so it can share the string-based conversion.
                // That conversion parses it as a Float, so precision beyond float is lost.
                return convertMetric(definition, jsonObject.get(definition.getMetadata(JSON_NAME)).asDouble.toString())
            } else if (!definition.getMetadata(ARRAY_OF_ARRAY_MATCHER).isNullOrEmpty()) {
                val arrayValue = findNumberInArrayOfArrays(definition, jsonObject.getAsJsonArray(definition.getMetadata(JSON_NAME)))
                return definition.toMetric(arrayValue.toFloat())
            } else {
                // Just create it normally.
                return definition.toMetric(jsonObject.get(definition.getMetadata(JSON_NAME)).asDouble)
            }
        }

        /**
         * Converts the integer metric in XtremIO into the appropriate [ExUnoMetric] object.
         */
        private fun processInteger(definition: IMetricDefinition, jsonObject: JsonObject): ExUnoMetric {
            if (!definition.getMetadata(ARRAY_OF_ARRAY_MATCHER).isNullOrEmpty()) {
                val arrayValue = findNumberInArrayOfArrays(definition, jsonObject.getAsJsonArray(definition.getMetadata(JSON_NAME)))
                // toInt rejects fractional or exponent text such as "12.5". The resulting
                // NumberFormatException is caught by the caller, and the metric is skipped.
                return definition.toMetric(arrayValue.toInt())
            }

            // Attempt to parse the JSON value into a long.  If this fails, then we assume that
            // we are attempting to parse a big-int value (huge number) into the right form.
            return try {
                // If reading the element as a long throws, the same element is read again as a
                // BigInteger.
                definition.toMetric(jsonObject.get(definition.getMetadata(JSON_NAME)).asLong)
            } catch (e: Exception) {
                definition.toMetric(jsonObject.get(definition.getMetadata(JSON_NAME)).asBigInteger)
            }
        }

        /**
         * Converts an existing metric into a final known good value based on the [CONVERT_UNITS] metadata
         * value set in the [metricDefinition].
         */
        private fun convertMetric(metricDefinition: IMetricDefinition, metricStringValue: String): ExUnoMetric {
            if (!metricDefinition.dataType.isFloat()) {
                throw IllegalArgumentException("Metric definition with label [${metricDefinition.typeLabel}] does not yet have a conversion path setup.")
            }

            // Callers already check this metadata for null or empty. This check guards direct
            // calls; an empty value falls through to the unsupported-units branch.
            if (metricDefinition.getMetadata(CONVERT_UNITS) == null) {
                throw IllegalArgumentException("Metric definition with label [${metricDefinition.typeLabel}] does not have a value specified for metadata key [${CONVERT_UNITS}].")
            }

            return when (metricDefinition.getMetadata(CONVERT_UNITS)) {
                // Decimal units divide by 1000 per step, for example 2,500,000 KB to GB gives 2.5.
                // KB_TO_MB and MB_TO_GB both take one step.
                KB_TO_MB, MB_TO_GB -> metricDefinition.toMetric(metricStringValue.toFloat() / 1000)
                KB_TO_GB -> metricDefinition.toMetric(metricStringValue.toFloat() / 1000 / 1000)
                KB_TO_TB -> metricDefinition.toMetric(metricStringValue.toFloat() / 1000 / 1000 / 1000)
                // Binary units divide by 1024 per step, for example 1,048,576 KiB to GiB gives
                // 1.0.
                KIB_TO_GIB -> metricDefinition.toMetric(metricStringValue.toFloat() / 1024 / 1024)
                KIB_TO_TIB -> metricDefinition.toMetric(metricStringValue.toFloat() / 1024 / 1024 / 1024)
                MIB_TO_GIB -> metricDefinition.toMetric(metricStringValue.toFloat() / 1024)
                else -> throw IllegalArgumentException("A definition was supplied whose units, [${metricDefinition.getMetadata(CONVERT_UNITS)}], we do not currently have a conversion for.")
            }
        }

        /**
         * Converts an index of an array contained in the passed in [json] array into a string metric.
         */
        private fun createStringMetricFromArray(metricDefinition: IMetricDefinition, json: JsonArray, jsonIndex: Int): ExUnoMetric {
            // An index at or past the array size is rejected with IllegalArgumentException, so the
            // caller skips the metric instead of failing.
            if (jsonIndex >= json.size()) {
                throw IllegalArgumentException("Passed in an invalid index: [$jsonIndex] for json: $json")
            } else if (!metricDefinition.isString()) {
                throw IllegalArgumentException("Passed parameters to method that we do not yet know how to process!  MetricDefinition name: [${metricDefinition.type}], jsonObject: ${json}")
            }

            return metricDefinition.toMetric(json.get(jsonIndex).asString)
        }

        /**
         * Scans the passed in JSON to find a sub-array whose value of the 0th element matches the value of the
         * [metricDefinition]'s [EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER] value.
         */
        private fun findNumberInArrayOfArrays(metricDefinition: IMetricDefinition, json: JsonArray): String {
            val valueToMatch = metricDefinition.getMetadata(EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER)
            // A blank matcher is rejected before the array is scanned, so a missing setting fails
            // with a clear message instead of a failed match.
            if (valueToMatch.isNullOrBlank()) {
                throw IllegalArgumentException("The definition with type [${metricDefinition.type}] does not contain a valid value for metadata key [${EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER}].")
            }

            // Only two-element arrays count. The first element is compared ignoring case, and the
            // first match wins. For [["read","12"],["write","7"]] with matcher "WRITE", the match
            // is ["write","7"].
            val entryWithExpectedString = json.firstOrNull { entry ->
                entry is JsonArray && entry.size() == 2 && entry.get(0).asString.equals(metricDefinition.getMetadata(EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER), ignoreCase = true)
            }?.let { it as JsonArray }

            return entryWithExpectedString?.let {
                // The second element is returned as text, and the caller parses it as float or
                // int.
                it.get(1).asString
            } ?: throw IllegalArgumentException("Unable to find an array whose first entry matches [${metricDefinition.getMetadata(EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER)}] " +
                    "in JSON [$json] for metric [${metricDefinition.typeLabel}].")
        }
    }
}
