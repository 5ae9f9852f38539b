package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.parsers.TypeParser;
import com.garterel.emc.vnxfile.resources.Volume;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds Volume resources from the volume hashes. Rows whose Celerra ID and ID fail canBuild are
 * skipped.
 */
public class VolumeBuilder {

    /**
     * Parses and creates {@code ArrayList} of {@link Volume} instances found from {@link ResultContainer#getVolumeHashes()}.
     * @param resultContainer The {@link ResultContainer} instance that holds the {@code ArrayList} of {@code HashMap<String,String>} of Volume data.
     * @return The created {@code ArrayList} of built {@code ExUnoResource} instances.
     */
    static ArrayList<ExUnoResource> buildVolumes(ResultContainer resultContainer) {
        String timeScope = "Building volume Resources";
        ExUnoLogger.info(timeScope);
        ExUnoTimer.captureTime(timeScope);

        ArrayList<Volume> volumes = new ArrayList<>();
        for (HashMap<String, String> result : resultContainer.getVolumeHashes()) {

            // Read before the canBuild check but only used after it passes.
            String name = result.get("Name");

            Volume volume = new Volume();
            volume.setCelerraId(resultContainer.getCelerraId());
            volume.setId(TypeParser.trimmedStringOrNullFromString(result.get("ID")));
            if (!volume.canBuild()) continue;

            volume.setName(TypeParser.trimmedStringOrNullFromString(name));
            volume.setType(TypeParser.trimmedStringOrNullFromString(result.get("Type")));
            // Used and Size are stored as parsed with no unit conversion, unlike pool space, which
            // is converted from MB to GB.
            volume.setUsed(TypeParser.getDoubleValueOrNullFromString(result.get("UsedCapacity")));
            volume.setTotal(TypeParser.getDoubleValueOrNullFromString(result.get("Size")));

            volumes.add(volume);
        }
        ArrayList<ExUnoResource> volumeResources = ResourceBuilder.buildResources(volumes);
        ExUnoTimer.logSecondsSince(timeScope);
        return volumeResources;
    }
}
