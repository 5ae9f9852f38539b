/*
 * Builds, only when invoked, the text reporting a found VMAX 2 array and its id.
 */
package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class FoundVmax2ArrayMessage(private val symetrixId: String) : Function0<String> {
    override fun invoke() = "Found VMAX 2 Array with id $symetrixId"
}
