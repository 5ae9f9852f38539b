/*
 * Declares one operation that takes the system adapter instance map and fourteen VMAX resource
 * maps and returns a list of relationships.
 */
package com.garterel.emc.vmax.util

import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoRelationship
import com.garterel.exuno.result.ExUnoResource

interface IRelationshipHelper {

    @Throws(ExUnoException::class)
    fun addRelationships(

        //System Adapter Instance
        systemAdapterInstance: Map<String, ExUnoResource>,

        //VMAX
        arrays: Map<String, ExUnoResource>,
        beDirectors: Map<String, ExUnoResource>,
        bePorts: Map<String, ExUnoResource>,
        diskGroups: Map<String, ExUnoResource>,
        feDirectors: Map<String, ExUnoResource>,
        fePorts: Map<String, ExUnoResource>,
        hostGroups: Map<String, ExUnoResource>,
        maskingViews: Map<String, ExUnoResource>,
        maskingViewConnections: Map<String, ExUnoResource>,
        portGroups: Map<String, ExUnoResource>,
        slos: Map<String, ExUnoResource>,
        srps: Map<String, ExUnoResource>,
        storageGroups: Map<String, ExUnoResource>,
        volumes: Map<String, ExUnoResource>
    ): List<ExUnoRelationship>
}
