/*
 * Returns the last space-separated token of the output as the version, or "Unknown" when the
 * output is null, contains no space, or ends with a space.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

public class ServerVersionParser {

    public static String parseServerVersion(String output) {

        String unknown = "Unknown";

        // return unknown if no results
        if(output == null || !output.contains(" ")) {

            ExUnoLogger.debug("Unable to parse server_version output.");
            return unknown;
        }

        // Example: "a b 1.2" gives "1.2". The output is not trimmed, so a trailing newline stays
        // in the token.
        String version = output.substring(output.lastIndexOf(" ") + 1);

        // return unknown if no version
        if(version.equals("")) {

            ExUnoLogger.debug("No version found in server_version output: " + output);
            return unknown;
        }

        return version;

    }
}
