/*
 * When invoked, builds ENTER trace text for getIds with resourceApiName filled in; jsonResponse is
 * literal text.
 */
package com.garterel.emc.vmax.collection

internal class KeysEnterMessage(
    private val resourceApiName: String
) : () -> Any? {
    override fun invoke(): Any {
        return "ENTER: getIds($resourceApiName, jsonResponse)"
    }
}
