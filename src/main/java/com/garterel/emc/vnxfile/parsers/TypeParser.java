/*
 * Converts optional strings into boxed values. Null input always yields null, and the numeric
 * methods also yield null when the text fails to parse, logging it at debug level.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

/**
 * Helper methods for parsing information from strings and casting them into the provided type.
 */
public class TypeParser {

    public static Boolean getBooleanValueOrNullFromString(String value) {
        if(value == null) {
            return null;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
        // non-null text, such as "yes" or "1", gives false rather than null.
        return Boolean.parseBoolean(value);
    }

    public static Integer getIntegerValueOrNullFromString(String value) {
        if(value == null) {
            return null;
        }

        Integer number = null;
        try {
            // Integer.parseInt does not trim, so " 42" fails and yields null. Text beyond the int
            // range, such as "3000000000", also yields null.
            number = Integer.parseInt(value);
        } catch(NumberFormatException e) {
            ExUnoLogger.debug("Could not parse number from <" + value + ">");
        }
        return number;
    }

    public static Long getLongValueOrNullFromString(String value) {
        if(value == null) {
            return null;
        }

        Long number = null;
        try {
            number = Long.parseLong(value);
        } catch(NumberFormatException e) {
            ExUnoLogger.debug("Could not parse number from <" + value + ">");
        }
        return number;
    }

    public static Float getFloatValueOrNullFromString(String value) {
        if(value == null) {
            return null;
        }

        Float number = null;
        try {
            // Float.parseFloat ignores surrounding whitespace and accepts forms such as "NaN" or
            // "Infinity", so these parse instead of yielding null.
            number = Float.parseFloat(value);
        } catch(NumberFormatException e) {
            ExUnoLogger.debug("Could not parse number from <" + value + ">");
        }
        return number;
    }

    public static Double getDoubleValueOrNullFromString(String value) {
        if(value == null) {
            return null;
        }

        Double number = null;
        try {
            number = Double.parseDouble(value);
        } catch(NumberFormatException e) {
            ExUnoLogger.debug("Could not parse number from <" + value + ">");
        }
        return number;
    }

    public static String trimmedStringOrNullFromString(String value) {
        // Whitespace-only text counts as empty, so "   " gives null, while "  a b " gives "a b".
        if(value == null || "".equals(value.trim())) {
            return null;
        }
        return value.trim();
    }

}
