/*
 * When invoked, builds ENTER trace text for getArrayPropertyInfo, where resource is literal text
 * and symmetrixId is filled in.
 */
package com.garterel.emc.vmax.collection

internal class ArrayPropertyEnterMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getArrayPropertyInfo(resource, $symmetrixId)"
    }
}
