package com.garterel.excavator

/**
 * The JsonException class and its subclasses represent an error condition that occurred while manipulating a JSON
 * instance, such as a JSON element of an unexpected type.
 *
 * Do not attempt to instantiate this class explicitly. If any of the other JsonException types fit the error
 * condition you are attempting to explain, use that one; do not construct a JsonException directly.
 */
open class JsonException @JvmOverloads internal constructor(msg: String? = null) : Exception(msg)
