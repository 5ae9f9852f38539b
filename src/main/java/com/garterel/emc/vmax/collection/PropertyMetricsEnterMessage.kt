/*
 * When invoked, builds ENTER trace text for getPropertyMetrics, with the resource definition's
 * typeLabel, then symmetrixId and parentId.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

internal class PropertyMetricsEnterMessage(
    private val resourceDefinition: ResourceDefinition,
    private val symmetrixId: String,
    private val parentId: String
): () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getPropertyMetrics(${resourceDefinition.typeLabel}, $symmetrixId, $parentId)"
    }
}
