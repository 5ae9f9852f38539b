/*
 * Turns a ResultContainer into a single ExUnoCollectionResult. It checks for a Celerra ID, builds
 * all resources into a separate collection, copies them into the result, and then links them with
 * RelationshipBuilder. A missing Celerra ID throws, while an ExUnoException during resource
 * building yields an empty result with no relationships.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;

/**
 * Static Builder class to generate information from an {@link ResultContainer} and produce an {@link ExUnoCollectionResult}.
 */
public class ResultBuilder {

    public static ExUnoCollectionResult build(ResultContainer resultContainer) throws ExUnoException {
        // Only this check makes build throw. Failures during resource building are caught below
        // instead.
        if (!resultContainer.hasCelerraId()){
            String error = "Celerra ID could not be collected. Cannot build result.";
            ExUnoLogger.error(error);
            throw new ExUnoException(error);
        }
        String timeScope = "Building Resources";
        ExUnoTimer.captureTime(timeScope);
        ExUnoCollectionResult collectionResult = new ExUnoCollectionResult();

        try {
            // buildResources fills its own collection, so a throw partway through leaves
            // collectionResult empty rather than half filled.
            collectionResult.addResources(buildResources(resultContainer));
        } catch (ExUnoException e) {
            ExUnoLogger.fatal("Failed to build Critical Top Level Resources. Returning empty Collection Result.");
            // This early return skips both the timer log and setRelationships, so the relationship
            // code never runs without a vnx_file resource.
            return collectionResult;
        }

        ExUnoTimer.logSecondsSince(timeScope);
        ExUnoLogger.trace("Collection Result: " + collectionResult);

        // Relationships are set only after every resource has been added, because the lookups
        // search the whole collection.
        RelationshipBuilder.setRelationships(collectionResult);

        return collectionResult;
    }

    /**
     * Any ExUnoException propagates to build, including the one VnxBuilder throws when the Vnx
     * cannot be built.
     */
    private static ExUnoCollectionResult buildResources(ResultContainer resultContainer) throws ExUnoException {
        ExUnoCollectionResult collectionResult = new ExUnoCollectionResult();

        //Critical Top Level Resources
        collectionResult.addResource(ControlStationBuilder.buildControlStation(resultContainer));
        collectionResult.addResources(DiskBuilder.buildDisks(resultContainer));
        collectionResult.addResources(PoolBuilder.buildPools(resultContainer));
        collectionResult.addResources(VolumeBuilder.buildVolumes(resultContainer));

        //Top Level Resources
        collectionResult.addResources(FileSystemBuilder.collectFileSystems(resultContainer));
        collectionResult.addResources(NfsExportBuilder.buildNfsExports(resultContainer));

        // The network interface and data mover lists are kept in variables because VnxBuilder sums
        // and averages their metrics for the Vnx rollups. They must therefore be built before the
        // Vnx.
        ArrayList<ExUnoResource> networkInterfaceResources = NetworkInterfaceBuilder.collectNetworkInterfaces(resultContainer);
        collectionResult.addResources(networkInterfaceResources);
        ArrayList<ExUnoResource> dataMoverResources = DataMoverBuilder.buildDataMovers(resultContainer);
        collectionResult.addResources(dataMoverResources);
        collectionResult.addResource(VnxBuilder.buildVnx(resultContainer, networkInterfaceResources, dataMoverResources));

        return collectionResult;
    }
}
