package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

import kotlin.jvm.functions.Function0

/**
 * A plain exit message, without the empty-response reason given by PropertyMetricsEmptyResponseMessage.
 */
internal class PropertyMetricsExitMessage(private val resourceDefinition: ResourceDefinition, private val symetrixId: String, private val parentId: String) : Function0<String> {
    override fun invoke() =
            "EXIT: getPropertyMetrics(${resourceDefinition.typeLabel}, $symetrixId, $parentId)"

}
