/*
 * When invoked, builds EXIT trace text for getNestedResource, with the same argument order as the
 * ENTER message.
 */
package com.garterel.emc.vmax.collection

internal class NestedResourceExitMessage(
    private val isPerformanceCall: Boolean,
    private val symmetrixId: String
): () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getNestedResource(resource, keys, $isPerformanceCall, $symmetrixId)"
    }
}
