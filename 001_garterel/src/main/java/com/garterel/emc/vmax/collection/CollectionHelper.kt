package com.garterel.emc.vmax.collection

import mu.KotlinLogging

/**
 * The empty lambda lets kotlin-logging derive the logger name from this file.
 */
private val logger = KotlinLogging.logger {}
