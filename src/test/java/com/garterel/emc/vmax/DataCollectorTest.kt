/*
 * Runs DataCollector's describe, validate, testConnection and collect jobs against a RestStandIn
 * HTTPS server, which the class starts once before all tests and stops after them. Every job gets
 * its ConnectionInfo from connection(), which lays overrides over a fixed set of values and then
 * applies the defaults that describeConnectionInfo declares. The PER_CLASS lifecycle gives all
 * tests one instance. That lets the start and stop hooks be ordinary methods, and lets the lazy
 * collected result be computed once and read by every test of the default collect.
 * collectHonoursItsSwitches runs its own collects with other settings.
 */
package com.garterel.emc.vmax

import com.garterel.exuno.definition.CollectionResultDefinition
import com.garterel.exuno.definition.TestConnectionResultDefinition
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.IResource
import com.garterel.exuno.result.IResourceEvent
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
 * The collector's jobs as a host runs them (a ConnectionInfo with the declared defaults applied),
 * against the Unisphere stand-in serving stubs/data/vmax: PowerMax array A 000197900123 and VMAX2
 * array B 000195700456.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class DataCollectorTest {

    /**
     * One collector serves every test, and connection() also takes the declared parameter
     * definitions and their defaults from it.
     */
    private val collector = DataCollector()
    /**
     * Set only once the server has started, because connection() reads the port and trust store
     * from the running instance.
     */
    private lateinit var standIn: RestStandIn

    @BeforeAll
    fun startStandIn() {
        // The credentials given here are the admin and secret that connection() sends, so a test
        // that overrides the password gets a rejection from the server.
        standIn = RestStandIn.start(Path.of("stubs/data/vmax"), 0, true, "admin", "secret", null)
    }

    @AfterAll
    fun stopStandIn() {
        // If start threw, the property was never set, and reading it would make the teardown throw
        // UninitializedPropertyAccessException on top of the start failure.
        if (::standIn.isInitialized) standIn.stop()
    }

    /** The values of stubs/vmax.properties on the stand-in's port, the overrides, then the defaults. */
    private fun connection(vararg overrides: Pair<String, String>): ConnectionInfo {
        // Port and trust store come from the running server. enable_volumes is set here
        // explicitly, so the default collect includes volumes.
        val values = mutableMapOf("username" to "admin", "password" to "secret", "host" to "127.0.0.1",
            "port" to standIn.port().toString(), "ssl_trust_store_path" to standIn.trustStore().toString(),
            "enable_volumes" to "true")
        // putAll runs after the base values, so an override replaces the base value with the same
        // key; "password" to "wrong" sends a wrong password and leaves every other value
        // unchanged.
        values.putAll(overrides)
        // applyDefaults runs after the overrides, as on a host, so fields no test sets, such as
        // request_timeout, still carry their declared values.
        return ConnectionInfo(values).apply { applyDefaults(collector.describeConnectionInfo()) }
    }

    /**
     * The cast fails with ClassCastException if collect returns another kind of result, so such a
     * change fails the test at the call.
     */
    private fun collect(vararg overrides: Pair<String, String>) =
        collector.collect(connection(*overrides)) as ExUnoCollectionResult

    /** One collect with the settings above, read by the tests of the default collect. */
    private val collected by lazy { collect() }

    /**
     * single throws unless exactly one resource has the name, so each lookup also checks that the
     * name is unique in the whole result.
     */
    private fun ExUnoCollectionResult.named(name: String) = resources.single { it.name == name }

    /** Float metrics compared as floats, so 2.4 reads as 2.4. */
    private fun IResource.numbers(vararg metrics: String) = metrics.map { getMetricNumberValue(it)?.toFloat() }

    /**
     * Each event becomes resource name, severity and message, and the list is sorted, so neither
     * the order of resources nor the order of events within one affects the comparison.
     */
    private fun ExUnoCollectionResult.events() =
        resources.flatMap { resource -> resource.events.map { "${resource.name}: ${it.severity} ${it.message}" } }.sorted()

    @Test
    fun describeDeclaresIdentityFieldsTypesRelationshipsAndTests() {
        assertEquals(listOf("dell_emc_powermax_and_vmax", "4.0.1", "Dell EMC PowerMax and VMAX Data Provider", "Dell EMC PowerMax and VMAX"),
            listOf(collector.getCollectorType(), collector.getCollectorVersion(), collector.getCollectorLabel(), collector.getEndpointDescription()))
        // Compared as a list, so the order in which parameters are declared is checked along with
        // their names.
        assertEquals(listOf("username", "password", "host", "port", "max_events", "symmetrix_ids_whitelist", "ssl_trust_store_path",
            "request_timeout", "max_thread_count", "comma_separated_event_denylist", "enable_all_ciphers", "enable_volumes",
            "enable_front_end_ports", "enable_back_end_ports"), collector.describeConnectionInfo().parameterDefinitions.map { it.name })
        val definition = collector.describeCollectionResult() as CollectionResultDefinition
        // The declaration order of the resource types is checked too.
        assertEquals(listOf("unisphere_for_vmax_connection", "array", "back_end_director", "back_end_port", "disk_group",
            "front_end_director", "front_end_port", "host_group", "masking_view", "port_group", "slo", "storage_group",
            "storage_resource_pool", "volume"), definition.resourceDefinitions.map { it.type })
        // Compared as a set of parent>child strings, so the order of relationship definitions does
        // not matter here.
        assertEquals(setOf("unisphere_for_vmax_connection>array", "array>back_end_director", "array>front_end_director",
            "array>storage_group", "array>storage_resource_pool", "back_end_director>back_end_port",
            "front_end_director>front_end_port", "masking_view>port_group", "masking_view>volume", "masking_view>storage_group",
            "masking_view>host_group", "slo>storage_group", "storage_group>volume", "storage_group>masking_view",
            "port_group>front_end_port", "volume>front_end_port", "storage_resource_pool>disk_group", "storage_resource_pool>slo",
            "storage_resource_pool>volume"), definition.relationshipDefinitions.map { "${it.parentType}>${it.childType}" }.toSet())
        // An alert ranks with critical, not below it, on every resource type.
        assertEquals(setOf(IResourceEvent.Severity.CRITICAL), definition.resourceDefinitions.map { resource ->
            resource.eventDefinitions.single { it.type == "severity_alert_event" }.toEvent("").severity }.toSet())
        assertEquals(listOf("client_creation", "default_failure"),
            (collector.describeTestConnectionResult() as TestConnectionResultDefinition).testResultDefinitions.map { it.type })
    }

    @Test
    fun validatePassesGoodInputAndFailsTheBadField() {
        // The base values alone pass every validation check.
        assertTrue(collector.validateConnectionInfo(connection()).passed())
        // Each case breaks exactly one field: an empty username, a port of 70000 (above 65535, the
        // highest TCP port), and a host name containing a space and an exclamation mark.
        for ((field, value) in listOf("username" to "", "port" to "70000", "host" to "bad host!")) {
            val result = collector.validateConnectionInfo(connection(field to value))
            assertFalse(result.passed(), field)
            // The failed critical results must be exactly one, and its testType must equal the
            // broken field's name, so a bad field fails no other check.
            assertEquals(listOf(field), result.criticalTestResults.filter { it.failed() }.map { it.testType })
        }
    }

    @Test
    fun testConnectionChecksClientGetPostAndAllowlist() {
        val good = collector.testConnection(connection())
        assertTrue(good.passed())
        // Only the passed critical results are listed, in the order the checks run: client
        // creation first, then the POST and then the GET against the array keys endpoint.
        assertEquals(listOf("client_creation", "performance/Array/keys_credential_post_test", "performance/Array/keys_credential_get_test"),
            good.criticalTestResults.filter { it.passed() }.map { it.testType })
        // With no allowlist given, no optional result appears.
        assertEquals(0, good.optionalTestResults.size)

        val wrongPassword = collector.testConnection(connection("password" to "wrong"))
        assertFalse(wrongPassword.passed())
        // With the wrong password, client_creation is the only result, so the POST and GET checks
        // do not run once the client cannot be created.
        assertEquals(listOf("client_creation false Username or password incorrect."),
            wrongPassword.criticalTestResults.map { "${it.testType} ${it.passed()} ${it.details}" })

        // An allowlist with one known ID and one unknown ID still passes overall. Only the unknown
        // ID gives an optional result, and that result fails.
        val unknownId = collector.testConnection(connection("symmetrix_ids_whitelist" to "000197900123,000000000999"))
        assertTrue(unknownId.passed())
        assertEquals(listOf("symmetrix_id_valid false Symmetrix ID [000000000999] is not a valid ID to collect against."),
            unknownId.optionalTestResults.map { "${it.testType} ${it.passed()} ${it.details}" })
    }

    @Test
    fun collectGathersEveryTypeAndMergesDirectorAndPortProperties() {
        // Counts per type across both arrays. The 14 keys are all the declared resource types, and
        // the test compares whole maps, so a missing type or an extra one fails.
        assertEquals(mapOf("back_end_director" to 2, "front_end_director" to 2, "front_end_port" to 4, "back_end_port" to 2,
            "unisphere_for_vmax_connection" to 1, "volume" to 8, "array" to 2, "disk_group" to 2, "host_group" to 2,
            "masking_view" to 2, "port_group" to 2, "slo" to 2, "storage_resource_pool" to 1, "storage_group" to 3),
            collected.resources.groupingBy { it.type }.eachCount())
        // system_type is read per array by resource name: A is a PowerMax and B is a VMAX2.
        assertEquals(listOf("PowerMax", "VMAX2"),
            listOf("Array 000197900123", "Array 000195700456").map { collected.named(it).getMetricStringValue("system_type") })
        // Generic director and port properties land on the FE/BE resource with the same keys only.
        assertEquals(mapOf("Front End Director FA-1D" to "2", "Front End Director FA-7E" to "2",
            "Back End Director DF-1C" to "1", "Back End Director DF-7A" to "1"),
            collected.resources.filter { it.type.endsWith("_director") }.associate { it.name to it.getMetricStringValue("num_of_ports") })
        // Port names join the director ID and the port number with a colon. Identifiers are
        // compared as the exact strings stored on each port.
        assertEquals(mapOf("Front End Port FA-1D:4" to "5000097380012cdb", "Front End Port FA-1D:5" to "5000097380012c4d",
            "Front End Port FA-7E:0" to "5000097300456c31", "Front End Port FA-7E:1" to "5000097300456ca7",
            "Back End Port DF-1C:0" to "5000097380012c1e", "Back End Port DF-7A:0" to "5000097300456c2e"),
            collected.resources.filter { it.type.endsWith("_port") }.associate { it.name to it.getMetricStringValue("identifier") })
    }

    @Test
    fun collectComputesArrayAggregatesVolumeRollupAndCapacityPercentages() {
        // Both arrays are read with this one metric list. Each expected list pairs with it by
        // position, and null marks a metric the resource does not have.
        val metrics = arrayOf("combined_latency", "total_host_iops", "cache_miss_ratio", "number_of_boards", "total_volume_capacity",
            "total_volume_used_space", "subscribed_capacity_utilization", "usable_capacity_utilization", "overall_compression_ratio",
            "io_rate")
        // For both arrays, io_rate equals total_host_iops (2000 for A, 600 for B).
        assertEquals(listOf(0.75f, 2000f, 7.5f, 2f, 25600f, 8192f, 25f, 30f, 2.4f, 2000f),
            collected.named("Array 000197900123").numbers(*metrics))
        // B's metrics file lacks OverallCompressionRatio: the request is retried without it, and
        // its subscribed total of 0 gives no utilization.
        assertEquals(listOf(3.25f, 600f, 19f, 4f, 61440f, 32256f, null, 40f, null, 600f),
            collected.named("Array 000195700456").numbers(*metrics))
        // Directors get latency and cache miss metrics of their own, not only the arrays.
        assertEquals(listOf(0.5f, 12f), collected.named("Front End Director FA-1D").numbers("total_latency", "cache_miss_ratio"))
    }

    @Test
    fun collectRelatesTheResources() {
        // Each relationship is keyed by its two resource types, the part of each ID before the
        // first " |". Comparing whole maps checks which pairs exist and how many of each. So a
        // declared pair that is absent here, such as masking_view>storage_group, must stay absent.
        assertEquals(mapOf("unisphere_for_vmax_connection>array" to 2, "array>back_end_director" to 2, "array>front_end_director" to 2,
            "array>storage_group" to 3, "array>storage_resource_pool" to 1, "back_end_director>back_end_port" to 2,
            "front_end_director>front_end_port" to 4, "masking_view>host_group" to 2, "masking_view>port_group" to 2,
            "masking_view>volume" to 4, "port_group>front_end_port" to 4, "slo>storage_group" to 2, "storage_group>masking_view" to 2,
            "storage_group>volume" to 5, "storage_resource_pool>disk_group" to 1, "storage_resource_pool>slo" to 2,
            "volume>front_end_port" to 4),
            collected.relationships.groupingBy { "${it.resourceOneId.substringBefore(" |")}>${it.resourceTwoId.substringBefore(" |")}" }.eachCount())
        // In a full ID the type comes first, then each identifying key as "key => value", in
        // alphabetical order of the key names. A relationship is written parent -> child.
        val ids = collected.relationships.map { "${it.resourceOneId} -> ${it.resourceTwoId}" }
        for (expected in listOf(
            "volume | symmetrix_id => 000197900123 | volume_id => 00001 -> front_end_port | director_id => FA-1D | port_id => 4 | symmetrix_id => 000197900123",
            "masking_view | masking_view_id => MV_V2 | symmetrix_id => 000195700456 -> volume | symmetrix_id => 000195700456 | volume_id => 0A02",
            "slo | slo_id => Optimized | symmetrix_id => 000197900123 -> storage_group | storage_group_id => SG2 | symmetrix_id => 000197900123",
            "storage_resource_pool | srp_id => SRP_1 | symmetrix_id => 000197900123 -> disk_group | disk_group_id => 1 | symmetrix_id => 000197900123")) {
            // The test checks membership, not equality: these four samples fix the ID format and
            // the direction of a few relationships without listing them all.
            assertTrue(expected in ids, expected)
        }
    }

    /**
     * Alerts without an "Object is:" part, such as the multipath and job alerts, land on the Array
     * resource whose ID appears in their text.
     */
    @Test
    fun collectAttachesEachEventToItsResourceWithItsSeverity() {
        // A's two alerts with the same description become one. The port alert's keys also match
        // its director's, and the port, with the most keys, gets it.
        assertEquals(listOf(
            "Array 000195700456: INFO Event daemon connected to Symmetrix 000195700456",
            "Array 000195700456: WARNING Job 2417 for array 000195700456 finished with errors",
            "Array 000197900123: CRITICAL Multipath controller system alert: all paths to Symmetrix 000197900123 are dead",
            "Array 000197900123: INFO Front end utilization threshold crossed on array 000197900123",
            "Array 000197900123: INFO Scheduled diagnostic test alert",
            "Back End Director DF-7A: CRITICAL Disk director reported a hardware fault - Object is: 000195700456:DF-7A",
            "Front End Director FA-1D: CRITICAL Director is offline - Object is: 000197900123:FA-1D",
            "Front End Port FA-7E:0: WARNING Port link is down - Object is: 000195700456:FA-7E:0",
            "Volume 00001: WARNING Thin device allocation has exceeded the warning threshold - Object is: 000197900123:00001",
            "Volume 0A03: WARNING Device is not ready - Object is: 000195700456:0A03"), collected.events())
    }

    @Test
    fun collectHonoursItsSwitches() {
        // Restricts collection to array A, switches volumes and front-end ports off, and gives a
        // denylist whose first entry is blank once trimmed.
        val arrayA = collect("symmetrix_ids_whitelist" to "000197900123", "enable_volumes" to "false",
            "enable_front_end_ports" to "false", "comma_separated_event_denylist" to " , diagnostic test")
        val types = arrayA.resources.map { it.type }.toSet()
        assertFalse("volume" in types || "front_end_port" in types, types.toString())
        assertTrue("back_end_port" in types)
        // mapNotNull skips resources without a symmetrix_id metric. Every resource that does carry
        // one must belong to array A.
        assertEquals(setOf("000197900123"), arrayA.resources.mapNotNull { it.getMetricStringValue("symmetrix_id") }.toSet())
        // Without volumes there is nothing to roll up, so the array has no total_volume_capacity.
        // The messages below are compared without resource names. The thin-device alert for volume
        // 00001 is still there with volumes off, so it must sit on some other resource.
        assertFalse(arrayA.named("Array 000197900123").hasMetric("total_volume_capacity"))
        // The empty entry drops nothing; the plain-text entry drops the diagnostic alert.
        assertEquals(listOf("Director is offline - Object is: 000197900123:FA-1D",
            "Front end utilization threshold crossed on array 000197900123",
            "Multipath controller system alert: all paths to Symmetrix 000197900123 are dead",
            "Thin device allocation has exceeded the warning threshold - Object is: 000197900123:00001"),
            arrayA.resources.flatMap { resource -> resource.events.map { it.message } }.sorted())

        // With max_events at 1, only one event is left in the whole result across both arrays, so
        // the cap applies to the collection as a whole. The event kept is the volume warning.
        val oneEvent = collect("max_events" to "1", "enable_back_end_ports" to "false")
        val oneEventTypes = oneEvent.resources.map { it.type }.toSet()
        // Back-end ports are off, and front-end ports stay on under their declared default, the
        // reverse of the first collect.
        assertTrue("front_end_port" in oneEventTypes && "back_end_port" !in oneEventTypes, oneEventTypes.toString())
        assertEquals(listOf("Volume 00001: WARNING Thin device allocation has exceeded the warning threshold - Object is: 000197900123:00001"),
            oneEvent.events())
    }
}
