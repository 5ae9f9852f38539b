/*
 * Builds the retrieval plan that tells the collection framework which XtremIO REST endpoints to
 * call, in what dependency order, and which resource data, metrics and events each call supplies.
 * get() reads a timeout, resolves each resource type's base endpoint, and then nests
 * RetrievalMilestone builders into one tree rooted at the test endpoint. The private helpers
 * produce the pieces of that tree: metric subsets filtered by their API endpoint metadata, purpose
 * text, and regex patterns for list, indexed and performance URLs. No state is kept between calls,
 * so every call to get() reads the timeout again and builds a fresh definition.
 */
package com.garterel.emc.xtremio.definitions.support

import com.garterel.emc.xtremio.EmcXtremioConnectionInfo
import com.garterel.emc.xtremio.EmcXtremioConnectionInfoDefinition
import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.emc.xtremio.EventsCollector
import com.garterel.emc.xtremio.collection.PSUCollection
import com.garterel.emc.xtremio.definitions.resources.BatteryBackupUnitDefinition
import com.garterel.emc.xtremio.definitions.resources.ClusterDefinition
import com.garterel.emc.xtremio.definitions.resources.DataProtectionGroupDefinition
import com.garterel.emc.xtremio.definitions.resources.DiskArrayEnclosureDefinition
import com.garterel.emc.xtremio.definitions.resources.HostInterfaceDefinition
import com.garterel.emc.xtremio.definitions.resources.InfinibandSwitchDefinition
import com.garterel.emc.xtremio.definitions.resources.LocalDiskDefinition
import com.garterel.emc.xtremio.definitions.resources.PSUDefinition
import com.garterel.emc.xtremio.definitions.resources.SSDDefinition
import com.garterel.emc.xtremio.definitions.resources.SnapshotDefinition
import com.garterel.emc.xtremio.definitions.resources.StorageControllerDefinition
import com.garterel.emc.xtremio.definitions.resources.VolumeDefinition
import com.garterel.emc.xtremio.definitions.resources.XBrickDefinition
import com.garterel.emc.xtremio.definitions.resources.XMSDefinition
import com.garterel.emc.xtremio.helpers.CollectionHelper
import com.garterel.exuno.definition.IMetricDefinition
import com.garterel.exuno.definition.IResourceDefinition
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.support.definition.SupportDefinition
import com.garterel.exuno.support.definition.milestones.RetrievalMilestone

/**
 * Has no instance members; all behaviour is in the companion object, so callers use
 * EmcXtremioSupportDefinition.get() without creating an instance.
 */
class EmcXtremioSupportDefinition {
    /**
     * Every helper here is a pure function of its arguments, and get() is the only public entry
     * point.
     */
    companion object {
        /**
         * Returns all metrics for a resource where they have type metadata attached, therefore requiring the "type" endpoint data
         */
        private fun typeMetrics(resourceDefinition: ResourceDefinition): Collection<IMetricDefinition> {
            // Elvis binds tighter than equality in Kotlin, so this reads as (metadata ?: "null")
            // == TYPE_ENDPOINT. A metric with no API_ENDPOINT metadata is compared as the text
            // "null" rather than a Kotlin null. The result is every metric whose endpoint tag
            // equals the type endpoint constant, in the definition's order.
            return resourceDefinition.metricDefinitions.filter {it.getMetadata(EmcXtremioConstants.API_ENDPOINT) ?: "null" == EmcXtremioConstants.TYPE_ENDPOINT }
        }

        /**
         * Returns all metrics for a resource where they have performance and calculated metadata attached, therefore requiring the "performance" endpoint data
         */
        private fun performanceAndCalculatedMetrics(resourceDefinition: ResourceDefinition): Collection<IMetricDefinition> {
            // Keeps a metric if its endpoint tag matches either of the two constants. Metrics
            // tagged CALCULATED are therefore returned both here and by calculatedMetrics. Missing
            // metadata falls back to "null", the same way as in typeMetrics.
            return resourceDefinition.metricDefinitions.filter {
                (listOf(
                        EmcXtremioConstants.PERFORMANCE_ENDPOINT,
                        EmcXtremioConstants.CALCULATED)).contains(it.getMetadata(EmcXtremioConstants.API_ENDPOINT) ?: "null")
            }
        }

        /**
         * Returns all metrics for a resource where they have calculated metadata attached
         */
        private fun calculatedMetrics(resourceDefinition: ResourceDefinition): Collection<IMetricDefinition> {
            // Same filter as typeMetrics, but with the CALCULATED constant. Its only use is for
            // host interfaces, where the result is joined with the type metrics because that
            // resource has no performance milestone to carry calculated metrics.
            return resourceDefinition.metricDefinitions.filter {it.getMetadata(EmcXtremioConstants.API_ENDPOINT) ?: "null" == EmcXtremioConstants.CALCULATED }
        }

        /**
         * Generic purpose helper function for dependent milestones off the base endpoint
         */
        private fun baseEndpointPurpose(resourceDefinition: ResourceDefinition): String {
            // Only the type label changes between resources. For a definition whose typeLabel is
            // "Volume", this returns "to determine what Volume resource endpoints to target".
            return "to determine what ${resourceDefinition.typeLabel} resource endpoints to target"
        }

        /**
         * Helper function to append the regex needed to match on index endpoints
         */
        private fun indexedEndpoint(base: String) : String {
            // The Kotlin string "\\d+" becomes the regex text \d+, so a base of "a/b" gives the
            // pattern a/b/\d+. That pattern matches "a/b/7" and "a/b/123" but not "a/b/" or
            // "a/b/x". The base is inserted unescaped, so it is read as regex text too.
            return "$base/\\d+"
        }

        /**
         * Helper function to append the cluster name param to the provided endpoint
         */
        private fun baseEndpointWithClusterName(base: String) : String {
            // "\\?" becomes the regex text \?, so the query separator is matched literally instead
            // of acting as a quantifier. The trailing .* accepts any cluster name. Combined with
            // indexedEndpoint, a base of "a/b" gives a/b/\d+\?cluster-name=.*, which matches
            // "a/b/3?cluster-name=c1".
            return "$base\\?cluster-name=.*"
        }

        /**
         * Helper function to append the cluster name param to the provided performance endpoint
         */
        private fun performanceEndpointWithClusterName(base: String) : String {
            // Performance metrics will always have a `?` already so appending a `&` should be fine
            return "${base.replace("?","\\?")}&cluster-name=.*"
        }

        /**
         * Returns a SupportDefinition for this Collector.
         */
        fun get(): SupportDefinition {

            // The timeout is resolved before anything else because it is the first builder
            // setting. Each call re-reads the connection value, so a changed value takes effect
            // the next time a definition is built.
            val TIMEOUT_IN_SECONDS: Int = try {
                // The !! throws when no value is configured, and toInt() throws on non-numeric
                // text such as "30s". Either exception sends control to the fallback.
                EmcXtremioConnectionInfo.getValue(EmcXtremioConstants.TIMEOUT_IN_SECONDS)!!.toInt()
            } catch(e: Exception) {
                // Falls back to the declared default of the TIMEOUT_IN_SECONDS optional parameter.
                // [0] throws if no parameter has that name, and toInt() throws if the default is
                // not numeric. This block sits outside the later try, so either failure reaches
                // the caller without the logging in the catch below.
                EmcXtremioConnectionInfoDefinition.getConnectionInfoDefinition().alwaysOptionalParameterDefinitions.filter { it.name == EmcXtremioConstants.TIMEOUT_IN_SECONDS }[0].defaultValue.toInt()
            }

            // The first element of the key pair returned for a resource definition is taken as the
            // base endpoint. The cast throws ClassCastException if that element is not a String.
            // Like the timeout, these lookups run before the try block, so their failures are not
            // logged there.
            val BBU_BASE = CollectionHelper.getTypesEndpointJSONKey(BatteryBackupUnitDefinition.DEFINITION).first as String
            // The cluster base is later used without the cluster-name suffix, in both its list and
            // indexed milestones.
            val CLUSTER_BASE = CollectionHelper.getTypesEndpointJSONKey(ClusterDefinition.DEFINITION).first as String
            // Data protection groups get a cluster-filtered list milestone, an indexed milestone
            // and a performance milestone.
            val DATA_PROTECTION_GROUP_BASE = CollectionHelper.getTypesEndpointJSONKey(DataProtectionGroupDefinition.DEFINITION).first as String
            // Disk array enclosures get only list and indexed milestones, with no performance
            // metrics.
            val DISK_ARRAY_ENCLOSURE_BASE = CollectionHelper.getTypesEndpointJSONKey(DiskArrayEnclosureDefinition.DEFINITION).first as String
            // Host interfaces are the only resource whose indexed milestone also carries
            // calculated metrics.
            val HOST_INTERFACE_BASE = CollectionHelper.getTypesEndpointJSONKey(HostInterfaceDefinition.DEFINITION).first as String
            val INFINIBAND_SWITCH_BASE = CollectionHelper.getTypesEndpointJSONKey(InfinibandSwitchDefinition.DEFINITION).first as String
            val LOCAL_DISK_BASE = CollectionHelper.getTypesEndpointJSONKey(LocalDiskDefinition.DEFINITION).first as String
            // Power supplies have two bases, one for storage-controller PSUs and one for DAE PSUs,
            // both taken from PSUCollection instead of the types endpoint lookup. Each base gets
            // its own milestone chain, but both chains feed the same PSUDefinition.
            val SC_PSU_BASE = PSUCollection.SC_PSU
            val DAE_PSU_BASE = PSUCollection.DAE_PSU
            // The snapshot base is used for list and indexed milestones only. Snapshot appears in
            // neither resource list of the alerts milestone.
            val SNAPSHOT_BASE = CollectionHelper.getTypesEndpointJSONKey(SnapshotDefinition.DEFINITION).first as String
            val SSD_BASE = CollectionHelper.getTypesEndpointJSONKey(SSDDefinition.DEFINITION).first as String
            // Storage controller chains stop at the indexed milestone; no performance metrics are
            // requested for them.
            val STORAGE_CONTROLLER_BASE = CollectionHelper.getTypesEndpointJSONKey(StorageControllerDefinition.DEFINITION).first as String
            // Volumes get the full three-level chain: list, indexed and performance.
            val VOLUME_BASE = CollectionHelper.getTypesEndpointJSONKey(VolumeDefinition.DEFINITION).first as String
            val XBRICK_BASE = CollectionHelper.getTypesEndpointJSONKey(XBrickDefinition.DEFINITION).first as String
            // Like the cluster base, the XMS base is used without the cluster-name suffix in its
            // list and indexed milestones, but its performance milestone does add the suffix.
            val XMS_BASE = CollectionHelper.getTypesEndpointJSONKey(XMSDefinition.DEFINITION).first as String
            // The alerts base comes from EventsCollector, so the alert milestones here and the
            // event collection there share one endpoint string.
            val ALERTS_BASE = EventsCollector.ALERTS_ENDPOINT

            // Only the builder chain is guarded, so the exception logging below covers failures
            // raised while building milestones.
            try {
                // The tree has one root, the test endpoint, with 16 dependent branches. Most
                // resources follow the pattern: a list endpoint that retrieves resource data and
                // decides which indexed endpoints to call, then an indexed endpoint that retrieves
                // type metrics. Cluster, data protection group, SSD, volume and XMS add a third
                // level for performance plus calculated metrics. Host interface instead merges
                // calculated metrics into its indexed level. The alerts branch retrieves data for
                // 11 resource types and events for 12, because XMS is added at the event level. To
                // add a resource type, give it a branch that follows this nesting.
                val output: SupportDefinition = SupportDefinition.Builder()
                        .withGlobalTimeoutInSeconds(TIMEOUT_IN_SECONDS)
                        .withRetrievalMilestones(
                                RetrievalMilestone.Builder(EmcXtremioConstants.TEST_ENDPOINT)
                                        .withPurpose("to ensure the endpoint is connectable during the test connection phase and to determine a compatible SSL protocol to use")
                                        .withDependentRetrievalMilestones(
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(BBU_BASE))
                                                        .withPurpose(baseEndpointPurpose(BatteryBackupUnitDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(BatteryBackupUnitDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(BBU_BASE)))
                                                                        .toRetrieveMetricsForResource(BatteryBackupUnitDefinition.DEFINITION as IResourceDefinition, typeMetrics(BatteryBackupUnitDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(CLUSTER_BASE)
                                                        .withPurpose(baseEndpointPurpose(ClusterDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(ClusterDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(indexedEndpoint(CLUSTER_BASE))
                                                                        .toRetrieveMetricsForResource(ClusterDefinition.DEFINITION as IResourceDefinition, typeMetrics(ClusterDefinition.DEFINITION))
                                                                        .withDependentRetrievalMilestones(
                                                                                RetrievalMilestone.Builder(performanceEndpointWithClusterName(CollectionHelper.getPerformanceEndpoint(ClusterDefinition.DEFINITION)))
                                                                                        .toRetrieveMetricsForResource(ClusterDefinition.DEFINITION as IResourceDefinition, performanceAndCalculatedMetrics(ClusterDefinition.DEFINITION))
                                                                                        .build()
                                                                        )
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(DATA_PROTECTION_GROUP_BASE))
                                                        .withPurpose(baseEndpointPurpose(DataProtectionGroupDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(DataProtectionGroupDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(DATA_PROTECTION_GROUP_BASE)))
                                                                        .toRetrieveMetricsForResource(DataProtectionGroupDefinition.DEFINITION as IResourceDefinition, typeMetrics(DataProtectionGroupDefinition.DEFINITION))
                                                                        .withDependentRetrievalMilestones(
                                                                                RetrievalMilestone.Builder(performanceEndpointWithClusterName(CollectionHelper.getPerformanceEndpoint(DataProtectionGroupDefinition.DEFINITION)))
                                                                                        .toRetrieveMetricsForResource(DataProtectionGroupDefinition.DEFINITION as IResourceDefinition, performanceAndCalculatedMetrics(DataProtectionGroupDefinition.DEFINITION))
                                                                                        .build()
                                                                        )
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(DISK_ARRAY_ENCLOSURE_BASE))
                                                        .withPurpose(baseEndpointPurpose(DiskArrayEnclosureDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(DiskArrayEnclosureDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(DISK_ARRAY_ENCLOSURE_BASE)))
                                                                        .toRetrieveMetricsForResource(DiskArrayEnclosureDefinition.DEFINITION as IResourceDefinition, typeMetrics(DiskArrayEnclosureDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(HOST_INTERFACE_BASE))
                                                        .withPurpose(baseEndpointPurpose(HostInterfaceDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(HostInterfaceDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(HOST_INTERFACE_BASE)))
                                                                        .toRetrieveMetricsForResource(HostInterfaceDefinition.DEFINITION as IResourceDefinition, listOf(typeMetrics(HostInterfaceDefinition.DEFINITION), calculatedMetrics(HostInterfaceDefinition.DEFINITION)).flatten())
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(INFINIBAND_SWITCH_BASE))
                                                        .withPurpose(baseEndpointPurpose(InfinibandSwitchDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(InfinibandSwitchDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(INFINIBAND_SWITCH_BASE)))
                                                                        .toRetrieveMetricsForResource(InfinibandSwitchDefinition.DEFINITION as IResourceDefinition, typeMetrics(InfinibandSwitchDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(LOCAL_DISK_BASE))
                                                        .withPurpose(baseEndpointPurpose(LocalDiskDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(LocalDiskDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(LOCAL_DISK_BASE)))
                                                                        .toRetrieveMetricsForResource(LocalDiskDefinition.DEFINITION as IResourceDefinition, typeMetrics(LocalDiskDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(SC_PSU_BASE))
                                                        .withPurpose(baseEndpointPurpose(PSUDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(PSUDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(SC_PSU_BASE)))
                                                                        .toRetrieveMetricsForResource(PSUDefinition.DEFINITION as IResourceDefinition, typeMetrics(PSUDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(DAE_PSU_BASE))
                                                        .withPurpose(baseEndpointPurpose(PSUDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(PSUDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(DAE_PSU_BASE)))
                                                                        .toRetrieveMetricsForResource(PSUDefinition.DEFINITION as IResourceDefinition, typeMetrics(PSUDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(SNAPSHOT_BASE))
                                                        .withPurpose(baseEndpointPurpose(SnapshotDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(SnapshotDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(SNAPSHOT_BASE)))
                                                                        .toRetrieveMetricsForResource(SnapshotDefinition.DEFINITION as IResourceDefinition, typeMetrics(SnapshotDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(SSD_BASE))
                                                        .withPurpose(baseEndpointPurpose(SSDDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(SSDDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(SSD_BASE)))
                                                                        .toRetrieveMetricsForResource(SSDDefinition.DEFINITION as IResourceDefinition, typeMetrics(SSDDefinition.DEFINITION))
                                                                        .withDependentRetrievalMilestones(
                                                                                RetrievalMilestone.Builder(performanceEndpointWithClusterName(CollectionHelper.getPerformanceEndpoint(SSDDefinition.DEFINITION)))
                                                                                        .toRetrieveMetricsForResource(SSDDefinition.DEFINITION as IResourceDefinition, performanceAndCalculatedMetrics(SSDDefinition.DEFINITION))
                                                                                        .build()
                                                                        )
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(STORAGE_CONTROLLER_BASE))
                                                        .withPurpose(baseEndpointPurpose(StorageControllerDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(StorageControllerDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(STORAGE_CONTROLLER_BASE)))
                                                                        .toRetrieveMetricsForResource(StorageControllerDefinition.DEFINITION as IResourceDefinition, typeMetrics(StorageControllerDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(VOLUME_BASE))
                                                        .withPurpose(baseEndpointPurpose(VolumeDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(VolumeDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(VOLUME_BASE)))
                                                                        .toRetrieveMetricsForResource(VolumeDefinition.DEFINITION as IResourceDefinition, typeMetrics(VolumeDefinition.DEFINITION))
                                                                        .withDependentRetrievalMilestones(
                                                                                RetrievalMilestone.Builder(performanceEndpointWithClusterName(CollectionHelper.getPerformanceEndpoint(VolumeDefinition.DEFINITION)))
                                                                                        .toRetrieveMetricsForResource(VolumeDefinition.DEFINITION as IResourceDefinition, performanceAndCalculatedMetrics(VolumeDefinition.DEFINITION))
                                                                                        .build()
                                                                        )
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(XBRICK_BASE))
                                                        .withPurpose(baseEndpointPurpose(XBrickDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(XBrickDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(baseEndpointWithClusterName(indexedEndpoint(XBRICK_BASE)))
                                                                        .toRetrieveMetricsForResource(XBrickDefinition.DEFINITION as IResourceDefinition, typeMetrics(XBrickDefinition.DEFINITION))
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(XMS_BASE)
                                                        .withPurpose(baseEndpointPurpose(XMSDefinition.DEFINITION))
                                                        .toRetrieveDataForResources(XMSDefinition.DEFINITION as IResourceDefinition)
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(indexedEndpoint(XMS_BASE))
                                                                        .toRetrieveMetricsForResource(XMSDefinition.DEFINITION as IResourceDefinition, typeMetrics(XMSDefinition.DEFINITION))
                                                                        .withDependentRetrievalMilestones(
                                                                                RetrievalMilestone.Builder(performanceEndpointWithClusterName(CollectionHelper.getPerformanceEndpoint(XMSDefinition.DEFINITION)))
                                                                                        .toRetrieveMetricsForResource(XMSDefinition.DEFINITION as IResourceDefinition, performanceAndCalculatedMetrics(XMSDefinition.DEFINITION))
                                                                                        .build()
                                                                        )
                                                                        .build()
                                                        )
                                                        .build(),
                                                RetrievalMilestone.Builder(ALERTS_BASE)
                                                        .withPurpose("to determine what alerts indexes to target")
                                                        .toRetrieveDataForResources(
                                                                BatteryBackupUnitDefinition.DEFINITION as IResourceDefinition,
                                                                ClusterDefinition.DEFINITION as IResourceDefinition,
                                                                DataProtectionGroupDefinition.DEFINITION as IResourceDefinition,
                                                                DiskArrayEnclosureDefinition.DEFINITION as IResourceDefinition,
                                                                InfinibandSwitchDefinition.DEFINITION as IResourceDefinition,
                                                                LocalDiskDefinition.DEFINITION as IResourceDefinition,
                                                                PSUDefinition.DEFINITION as IResourceDefinition,
                                                                SSDDefinition.DEFINITION as IResourceDefinition,
                                                                StorageControllerDefinition.DEFINITION as IResourceDefinition,
                                                                VolumeDefinition.DEFINITION as IResourceDefinition,
                                                                XBrickDefinition.DEFINITION as IResourceDefinition
                                                        )
                                                        .withDependentRetrievalMilestones(
                                                                RetrievalMilestone.Builder(indexedEndpoint(ALERTS_BASE))
                                                                        .toRetrieveAllEventsForResources(
                                                                                BatteryBackupUnitDefinition.DEFINITION as IResourceDefinition,
                                                                                ClusterDefinition.DEFINITION as IResourceDefinition,
                                                                                DataProtectionGroupDefinition.DEFINITION as IResourceDefinition,
                                                                                DiskArrayEnclosureDefinition.DEFINITION as IResourceDefinition,
                                                                                InfinibandSwitchDefinition.DEFINITION as IResourceDefinition,
                                                                                LocalDiskDefinition.DEFINITION as IResourceDefinition,
                                                                                PSUDefinition.DEFINITION as IResourceDefinition,
                                                                                SSDDefinition.DEFINITION as IResourceDefinition,
                                                                                StorageControllerDefinition.DEFINITION as IResourceDefinition,
                                                                                VolumeDefinition.DEFINITION as IResourceDefinition,
                                                                                XBrickDefinition.DEFINITION as IResourceDefinition,
                                                                                XMSDefinition.DEFINITION as IResourceDefinition
                                                                        )
                                                                        .build()
                                                        )
                                                        .build()
                                        )
                                        .build())
                        .build()
                // The built definition is returned only when every nested build() has succeeded,
                // so callers never receive a partly built tree.
                return output
            } catch(e: Exception) {
                // The stack trace goes to standard error as well as to the ExUnoLogger record on
                // the next line, so the failure is visible even if logging is not configured.
                e.printStackTrace()
                // The exception message is placed in brackets so that an empty or null message can
                // still be seen in the log line.
                ExUnoLogger.error("Encountered an exception with message: [${e.message}]", e)
                // Rethrowing the exception keeps the failure visible to the caller, which receives
                // the original exception instead of a null or default definition.
                throw e
            }
        }
    }

}
