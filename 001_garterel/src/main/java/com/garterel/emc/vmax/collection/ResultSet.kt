package com.garterel.emc.vmax.collection

import mu.KotlinLogging

/**
 * This logger is private to this file, and KotlinLogging names it after where it is declared.
 */
private val logger = KotlinLogging.logger {}
