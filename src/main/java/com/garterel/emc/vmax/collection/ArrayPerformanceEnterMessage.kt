/*
 * When invoked, builds ENTER trace text for getArrayPerformanceInfo, where lastAvailableDate
 * prints as a raw Long, not a formatted date.
 */
package com.garterel.emc.vmax.collection

internal class ArrayPerformanceEnterMessage(
    private val symmetrixId: String,
    private val lastAvailableDate: Long
) : () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getArrayPerformanceInfo(resource, $symmetrixId, $lastAvailableDate)"
    }
}
