package com.garterel.emc.xtremio.restclient

import com.google.gson.JsonObject
import com.garterel.exuno.result.ExUnoResource

/**
 * HTTP client for the XtremIO REST API. Endpoints are relative to /api/json/v2/.
 */
interface IClient {
    fun get(endpoint: String): String

    fun addResponseToCache(resource: ExUnoResource, endpoint: String, response: JsonObject)

    fun getCachedResponse(resource: ExUnoResource, endpoint: String): JsonObject

    fun getCachedResponse(endpoint: String): JsonObject
}
