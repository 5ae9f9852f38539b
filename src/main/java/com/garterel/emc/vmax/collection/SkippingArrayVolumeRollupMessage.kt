/*
 * Lazily builds a log message naming the Symmetrix id whose volume rollup was skipped for missing
 * allocated_percent or cap_mb.
 */
package com.garterel.emc.vmax.collection

private class SkippingArrayVolumeRollupMessage(private val symmetrixId: String) : () -> Any {
    override fun invoke(): String {
        return "Skipping creating Array volume rollup metrics for $symmetrixId because allocated_percent or cap_mb is missing"
    }
}
