/*
 * Lazily builds a log message naming the resource type and aggregate metric type that could not be
 * calculated. The metric definition must be a MetricDefinition, since the message casts it.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.definition.IMetricDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

private class AggregateMetricsFailureMessage(private val resourceDefinition: ResourceDefinition, private val aggregateMetric: IMetricDefinition) : () -> String {
    override fun invoke(): String {
        return "Unable to calculate aggregate metrics for " + resourceDefinition.type + ":" + (aggregateMetric as MetricDefinition).type
    }
}
