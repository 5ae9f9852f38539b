package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.emc.xtremio.definitions.resources.VolumeDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class VolumeCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            val collectionResult = CollectionHelper.getProperties(client, VolumeDefinition.DEFINITION, clusterNames)

            /**
             * If a volume has an ancestor_vol_id it is a child/snapshot of another volume and we don't want these
             * to be modeled as independent objects, so we will remove them from the collection result.
             */
            val volumesWithAncestors = collectionResult.getResourcesWithMetricType(EmcXtremioConstants.VOLUME_TYPE, "ancestor_vol_id")

            // Matches are gathered in full first, then removed one by one by uniqueId from the
            // result that is returned.
            for (resource in volumesWithAncestors) {
                val uniqueId = resource.uniqueId
                collectionResult.removeResource(uniqueId)
            }

            return collectionResult
        }

    }

}
