package com.garterel.emc.vmax.exceptions

import com.garterel.exuno.common.ExUnoException

/**
 * Thrown by the client when Unisphere rejects a metrics request because it names a metric the
 * resource type does not have; the message is "Invalid metric: <name>".
 */
class InvalidMetricRequestException(message: String) : ExUnoException(message)
