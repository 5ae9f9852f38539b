/*
 * Signals a requested Kotlin type that casting cannot produce.
 */
package com.garterel.excavator

class UnsupportedTypeException(
	val kotlinType: String
) :
	Exception("Casting to Kotlin $kotlinType is not supported")
