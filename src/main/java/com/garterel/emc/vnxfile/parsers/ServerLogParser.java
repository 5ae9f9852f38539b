/*
 * Splits a data mover's event log into events with StringUtils.events and parses each one with
 * InfoCallParser.parseServerLogCall. The result is one map per event, in log order. The mover name
 * is used only in log messages.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerLogParser {

    public ServerLogParser() { };


    public static ArrayList<HashMap<String, String>> parseServerLog(String eventLog, String dataMoverName) {

        ExUnoLogger.debug("Parsing server log for Data Mover <" + dataMoverName + ">");

        ArrayList<HashMap<String, String>> resultList = new ArrayList<HashMap<String, String>>();


        // Split events
        for (String event : StringUtils.events(eventLog)) {

            // Call event parser
            resultList.add(InfoCallParser.parseServerLogCall(event));
        }
        ExUnoLogger.debug("Added <" + resultList.size() + "> Events found on Data Mover  <" + dataMoverName + ">.");

        return resultList;

    }
}
