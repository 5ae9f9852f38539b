package com.garterel.exuno.request

import com.garterel.exuno.common.ExUnoException

/**
 * Parses the text of a boolean connection parameter: "true" or "false" in any letter case, with
 * surrounding whitespace ignored. Anything else, including null, throws [ExUnoException].
 */
@Throws(ExUnoException::class)
fun parseBoolean(value: String?): Boolean {
    val text = value?.trim()
    return when {
        text.equals("true", ignoreCase = true) -> true
        text.equals("false", ignoreCase = true) -> false
        else -> throw ExUnoException("Not a boolean (true or false): " + (if (value == null) "null" else "'$value'"))
    }
}
