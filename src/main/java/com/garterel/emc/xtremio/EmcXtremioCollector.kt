/*
 * Gathers every XtremIO resource type through one client into a single collection result, in a
 * fixed order. Clusters are collected first, and their names become the set that every later
 * per-type collection receives, except XMS. Snapshot collection is the only step whose failure is
 * logged and skipped; an exception from any other step stops the whole run. Calculated metrics,
 * events and relationships then run in turn over the same shared result, so each one works on
 * everything added before it.
 */
package com.garterel.emc.xtremio

import com.garterel.emc.xtremio.collection.BatteryBackupUnitCollection
import com.garterel.emc.xtremio.collection.ClusterCollection
import com.garterel.emc.xtremio.collection.DataProtectionGroupCollection
import com.garterel.emc.xtremio.collection.DiskArrayEnclosureCollection
import com.garterel.emc.xtremio.collection.HostInterfaceCollection
import com.garterel.emc.xtremio.collection.InfinibandSwitchCollection
import com.garterel.emc.xtremio.collection.LocalDiskCollection
import com.garterel.emc.xtremio.collection.PSUCollection
import com.garterel.emc.xtremio.collection.SSDCollection
import com.garterel.emc.xtremio.collection.SnapshotCollection
import com.garterel.emc.xtremio.collection.StorageControllerCollection
import com.garterel.emc.xtremio.collection.VolumeCollection
import com.garterel.emc.xtremio.collection.XBrickCollection
import com.garterel.emc.xtremio.collection.XMSCollection
import com.garterel.emc.xtremio.definitions.resources.ClusterDefinition
import com.garterel.emc.xtremio.helpers.CalculatedMetricHelper
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.ICollectionResult
import com.garterel.exuno.result.IResourceEvent

class EmcXtremioCollector {
    companion object {
        /**
         * Returns the filled result; the order of the calls matters because the final steps read
         * what the earlier ones added to collectionResult.
         */
        @Throws(ExUnoException::class)
        fun collect(client: IClient): ICollectionResult {
            val collectionResult = ExUnoCollectionResult()
            val clusters = ClusterCollection.collect(client)
            // The set of cluster names must exist before the per-type collections, since each of
            // them takes it as an argument; if there are no clusters, they all receive an empty
            // set.
            val clusterIdNames = getClusterNames(clusters)

            collectionResult.addResources(clusters)
            collectionResult.addResources(BatteryBackupUnitCollection.collect(client, clusterIdNames))
            collectionResult.addResources(DataProtectionGroupCollection.collect(client, clusterIdNames))
            collectionResult.addResources(DiskArrayEnclosureCollection.collect(client, clusterIdNames))
            collectionResult.addResources(HostInterfaceCollection.collect(client, clusterIdNames))
            collectionResult.addResources(InfinibandSwitchCollection.collect(client, clusterIdNames))
            collectionResult.addResources(LocalDiskCollection.collect(client, clusterIdNames))
            collectionResult.addResources(PSUCollection.collectStorageControllerPSUs(client, clusterIdNames))
            collectionResult.addResources(PSUCollection.collectDAEPSUs(client, clusterIdNames))
            collectionResult.addResources(SSDCollection.collect(client, clusterIdNames))
            collectionResult.addResources(StorageControllerCollection.collect(client, clusterIdNames))
            collectionResult.addResources(VolumeCollection.collect(client, clusterIdNames))
            collectionResult.addResources(XBrickCollection.collect(client, clusterIdNames))
            // XMS is the one collection that does not take the cluster names.
            collectionResult.addResources(XMSCollection.collect(client))
            // Only this call is wrapped, so a snapshot failure leaves the resources already
            // gathered in place and the run continues; the message is logged with the exception
            // text only.
            try {
                collectionResult.addResources(SnapshotCollection.collect(client, clusterIdNames))
            } catch (e: Exception) {
                ExUnoLogger.error("Unable to collect snapshot resources: [${e.message}].")
            }

            // Creates the calculated metrics
            CalculatedMetricHelper.addCalculatedThroughputToResource(collectionResult)
            // The calculated metrics run after every resource collection, so they see the whole
            // result, including snapshots when those succeeded.
            CalculatedMetricHelper.addCalculatedIOPSToResource(collectionResult)
            CalculatedMetricHelper.addCalculatedReadWriteRatioToResource(collectionResult)
            CalculatedMetricHelper.addCalculatedBatteryUnchargedToResource(collectionResult)
            CalculatedMetricHelper.addCalculatedUsedMemoryToResource(collectionResult)

            //Collects events.
            collectEvents(client, collectionResult)

            // Relationships are built last, over the result as the resource, metric and event
            // steps have left it.
            RelationshipCreator.createRelationships(collectionResult)
            return collectionResult
        }

        /**
         * Filters the result to resources of the cluster definition's type and keeps only their
         * names; the Set drops duplicates, so two clusters named "a" and one named "b" give {"a",
         * "b"}.
         */
        private fun getClusterNames(clusters: ExUnoCollectionResult): Set<String> {
            val type = ClusterDefinition.DEFINITION.type
            return clusters.getResourcesOfType(type).map { it.name }.toSet()
        }

        /**
         * Reads the event settings from the thread's connection info and only then asks
         * EventsCollector for alerts at or above the chosen severity.
         */
        @Throws(ExUnoException::class)
        private fun collectEvents(client: IClient, collectionResult: ExUnoCollectionResult) {
            // The !! throws if collect_events is absent; set() applies defaults where it defaults
            // to true. toBoolean gives true only for "true" in any letter case, so any other text
            // turns events off.
            val collectEvents = EmcXtremioConnectionInfo.getValue("collect_events")!!.toBoolean()
            if(!collectEvents) {
                ExUnoLogger.debug("collect_events is false. Not collecting any events.")
                return
            }

            val minimumSeverityString = EmcXtremioConnectionInfo.getValue(EmcXtremioConstants.MINIMUM_EVENT_SEVERITY)
            // A configured severity with no entry in SEVERITY_MAP falls back to INFO, the lowest
            // threshold, instead of failing.
            val minimumSeverity = EventsCollector.SEVERITY_MAP[minimumSeverityString] ?: IResourceEvent.Severity.INFO

            EventsCollector.collectAlerts(client, collectionResult, minimumSeverity)
        }
    }
}
