package com.garterel.excavator

import com.google.gson.JsonElement

/**
 * Instances of UnexpectedTypeException are thrown when the JSON element encountered is not the expected type during
 * traversal.
 */
class UnexpectedTypeException(
	/** The actual element that was encountered during traversal instead of the expected element.  */
	val element: JsonElement,
	/** The JSON type that was expected during traversal, but was not found.  */
	val expectedJsonType: String,
	/** The path to the element that was not of the expected type.  */
	val path: List<String>?) : JsonException(
			"Unexpected " +
					(if (element.isJsonNull) "null value" else "type ${jsonType(element)} for JSON value $element") +
					(if (path == null) "" else " at JSON Pointer ${toJsonPointer(path)}") + "; expected $expectedJsonType")
