/*
 * Plugs the XtremIO collector into the ExUno framework: it answers the describe calls with fixed
 * names and definitions, and it runs connection tests and collections. testConnection and collect
 * follow the same order: store the connection info, do the work, then call unset() in a finally
 * block, which runs even when the work throws. The companion builds the collection definition
 * once, from fourteen resource definitions and sixteen parent-child relationships, along with a
 * test definition holding one test. The describe methods return those same objects on every call.
 */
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
import com.garterel.emc.xtremio.definitions.support.EmcXtremioSupportDefinition
import com.garterel.emc.xtremio.restclient.Client
import com.garterel.exuno.ISelfDescribingDataCollector
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.CollectionResultDefinition
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.ICollectionResultDefinition
import com.garterel.exuno.definition.IConnectionInfoDefinition
import com.garterel.exuno.definition.ITestConnectionResultDefinition
import com.garterel.exuno.definition.RelationshipDefinition
import com.garterel.exuno.definition.TestConnectionResultDefinition
import com.garterel.exuno.definition.TestResultDefinition
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.ICollectionResult
import com.garterel.exuno.result.ITestConnectionResult
import com.garterel.exuno.support.definition.SupportDefinition

/**
 * Self-describing entry point. The connection info is held in a thread-local for the length of
 * each test or collect call, because the client and collectors read it from there.
 */
class EmcXtremioDataCollector : ISelfDescribingDataCollector {
    /**
     * Returns the same object on every call, built when the class is loaded.
     */
    override fun describeCollectionResult(): ICollectionResultDefinition {
        return COLLECTION_DEFINITION
    }

    override fun describeTestConnectionResult(): ITestConnectionResultDefinition {
        return TEST_CONNECTION_DEFINITION
    }

    override fun getCollectorType(): String {
        return "emc.xtremio"
    }

    override fun getCollectorDescription(): String {
        return "Data Collector for EMC XtremIO"
    }

    override fun getEndpointDescription(): String {
        return "EMC XtremIO"
    }

    override fun getCollectorLabel(): String {
        return "EMC XtremIO Data Provider"
    }

    override fun getCollectorVersion(): String {
        return "1.0.0"
    }

    /**
     * validateConnectionInfo calls this method rather than the helper directly, so an override
     * here changes what is validated too.
     */
    override fun describeConnectionInfo(): IConnectionInfoDefinition {
        return EmcXtremioConnectionInfoDefinition.getConnectionInfoDefinition()
    }

    /**
     * Checks the supplied values against the connection definition only; no connection is made
     * here.
     */
    override fun validateConnectionInfo(connectionInfo: ConnectionInfo): ITestConnectionResult {
        return describeConnectionInfo().validate(connectionInfo)
    }

    override fun testConnection(connectionInfo: ConnectionInfo): ITestConnectionResult {
        // set() also applies the declared defaults to connectionInfo.
        EmcXtremioConnectionInfo.set(connectionInfo)
        // The finally block makes unset() run whether the test returns or throws, so the next call
        // on the same thread never starts with these values.
        try {
            // The tester takes no arguments, so set() must run before it.
            return EmcXtremioTester.testConnection()
        } finally {
            EmcXtremioConnectionInfo.unset()
        }
    }

    @Throws(ExUnoException::class)
    override fun collect(connectionInfo: ConnectionInfo): ICollectionResult {
        EmcXtremioConnectionInfo.set(connectionInfo)
        try {
            // The client is built after set() and inside the try, because getClient() takes no
            // connection details of its own. A failure while building it is also covered by the
            // finally.
            return EmcXtremioCollector.collect(Client.Builder.getClient())
        } finally {
            EmcXtremioConnectionInfo.unset()
        }
    }

    /**
     * Properties are initialised top to bottom when the class loads. The relationship pairs form
     * chains, for example XMS → cluster → X-Brick → storage controller → PSU. PSU, SSD and
     * InfiniBand switch each have two parents: DAE or storage controller, data protection group or
     * DAE, and storage controller or cluster. Volume is the only parent of snapshot.
     */
    companion object {

        /**
         * The client logs the outcome of every request to this. Built once, when the class is
         * loaded, so its timeout is the declared default.
         */
        val SUPPORT_DEFINITION: SupportDefinition = EmcXtremioSupportDefinition.get()

        /**
         * Each resource type also gets its generic "<type>_event" definition here: EventsCollector
         * falls back to it for an alert type with no definition of its own. This list must stay
         * above COLLECTION_DEFINITION, which reads it.
         */
        private val RESOURCE_DEFINITIONS = listOf(
                BatteryBackupUnitDefinition.DEFINITION,
                ClusterDefinition.DEFINITION,
                DataProtectionGroupDefinition.DEFINITION,
                DiskArrayEnclosureDefinition.DEFINITION,
                HostInterfaceDefinition.DEFINITION,
                InfinibandSwitchDefinition.DEFINITION,
                LocalDiskDefinition.DEFINITION,
                PSUDefinition.DEFINITION,
                SSDDefinition.DEFINITION,
                SnapshotDefinition.DEFINITION,
                StorageControllerDefinition.DEFINITION,
                VolumeDefinition.DEFINITION,
                XBrickDefinition.DEFINITION,
                XMSDefinition.DEFINITION)
                .onEach { it.withEventDefinitions(EventDefinition(EventsCollector.genericEventType(it), "${it.typeLabel} Event")) }

        /**
         * The relationships are the type pairs RelationshipCreator builds, parent first.
         */
        internal val COLLECTION_DEFINITION = RESOURCE_DEFINITIONS
                .fold(CollectionResultDefinition()) { definition, resource -> definition.with(resource) }
                .withRelationshipDefinition(RelationshipDefinition(DAE_TYPE, PSU_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(STORAGE_CONTROLLER_TYPE, PSU_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(STORAGE_CONTROLLER_TYPE, INFINIBAND_SWITCH_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(STORAGE_CONTROLLER_TYPE, HOST_INTERFACE_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(STORAGE_CONTROLLER_TYPE, LOCAL_DISK_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(CLUSTER_TYPE, INFINIBAND_SWITCH_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(CLUSTER_TYPE, VOLUME_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(DATA_PROTECTION_GROUP_TYPE, SSD_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(DAE_TYPE, SSD_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(CLUSTER_TYPE, X_BRICK_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(X_BRICK_TYPE, STORAGE_CONTROLLER_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(X_BRICK_TYPE, BATTERY_BACKUP_UNIT_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(X_BRICK_TYPE, DAE_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(X_BRICK_TYPE, DATA_PROTECTION_GROUP_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(XMS_TYPE, CLUSTER_TYPE))
                .withRelationshipDefinition(RelationshipDefinition(VOLUME_TYPE, SNAPSHOT_TYPE))

        /**
         * EmcXtremioTester reports a single critical test.
         */
        internal val TEST_CONNECTION_DEFINITION = TestConnectionResultDefinition()
                .with(TestResultDefinition("Data Retrieval Test", "Data Retrieval Test"))
    }

}
