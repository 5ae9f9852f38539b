package com.garterel.excavator

/**
 * Instances of Exception are thrown when the `excavator` library generates an error of its own. Catch Exceptions if
 * you need to catch `excavator`-specific errors.
 */
open class Exception @JvmOverloads constructor(msg: String? = null) : java.lang.Exception(msg)
