package com.garterel.emc.vmax.collection

/**
 * Identifier record to map collection behavior based on the connected Dell - EMC VMax device's version
 *
 * @property generation the display name of the system generation
 * @property version the version number for when the system type is used within a URI path (2 for VMAX2, 3 for VMAX3,
 * P for PowerMax)
 */
enum class SystemType(val generation: String, val version: String) {
    VMAX2("VMAX2", "2"),
    VMAX3("VMAX3", "3"),
    /**
     * POWERMAX uses the letter P, so version must stay a String and cannot be parsed as a number.
     */
    POWERMAX("PowerMax", "P")
}
