/*
 * Builds X-Brick resources through CollectionHelper's list-then-detail path: one list request per
 * cluster name, or a single unfiltered one when the set is empty, then one detail request per
 * listed X-Brick.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.XBrickDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

/**
 * Reads properties only for the given cluster names. X-Bricks have no performance entity.
 */
class XBrickCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            return CollectionHelper.getProperties(client, XBrickDefinition.DEFINITION, clusterNames)
        }

    }

}
