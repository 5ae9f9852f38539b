package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.Constants.NasWords;
import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.emc.vnxfile.parsers.TypeParser;
import com.garterel.emc.vnxfile.resources.StoragePool;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builder class to create {@link StoragePool} instances before converting to {@code ExUnoResource}s.
 */
public class PoolBuilder {

    /**
     * Parses and creates {@code ArrayList} of {@link StoragePool} instances found from {@link ResultContainer#getPoolHashes()}.
     * @param resultContainer The {@link ResultContainer} instance that holds the {@code ArrayList} of {@code HashMap<String,String>} of Pool data.
     * @return The created {@code ArrayList} of built {@code ExUnoResource} instances.
     */
    static ArrayList<ExUnoResource> buildPools(ResultContainer resultContainer) {
        // The same text is the log message and the timer key, so line 62 must pass this exact
        // string to close the timing.
        String timeScope = "Building pool Resources";
        ExUnoLogger.info(timeScope);
        ExUnoTimer.captureTime(timeScope);

        ArrayList<StoragePool> pools = new ArrayList<>();
        for(HashMap<String, String> result : resultContainer.getPoolHashes()) {
            StoragePool pool = new StoragePool();

            // Set CelerraID and ID
            pool.setCelerraId(resultContainer.getCelerraId());
            // Only CelerraID and ID are set before the canBuild check, so a skipped row never
            // reaches the parsing below.
            pool.setId(TypeParser.trimmedStringOrNullFromString(result.get("ID")));

            // Attempt to create a pool with only CelerraID and ID set.
            // If the pool cannot build with the current result no more data will have been parsed for this result.
            if(!pool.canBuild()) continue;

            pool.setName(TypeParser.trimmedStringOrNullFromString(result.get("Name")));
            pool.setDescription(TypeParser.trimmedStringOrNullFromString(result.get("Desc")));
            pool.setDiskType(TypeParser.trimmedStringOrNullFromString(result.get("DiskType")));
            // Boolean.parseBoolean gives false for null or any text other than "true" in any case,
            // so a missing flag reads as false rather than null.
            pool.setDynamic(Boolean.parseBoolean(result.get("IsDynamic")));
            pool.setVirtual(Boolean.parseBoolean(result.get("VirtuallyProvisioned")));
            pool.setMovers(TypeParser.trimmedStringOrNullFromString(result.get("Servers")));
            pool.setMembers(TypeParser.trimmedStringOrNullFromString(result.get("Members")));
            pool.setInUse(Boolean.parseBoolean(result.get("IsInUse")));
            pool.setUserDefined(Boolean.parseBoolean(result.get("IsUserDefined")));
            pool.setThinProvisioned(Boolean.parseBoolean(result.get("IsThin")));

            // Used space is read in MB, converted to GB, then scaled by METRIC_TO_BINARY_FACTOR;
            // line 55 must apply the same steps so the two values share a unit.
            pool.setUsedSpace(Calculator.multiplyPotentiallyNull(Calculator.convertMBtoGB(TypeParser.getDoubleValueOrNullFromString(result.get("UsedMB"))), NasWords.METRIC_TO_BINARY_FACTOR));
            pool.setTotalSpace(Calculator.multiplyPotentiallyNull(Calculator.convertMBtoGB(TypeParser.getDoubleValueOrNullFromString(result.get("CapacityMB"))), NasWords.METRIC_TO_BINARY_FACTOR));
            // Takes no arguments, so it must run after both used and total space are set.
            pool.setUtilization();

            pools.add(pool);
        }

        ArrayList<ExUnoResource> poolResources = ResourceBuilder.buildResources(pools);
        ExUnoTimer.logSecondsSince(timeScope);
        return poolResources;
    }
}
