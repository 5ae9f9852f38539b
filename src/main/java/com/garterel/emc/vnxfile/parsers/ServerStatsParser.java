/*
 * Turns CSV statistics output into a map by pairing the "Summary" header row with the "Average"
 * row, column by column. Quotes are stripped, and the label column is skipped.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;

public class ServerStatsParser {

    public static HashMap<String, String> hashCsvResponse(String output) {

        ExUnoLogger.debug("Hashing CSV output: " + output);

        String[] keyList;
        String[] valueList;

        // Raw CSV lines to be parsed
        String keys = "";
        String values = "";

        // String to hold current rendered whole line
        String csvline;

        HashMap<String, String> keyValuePairs = new HashMap<String, String>();

        // Parsing for metric lines and capture
        for (String newline : StringUtils.lines(output)) {

            csvline = newline;

            // If several such rows appear, the last of each is the one used.
            if (csvline.startsWith("\"Summary\"")) {

                keys = csvline;

            } else if (csvline.startsWith("\"Average\"")) {

                values = csvline;

            }
        }

        // Splits on every comma. A quoted field containing a comma would shift the columns,
        // usually making the lengths differ and triggering the check below.
        keyList = keys.split(",");
        valueList = values.split(",");

        // not a valid response
        if (!keys.contains(",") || !values.contains(",") || keyList.length != valueList.length) {

            ExUnoLogger.error("Parsing VNX call failed to return a properly formatted result");
            return keyValuePairs;

        }

        // Starting at 1 skips the "Summary"/"Average" label. Example: "\"Summary\",\"Reads\"" with
        // "\"Average\",\"12\"" gives {Reads=12}.
        for (int i = 1; i < keyList.length; i++) {

            // Clean up
            String cleanKey = keyList[i].replace("\"", "");
            String cleanValue = valueList[i].replace("\"", "");

            // Make sure value has value
            if(!cleanValue.equals("")) {

                keyValuePairs.put(cleanKey, cleanValue);
            }
        }

        return keyValuePairs;

    }
}
