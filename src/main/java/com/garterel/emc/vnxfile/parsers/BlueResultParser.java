/*
 * Converts pipe-delimited output, whose records are marked with "BlueResult:", into maps from
 * caller-supplied field names to values. parseBasicResults cuts records with StringUtils.lines,
 * and parseCompoundResults cuts them on the marker itself. Both hand each record to
 * parseResultLine, which splits it on '|' and pairs values with names by position. The keyed
 * overload of parseCompoundResults indexes the compound results by the value of one field.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

public class BlueResultParser {

    /**
     * Returns one map per record, in output order. Blank output gives an empty list.
     */
    public static ArrayList<HashMap<String, String>> parseBasicResults(String[] fields, String output) {

        ExUnoLogger.trace("Parsing results.");

        ArrayList<HashMap<String, String>> results = new ArrayList<>();


        for (String resultLine : getBasicResultLines(output)) {

            ExUnoLogger.trace("Parsing result line: " + resultLine);

            HashMap<String, String> result = parseResultLine(fields, resultLine);

            results.add(result);
        }

        return results;
    }

    public static ArrayList<HashMap<String, String>> parseCompoundResults(String[] fields, String output) {

        ExUnoLogger.debug("Parsing Compound Results: " + output);

        ArrayList<HashMap<String, String>> results = new ArrayList<>();

        // Splitting on the marker yields an empty leading piece when the output starts with it.
        // Such blank pieces are skipped below.
        for (String resultLine : output.trim().split("BlueResult:")) {

            // Only attempt to parse non-empty result lines
            if (!resultLine.trim().equals("")) {

                ExUnoLogger.debug("Parsing Individual Result: " + resultLine);

                HashMap<String, String> result = parseResultLine(fields, resultLine);

                results.add(result);
            }
        }

        ExUnoLogger.debug("Parsed Compound Result: " + results);

        return results;
    }

    /**
     * Records that lack the key field are logged and dropped. When two records share a key value,
     * the later one replaces the earlier in the map.
     */
    public static HashMap<String, HashMap<String, String>> parseCompoundResults(String keyField,
                                                                                String[] fields,
                                                                                String output) {

        ExUnoLogger.debug("Parsing Compound Results with Key '" + keyField + "' :" + output);

        HashMap<String, HashMap<String, String>> result = new HashMap<>();

        for (HashMap<String, String> hash : parseCompoundResults(fields, output)) {

            ExUnoLogger.debug("Hashing Result with Key '" + keyField + "': " + hash);

            String keyValue = hash.get(keyField);

            if (keyValue != null) {

                ExUnoLogger.debug("Key Value: " + keyField);

                result.put(keyValue, hash);

            } else {
                ExUnoLogger.debug("Unable to locate keyfield '" + keyField + "' in hash: " + hash);
            }
        }

        ExUnoLogger.debug("Hashed Compound Results: " + result);

        return result;
    }

    /**
     * Names and values are matched by index, and any surplus on either side is ignored. If a
     * record has fewer values than names, the later names are missing from the map rather than
     * mapped to empty strings. Values are trimmed; names are not.
     */
    private static HashMap<String, String> parseResultLine(String[] fields, String resultLine) {

        ExUnoLogger.debug("In parseResultLine");

        String[] resultFields = getBasicResultFields(resultLine);

        HashMap<String, String> result = new HashMap<>();

        ExUnoLogger.debug("resultFields length: " + resultFields.length + " fields length: " + fields.length);

        for (int i = 0; i < fields.length && i < resultFields.length; i++) {

            ExUnoLogger.debug("Field: " + fields[i]);
            ExUnoLogger.debug("Result: " + resultFields[i]);

            result.put(fields[i], resultFields[i].trim());

        }
        return result;
    }

    /**
     * The first marker is removed and every later marker acts as a record separator. Blank output
     * is handled separately because splitting an empty string would yield one empty record.
     */
    private static String[] getBasicResultLines(String rawOutput) {

        // Remove "BlueResult" and split result entries; blank output holds no entries
        return rawOutput.trim().equals("") ? new String[0] : StringUtils.lines(rawOutput.replaceFirst("BlueResult:", ""), "BlueResult:");
    }

    private static String[] getBasicResultFields(String resultLine) {

        // Split the resultLine on the pipe character
        String[] results = resultLine.split(Pattern.quote("|"));

        // catches empty beginning or end strings and adds a blank entry at the corresponding location
        results = handleEmptyBeginningOrEnd(resultLine, results);

        return results;

    }

    /**
     * String.split drops trailing empty strings, so "a|b|" splits to [a, b], and the endsWith
     * check restores the empty third column. split keeps leading empties, so the startsWith branch
     * only fires when split returned nothing. For example, "|" splits to [] and becomes ["", ""].
     */
    private static String[] handleEmptyBeginningOrEnd(String resultLine, String[] results) {

        ArrayList<String> resultArray = new ArrayList<String>();
        resultArray.addAll(Arrays.asList(results));

        if (resultLine.startsWith("|") && results.length == 0) {
            resultArray.add(0, "");
        }

        if (resultLine.endsWith("|")) {
            resultArray.add("");
        }

        return Arrays.copyOf(resultArray.toArray(), resultArray.toArray().length, String[].class);

    }

}
