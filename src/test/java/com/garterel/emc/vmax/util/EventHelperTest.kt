/*
 * Checks EventHelper's two lookups on alert JSON: mapSeverity turns an alert severity into an
 * event type, and getResourceId reads a resource ID from an alert's type and description.
 */
package com.garterel.emc.vmax.util

import com.google.gson.JsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * The alert severities and the resource ids read from alert descriptions.
 */
class EventHelperTest {

    private fun alert(type: String, description: String) = JsonObject().apply {
        addProperty("type", type)
        addProperty("description", description)
    }

    @Test
    fun severitiesMapToInfoWarningOrCriticalAndUnknownOnesToInfo() {
        // The match is case-sensitive: lowercase "critical" falls to info, like the unknown value.
        assertEquals(listOf("severity_info_event", "severity_info_event", "severity_warning_event", "severity_warning_event",
            "severity_critical_event", "severity_critical_event", "severity_info_event", "severity_info_event"),
            listOf("NORMAL", "INFORMATION", "MINOR", "WARNING", "CRITICAL", "FATAL", "critical", "UNKNOWN").map { EventHelper.mapSeverity(it) })
    }

    @Test
    fun resourceIdComesFromServerAndArrayDescriptionsOnly() {
        // SERVER alerts give the Symmetrix number, but the short number gives null. ARRAY alerts
        // give array and object joined with "|", or null without an "Object is:" part. A JOB alert
        // gives null even with one.
        assertEquals(listOf("000197900123", null, "000197900123|00001", null, null), listOf(
            alert("SERVER", "Multipath controller system alert: all paths to Symmetrix 000197900123 are dead"),
            alert("SERVER", "Event daemon connected to Symmetrix 0001979"),
            alert("ARRAY", "Thin device allocation has exceeded the warning threshold - Object is: 000197900123:00001"),
            alert("ARRAY", "Array is degraded"),
            alert("JOB", "Job failed - Object is: 000197900123:00001")).map { EventHelper.getResourceId(it) })
    }
}
