/*
 * Builds, only when invoked, a text naming a metric that failed for a resource type label and
 * stating that another request will be made without it.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.ResourceDefinition

import kotlin.jvm.functions.Function0

internal class RetryWithoutMetricMessage(private val missingMetricName: String, private val resourceDefinition: ResourceDefinition) : Function0<String> {
    override fun invoke() =
            "Encountered an exception when attempting to retrieve metric [$missingMetricName] for resource [${resourceDefinition.typeLabel}].  We will attempt another request without it."

}
