/*
 * Builds EXIT trace text for getPerformanceMetrics when the API response was empty; typeLabel is
 * read from resourceDefinition only when invoked, and the two string pieces are joined with a
 * plus.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

internal class PerformanceMetricsEmptyResponseMessage(
    private val resourceDefinition: ResourceDefinition,
    private val symmetrixId: String,
    private val parentId: String
): () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getPerformanceMetrics(${resourceDefinition.typeLabel}, $symmetrixId, $parentId) because of " +
                "empty API response"
    }
}
