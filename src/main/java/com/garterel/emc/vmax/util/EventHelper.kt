package com.garterel.emc.vmax.util

import com.garterel.excavator.dig
import com.garterel.excavator.digElement
import com.google.gson.JsonObject
import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

class EventHelper {
    companion object {
        /**
         * Only SERVER and ARRAY events yield an id. Any other type returns null. The two types
         * read the id from the description in different formats.
         */
        fun getResourceId(event: JsonObject): String? {
            val description = event.dig<String>(listOf("description"))
            return when {
                event.digElement(listOf("type")).asString == "SERVER" -> getIdFromServerDescription(description)
                event.digElement(listOf("type")).asString == "ARRAY" -> getIdFromOtherDescription(description)
                else -> null
            }
        }

        /**
         *  Maps an event severity to an event definition id, defaulting to the info event.
         */
        fun mapSeverity(severity: String): String =
            when (severity) {
                "NORMAL" -> "severity_info_event"
                "INFORMATION" -> "severity_info_event"
                "MINOR" -> "severity_warning_event"
                "WARNING" -> "severity_warning_event"
                "CRITICAL" -> "severity_critical_event"
                "FATAL" -> "severity_critical_event"
                else -> {
                    // Matching is exact and case-sensitive, so "critical" or any unlisted value
                    // becomes an info event.
                    logger.debug { "Unknown Severity $severity, setting to severity_info_event" }
                    "severity_info_event"
                }

            }

        /*
        * Some descriptions will have one of Symmetrix ID in the text.  12 digits long.
        * For example: "PowerPath Controller System Alert Symmetrix <12-digit id>"
        */
        private fun getIdFromServerDescription(serverDescription: String): String? {

            // With no match, find gives null and toString turns it into "null". Indexing [1] then
            // throws, and the catch returns null. For "... Symmetrix 000123456789" the result is
            // "000123456789".
            return try{
                Regex("Symmetrix [0-9]{12}").find(serverDescription,0)?.value.toString().split(" ")[1].trim()
            } catch (e: Exception) {
                logger.debug("Failed to parse an object ID out of Event description")
                null
            }
        }

        /*
        * Some descriptions will have the object Symmetrix ID following "- Object is:".
        * For example: "Symmetrix Alert Code ... TimeFinder Attach Failed - Object is: <symmetrix id>:<object>"
        * The ':' separators are replaced with '|'.
        */
        private fun getIdFromOtherDescription(otherDescription: String): String? {

            return try{
                // A description without the marker throws on [1] and returns null. For "... -
                // Object is: 000123456789:0ABC" the result is "000123456789|0ABC".
                otherDescription.split("- Object is:")[1].trim().replace(":", "|")
            } catch (e: Exception) {
                logger.debug("Failed to parse an object ID out of Event description")
                null
            }
        }
    }
}
