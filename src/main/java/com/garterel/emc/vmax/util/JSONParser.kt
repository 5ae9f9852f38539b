/*
 * Reads values out of Gson trees as strings, by a single key or a "|"-separated path, and builds
 * on that to group objects by a key's value and to fetch nested arrays or objects. Every lookup
 * ends in parseJSONObject, which returns arrays and objects as their JSON text and turns a
 * JsonException from the lookup into an empty string. safelyGetJSONArray and safelyGetJSONObject
 * parse that text back into a tree, so a key that yields no text gives an empty container.
 */
package com.garterel.emc.vmax.util

import com.garterel.excavator.JsonException
import com.garterel.excavator.digElement
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

class JSONParser {
    companion object {
        /**
         * A "|" separates nested keys: "a|b|c" descends into objects "a" and "b", then reads "c".
         * A key without "|" is read at the top level.
         */
        fun parseJSON(json: JsonObject, jsonKey: String): String {
            return if (jsonKey.contains("|")) parseNestedJSON(json, jsonKey) else parseJSONObject(json, jsonKey)
        }

        fun parseJSONObject(json: JsonObject, jsonKey: String): String {
            return try {
                val element = json.digElement(listOf(jsonKey))
                // Arrays come back as JSON text. asString throws UnsupportedOperationException on
                // a JsonObject or a JsonNull, and the handler below returns its JSON text instead,
                // so a JSON null becomes the string "null".
                if (element.isJsonArray) element.toString() else element.asString
            } catch (e: UnsupportedOperationException) {
                json.digElement(listOf(jsonKey)).toString()
            } catch (e: JsonException) {
                logger.debug { "Unable to cast metric value to string: [${e.message}]" }
                ""
            }
        }

        fun parseNestedJSON(json: JsonObject, jsonKey: String): String {
            val nameArray = jsonKey.split("|")
            if (nameArray.size < 2) {
                return ""
            }

            if (!json.has(nameArray[0])) {
                return ""
            }

            val jsonObject = json.getAsJsonObject(nameArray[0])
            // Example: "a|b|c" against {"a":{"b":{"c":"x"}}} recurses with "b|c" on the "a"
            // object, which then reads "c" from "b" and returns "x".
            if (nameArray.size == 2) {
                return parseJSONObject(jsonObject, nameArray[1])
            }

            // Drops the first segment and recurses into the child object until two segments
            // remain.
            return parseNestedJSON(jsonObject, (nameArray.subList(1, nameArray.size)).joinToString("|"))
        }

        fun getMapOfValueToObjects(objects: JsonArray?, jsonKey: String): Map<String, List<JsonObject>> {
            val output = mutableMapOf<String, MutableList<JsonObject>>()

            if (objects == null) {
                return output
            }

            objects.forEach { objectAsJSON ->
                val jsonObject = objectAsJSON as JsonObject

                val metricString = parseJSON(jsonObject, jsonKey)
                // Objects whose key is missing or blank are left out of every group.
                if (metricString.isBlank()) {
                    return@forEach
                }

                // mutableMapOf keeps insertion order, so groups appear in the order their values
                // are first seen. For example, values "A", "B", "A" give {"A":[first, third],
                // "B":[second]}.
                if (!output.containsKey(metricString)) {
                    output[metricString] = mutableListOf()
                }
                output[metricString]?.add(jsonObject)
            }

            return output
        }

        fun safelyGetJSONArray(jsonObject: JsonObject, key: String): JsonArray {
            val result = parseJSON(jsonObject, key)
            // Only text that starts with "[" is parsed, so a key holding an object or a scalar
            // gives an empty array.
            if (result.isNotBlank() && result.startsWith("[")) return Gson().fromJson(result, JsonArray::class.java)

            return JsonArray()
        }

        fun safelyGetJSONObject(jsonObject: JsonObject, key: String): JsonObject {
            val result = parseJSON(jsonObject, key)
            if (result.isNotBlank() && !result.startsWith("[")) return Gson().fromJson(result, JsonObject::class.java) ?: JsonObject()

            return JsonObject()
        }
    }
}
