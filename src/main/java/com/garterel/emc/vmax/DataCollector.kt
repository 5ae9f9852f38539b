/*
 * Declares this collector's fixed self-description and sends connection and collection calls on to
 * the parsing, testing and collecting code. The describe methods return companion-object values.
 * Those values are built once, when the companion is first initialized, so every caller gets the
 * same definition objects. testConnection and collect both parse the raw ConnectionInfo into
 * TypedConnectionInfo first. testConnection then hands it to a new Tester, while collect passes it
 * to Collector.collect with a CollectionHelper built from the same typed info and a new
 * RelationshipHelper. validateConnectionInfo instead takes the raw info straight to the connection
 * definition's validate.
 */
package com.garterel.emc.vmax

import com.garterel.emc.vmax.collection.CollectionHelper
import com.garterel.emc.vmax.definitions.ArrayDefinition
import com.garterel.emc.vmax.definitions.BackEndDirectorDefinition
import com.garterel.emc.vmax.definitions.BackEndPortDefinition
import com.garterel.emc.vmax.definitions.DiskGroupDefinition
import com.garterel.emc.vmax.definitions.FrontEndDirectorDefinition
import com.garterel.emc.vmax.definitions.FrontEndPortDefinition
import com.garterel.emc.vmax.definitions.HostGroupDefinition
import com.garterel.emc.vmax.definitions.MaskingViewDefinition
import com.garterel.emc.vmax.definitions.PortGroupDefinition
import com.garterel.emc.vmax.definitions.SLODefinition
import com.garterel.emc.vmax.definitions.StorageGroupDefinition
import com.garterel.emc.vmax.definitions.StorageResourcePoolDefinition
import com.garterel.emc.vmax.definitions.UnisphereforVMAXConnectionDefinition
import com.garterel.emc.vmax.definitions.VolumeDefinition
import com.garterel.emc.vmax.util.RelationshipHelper
import com.garterel.exuno.ISelfDescribingDataCollector
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.CollectionResultDefinition
import com.garterel.exuno.definition.ICollectionResultDefinition
import com.garterel.exuno.definition.IConnectionInfoDefinition
import com.garterel.exuno.definition.ITestConnectionResultDefinition
import com.garterel.exuno.definition.RelationshipDefinition
import com.garterel.exuno.definition.TestConnectionResultDefinition
import com.garterel.exuno.definition.TestResultDefinition
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.ICollectionResult
import com.garterel.exuno.result.ITestConnectionResult

/**
 * Self-describing collector: it reports the object types, relationships, connection fields and
 * connection tests it can produce, then parses connection info and collects.
 */
class DataCollector : ISelfDescribingDataCollector {
    /**
     * Returns the same shared instance on every call, so the type and relationship lists are fixed
     * by the companion's builder chain and do not depend on anything collected.
     */
    override fun describeCollectionResult(): ICollectionResultDefinition {
        return COLLECTION_DEFINITION
    }

    /**
     * Returns the shared definition assembled in the companion's init block, not a fresh copy per
     * call.
     */
    override fun describeTestConnectionResult(): ITestConnectionResultDefinition {
        return TEST_CONNECTION_DEFINITION
    }

    /**
     * A constant identifier string, kept separate from the human-readable description and label
     * strings returned below.
     */
    override fun getCollectorType(): String {
        return "dell_emc_powermax_and_vmax"
    }

    override fun getCollectorDescription(): String {
        return "VMware Data Collector for Dell EMC PowerMax and VMAX"
    }

    override fun getEndpointDescription(): String {
        return "Dell EMC PowerMax and VMAX"
    }

    override fun getCollectorLabel(): String {
        return "Dell EMC PowerMax and VMAX Data Provider"
    }

    /**
     * Returned as a literal constant and not derived from any other value in this class.
     */
    override fun getCollectorVersion(): String {
        return "4.0.1"
    }

    /**
     * The definition returned here also backs validateConnectionInfo, so both methods share one
     * set of connection field rules.
     */
    override fun describeConnectionInfo(): IConnectionInfoDefinition {
        return ConnectionInfoDefinition.connectionInfoDefinition
    }

    /**
     * Checks the supplied values against the connection definition only; no connection is made
     * here.
     */
    override fun validateConnectionInfo(connectionInfo: ConnectionInfo): ITestConnectionResult {
        // Because this goes through describeConnectionInfo, changing what that method returns also
        // changes what is validated here.
        return describeConnectionInfo().validate(connectionInfo)
    }

    /**
     * Input is parsed into typed form first, so bad values fail before Tester runs.
     */
    override fun testConnection(connectionInfo: ConnectionInfo): ITestConnectionResult {
        val typedConnectionInfo = TypedConnectionInfo.parse(connectionInfo)
        // A new Tester is made on each call, so no state is kept from one connection test to the
        // next.
        return Tester().testConnection(typedConnectionInfo)
    }

    @Throws(ExUnoException::class)
    override fun collect(connectionInfo: ConnectionInfo): ICollectionResult {
        // Fresh helpers are built on every call, so no collection state carries over between runs.
        val typedConnectionInfo = TypedConnectionInfo.parse(connectionInfo)
        // CollectionHelper and Collector.collect receive the same parsed TypedConnectionInfo, so
        // both work from one view of the connection settings.
        return Collector.collect(typedConnectionInfo, CollectionHelper(typedConnectionInfo), RelationshipHelper())
    }

    /**
     * Keeping the definitions in the companion builds them once per class, not once per
     * DataCollector instance.
     */
    companion object {

        /**
         * These aliases must stay above COLLECTION_DEFINITION, because companion properties are
         * initialized in text order and the builder reads them.
         */
        private val UNISPHERE_FOR_VMAX_CONNECTION_DEFINITION = UnisphereforVMAXConnectionDefinition.DEFINITION
        /**
         * Each alias points at its type's shared DEFINITION object, and the relationship pairs
         * below read .type from these same objects. For example, Array is the target of one pair,
         * from the Unisphere connection. It is the source of four: BE director, FE director,
         * storage group and SRP.
         */
        private val ARRAY_DEFINITION = ArrayDefinition.DEFINITION
        /**
         * The back-end director links only to back-end ports and is itself reached only from
         * Array.
         */
        private val BEDIRECTOR_DEFINITION = BackEndDirectorDefinition.DEFINITION
        private val BACK_END_PORT_DEFINITION = BackEndPortDefinition.DEFINITION
        private val DISKGROUP_DEFINITION = DiskGroupDefinition.DEFINITION
        private val FEDIRECTOR_DEFINITION = FrontEndDirectorDefinition.DEFINITION
        private val FEPORT_DEFINITION = FrontEndPortDefinition.DEFINITION
        /**
         * Host group appears in the pairs only as a target, reached from MaskingView, and it is
         * never a source.
         */
        private val HOST_GROUP_DEFINITION = HostGroupDefinition.DEFINITION
        /**
         * MaskingView is the source of four pairs: port group, volume, storage group and host
         * group.
         */
        private val MASKINGVIEW_DEFINITION = MaskingViewDefinition.DEFINITION
        private val PORTGROUP_DEFINITION = PortGroupDefinition.DEFINITION
        private val SLO_DEFINITION = SLODefinition.DEFINITION
        private val STORAGEGROUP_DEFINITION = StorageGroupDefinition.DEFINITION
        /**
         * SRP is reached from Array and is the source of three pairs: disk group, SLO and volume.
         */
        private val SRP_DEFINITION = StorageResourcePoolDefinition.DEFINITION
        /**
         * Volume is a target from MaskingView, StorageGroup and SRP, and a source pointing to
         * front-end ports, which gives a path from masking view to port through volumes as well as
         * through port groups.
         */
        private val VOLUME_DEFINITION = VolumeDefinition.DEFINITION

        /**
         * Every type used in a relationship below is registered with with() first. Each pair is
         * directional, so MaskingView and StorageGroup are declared in both orders.
         */
        internal val COLLECTION_DEFINITION = CollectionResultDefinition()
                .with(UNISPHERE_FOR_VMAX_CONNECTION_DEFINITION)
                .with(ARRAY_DEFINITION)
                .with(BEDIRECTOR_DEFINITION)
                .with(BACK_END_PORT_DEFINITION)
                .with(DISKGROUP_DEFINITION)
                .with(FEDIRECTOR_DEFINITION)
                .with(FEPORT_DEFINITION)
                .with(HOST_GROUP_DEFINITION)
                .with(MASKINGVIEW_DEFINITION)
                .with(PORTGROUP_DEFINITION)
                .with(SLO_DEFINITION)
                .with(STORAGEGROUP_DEFINITION)
                .with(SRP_DEFINITION)
                .with(VOLUME_DEFINITION)
                .withRelationshipDefinition(RelationshipDefinition(UNISPHERE_FOR_VMAX_CONNECTION_DEFINITION.type, ARRAY_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(ARRAY_DEFINITION.type, BEDIRECTOR_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(ARRAY_DEFINITION.type, FEDIRECTOR_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(ARRAY_DEFINITION.type, STORAGEGROUP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(ARRAY_DEFINITION.type, SRP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(BEDIRECTOR_DEFINITION.type, BACK_END_PORT_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(FEDIRECTOR_DEFINITION.type, FEPORT_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(MASKINGVIEW_DEFINITION.type, PORTGROUP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(MASKINGVIEW_DEFINITION.type, VOLUME_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(MASKINGVIEW_DEFINITION.type, STORAGEGROUP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(MASKINGVIEW_DEFINITION.type, HOST_GROUP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(SLO_DEFINITION.type, STORAGEGROUP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(STORAGEGROUP_DEFINITION.type, VOLUME_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(STORAGEGROUP_DEFINITION.type, MASKINGVIEW_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(PORTGROUP_DEFINITION.type, FEPORT_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(VOLUME_DEFINITION.type, FEPORT_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(SRP_DEFINITION.type, DISKGROUP_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(SRP_DEFINITION.type, SLO_DEFINITION.type))
                .withRelationshipDefinition(RelationshipDefinition(SRP_DEFINITION.type, VOLUME_DEFINITION.type))

        /**
         * Assigned once in the init block, which runs after COLLECTION_DEFINITION is built.
         */
        internal val TEST_CONNECTION_DEFINITION: TestConnectionResultDefinition

        /**
         * This block runs after every property initializer above it in the companion, so the
         * aliases and COLLECTION_DEFINITION already exist here, though the test definition uses
         * none of them.
         */
        init {
            // Only these two connection test results are declared.
            TEST_CONNECTION_DEFINITION = TestConnectionResultDefinition()
                    .with(TestResultDefinition("client_creation", "Client Creation"))
                    .with(TestResultDefinition("default_failure", "DEFAULT FAILURE"))
        }
    }

}
