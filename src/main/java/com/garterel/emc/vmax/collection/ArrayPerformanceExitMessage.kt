/*
 * Builds EXIT trace text for getArrayPerformanceInfo, with the same arguments as the ENTER message
 * and lastAvailableDate as a raw Long.
 */
package com.garterel.emc.vmax.collection

internal class ArrayPerformanceExitMessage(
    private val symmetrixId: String,
    private val lastAvailableDate: Long
) : () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getArrayPerformanceInfo(resource, $symmetrixId, $lastAvailableDate)"
    }
}
