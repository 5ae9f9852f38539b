@file:com.garterel.emc.xtremio.kotlin.jvm.JvmMultifileClass
@file:com.garterel.emc.xtremio.kotlin.jvm.JvmName("DurationUnitKt")

package com.garterel.emc.xtremio.kotlin.time

import com.garterel.emc.xtremio.kotlin.SinceKotlin
import java.util.concurrent.TimeUnit

/**
 * Returns a short lowercase name of the time unit
 */
@SinceKotlin("1.3")
@ExperimentalTime
public fun TimeUnit.shortName(): String = when (this) {
    // Covers every TimeUnit constant, so the when needs no else branch; microseconds use the plain
    // ASCII form "us".
    TimeUnit.NANOSECONDS -> "ns"
    TimeUnit.MICROSECONDS -> "us"
    TimeUnit.MILLISECONDS -> "ms"
    TimeUnit.SECONDS -> "s"
    TimeUnit.MINUTES -> "m"
    TimeUnit.HOURS -> "h"
    TimeUnit.DAYS -> "d"
}
