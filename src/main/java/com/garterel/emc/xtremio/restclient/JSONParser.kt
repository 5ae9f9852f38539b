/*
 * Parses JSON text with Gson and fetches the element under one key, as either an array or an
 * object. Each call uses digElement with a one-element path. On any parsing, lookup or cast
 * failure, it logs at debug level and returns a new empty array or object instead of throwing. No
 * state is kept between calls.
 */
package com.garterel.emc.xtremio.restclient

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garterel.excavator.JsonException
import com.garterel.excavator.digElement
import com.garterel.exuno.logging.ExUnoLogger

class JSONParser 
{
	companion object 
	{
		fun getJSONArray(json: String, key: String): JsonArray
		{
			try
			{
				val jsonObj = Gson().fromJson(json, JsonObject::class.java)
				val element = jsonObj.digElement(listOf(key))
				// Gson's asJsonArray throws IllegalStateException for a non-array element, which
				// the generic catch turns into an empty result.
				return element.asJsonArray
			}
			catch (jse: JsonException)
			{
				// This catch must stay ahead of the generic one, or the JsonException message
				// would never be logged.
				ExUnoLogger.debug("Unable to cast string to JSON while looking for key [$key]: [${jse.message}]")
			}
			catch (e: Exception)
			{
				ExUnoLogger.debug("Encountered an exception looking for key [$key]: [${e.message}]")
			}
			return JsonArray()
		}

		fun getJSONObject(json: String, key: String): JsonObject
		{
			try
			{
				val jsonObj = Gson().fromJson(json, JsonObject::class.java)
				val element = jsonObj.digElement(listOf(key))
				// Same flow as getJSONArray, but asJsonObject rejects any element that is not an
				// object.
				return element.asJsonObject
			}
			catch (jse: JsonException)
			{
				ExUnoLogger.debug("Unable to cast string to JSON while looking for key [$key]: [${jse.message}]")
			}
			catch (e: Exception)
			{
				ExUnoLogger.debug("Encountered an exception looking for key [$key]: [${e.message}]")
			}
			return JsonObject()
		}
	}
}
