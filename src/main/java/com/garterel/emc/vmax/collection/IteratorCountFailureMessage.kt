/*
 * Builds, only when invoked, a text saying JSON could not become integers, quoting the
 * JsonException's message.
 */
package com.garterel.emc.vmax.collection

import com.garterel.excavator.JsonException

import kotlin.jvm.functions.Function0

internal class IteratorCountFailureMessage(private val e: JsonException) : Function0<String> {
    override fun invoke() = "Unable to convert JSON to integer values: ${e.message}"
}
