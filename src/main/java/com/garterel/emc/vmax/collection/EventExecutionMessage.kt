/*
 * When invoked, builds text for an ExecutionException hit while retrieving events; if the
 * exception message is null, the text shows the word null.
 */
package com.garterel.emc.vmax.collection

import java.util.concurrent.ExecutionException

internal class EventExecutionMessage(
    private val e: ExecutionException
) : () -> Any? {
    override fun invoke(): Any {
        return "Encountered an ExecutionException while retrieving events with message: ${e.message}"
    }
}
