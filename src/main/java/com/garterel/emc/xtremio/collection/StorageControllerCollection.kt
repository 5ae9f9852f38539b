/*
 * Fetches properties of resources described by StorageControllerDefinition for the given clusters
 * and returns the helper's result unchanged.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.StorageControllerDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class StorageControllerCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            // There is no metrics or renaming step; any ExUnoException from the helper goes to the
            // caller.
            return CollectionHelper.getProperties(client, StorageControllerDefinition.DEFINITION, clusterNames)
        }

    }

}
