/*
 * When invoked, builds EXIT trace text for getPerformanceMetrics, with typeLabel, symmetrixId and
 * parentId in the same order as the ENTER message.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

internal class PerformanceMetricsExitMessage(
    private val resourceDefinition: ResourceDefinition,
    private val symmetrixId: String,
    private val parentId: String
): () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getPerformanceMetrics(${resourceDefinition.typeLabel}, $symmetrixId, $parentId)"
    }
}
