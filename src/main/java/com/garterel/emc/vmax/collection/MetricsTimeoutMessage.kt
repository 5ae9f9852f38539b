/*
 * Builds the TimeoutException collection text, padding the heading and the exception message,
 * which may print as null, with blank lines.
 */
package com.garterel.emc.vmax.collection

import java.util.concurrent.TimeoutException

internal class MetricsTimeoutMessage(
    private val e: TimeoutException
) : () -> Any? {
    override fun invoke(): Any {
        return "\n\nTimeoutException Thrown during collection.\n\n ${e.message}\n\n"
    }
}
