package com.vmware.reprlib

import com.google.gson.JsonPrimitive

/**
 * Renders values for log messages: strings quoted and escaped, collections element by element,
 * null as "null".
 */
object Repr {

	fun repr(value: Any?): String = when (value) {
		null -> "null"
		is String -> JsonPrimitive(value).toString()
		is Collection<*> -> value.joinToString(", ", "[", "]") { repr(it) }
		else -> value.toString()
	}
}
