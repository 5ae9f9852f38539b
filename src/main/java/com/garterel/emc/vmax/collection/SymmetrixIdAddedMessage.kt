/*
 * Builds text for a key that is not in the response map and is being added there with a new empty
 * container for symmetrixId.
 */
package com.garterel.emc.vmax.collection

internal class SymmetrixIdAddedMessage(
    private val key: String,
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Couldn't find [$key] in Response Map.  Adding it to the response map and creating new empty " +
                "ResponseContainer with symmetrix_id [$symmetrixId]."
    }
}
