/*
 * Checks MetricHelper on a resource built from a throwaway definition. The read helper attaches
 * the type endpoint and JSON name to each metric definition, parses the JSON text and lets
 * addPropertyMetricsToResource fill a fresh resource; the tests then compare the values that come
 * out. Key-metric selection is checked directly on a parsed object.
 */
package com.garterel.emc.xtremio.helpers

import com.garterel.emc.xtremio.EmcXtremioConstants.ALL_CAPS
import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_OF_ARRAY_MATCHER
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_INTEGER_TO_BOOLEAN
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_UNITS
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.result.ExUnoResource
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

/**
 * How type-endpoint values become metrics: string post-processing, unit conversion and the
 * array and boolean readers. Each metric reads the JSON field named like its type.
 */
class MetricHelperTest {

    /** Reads [json] through definitions of the given types; metadata maps JSON_NAME to the type. */
    private fun read(json: String, vararg metrics: MetricDefinition): ExUnoResource {
        val definition = ResourceDefinition("metric_helper_test", "Metric Helper Test")
                .withMetricDefinitions(*metrics.map { it.withMetadata(mapOf(API_ENDPOINT to TYPE_ENDPOINT, JSON_NAME to it.type)) }.toTypedArray())
        val resource = ExUnoResource(definition.type, definition.typeLabel)
        // The text must parse to a JSON object, or the cast fails.
        MetricHelper.addPropertyMetricsToResource(definition, resource, JsonParser.parseString(json) as JsonObject)
        return resource
    }

    /**
     * Extra pairs, such as a post-processing mode, must survive beside the endpoint and name added
     * in read, or the expected values below would not appear.
     */
    private fun string(type: String, vararg metadata: Pair<String, String>) =
            MetricDefinition(type, type).asString().withMetadata(metadata.toMap())

    private fun float(type: String, vararg metadata: Pair<String, String>) =
            MetricDefinition(type, type).asFloat().withMetadata(metadata.toMap())

    @Test
    fun stringPostProcessing() {
        // port_ok with no mode becomes port OK, and CAPITALIZE turns partial_fault_ipv4 into
        // Partial Fault IPv4. KNOWN_ENUMERATION turns PARTIAL_FAULT into Partial fault for
        // node_health_state, but turns swap_led's on into Unknown. ALL_CAPS keeps the underscore,
        // ARRAY_INDEX 1 picks X1-SC1 from the array, and the empty string becomes NA.
        val resource = read("""{"plain": "port_ok", "capitalized": "partial_fault_ipv4", "node_health_state": "PARTIAL_FAULT",
                |"swap_led": "on", "caps": "abc_def", "indexed": ["guid", "X1-SC1", 1], "blank": ""}""".trimMargin(),
                string("plain"),
                string("blank"),
                string("capitalized", POST_PROCESS_STRING to CAPITALIZE),
                string("node_health_state", POST_PROCESS_STRING to KNOWN_ENUMERATION),
                string("swap_led", POST_PROCESS_STRING to KNOWN_ENUMERATION),
                string("caps", POST_PROCESS_STRING to ALL_CAPS),
                string("indexed", ARRAY_INDEX to "1"))
        assertEquals(mapOf("plain" to "port OK", "capitalized" to "Partial Fault IPv4", "node_health_state" to "Partial fault",
                "swap_led" to "Unknown", "caps" to "ABC_DEF", "indexed" to "X1-SC1", "blank" to "NA"),
                resource.metrics.associate { it.type to it.stringValue })
    }

    @Test
    fun aNullKeyIsLeftOutOfTheKeyMetrics() {
        // Both metrics are keys and are read from their own JSON names.
        val definition = ResourceDefinition("metric_helper_test", "Metric Helper Test").withMetricDefinitions(
                string("name", JSON_NAME to "name").asKey(), string("index", JSON_NAME to "index").asKey())
        // A key whose JSON value is null is left out rather than kept with a null value, so only
        // index remains.
        assertEquals(listOf("index"), MetricHelper.getKeyMetrics(definition,
                JsonParser.parseString("""{"name": null, "index": "1"}""") as JsonObject).map { it.type })
    }

    @Test
    fun unitConversions() {
        // Every input is chosen to give 2.5. Decimal steps divide by 1000 each, as in 2500000 kB
        // to 2.5 GB. Binary steps divide by 1024 each, as in 2621440 KiB over 1048576, or 2560 MiB
        // over 1024.
        val resource = read("""{"kb_to_mb": 2500, "mb_to_gb": 2500, "kb_to_gb": 2500000, "kb_to_tb": 2500000000,
                |"kib_to_gib": 2621440, "kib_to_tib": 2684354560, "mib_to_gib": 2560}""".trimMargin(),
                *listOf("kb_to_mb", "mb_to_gb", "kb_to_gb", "kb_to_tb", "kib_to_gib", "kib_to_tib", "mib_to_gib")
                        .map { float(it, CONVERT_UNITS to it) }.toTypedArray())
        // The count proves every conversion produced a metric; the loop alone would not notice a
        // missing one.
        assertEquals(7, resource.metrics.size)
        // The tolerance absorbs float rounding of the large inputs, and the metric type serves as
        // the failure message.
        resource.metrics.forEach { assertEquals(2.5f, it.getFloatValue(), 1e-5f, it.type) }
    }

    @Test
    fun arrayOfArraysAndIntegerToBoolean() {
        // Each inner array pairs a name with a numeric string, and the matcher picks a pair by its
        // name.
        val sensors = """[["read", "12"], ["write", "7.5"]]"""
        val resource = read("""{"write_f": $sensors, "read_i": $sensors, "none": $sensors, "one": 1, "two": 2}""",
                float("write_f", ARRAY_OF_ARRAY_MATCHER to "WRITE"),
                MetricDefinition("read_i", "read_i").asInteger().withMetadata(ARRAY_OF_ARRAY_MATCHER, "read"),
                float("none", ARRAY_OF_ARRAY_MATCHER to "fan"),
                MetricDefinition("one", "one").asBoolean().withMetadata(CONVERT_INTEGER_TO_BOOLEAN, "true"),
                MetricDefinition("two", "two").asBoolean().withMetadata(CONVERT_INTEGER_TO_BOOLEAN, "true"))
        // The matcher WRITE found the pair named write, so the name match ignores case; the string
        // 7.5 is read as a float.
        assertEquals(7.5f, resource.getMetric("write_f").getFloatValue())
        // The same pairs read as an integer give 12.
        assertEquals(12, resource.getMetricNumberValue("read_i").toInt())
        // No pair named fan means no metric at all, rather than a zero.
        assertFalse(resource.hasMetric("none"))
        // Only 1 maps to true; 2 maps to false rather than failing.
        assertEquals(listOf(true, false), listOf("one", "two").map { resource.getMetric(it).value })
    }
}
