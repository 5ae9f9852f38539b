/*
 * When invoked, builds EXIT trace text for getArrayPropertyInfo, mirroring the ENTER message's
 * argument list.
 */
package com.garterel.emc.vmax.collection

internal class ArrayPropertyExitMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getArrayPropertyInfo(resource, $symmetrixId)"
    }
}
