package com.garterel.exuno.common

import com.garterel.exuno.result.IResource

private class NullParameterSample {
    /**
     * Holds only non-null resources, because addResource filters out nulls before adding.
     */
    private val resources = mutableListOf<IResource>()

    // A null resource is logged and skipped instead of being added.

    fun addResource(resource: IResource?) = whenParameterNotNull(resource, "resource", "resource not added to collection") {
        resources += it
    }
}
