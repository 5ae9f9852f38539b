/*
 * Lazily builds a log message for a volume skipped for missing capacity values. It reads the
 * volume's volume_id metric only when invoked.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.result.ExUnoResource

private class SkippingVolumeCapacityMessage(private val volume: ExUnoResource) : () -> Any {
    override fun invoke(): String {
        return "Skipping Volume capacity metrics for " + volume.getMetricStringValue("volume_id") + " because allocated_percent or cap_mb is missing"
    }
}
