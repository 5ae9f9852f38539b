/*
 * Fetches cluster properties, then adds performance metrics for every cluster that the first call
 * returned. Unlike the other collectors, it takes no cluster names and instead derives them from
 * its own result.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.ClusterDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class ClusterCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient): ExUnoCollectionResult {
            val clusters = CollectionHelper.getProperties(client, ClusterDefinition.DEFINITION)
            val definition = ClusterDefinition.DEFINITION
            val type = ClusterDefinition.DEFINITION.type

            // The names come from the fetched clusters, so metrics are requested only for clusters
            // present in the result; the set also drops duplicate names.
            val names = clusters.getResourcesOfType(type).map { it.name }.toSet()

            // Adds the metrics into clusters in place, which is why the same object is returned
            // below.
            CollectionHelper.addPerformanceMetrics(client, definition, clusters, names)

            return clusters
        }

    }

}
