/*
 * When invoked, builds skip text for an event that lacks created_date_milliseconds, embedding the
 * event's full JSON through its toString.
 */
package com.garterel.emc.vmax.collection

import com.google.gson.JsonObject

internal class MissingCreatedDateMessage(
    private val event: JsonObject
) : () -> Any? {

    override fun invoke(): Any {
        return "Skipping alert because it is missing required key 'created_date_milliseconds': $event"
    }
}
