package com.garterel.emc.vmax.collection

import kotlin.jvm.functions.Function0

internal class FoundVmax2ArrayMessage(symetrixId: String) : Function0<String> {
private val symetrixId = symetrixId
    /**
     * The id is held in a field so that invoke can interpolate it later.
     */
    override fun invoke() = "Found VMAX 2 Array with id $symetrixId"
}
