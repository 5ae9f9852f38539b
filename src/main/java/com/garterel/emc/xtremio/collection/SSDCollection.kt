/*
 * Fetches SSD properties for the given clusters and adds performance metrics to that result. It
 * then prefixes the name of each SSD that has a slot_num metric with its slot and returns the same
 * object.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.SSDDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.ExUnoResource

class SSDCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            val resources = CollectionHelper.getProperties(client, SSDDefinition.DEFINITION, clusterNames)
            // This runs before the rename loop, so resources still carry their fetched names
            // during this call.
            CollectionHelper.addPerformanceMetrics(client, SSDDefinition.DEFINITION, resources, clusterNames)

            for (iResource in resources.resources) {
                if (iResource.hasMetric("slot_num")) {
                    val oldName = iResource.name
                    // The cast gives access to the settable name; a resource of another type would
                    // throw ClassCastException.
                    val resource = iResource as ExUnoResource
                    // For example, slot_num 12 on an SSD named ssd-x gives "Slot 12: ssd-x". SSDs
                    // lacking slot_num are left unchanged.
                    resource.name = "Slot ${iResource.getMetricStringValue("slot_num")}: $oldName"
                }
            }

            return resources
        }

    }

}
