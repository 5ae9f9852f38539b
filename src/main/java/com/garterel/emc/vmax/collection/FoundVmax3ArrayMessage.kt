/*
 * Builds, only when invoked, the text reporting a found VMAX 3 array and its id.
 */
package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class FoundVmax3ArrayMessage(private val symetrixId: String) : Function0<String> {
    override fun invoke() = "Found VMAX 3 Array with id $symetrixId"
}
