package com.garterel.emc.vmax

import mu.KotlinLogging

/**
 * The logger name comes from this file's package and name, and the logger is shared by everything
 * in this file.
 */
private val logger = KotlinLogging.logger {}
