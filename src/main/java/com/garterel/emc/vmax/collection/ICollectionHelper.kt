/*
 * Declares the conversions from collected responses to ExUnoResource maps: building the resources
 * of one definition, building the Unisphere connection resource, and adding the volume rollup and
 * percentage metrics to array resources.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.result.ExUnoResource

interface ICollectionHelper {
    @Throws(ExUnoException::class)
    fun getResources(resultSetResponses: ArrayList<ResponseContainer>, resourceDefinition: ResourceDefinition): Map<String, ExUnoResource>

    @Throws(ExUnoException::class)
    fun getUnisphereForVmaxConnection(unisphereProperties: String): Map<String, ExUnoResource>

    @Throws(ExUnoException::class)
    fun rollupVolumeMetrics(arrays: Map<String, ExUnoResource>, volumes: Map<String, ExUnoResource>): Map<String, ExUnoResource>

    @Throws(ExUnoException::class)
    fun computeArrayPercentageMetrics(arrays: Map<String, ExUnoResource>): Map<String, ExUnoResource>
}
