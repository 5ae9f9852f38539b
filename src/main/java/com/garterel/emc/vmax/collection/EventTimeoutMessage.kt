/*
 * When invoked, builds text for a TimeoutException hit while retrieving events; a null exception
 * message appears as the word null.
 */
package com.garterel.emc.vmax.collection

import java.util.concurrent.TimeoutException

internal class EventTimeoutMessage(
    private val e: TimeoutException
) : () -> Any? {
    override fun invoke(): Any {
        return "Encountered a TimeoutException while retrieving events with message: ${e.message}"
    }
}
