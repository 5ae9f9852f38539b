/*
 * Maps each java.util.concurrent TimeUnit constant to a short lowercase abbreviation, for example
 * MILLISECONDS to ms.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("DurationUnitKt")

package com.garterel.emc.xtremio.kotlin.time

import kotlin.time.ExperimentalTime
import java.util.concurrent.TimeUnit

/**
 * Returns a short lowercase name of the time unit
 */
@SinceKotlin("1.3")
@ExperimentalTime
public fun TimeUnit.shortName(): String = when (this) {
    TimeUnit.NANOSECONDS -> "ns"
    TimeUnit.MICROSECONDS -> "us"
    TimeUnit.MILLISECONDS -> "ms"
    TimeUnit.SECONDS -> "s"
    // Minutes take m, so ms always means milliseconds and never minutes.
    TimeUnit.MINUTES -> "m"
    TimeUnit.HOURS -> "h"
    TimeUnit.DAYS -> "d"
}
