/*
 * Lazily builds a fixed log message for an array skipped because it lacks a Symmetrix ID.
 */
package com.garterel.emc.vmax.collection

private object SkippingArrayRollupMessage : () -> Any {
    override fun invoke(): String {
        return "Skipping creating Array volume rollup metrics because array has missing Symmetrix ID"
    }
}
