/*
 * Lazily builds a log message for a failed capacity metric from the JsonException's localized
 * message.
 */
package com.garterel.emc.vmax.collection

import com.garterel.excavator.JsonException

private class CapacityMetricFailureMessage(private val e: JsonException) : () -> String {
    override fun invoke(): String {
        return "Error Creating Capacity Metric: " + e.localizedMessage
    }
}
