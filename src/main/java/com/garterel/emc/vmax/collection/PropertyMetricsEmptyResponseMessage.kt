/*
 * Builds, only when invoked, an EXIT trace text for getPropertyMetrics that names the resource
 * type label, array id and parent id and cites an empty API response.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

import kotlin.jvm.functions.Function0

internal class PropertyMetricsEmptyResponseMessage(private val resourceDefinition: ResourceDefinition, private val symetrixId: String, private val parentId: String) : Function0<String> {
    override fun invoke() =
            "EXIT: getPropertyMetrics(${resourceDefinition.typeLabel}, $symetrixId, $parentId) because of empty API response"

}
