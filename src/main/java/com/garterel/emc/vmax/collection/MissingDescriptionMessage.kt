/*
 * When invoked, builds text saying denylist filtering cannot be attempted on an event that lacks
 * description, and prints the event's full JSON.
 */
package com.garterel.emc.vmax.collection

import com.google.gson.JsonObject

internal class MissingDescriptionMessage(
    private val event: JsonObject
) : () -> Any? {

    override fun invoke(): Any {
        return "Unable to attempt any denylist filtering on event missing the key 'description': [${event}]"
    }
}
