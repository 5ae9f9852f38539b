package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class FoundVmaxAllFlashArrayMessage(symetrixId: String) : Function0<String> {
private val symetrixId = symetrixId
    /**
     * SystemType has no All Flash entry, so only this message names it.
     */
    override fun invoke() = "Found VMAX All Flash Array with id $symetrixId"
}
