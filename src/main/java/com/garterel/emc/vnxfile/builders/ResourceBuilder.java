package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.resources.VnxResource;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;

/**
 * Simple static utility for converting {@code VnxResource} instances into {@code ExUnoResource} instances.
 */
public class ResourceBuilder {

    /**
     * Builds and converts {@code VnxResource} instances into {@code ExUnoResource} instances.
     * @param vnxResources The {@code ArrayList} of instances of type {@code <? extends VnxResource>} to build and convert.
     * @return The {@code ArrayList} of built and converted {@code ExUnoResource} instances.
     */
    static ArrayList<ExUnoResource> buildResources(ArrayList<? extends VnxResource> vnxResources) {
        // Keeps input order and builds each item exactly once. Nothing is filtered here; callers
        // drop unbuildable items beforehand.
        ArrayList<ExUnoResource> exUnoResources = new ArrayList<>();
        for(VnxResource vnxResource : vnxResources) exUnoResources.add(vnxResource.build());
        return exUnoResources;
    }
}
