/*
 * When invoked, builds the text saying capacity metrics could not be added, with symmetrixId
 * inside square brackets.
 */
package com.garterel.emc.vmax.collection

internal class ArrayCapacityFailureMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Unable to add capacity metrics to Array resource with Symmetrix ID [$symmetrixId]"
    }
}
