package com.garterel.emc.xtremio

import com.garterel.emc.xtremio.EmcXtremioConstants.CRITICAL_SEVERITY
import com.garterel.emc.xtremio.EmcXtremioConstants.INFORMATION_SEVERITY
import com.garterel.emc.xtremio.EmcXtremioConstants.MAJOR_SEVERITY
import com.garterel.emc.xtremio.EmcXtremioConstants.MINOR_SEVERITY
import com.garterel.emc.xtremio.EmcXtremioConstants.XMS_TYPE
import com.google.gson.JsonObject
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.emc.xtremio.restclient.JSONParser
import com.garterel.exuno.common.DefinitionNotFoundException
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.ExUnoDefinition
import com.garterel.exuno.definition.IEventDefinition
import com.garterel.exuno.definition.IResourceDefinition
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.ExUnoResource
import com.garterel.exuno.result.IResourceEvent

/**
 * Alerts attach only to resources already in the collection result. With no GUID match and no XMS
 * resource, an alert is dropped.
 */
object EventsCollector {

    /**
     * Creates a generic alert ID for the supplied resource type.
     */
    fun genericEventType(definition: IResourceDefinition) = "${definition.type}_event"

    val ALERTS_ENDPOINT = "types/alerts"

    val SEVERITY_MAP = mapOf(
        INFORMATION_SEVERITY to IResourceEvent.Severity.INFO,
        MINOR_SEVERITY to IResourceEvent.Severity.WARNING,
        MAJOR_SEVERITY to IResourceEvent.Severity.SERIOUS,
        CRITICAL_SEVERITY to IResourceEvent.Severity.CRITICAL
    )

    /**
     * Collects XtremIO alerts and adds appropriate events to resources found in the supplied [collectionResult].
     *
     * @param client The XtremIO HTTP client
     * @param collectionResult The [ExUnoCollectionResult] object currently being built by ExUno
     * @param minimumSeverity Ignore events with a lower [IResourceEvent.Severity] than [minimumSeverity]
     */
    @Throws(ExUnoException::class)
    fun collectAlerts(client: IClient,
                      collectionResult: ExUnoCollectionResult,
                      minimumSeverity: IResourceEvent.Severity) {
        val json = client.get(ALERTS_ENDPOINT)

        // Each entry in alerts holds an href. We need to call the href to get the actual data.
        val alerts = JSONParser.getJSONArray(json, "alerts")
        for (alertObj in alerts) {
            val alertItem = alertObj as JsonObject
            if (!alertItem.has("href")) {
                continue
            }

            val href = alertItem["href"].asString
            // Keeping only the part after "v2/" gives the client a path in the same form as
            // ALERTS_ENDPOINT, e.g. ".../v2/types/alerts/7" becomes "types/alerts/7". An href
            // without "v2/" is passed through whole.
            val alertJson = client.get(href.substringAfter("v2/"))
            val alert = JSONParser.getJSONObject(alertJson, "content")

            // Check for missing event properties
            if (eventIsMissingFields(alert)) {
                // This check must come before the reads below, which call asString on these fields
                // without null checks.
                continue
            }

            // Check the 'severity' field
            val severityStr = alert["severity"].asString
            // Only the first letter is upper-cased before lookup, so "critical" and "Critical" hit
            // the same key. Any unmapped value counts as INFO.
            val severity = SEVERITY_MAP[severityStr.capitalize()] ?: IResourceEvent.Severity.INFO
            if (severity.toInt() < minimumSeverity.toInt()) {
                ExUnoLogger.debug("Not collecting event of severity [$severity]")
                continue
            }

            // Check the 'alert-state' field
            val alertState = alert["alert-state"].asString.lowercase()

            // Don't collect an event that has been cleared
            if (alertState.startsWith("clear_")) {
                ExUnoLogger.debug("Not collecting event that has been cleared: [${alert["description"].asString}]")
                continue
            }

            // Find the resource that the event is associated with, and its corresponding event definition.
            val (affectedResource, eventDef) = findResourceAndEventDefinition(alert, collectionResult) ?: continue

            // Determine the description of the event.
            val alertType = eventDef.type
            val genericEventType = genericEventType(ExUnoDefinition.getResourceDefinition(affectedResource.type))
            // A case-insensitive match on "<type>_event" marks a generic fallback. Generic events
            // leave out the alert code: "<description> (<severity>)" versus "<description>
            // (<alert-code>, <severity>)".
            val description = if (alertType.equals(genericEventType, true)) {
                // Generic alerts: set the description to the given description and the severity
                "${alert["description"].asString} ($severity)"
            } else {
                "${alert["description"].asString} (${alert["alert-code"].asString}, $severity)"
            }

            // Add the event
            affectedResource.addEvent(eventDef.toEvent(severity, description))
        }
    }

    /**
     * Find the [ExUnoResource] and [IEventDefinition] for the supplied [alert].
     *
     * @param alert The raw [JsonObject] alert
     * @param collectionResult The [ExUnoCollectionResult] currently being built by ExUno
     *
     * @return A pair composed of the [ExUnoResource] and [IEventDefinition], or null if no resource was found
     */
    @Throws(DefinitionNotFoundException::class)
    private fun findResourceAndEventDefinition(alert: JsonObject,
                                               collectionResult: ExUnoCollectionResult): Pair<ExUnoResource, IEventDefinition>? {
        // Find the resource that the event is associated with
        val resourceGUID = alert.getAsJsonArray("assoc-obj-id")[0].asString
        // Only the first entry of assoc-obj-id is used. Null means neither that GUID nor an XMS
        // resource was found, and the caller skips the alert.
        val affectedResource = findAffectedResource(resourceGUID, collectionResult) ?: return null

        // Try to find an Event Definition for the incoming alert
        val alertType = alert["alert-type"].asString
        // An alert type with no definition of its own falls back to "<resource type>_event".
        // EmcXtremioDataCollector registers that generic definition for every resource type.
        val eventDef = try {
            ExUnoDefinition.getEventDefinition(affectedResource.type, alertType)
        } catch (ex: DefinitionNotFoundException) {
            // Alert types that are not part of the definitions use the generic alert type.
            ExUnoDefinition.getEventDefinition(affectedResource.type, genericEventType(ExUnoDefinition.getResourceDefinition(affectedResource.type)))
        }
        return Pair(affectedResource, eventDef)
    }

    /**
     * Find the [ExUnoResource] that is affected by this alert.
     *
     * @param resourceGUID The XtremIO GUID of the resource the alert is associated with
     * @param collectionResult The [ExUnoCollectionResult] currently being built by ExUno
     *
     * @return The [ExUnoResource] that is affected by the given alert, or null if neither it nor the XMS was found
     */
    private fun findAffectedResource(resourceGUID: String, collectionResult: ExUnoCollectionResult): ExUnoResource? =
        (collectionResult.resources.firstOrNull { it.hasMetric("guid") && it.getMetricStringValue("guid") == resourceGUID }
            ?: run {
                // We were unable to find a resource with the given GUID. Attach the alert to the XMS resource instead,
                // if there is one.
                (collectionResult.getResourcesOfType(XMS_TYPE).firstOrNull()
                ?: run {
                    // Since run is inline, this return exits findAffectedResource itself with null
                    // and skips the also block, so the "Attaching it to the XMS resource" message
                    // is logged only when an XMS resource was found.
                    ExUnoLogger.debug("Unable to find resource with GUID [$resourceGUID] and unable to find XMS resource. Not collecting this event.")
                    return null
                }).also {
                    ExUnoLogger.debug("Unable to find resource with GUID [$resourceGUID]. Attaching it to the XMS resource.")
                }
            }) as ExUnoResource

    /**
     * Determines whether the supplied [alert] is missing an expected property or not.
     */
    private fun eventIsMissingFields(alert: JsonObject): Boolean {
        // Every field that collectAlerts reads with asString must be listed here. The first
        // missing one is logged and the alert is dropped.
        for (field in listOf("severity", "assoc-obj-id", "alert-type", "alert-state", "description", "raise-time", "alert-code")) {
            if (!alert.has(field)) {
                ExUnoLogger.debug("Event is missing [$field]. Not collecting it.")
                return true
            }
        }
        return false
    }
}
