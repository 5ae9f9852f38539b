/*
 * Lazily builds a log message saying property metrics are being added to the named resource.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.result.ExUnoResource

private class AddingPropertyMetricsMessage(private val resourceToAdd: ExUnoResource) : () -> String {
    override fun invoke(): String {
        return "Adding property metrics to " + resourceToAdd.name
    }
}
