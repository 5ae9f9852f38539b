/*
 * Builds, only when invoked, a text naming a metric that is missing from the list of metrics to
 * request.
 */
package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class MetricNotInRequestMessage(private val missingMetricName: String) : Function0<String> {
    override fun invoke() = "Couldn't find metric [$missingMetricName] in the list of metrics to request."
}
