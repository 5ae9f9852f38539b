/*
 * Builds the InterruptedException collection text, with the same blank-line padding around the
 * heading and the exception message.
 */
package com.garterel.emc.vmax.collection

internal class MetricsInterruptedMessage(
    private val e: InterruptedException
) : () -> Any? {
    override fun invoke(): Any {
        return "\n\nInterruptedException Thrown during collection.\n\n ${e.message}\n\n"
    }
}
