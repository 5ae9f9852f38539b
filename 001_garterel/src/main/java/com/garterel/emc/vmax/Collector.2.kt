package com.garterel.emc.vmax

import com.garterel.exuno.definition.ResourceDefinition
import com.vmware.kotluno.Timer
import mu.KotlinLogging

private val logger = KotlinLogging.logger { }

internal inline fun <T> measureCollectionTime(resourcDefinition: ResourceDefinition, body: () -> T): T{
    val description = "Collecting metrics for ${resourcDefinition.typeLabel} resources."
    val id = Timer.capture(description)
    try {
        return body()
    } finally {
        Timer.complete(id)
    }
}
