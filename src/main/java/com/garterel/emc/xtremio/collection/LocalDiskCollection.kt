/*
 * Fetches local disk properties for the given clusters, then renames each disk that carries a
 * slot_num metric so its name starts with the slot. The result is modified in place and then
 * returned.
 */
package com.garterel.emc.xtremio.collection

import com.garterel.emc.xtremio.definitions.resources.LocalDiskDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.ExUnoResource

class LocalDiskCollection {

    companion object {

        @Throws(ExUnoException::class)
        fun collect(client: IClient, clusterNames: Set<String>): ExUnoCollectionResult {
            val collectionResult = CollectionHelper.getProperties(client, LocalDiskDefinition.DEFINITION, clusterNames)

            for (iResource in collectionResult.resources) {
                if (iResource.hasMetric("slot_num")) {
                    val oldName = iResource.name
                    // The cast exposes the assignable name; a resource of any other type would
                    // throw ClassCastException here.
                    val resource = iResource as ExUnoResource
                    // For example, a disk named disk-a with slot_num 3 becomes "Slot 3: disk-a".
                    // Disks without slot_num keep their names.
                    resource.name = "Slot ${iResource.getMetricStringValue("slot_num")}: $oldName"
                }
            }

            return collectionResult
        }

    }

}
