/*
 * Builds, only when invoked, the text reporting a found PowerMax with its id.
 */
package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class FoundPowerMaxMessage(private val symetrixId: String) : Function0<String> {
    override fun invoke() = "Found PowerMax with id $symetrixId"
}
