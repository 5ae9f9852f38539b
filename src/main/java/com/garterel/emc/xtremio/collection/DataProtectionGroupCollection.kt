/*
 * Fetches data protection group properties for the given clusters, then adds performance metrics
 * into that same result object before returning it.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.DataProtectionGroupDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class DataProtectionGroupCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            val collectionResult = CollectionHelper.getProperties(client, DataProtectionGroupDefinition.DEFINITION, clusterNames)
            // This must come after getProperties because the metrics are written into
            // collectionResult in place. It uses the caller's cluster names rather than names read
            // back from the result.
            CollectionHelper.addPerformanceMetrics(client, DataProtectionGroupDefinition.DEFINITION, collectionResult, clusterNames)

            return collectionResult
        }

    }

}
