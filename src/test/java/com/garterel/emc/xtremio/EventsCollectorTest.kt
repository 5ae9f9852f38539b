package com.garterel.emc.xtremio

import com.garterel.emc.xtremio.definitions.resources.SSDDefinition
import com.garterel.emc.xtremio.definitions.resources.VolumeDefinition
import com.garterel.emc.xtremio.restclient.Client
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.IResourceEvent.Severity
import com.garterel.stubs.RestStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path

/**
 * Which alerts become events, on which resource and with which definition. Each test writes its
 * alerts to the stand-in's data folder and collects them onto resources it built.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EventsCollectorTest {
    /**
     * Folder holding one numbered JSON file per alert; its parent also receives the alerts list.
     */
    private lateinit var data: Path
    private lateinit var standIn: RestStandIn

    @BeforeAll
    fun start(@TempDir dir: Path) {
        EmcXtremioDataCollector() // loading it registers the generic "<type>_event" definitions
        data = Files.createDirectories(dir.resolve("api/json/v2/types/alerts"))
        // Started with false and no trust store, unlike the https test. It serves the temporary
        // folder rather than the stub data, so the only alerts are those collect writes.
        standIn = RestStandIn.start(dir, 0, false, "admin", "secret", null)
    }

    @AfterAll
    fun stop() {
        standIn.stop()
    }

    /** An alert with all seven fields but those in [missing]; its description is [description]. */
    private fun alert(description: String, severity: String, guid: String, type: String, vararg missing: String) =
            JsonObject().apply {
                // Any field can be dropped by naming it in missing; the alert lacking a raise-time
                // is built that way.
                addProperty("severity", severity)
                // The guid at index 0 decides which resource gets the event.
                add("assoc-obj-id", JsonArray().apply { add(guid); add(description); add(1) })
                addProperty("alert-type", type)
                addProperty("alert-state", "outstanding")
                addProperty("description", description)
                addProperty("raise-time", "2024-05-14 09:15:43.090000")
                // The alert code shows up in the message only when the resource has an event
                // definition for the alert type, as the SSD case shows.
                addProperty("alert-code", "0600301")
                missing.forEach { remove(it) }
            }

    /** Collects [alerts] onto a volume and an SSD; gives "<event type> <message>" per resource name. */
    private fun collect(minimum: Severity, vararg alerts: JsonObject): Map<String, List<String>> {
        val list = JsonArray()
        // Files are named 1.json, 2.json and so on in argument order, and each href ends in the
        // same number, so the list keeps the argument order.
        alerts.forEachIndexed { i, alert ->
            Files.writeString(data.resolve("${i + 1}.json"), JsonObject().apply { add("content", alert) }.toString())
            list.add(JsonObject().apply { addProperty("href", "https://127.0.0.1/api/json/v2/types/alerts/${i + 1}") })
        }
        // The list file sits beside the alerts folder and replaces an earlier test's list.
        // Numbered files left by a longer earlier run stay on disk but are no longer listed.
        Files.writeString(data.resolveSibling("alerts.json"), JsonObject().apply { add("alerts", list) }.toString())
        // Only these two resources exist, so an alert whose guid matches neither has nowhere to
        // go.
        val result = ExUnoCollectionResult(listOf(
                VolumeDefinition.DEFINITION.run { toResource("vol1", toMetric("guid", "vol-guid")) },
                SSDDefinition.DEFINITION.run { toResource("ssd1", toMetric("guid", "ssd-guid")) }))
        EmcXtremioConnectionInfo.set(ConnectionInfo(mapOf("host" to "127.0.0.1", "port" to "${standIn.port()}",
                "username" to "admin", "password" to "secret")))
        // unset runs even when collection throws, so no test leaves the connection info set for
        // the next.
        try {
            EventsCollector.collectAlerts(Client.getClient(), result, minimum)
        } finally {
            EmcXtremioConnectionInfo.unset()
        }
        // Each resource name maps to its events as type then message, in the order they were
        // added.
        return result.resources.associate { r -> r.name to r.events.map { "${it.type} ${it.message}" } }
    }

    @Test
    fun keepsAlertsFromTheMinimumSeverityUp() {
        val type = "alert_def_volume_test"
        // With SERIOUS as the minimum, the information, minor and warning alerts are dropped.
        // Major is kept as SERIOUS, and the capitalised Critical is kept as CRITICAL. Alert f
        // would qualify on severity but lacks its raise-time, and is dropped too.
        val events = collect(Severity.SERIOUS,
                alert("a", "information", "vol-guid", type),
                alert("b", "minor", "vol-guid", type),
                alert("c", "major", "vol-guid", type),
                alert("d", "Critical", "vol-guid", type),
                alert("e", "warning", "vol-guid", type),
                alert("f", "critical", "vol-guid", type, "raise-time"))
        // The volume definition has no event for this alert type, so both alerts fall back to the
        // generic volume event, with the description followed by the mapped severity.
        assertEquals(listOf("xtremio_volume_event c (SERIOUS)", "xtremio_volume_event d (CRITICAL)"), events["vol1"])
    }

    @Test
    fun anAlertTypeTheResourceTypeLacksFallsBackToItsGenericEvent() {
        val type = "alert_def_ssd_limited_endurance"
        // One alert type resolves per resource: the volume lacks it and falls back to its generic
        // event, while the SSD has it and uses the type itself. Minor maps to WARNING in both
        // cases.
        val events = collect(Severity.INFO,
                alert("on volume", "minor", "vol-guid", type),
                alert("on ssd", "minor", "ssd-guid", type),
                alert("nowhere", "critical", "unknown-guid", type))
        // Comparing the whole map shows the unknown-guid alert reached neither resource, even at
        // INFO.
        assertEquals(mapOf("vol1" to listOf("xtremio_volume_event on volume (WARNING)"),
                "ssd1" to listOf("$type on ssd (0600301, WARNING)")), events)
    }
}
