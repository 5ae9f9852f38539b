/*
 * Function object that builds EXIT trace text for getArrayCapacityInfo, matching the ENTER
 * message's format.
 */
package com.garterel.emc.vmax.collection

internal class ArrayCapacityExitMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getArrayCapacityInfo($symmetrixId)"
    }
}
