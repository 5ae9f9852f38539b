/*
 * Drives EmcXtremioDataCollector through describe, validate, testConnection and collect against a
 * RestStandIn serving data from stubs/data/xtremio over http. connectionInfo builds settings from
 * the server's port, the credentials it accepts and any overrides, then fills defaults from the
 * collector's own description. The collect result is computed once, lazily, and shared by the
 * resource and event tests. The PER_CLASS lifecycle lets start and stop be instance methods and
 * keeps that cached result for the whole class.
 */
package com.garterel.emc.xtremio

import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.PERFORMANCE_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.definition.CollectionResultDefinition
import com.garterel.exuno.definition.ExUnoDefinition
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.stubs.RestStandIn
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import java.nio.file.Path

/**
 * The four jobs through the entry class as a host calls it, against the XMS stand-in over http.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EmcXtremioDataCollectorTest {
    /**
     * One collector instance serves every test.
     */
    private val collector = EmcXtremioDataCollector()
    private lateinit var standIn: RestStandIn

    /** One collect, shared by the two collect tests; events from Minor up. */
    private val collected by lazy {
        // Evaluated on first access, after start has run, so the server's port is already known.
        collector.collect(connectionInfo("minimum_event_severity" to "Minor")) as ExUnoCollectionResult
    }

    @BeforeAll
    fun start() {
        // The port actually used is read back through port() whenever settings are built.
        standIn = RestStandIn.start(Path.of("stubs/data/xtremio"), 0, false, "admin", "secret", null)
    }

    @AfterAll
    fun stop() {
        standIn.stop()
    }

    private fun connectionInfo(vararg overrides: Pair<String, String>): ConnectionInfo {
        // Overrides come last in the map sum, so a key given in overrides replaces the value set
        // here.
        val values = mapOf("host" to "127.0.0.1", "port" to "${standIn.port()}", "username" to "admin",
                "password" to "secret") + overrides
        // applyDefaults fills in the remaining declared parameters from the collector's
        // definitions, so each test sets only the keys it cares about.
        return ConnectionInfo(values).apply { applyDefaults(collector.describeConnectionInfo()) }
    }

    @Test
    fun describe() {
        assertEquals(listOf("emc.xtremio", "1.0.0", "EMC XtremIO Data Provider", "Data Collector for EMC XtremIO", "EMC XtremIO"),
                collector.run { listOf(collectorType, collectorVersion, collectorLabel, collectorDescription, endpointDescription) })
        // Maps each parameter name to its group; null means no group, as for host and port.
        val fields = collector.describeConnectionInfo().parameterDefinitions.associate { it.name to it.group }
        assertEquals(mapOf("host" to null, "port" to null, "username" to "Credentials", "password" to "Credentials",
                "protocol" to "Advanced", "timeout_in_seconds" to "Advanced", "ssl_key_store_path" to "Advanced",
                "collect_events" to "Event Configuration", "max_events" to "Event Configuration",
                "event_cutoff_time" to "Event Configuration", "minimum_event_severity" to "Event Configuration"), fields)
        assertTrue(collector.describeConnectionInfo().parameterDefinitions.single { it.name == "password" }.isSensitive)

        val result = collector.describeCollectionResult() as CollectionResultDefinition
        assertEquals(listOf("battery_backup_unit", "cluster", "data_protection_group", "dae", "host_interface",
                "infiniband_switch", "local_disk", "psu", "snapshot", "ssd", "storage_controller", "volume",
                "x_brick", "xms").map { "xtremio_$it" }.toSet(), result.resourceDefinitions.map { it.type }.toSet())
        // The declared relationship types must equal RELATIONSHIPS, the same set the collected
        // relationships are checked against.
        assertEquals(RELATIONSHIPS, result.relationshipDefinitions.map { it.parentType to it.childType }.toSet())
    }

    @Test
    fun validate() {
        assertTrue(collector.validateConnectionInfo(connectionInfo()).passed())
        // Each bad value, an empty password or a timeout of 5, must fail exactly one critical
        // check, and that check's test type is the parameter's own key.
        for ((key, bad) in listOf("password" to "", "timeout_in_seconds" to "5")) {
            val result = collector.validateConnectionInfo(connectionInfo(key to bad))
            assertFalse(result.passed(), key)
            assertEquals(listOf(key), result.criticalTestResults.filter { it.failed() }.map { it.testType })
        }
    }

    @Test
    fun testConnectionOverHttp() {
        assertTrue(collector.testConnection(connectionInfo()).passed())
        val wrong = collector.testConnection(connectionInfo("password" to "wrong"))
        assertFalse(wrong.passed())
        // The failure detail must carry the server's credential error; it also serves as the
        // assertion message, so a mismatch shows it.
        assertTrue(wrong.criticalTestResults.single().details.contains("Username or password incorrect"),
                wrong.criticalTestResults.single().details)
    }

    @Test
    fun collectResourcesMetricsAndRelationships() {
        // Counts collected resources per type with the xtremio_ prefix removed; the map must match
        // exactly, so a missing or extra type fails.
        val counts = collected.resources.groupingBy { it.type.removePrefix("xtremio_") }.eachCount()
        assertEquals(mapOf("cluster" to 1, "battery_backup_unit" to 2, "data_protection_group" to 1, "dae" to 1,
                "host_interface" to 4, "infiniband_switch" to 2, "local_disk" to 2, "psu" to 6, "ssd" to 3,
                "storage_controller" to 2, "volume" to 3, "x_brick" to 1, "xms" to 1, "snapshot" to 2), counts)
        val withPerformance = setOf("xtremio_cluster", "xtremio_data_protection_group", "xtremio_ssd", "xtremio_xms")
        for (resource in collected.resources) {
            // Key metrics are skipped, and each remaining metric's definition names the API
            // endpoint it was read from.
            val sources = resource.metrics.filter { !it.isKey }
                    .map { ExUnoDefinition.getMetricDefinition(resource.type, it.type).getMetadata(API_ENDPOINT) }
            // Every resource needs metrics from the type endpoint, and the four types in
            // withPerformance also need some from the performance endpoint.
            assertTrue(TYPE_ENDPOINT in sources, "type metrics of ${resource.name}")
            assertTrue(resource.type !in withPerformance || PERFORMANCE_ENDPOINT in sources, "performance metrics of ${resource.name}")
        }

        // Spot checks of single metric values, compared as floats.
        assertEquals(668057f, metric("X1-DPG", "bw"))
        assertEquals(15900f, metric("X1-DPG", "iops"))
        assertEquals(3f, metric("vol-web01", "read_write_ratio"))
        assertEquals(13f, metric("X1-BBU2", "ups_battery_uncharged_in_percent"))
        assertEquals(10f, metric("xms01", "used_memory"))

        val types = collected.resources.associate { it.uniqueId to it.type }
        // Relationships are mapped to parent and child types through the resources' unique ids.
        // The type pairs must match the declared set exactly, and there must be 35 relationships
        // in total.
        assertEquals(RELATIONSHIPS, collected.relationships.map { types[it.resourceOneId] to types[it.resourceTwoId] }.toSet())
        assertEquals(35, collected.relationships.size)
    }

    @Test
    fun collectEventsFromTheMinimumSeverityUp() {
        // Lists each resource's events as "type severity"; collected used a Minor minimum, so only
        // events at that level or above can appear.
        val events = collected.resources.filter { it.events.isNotEmpty() }
                .associate { r -> r.name to r.events.map { "${it.type} ${it.severity}" } }
        assertEquals(mapOf(
                "Slot 2: wwn-0x5000cca0500a1b03" to listOf("alert_def_ssd_limited_endurance WARNING"),
                "X1-SC2-fc1" to listOf("xtremio_host_interface_event SERIOUS"),
                "xms01" to listOf("alert_def_user_deactivated WARNING"),
                "X1-SC1" to listOf("alert_def_node_fan_level_5_major SERIOUS"),
                "X1-DAE-PSU2" to listOf("alert_def_dae_psu_ac_lost CRITICAL")), events)
        // The message carries the event's description followed by details in parentheses, which
        // include the severity.
        assertEquals("Target port X1-SC2-fc1 is down (SERIOUS)", event("X1-SC2-fc1"))
        assertEquals("DAE power supply X1-DAE-PSU2 lost AC input (0600301, CRITICAL)", event("X1-DAE-PSU2"))
    }

    /**
     * single() fails unless exactly one resource has the name.
     */
    private fun metric(name: String, type: String) =
            collected.resources.single { it.name == name }.getMetric(type).getFloatValue()

    private fun event(name: String) = collected.resources.single { it.name == name }.events.single().message

    private companion object {
        /**
         * Parent-to-child type pairs, prefixed with xtremio_ and collected into a set so that
         * order does not matter.
         */
        val RELATIONSHIPS = listOf("dae" to "psu", "storage_controller" to "psu",
                "storage_controller" to "infiniband_switch", "storage_controller" to "host_interface",
                "storage_controller" to "local_disk", "cluster" to "infiniband_switch", "cluster" to "volume",
                "data_protection_group" to "ssd", "dae" to "ssd", "cluster" to "x_brick",
                "x_brick" to "storage_controller", "x_brick" to "battery_backup_unit", "x_brick" to "dae",
                "x_brick" to "data_protection_group", "xms" to "cluster", "volume" to "snapshot")
                .map { (parent, child) -> "xtremio_$parent" to "xtremio_$child" }.toSet()
    }
}
