/*
 * When invoked, builds ENTER trace text for getPerformanceMetrics, reading
 * resourceDefinition.typeLabel at that moment, then adding symmetrixId and parentId in that order.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

internal class PerformanceMetricsEnterMessage(
    private val resourceDefinition: ResourceDefinition,
    private val symmetrixId: String,
    private val parentId: String
): () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getPerformanceMetrics(${resourceDefinition.typeLabel}, $symmetrixId, $parentId)"
    }
}
