/*
 * Exception for a JSON object missing the key at the end of path.
 */
package com.garterel.excavator

/**
 * Path must be non-empty; its last element is the missing key, the rest locate the parent object.
 */
class MissingKeyException(val path: List<String>) : JsonException(
    "Missing key ${jsonRepr(path.last())} in JSON object at JSON Pointer ${toJsonPointer(path.subList(0, path.lastIndex))}; full JSON Pointer to expected value is ${toJsonPointer(path)}"
)
