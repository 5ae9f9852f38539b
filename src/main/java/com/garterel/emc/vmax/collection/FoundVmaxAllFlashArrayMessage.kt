/*
 * Builds, only when invoked, the text reporting a found VMAX All Flash array and its id.
 */
package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class FoundVmaxAllFlashArrayMessage(private val symetrixId: String) : Function0<String> {
    override fun invoke() = "Found VMAX All Flash Array with id $symetrixId"
}
