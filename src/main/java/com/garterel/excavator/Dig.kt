package com.garterel.excavator

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.reflect.KClass

/**
 * The Kotlin types that [dig] can cast a JSON value to, with the name of the JSON type each one
 * stands for.
 */
val JSON_TYPES: Map<KClass<*>, String> = mapOf(
	String::class to "string",
	Number::class to "number",
	Boolean::class to "boolean",
	JsonArray::class to "array",
	JsonObject::class to "object"
)

/**
 * Follows [path] through nested JSON objects and returns the element at its end; a JSON null
 * there is returned as is. [pathToThis] is the path from the document root to this element and
 * only serves the error messages.
 *
 * @throws UnexpectedTypeException when an element on the way is not an object
 * @throws MissingKeyException when an object on the way lacks the next key
 */
fun JsonElement.digElement(path: List<String>, pathToThis: List<String> = emptyList()): JsonElement {
	var current = this
	for ((index, key) in path.withIndex()) {
		if (!current.isJsonObject) {
			throw UnexpectedTypeException(current, "object", pathToThis + path.subList(0, index))
		}
		current = current.asJsonObject.get(key) ?: throw MissingKeyException(pathToThis + path.subList(0, index + 1))
	}
	return current
}

/**
 * Follows [path] like [digElement] and casts the value found to [T], one of [JSON_TYPES]. A JSON
 * null gives null when [T] is nullable.
 *
 * @throws UnsupportedTypeException when [T] is not one of [JSON_TYPES]
 * @throws UnexpectedTypeException when the value is not of the JSON type [T] stands for
 */
inline fun <reified T> JsonElement.dig(path: List<String>, pathToThis: List<String> = emptyList()): T {
	val jsonType = JSON_TYPES[T::class] ?: throw UnsupportedTypeException(T::class.toString())
	val element = digElement(path, pathToThis)
	if (element.isJsonNull && null is T) {
		return null as T
	}
	val value: Any? = when {
		element is JsonPrimitive && element.isString && T::class == String::class -> element.asString
		element is JsonPrimitive && element.isNumber && T::class == Number::class -> element.asNumber
		element is JsonPrimitive && element.isBoolean && T::class == Boolean::class -> element.asBoolean
		element is JsonArray && T::class == JsonArray::class -> element
		element is JsonObject && T::class == JsonObject::class -> element
		else -> null
	}
	return value as? T ?: throw UnexpectedTypeException(element, jsonType, pathToThis + path)
}

/**
 * The JSON type name of [element]: object, array, string, number, boolean or null.
 */
fun jsonType(element: JsonElement): String = when {
	element.isJsonObject -> "object"
	element.isJsonArray -> "array"
	element.isJsonNull -> "null"
	element.asJsonPrimitive.isString -> "string"
	element.asJsonPrimitive.isNumber -> "number"
	else -> "boolean"
}

/**
 * The RFC 6901 JSON Pointer of [path]: "" for the root, else "/a/b" with "~" written "~0" and
 * "/" written "~1".
 */
fun toJsonPointer(path: List<String>): String =
	path.joinToString("") { "/" + it.replace("~", "~0").replace("/", "~1") }

/**
 * [value] as a JSON string literal, quoted and escaped.
 */
fun jsonRepr(value: String): String = JsonPrimitive(value).toString()
