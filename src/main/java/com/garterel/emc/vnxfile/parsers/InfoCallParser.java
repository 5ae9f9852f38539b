/*
 * Parses "key = value" text output into string maps. parseInfoCall handles one block and treats
 * lines without '=' as continuations of the last key. parseSeparatedInfoCall applies parseInfoCall
 * to each blank-line-separated block. parseServerLogCall does similar work per log event, keeping
 * the text after the first '=' and joining continuations with spaces. parseVdmPhysicalCall pairs
 * "name" lines with "server" lines. The methods are stateless.
 */
package com.garterel.emc.vnxfile.parsers;

import java.util.ArrayList;
import java.util.HashMap;

public class InfoCallParser {

    public InfoCallParser() { }

    /**
     * The key is the trimmed text before the first '='. For "= x" it is the empty string.
     */
    public static String parseInfoCallKey(String line) {

        return line.split("=")[0].trim();
    }

    /**
     * Only the text between the first and second '=' is kept; a line with nothing after '=' returns
     * an empty string.
     */
    public static String parseInfoCallValue(String line) {

        // Callers check that the line contains '=' first, because a line without one has no
        // element at index 1.
        return line.split("=", -1)[1].trim();
    }

    /**
     * Strips a leading run of word characters and whitespace up to the first '=', and keeps any
     * later '=' in the value: "brief description = a=b" gives "a=b". If the key contains another
     * character, such as '.', the pattern does not match and the whole trimmed line is returned.
     */
    public static String parseExtendedInfoCallValue(String line) {

        String result = line.replaceFirst("^[\\w\\s]*=", "");

        return result.trim();

    }

    public static HashMap<String, String> parseServerLogCall(String output) {

        HashMap<String, String> results = new HashMap<>();
        String line;
        String key;
        String lastKey = "";
        String value;
        String previousValue;

        // All events feed one map. A key repeated in later events overwrites earlier values, and
        // lastKey carries over between events.
        for (String event : StringUtils.events(output)) {

            for (String newline : StringUtils.lines(event)) {

                line = newline;

                // if new key/value
                if (line.contains("=")) {

                    key = parseInfoCallKey(line);
                    lastKey = key;

                    // Verify key exists
                    if (!key.trim().equals("")) {

                        // Get value based on if it is normal or extended info

                        if (line.contains("full description") || line.contains("recommended action") ||
                                line.contains("brief description")) {

                            value = parseExtendedInfoCallValue(line);

                        } else {

                            value = parseExtendedInfoCallValue(line);
                        }

                        // Verify value exists
                        if (!value.trim().equals("")) {

                            results.put(key, value);
                        }
                    }

                } else {

                    // A continuation is appended after the existing text with a space, or becomes
                    // the value if the key has none yet. Text that comes before any key line is
                    // stored under the empty key.
                    value = line.trim();
                    previousValue = results.get(lastKey);
                    results.put(lastKey, previousValue == null ? value : previousValue + " " + value);

                }

            }

        }

        return results;

    }

    public static HashMap<String, String> parseInfoCall(String output) {

        HashMap<String, String> result = new HashMap<String, String>();
        String key;
        String value;
        String line;
        String lastKey = "";
        String previousValue;

        for (String newline : StringUtils.lines(output)) {

            line = newline;

            // if new key/value
            if (line.contains("=")) {

                key = parseInfoCallKey(line);
                lastKey = key;
                value = parseInfoCallValue(line);

                // Entries with an empty key or value are skipped, but lastKey is still updated for
                // any continuation lines.
                if (!key.trim().equals("") && !value.trim().equals("")) {

                    result.put(key, value);
                }

            } else {

                value = line.trim();
                previousValue = result.get(lastKey);
                // Continuations are prepended with a comma. For example, "ports = a" followed by
                // lines "b" and "c" gives "c,b,a".
                result.put(lastKey, previousValue == null ? value : value + "," + previousValue);

            }

        }

        return result;

    }

    /**
     * A block boundary is one empty line; a line holding spaces does not count as one. Each
     * non-blank block becomes its own map.
     */
    public static ArrayList<HashMap<String, String>> parseSeparatedInfoCall(String output) {

        ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();

        // Separate by blank lines
        for (String subsection : StringUtils.subsections(output)) {

            // call parseInfoCall on non-empty subsections
            if (!subsection.trim().equals("")) {

                result.add(parseInfoCall(subsection));
            }
        }

        return result;
    }


    /**
     * Maps each name value to the server value found in the same block. The pair is written every
     * time both are set, so a later "server" line in the same block overwrites the earlier one.
     * For example, "name = vdm1" and "server = server_2" give {vdm1=server_2}. Lines starting with
     * "name" or "server" must contain '='.
     */
    public static HashMap<String, String> parseVdmPhysicalCall(String output) {

        HashMap<String, String> result = new HashMap<String, String>();

        String vdmName = "";
        String physicalServerName = "";

        for (String line : StringUtils.lines(output)) {

            // Resetting on a blank line keeps one block's name from pairing with the next block's
            // server.
            if ("".equals(line.trim())) {
                vdmName = "";
                physicalServerName = "";
            }

            if (line.startsWith("name")) {
                vdmName = InfoCallParser.parseInfoCallValue(line);
            }
            if (line.startsWith("server")) {
                physicalServerName = InfoCallParser.parseInfoCallValue(line);
            }

            // when both name/value exist, add pair
            if (!"".equals(vdmName) && !"".equals(physicalServerName)) {
                result.put(vdmName.trim(), physicalServerName.trim());
            }
        }

        return result;
    }
}
