/*
 * Fetches properties of resources described by DiskArrayEnclosureDefinition for the given clusters
 * and returns them as they are, without performance metrics or renaming.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.DiskArrayEnclosureDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class DiskArrayEnclosureCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(
            client: IClient,
            clusterNames: Set<String>): ExUnoCollectionResult {
            // The helper's ExUnoException is not caught here; it reaches the caller.
            return CollectionHelper.getProperties(client, DiskArrayEnclosureDefinition.DEFINITION, clusterNames)
        }

    }

}
