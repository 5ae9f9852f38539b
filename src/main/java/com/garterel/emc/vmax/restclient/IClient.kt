/*
 * Declares the REST client contract: GET, POST and DELETE against an endpoint, plus building a
 * JSON request body.
 */
package com.garterel.emc.vmax.restclient

import com.garterel.exuno.common.ExUnoException

interface IClient {

    @Throws(ExUnoException::class)
    fun get(endpoint: String): String

    @Throws(ExUnoException::class)
    fun post(endpoint: String, requestBody: String): String

    /**
     * Unlike get and post, this returns no response body.
     */
    @Throws(ExUnoException::class)
    fun delete(endpoint: String)

    fun createRequestBody(paramsList: Map<String, Any>): String
}
