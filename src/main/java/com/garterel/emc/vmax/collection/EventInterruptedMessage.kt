/*
 * Builds text for an InterruptedException hit while retrieving events; a null exception message
 * appears as the word null.
 */
package com.garterel.emc.vmax.collection

internal class EventInterruptedMessage(
    private val e: InterruptedException
) : () -> Any? {
    override fun invoke(): Any {
        return "Encountered an InterruptedException while retrieving events with message: ${e.message}"
    }
}
