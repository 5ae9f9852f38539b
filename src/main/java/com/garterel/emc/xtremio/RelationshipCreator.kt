package com.garterel.emc.xtremio

import com.garterel.emc.xtremio.EmcXtremioConstants.BATTERY_BACKUP_UNIT_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.CLUSTER_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.DAE_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.DATA_PROTECTION_GROUP_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.HOST_INTERFACE_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.INFINIBAND_SWITCH_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.LOCAL_DISK_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.PSU_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.SNAPSHOT_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.SSD_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.STORAGE_CONTROLLER_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.VOLUME_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.XMS_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.X_BRICK_TYPE
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.IResource

/**
 * Creates relationships between resources based on generated metrics
 */
object RelationshipCreator {

    /**
     * Create relationships between [IResource]s using guids. The relationships are created on the [collectionResult].
     *
     * Example:
     *      createRelationships(VOLUME_TYPE, SNAPSHOT_TYPE, "guid", "ancestor_vol_id", collectionResult)
     *
     *      This example attempts to create a parent child relationship between all of the volumes and
     *      snapshots in the [collectionResult]. The parent child relationship is decided by the values
     *      within the metric "guid" in the volume, which is checked against the metric "ancestor_vol_id" in the
     *      snapshot [IResource]s.
     *
     * @param parentResourceType The resource type for what the parent resources will be.
     * @param childResourceType The resource type for what the child resources will be.
     * @param parentMetricType The metric type to evaluate against the value in the child and or object with the intent
     * to create a relationship between the object and children.
     * @param childMetricType The metric type to evaluate against the value in the parent object with the intent to
     * create a relationship between the two.
     * @param collectionResult holds all the [IResource]s that are available to create a relationship with.
     */
    private fun createRelationships(parentResourceType: String,
                                    childResourceType: String,
                                    parentMetricType: String,
                                    childMetricType: String,
                                    collectionResult: ExUnoCollectionResult) {
        // Go through each of the parent resources
        for (parent in collectionResult.getResourcesOfType(parentResourceType)) {
            // If the parent does not have a metric that we need to look for continue
            if (!parent.hasMetric(parentMetricType)) {
                // A parent missing the metric gets no children from this pairing only. Other
                // pairings that use different metrics still run for it.
                ExUnoLogger.debug("Resource [${parent.name}] does not have metric [$parentMetricType]. Not creating relationships using that metric.")
                continue
            }

            val parentMetricValue = parent.getMetricStringValue(parentMetricType)

            // The child list is fetched and scanned again for every parent, so the cost grows with
            // parents times children.
            val potentialChildren = collectionResult.getResourcesOfType(childResourceType)
            // All matching children of one parent are added in a single call. A child whose metric
            // matches several parents is linked to each of them.
            findChildren(
                potentialChildren = potentialChildren,
                childMetricType = childMetricType,
                parentMetricValue = parentMetricValue
            )?.let {
                collectionResult.addParentChildRelationships(parent, it)
            }
        }
    }

    /**
     * Each SSD gets at most one DAE parent here: the first DAE whose brick_id equals the SSD's,
     * ignoring case. SSDs without brick_id are skipped. This runs in addition to the DAE/SSD
     * pairing on guid and sys_id.
     */
    private fun createDAEToSSDRelationships(collectionResult: ExUnoCollectionResult) {
        // Assign each SSD to the DAE that shares its X-Brick GUID
        val ssds = collectionResult.getResourcesOfType(SSD_TYPE)

        for (ssd in ssds) {
            if (!ssd.hasMetric("brick_id")) {
                ExUnoLogger.debug("SSD [${ssd.name}] is missing X-Brick GUID. Not creating a DAE->SSD relationship.")
                continue
            }

            val brickGUID = ssd.getMetricStringValue("brick_id")
            // The DAE list is fetched again for each SSD.
            val potentialParents = collectionResult.getResourcesOfType(DAE_TYPE)

            findParent(potentialParents, "brick_id", brickGUID)?.let {
                collectionResult.addParentChildRelationship(it, ssd)
            }
        }
    }

    /**
     * Given a list of [potentialParents], use the given [parentMetricType] to determine which [IResource] in the list
     * of [IResource]s is the parent.
     *
     * @param potentialParents Set of all possible parents for the child.
     * @param parentMetricType The metric to evaluate against the value in the child.
     * @param childMetricValue The metric value in the child
     *
     * @return the parent [IResource], or if unable to find the parent null.
     */
    private fun findParent(potentialParents: ArrayList<IResource>,
                           parentMetricType: String,
                           childMetricValue: String): IResource? {
        // The first match wins, so when several parents share the value the later ones are never
        // chosen. The comparison ignores case, so "ABC1" matches "abc1".
        for (potentialParent in potentialParents) {
            if (potentialParent.hasMetric(parentMetricType) && potentialParent.getMetricStringValue(parentMetricType).equals(childMetricValue, true)) {
                return potentialParent
            }
        }
        ExUnoLogger.debug("Did not find a parent where metric [$parentMetricType] had a value of [$childMetricValue].")
        return null
    }

    /**
     * Given a list of [potentialChildren], use the given [childMetricType] to determine which [IResource]s in the list
     * of [IResource]s is the child.
     *
     * @param potentialChildren Set of all possible children for the object.
     * @param childMetricType The metric type to evaluate against the value in the object.
     * @param parentMetricValue The value to look for in all of the child metric values with the given [childMetricType]
     *
     * @return the children [IResource]s, or if no children are found null.
     */
    private fun findChildren(potentialChildren: ArrayList<IResource>,
                             childMetricType: String,
                             parentMetricValue: String) =
        potentialChildren.filter { it.hasMetric(childMetricType) && it.getMetricStringValue(childMetricType).equals(parentMetricValue, true) }.let {
            // Returning null instead of an empty list means addParentChildRelationships is never
            // called for a parent with no children.
            if (it.isEmpty()) {
                ExUnoLogger.debug("Did not find any children where metric [$childMetricType] has a value of [$parentMetricValue].")
                null
            } else it
        }

    /**
     * Create the relationships between [IResource]s contained in the [collectionResult].
     */
    fun createRelationships(collectionResult: ExUnoCollectionResult) {
	    // Each call links every parent of the first type to all children of the second type whose
	    // child metric equals the parent's metric, ignoring case. A pairing that finds no match
	    // only logs, and the remaining calls still run.
	    createRelationships(DAE_TYPE, PSU_TYPE, "guid", "jbod_id", collectionResult)
        createRelationships(STORAGE_CONTROLLER_TYPE, PSU_TYPE, "guid", "node_id", collectionResult)
        // The direction is reversed here. The parent carries the reference, so each controller's
        // ib2_peer_oid is matched against every InfiniBand switch's guid.
        createRelationships(STORAGE_CONTROLLER_TYPE, INFINIBAND_SWITCH_TYPE, "ib2_peer_oid", "guid", collectionResult)
        createRelationships(STORAGE_CONTROLLER_TYPE, HOST_INTERFACE_TYPE, "guid", "node_id", collectionResult)
        createRelationships(STORAGE_CONTROLLER_TYPE, LOCAL_DISK_TYPE, "guid", "node_id", collectionResult)
        createRelationships(CLUSTER_TYPE, INFINIBAND_SWITCH_TYPE, "guid", "sys_id", collectionResult)
        createRelationships(CLUSTER_TYPE, VOLUME_TYPE, "guid", "sys_id", collectionResult)
        createRelationships(DATA_PROTECTION_GROUP_TYPE, SSD_TYPE, "guid", "rg_id", collectionResult)
        createRelationships(DAE_TYPE, SSD_TYPE, "guid", "sys_id", collectionResult)
        createRelationships(CLUSTER_TYPE, X_BRICK_TYPE, "guid", "sys_id", collectionResult)
        createRelationships(X_BRICK_TYPE, STORAGE_CONTROLLER_TYPE, "guid", "brick_id", collectionResult)
        createRelationships(X_BRICK_TYPE, BATTERY_BACKUP_UNIT_TYPE, "guid", "brick_id", collectionResult)
        createRelationships(X_BRICK_TYPE, DAE_TYPE, "guid", "brick_id", collectionResult)
        createRelationships(X_BRICK_TYPE, DATA_PROTECTION_GROUP_TYPE, "guid", "brick_id", collectionResult)
        // The XMS is the top of the hierarchy. Each cluster whose xms_id equals an XMS guid
        // becomes that XMS's child.
        createRelationships(XMS_TYPE, CLUSTER_TYPE, "guid", "xms_id", collectionResult)

        // SSDs are related to their DAE through the X-Brick GUID both of them carry
        createDAEToSSDRelationships(collectionResult)

        // Relate volumes to their snapshots through the ancestor volume id
        createRelationships(VOLUME_TYPE, SNAPSHOT_TYPE, "guid", "ancestor_vol_id", collectionResult)
    }
}
