/*
 * Builds the ExecutionException collection text, with blank lines before and after both the
 * heading and the exception message.
 */
package com.garterel.emc.vmax.collection

import java.util.concurrent.ExecutionException

internal class MetricsExecutionMessage(
    private val e: ExecutionException
) : () -> Any? {
    override fun invoke(): Any {
        return "\n\nExecutionException Thrown during collection.\n\n ${e.message}\n\n"
    }
}
