/*
 * When invoked, builds EXIT trace text for getIds, matching the ENTER message's format and
 * argument order.
 */
package com.garterel.emc.vmax.collection

internal class KeysExitMessage(
    private val resourceApiName: String
) : () -> Any? {
    override fun invoke(): Any {
        return "EXIT: getIds($resourceApiName, jsonResponse)"
    }
}
