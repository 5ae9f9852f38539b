package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.XMSDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class XMSCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient): ExUnoCollectionResult {
            // The XMS sits above the clusters, so neither list nor performance request is
            // filtered by cluster name.
            val xmss = CollectionHelper.getProperties(client, XMSDefinition.DEFINITION)
            // Performance metrics (free_memory among them, which the used-memory calculation
            // needs) go into the same result, so getProperties must run first.
            CollectionHelper.addPerformanceMetrics(client, XMSDefinition.DEFINITION, xmss, emptySet())

            return xmss
        }

    }

}
