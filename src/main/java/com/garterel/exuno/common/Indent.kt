/*
 * Returns the given number of spaces; negative counts make repeat throw.
 */
package com.garterel.exuno.common

internal fun indent(spaces: Int): String = " ".repeat(spaces)
