/*
 * Builds text for a key already found in the response map, which still reports a new empty
 * container for symmetrixId.
 */
package com.garterel.emc.vmax.collection

internal class SymmetrixIdFoundMessage(
    private val key: String,
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Found [$key] in Response Map.  Creating new empty ResponseContainer with symmetrix_id " +
                "[$symmetrixId]."
    }
}
