/*
 * When invoked, builds the text saying count metrics could not be added for the given symmetrixId,
 * shown in brackets.
 */
package com.garterel.emc.vmax.collection

internal class BoardNumberCountMessage(
    private val symmetrixId: String
) : () -> Any? {
    override fun invoke(): Any {
        return "Unable to add count metrics to Array resource with Symmetrix ID [$symmetrixId]"
    }
}
