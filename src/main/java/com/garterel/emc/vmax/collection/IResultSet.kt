/*
 * Exposes the collected responses as one list of ResponseContainer per resource kind, such as
 * arrays, volumes, directors and ports. It also declares retrieve, which can throw ExUnoException.
 */
package com.garterel.emc.vmax.collection

import com.garterel.exuno.common.ExUnoException

interface IResultSet {
    val directors: ArrayList<ResponseContainer>
    val hostGroups: ArrayList<ResponseContainer>
    val diskGroups: ArrayList<ResponseContainer>
    val unisphereForVmaxConnection: ArrayList<ResponseContainer>
    val arrays: ArrayList<ResponseContainer>
    val volumes: ArrayList<ResponseContainer>
    val storageGroups: ArrayList<ResponseContainer>
    val frontEndDirectors: ArrayList<ResponseContainer>
    val frontEndPorts: ArrayList<ResponseContainer>
    val backEndDirectors: ArrayList<ResponseContainer>
    val backEndPorts: ArrayList<ResponseContainer>
    val storageResourcePools: ArrayList<ResponseContainer>
    val portGroups: ArrayList<ResponseContainer>
    val maskingViews: ArrayList<ResponseContainer>
    val maskingViewConnections: ArrayList<ResponseContainer>
    val slos: ArrayList<ResponseContainer>
    val ports: ArrayList<ResponseContainer>

    @Throws(ExUnoException::class)
    fun retrieve()
}
