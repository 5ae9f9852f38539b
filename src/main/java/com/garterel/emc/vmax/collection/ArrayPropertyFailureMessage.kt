/*
 * When invoked, builds the text saying property metrics could not be added, with symmetrixId
 * inside square brackets.
 */
package com.garterel.emc.vmax.collection

internal class ArrayPropertyFailureMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Unable to add property metrics to Array resource with Symmetrix ID [$symmetrixId]"
    }
}
