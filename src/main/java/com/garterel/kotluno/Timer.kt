package com.garterel.kotluno

import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

/**
 * Measures how long a described piece of work takes and logs it at debug level.
 */
object Timer {

	/**
	 * A started measurement, handed back to [complete].
	 */
	class Capture(val description: String) {
		val startNanos: Long = System.nanoTime()
	}

	/**
	 * Runs [block] and logs its elapsed time, also when it throws or returns from the caller.
	 */
	inline fun <T> measure(description: String, block: () -> T): T {
		val capture = capture(description)
		try {
			return block()
		} finally {
			complete(capture)
		}
	}

	fun capture(description: String): Capture = Capture(description)

	fun complete(capture: Capture) {
		logger.debug { "${capture.description} took ${(System.nanoTime() - capture.startNanos) / 1_000_000} ms" }
	}
}
