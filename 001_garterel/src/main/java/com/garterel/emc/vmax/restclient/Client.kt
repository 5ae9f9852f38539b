package com.garterel.emc.vmax.restclient

import mu.KotlinLogging

/**
 * Top-level, so it is shared by this file and named from the enclosing file.
 */
private val logger = KotlinLogging.logger {}
