/*
 * When invoked, builds the text saying performance metrics could not be added, with symmetrixId
 * inside square brackets.
 */
package com.garterel.emc.vmax.collection

internal class ArrayPerformanceFailureMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Unable to add performance metrics to Array resource with Symmetrix ID [$symmetrixId]"
    }
}
