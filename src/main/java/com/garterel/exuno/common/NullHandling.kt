package com.garterel.exuno.common

import com.garterel.exuno.logging.ExUnoLogger

/**
 * A utility function that runs [block] with the parameter value if it is not null, and otherwise logs a warning
 * naming the parameter and the outcome instead of breaking.
 */
inline fun <ParameterValue> whenParameterNotNull(
    parameterValue: ParameterValue?,
    parameterName: String,
    outcome: String, block: (ParameterValue) -> Unit
) {
    // A null value never reaches block; the warning is written only if a logger exists and warn is
    // enabled.
    if (parameterValue == null) {
        ExUnoLogger.get()?.let {
            if (it.isWarnEnabled) {
                it.warn("Parameter $parameterName was null; $outcome")
            }
        }
    } else {
        block(parameterValue)
    }
}
