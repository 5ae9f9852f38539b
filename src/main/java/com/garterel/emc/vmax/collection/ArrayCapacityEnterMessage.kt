/*
 * Function object that builds ENTER trace text for getArrayCapacityInfo with symmetrixId, only
 * when invoked.
 */
package com.garterel.emc.vmax.collection

internal class ArrayCapacityEnterMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getArrayCapacityInfo($symmetrixId)"
    }
}
