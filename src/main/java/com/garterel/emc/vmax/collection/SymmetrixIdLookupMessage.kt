/*
 * When invoked, builds text announcing a response-map lookup for the key, which appears without
 * brackets.
 */
package com.garterel.emc.vmax.collection

internal class SymmetrixIdLookupMessage(
    private val key: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Attempting to retrieve $key from Response Map"
    }
}
