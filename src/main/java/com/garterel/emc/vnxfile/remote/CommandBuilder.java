package com.garterel.emc.vnxfile.remote;

import com.garterel.emc.vnxfile.Constants.NasWords;

/**
 * Utility class for building various types of NAS DB commands.
 *
 */
public class CommandBuilder {

    public static String buildLiteral(String nasPath, String command) {
        return prefix(nasPath) + command;
    }

    public static String buildNasLogViewerQuery(String nasPath, String nasVerb) {
        final String logPath = nasPath + "/log/sys_log";
        return prefix(nasPath) + nasVerb + " -v" + " " + logPath;
    }

    /**
     * Builds a command that can be executed on the VNXFile API in order to view log information for a
     * Data Mover.
     * @param nasPath Path to the NAS directory on the control station
     * @param nasVerb Verb representing the view command sent to the VNXFile API
     * @param dataMoverName The name of the Data Mover on the VNXFile
     * @return A string representation of the command that can be used to view the Data Mover info.
     */
    public static String buildServerLogQuery(String nasPath, String nasVerb, String dataMoverName) {
        return prefix(nasPath) + nasVerb + " " + dataMoverName + " -v";
    }

    /**
     * Given the NAS information (nasPath, nasVerb, and fields) as well as a fields array, this
     * method will construct and return a well formatted query string that will return wanted nas
     * information.
     * @param nasPath Path to NAS directory on CS
     * @param nasVerb Verb for command (e.g. nas_fs, server_df, nas_pool)
     * @param fields Array of String fields to be queried
     * @return A well formatted query string that will retrieve all of the fields in the fields array
     */
    public static String buildNasQuery(String nasPath, String nasVerb, String[] fields) {
        return buildNasQuery(nasPath, nasVerb, fields, "*");
    }

    /**
     * Given the NAS information (nasPath, nasVerb, and fields) as well as a fields array and a query
     * condition, this method will construct and return a well formatted query string that will
     * return wanted nas information.
     * @param nasPath Path to NAS directory on CS
     * @param nasVerb Verb for command (e.g. nas_fs, server_df, nas_pool)
     * @param fields Array of String fields to be queried
     * @param query The query condition to be used
     * @return A well formatted query string that will retrieve all of the fields in the fields array
     */
    public static String buildNasQuery(String nasPath, String nasVerb, String[] fields, String query) {
        return prefix(nasPath) + nasVerb + query(query) + fields(fields, ",") + format(fields);
    }

    public static String buildServerStatsQuery(String nasPath, String dataMoverName, String verb, int seconds) {
        return prefix(nasPath) +
                "server_stats" +
                " '"+ dataMoverName + "'" +
                " -monitor " + verb +
                " -count 1" +
                " -interval " + seconds +
                " -format csv";
    }

    public static String buildServerVersionQuery(String nasPath, String dataMover){
        return prefix(nasPath) + "server_version" + " '" + dataMover + "'";
    }

    /**
     * Builds a prefix of a command that can be executed on the VNXFile API.
     * This is the part of the command that sets the NAS database and points to the NAS bin folder.
     * @param nasPath Path to the NAS directory on the control station
     * @return A string representation of the prefix of the command
     */
    private static String prefix(String nasPath) {
        return "export NAS_DB=" + nasPath + ";" + nasPath + "/bin/";
    }

    /**
     * Given an array of strings and a string delimiter, this method will return the array of strings
     * delineated by the string delimiter. If the array of strings is of length 1, then there
     * will be no delimiter inserted (there will be no elements to separate).
     * Otherwise, the delimiter will be inserted to separate the elements.
     * @param fields Array of String fields to be queried
     * @param delimiter String to delimit the elements in the fields array
     * @return A single string that separates the elements inside the fields array by the delimiter
     */
    private static String fields(String[] fields, String delimiter) {
        final String fieldsFlag = " -fields:";
        if(fields.length == 1) {
            return fieldsFlag + fields[0];
        } else {
            String joined = fieldsFlag + fields[0];
            for (int i = 1; i < fields.length; ++i) {
                joined += delimiter + fields[i];
            }
            return joined;
        }
    }

    /**
     * Given an array of Strings representing fields that must be queried, this method will return a
     * String that contains all of these fields, as well as wrap said fields in a String prefix tag
     * as well as in another String identifier tag. Since some fields contain linked lists of
     * variable length, these must be wrapped in a specific String format tag.
     * @param fields Array of String fields to be queried
     * @return Formatted query string containing String fields
     */
    private static String format(String[] fields) {
        final String formatFlag = " -format:";
        if(fields.length == 1) {
            return formatFlag + "\"" + "BlueResult:" + appropriateFormatting(fields[0]) + "\"";
        } else {
            String format = formatFlag + "\"" + "BlueResult:" + appropriateFormatting(fields[0]);
            for (int i = 1; i < fields.length; ++i) {
                format += "|" + appropriateFormatting(fields[i]);
            }
            return format + "\"";
        }

    }

    /**
     * Check whether or not the given String is one that requires a longer String to identify its
     * variable length linked list.
     * @param field The String field that needs to be formatted potentially
     * @return The additional String tag that will be added to the String field
     */
    private static String appropriateFormatting(String field) {
        if(NasWords.LINKED_LIST_FIELDS.contains(field)) {
            return "%,L";
        } else {
            return "%s";
        }
    }

    /**
     * Given a query, return a string that is used to append to the command builder for filtering
     * @param query Filtering query
     * @return String representing the filter query
     */
    private static String query(String query) {
        return " -query:" + query + " ";
    }
}
