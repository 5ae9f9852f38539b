@file:JvmName("CommonDefinitonsKt")

package com.garterel.emc.vmax.definitions

import com.garterel.exuno.definition.MetricDefinition

/** Definition of a metric that doesn't belong to a single resource and is shared by several resource definitions. */
val SYSTEM_TYPE_DEFINITION: MetricDefinition =
    MetricDefinition("system_type", "System Type")
        .withDescription("The System Type of the storage array.")
        .asString()
        .asProperty()
