/*
 * When invoked, builds ENTER trace text for getNestedResource, printing isPerformanceCall as true
 * or false, followed by symmetrixId.
 */
package com.garterel.emc.vmax.collection

internal class NestedResourceEnterMessage(
    private val isPerformanceCall: Boolean,
    private val symmetrixId: String
): () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getNestedResource(resource, keys, $isPerformanceCall, $symmetrixId)"
    }
}
