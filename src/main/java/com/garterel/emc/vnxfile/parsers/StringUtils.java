/*
 * Regex-based splitting and joining helpers shared by the parsers. They split text into lines,
 * blank-line subsections, whitespace tokens and log events, join lists, and append with a
 * delimiter. Each method works only on its arguments, using String.split or concatenation.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class StringUtils {

    public StringUtils() {  }


    public static String[] splitOnWhite(String string) {

        return string.split("\\s+");
    }

    public static String[] lines(String string) {

        // Accepts both \n and \r\n. As with String.split, trailing empty lines are dropped.
        return lines(string, "\\r?\\n");
    }

    public static String[] lines(String string, String regex) {

        return string.split(regex);
    }

    public static String[] subsections(String string) {

        // A separator is exactly one empty line; a line of spaces does not split.
        return lines(string, "\\r?\\n\\r?\\n");
    }

    public static String capitalize(String line) {

        String downcase = line.toLowerCase();

        // "hELLO" becomes "Hello". An empty string throws here because there is no first
        // character.
        return Character.toUpperCase(downcase.charAt(0)) + downcase.substring(1);
    }

    /**
     * Splits server_log result string into array elements
     *  of individual event instances. Lets the infocall parser
     *  handle the individual event information
     */
    public static String[] events(String string) {

        ExUnoLogger.trace("Splitting events: " + string);

        // The zero-width lookahead splits before each newline that precedes "logged time", so the
        // newline stays at the start of the next event. Blank pieces are dropped below.
        String regex = "(?=\\r?\\nlogged\\ time)";
        String[] splitEvents = string.split(regex);
        ArrayList<String> actualEvents = new ArrayList<>();


        for (String event : splitEvents) {
            if (!event.trim().equals("")) {
                actualEvents.add(event);
            }
        }

        return actualEvents.toArray(new String[actualEvents.size()]);
    }

    public static String join(String[] list, String delimiter) {

        return join(Arrays.asList(list), delimiter);
    }

    /**
     * ["a","b"] with "," builds ",a,b" and returns "a,b". An empty list returns "".
     */
    public static String join(Collection<String> list, String delimiter) {

        String base_string = "";

        for (String item : list) {

            base_string += delimiter + item;
        }

        if (base_string.isEmpty()) {

            return base_string;
        }

        // Drop the leading delimiter
        return base_string.substring(delimiter.length());
    }

    /**
     * The first item is returned without a delimiter, so appending "ro" then "rw" to "" gives
     * "ro,rw".
     */
    public static String appendWithDelimiter(String base, String item, String delimiter) {

        if (base.equals("")) {

            return item;
        }

        return base + delimiter + item;
    }
}
