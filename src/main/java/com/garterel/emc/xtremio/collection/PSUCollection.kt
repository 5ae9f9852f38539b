/*
 * Collects resources of PSUDefinition from two different type paths, with one method per path.
 * Both methods reuse the same definition and clusters and differ only in the path pair handed to
 * the helper.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.PSUDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult

class PSUCollection {


    companion object {
        /**
         * Both constants are used as the full path and also cut after the first slash to form the
         * paired short name.
         */
        val SC_PSU = "types/storage-controller-psus"
        val DAE_PSU = "types/dae-psus"

        @Throws(ExUnoException::class)
        fun collectStorageControllerPSUs(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            // SC_PSU.substringAfter("/") yields "storage-controller-psus", so the pair passed is
            // ("types/storage-controller-psus", "storage-controller-psus"). For DAE_PSU it is
            // ("types/dae-psus", "dae-psus").
            return CollectionHelper.getProperties(client, PSUDefinition.DEFINITION, clusterNames, SC_PSU to SC_PSU.substringAfter("/"))
        }

        @Throws(ExUnoException::class)
        fun collectDAEPSUs(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            return CollectionHelper.getProperties(client, PSUDefinition.DEFINITION, clusterNames, DAE_PSU to DAE_PSU.substringAfter("/"))
        }

    }

}
