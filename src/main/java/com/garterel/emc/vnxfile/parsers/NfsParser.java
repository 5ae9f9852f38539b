package com.garterel.emc.vnxfile.parsers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NfsParser {

    public NfsParser() { }

    /**
     * Reads lines starting with "export": a quoted path starting with '/' becomes "Export Path",
     * key=value tokens become entries, and bare tokens join "accessMode".
     */
    public static ArrayList<HashMap<String, String>> parseNfsOutput(String output) {
        ArrayList<HashMap<String, String>> results = new ArrayList<HashMap<String, String>>();

        Set<Map.Entry<String, String>> moverExports = MoverParser.separateByMover(output).entrySet();

        for (Map.Entry<String, String> moverExport : moverExports) {
            for (String line : StringUtils.lines(moverExport.getValue())) {

                if (line.startsWith("export")) {
                    // Splits on single spaces, so a quoted path containing spaces breaks into
                    // several tokens.
                    String[] entries = line.split(" ");

                    HashMap<String, String> lineHash = new HashMap<String, String>();

                    //used to append access types if defined
                    String access_mode_entry = "";

                    //for each entry, check contents and handle it based on correct parsing logic
                    for (String entry : entries) {
                        //skip the leading "export" keyword
                        if (!"export".equals(entry)) {
                            //export path is always preceded by a / such as /pathtoexport
                            // also since it is always quoted remove that
                            if (entry.startsWith("\"/")) {
                                entry = entry.replace("\"", "");
                                lineHash.put("Export Path", entry);
                                lineHash.put("Data Mover", moverExport.getKey());
                            }
                            //fields that are not the export path must be paired off with a = sign
                            else if (entry.split("=").length > 1) {
                                if (lineHash.get(entry.split("=")[0]) != null) {
                                    String currentValues = lineHash.get(entry.split("=")[0]);
                                    String key = entry.split("=")[0];
                                    String values = entry.split("=")[1];
                                    // A repeated key is merged with ':', newest first, e.g. rw=a
                                    // then rw=b gives "b:a".
                                    lineHash.put(key, values + ":" + currentValues);
                                } else {
                                    String key = entry.split("=")[0];
                                    String value = entry.split("=")[1];
                                    lineHash.put(key, value);
                                }
                            }
                            //all other successful cases should be associated with access types : if defined
                            else {
                                // Bare tokens add up in order, e.g. "ro" then "nfsv4" give
                                // "ro,nfsv4".
                                access_mode_entry = StringUtils.appendWithDelimiter(access_mode_entry, entry, ",");
                                lineHash.put("accessMode", access_mode_entry);

                            }
                        }
                    }
                    // add entry to result list
                    results.add(lineHash);
                }
            }
        }
        return results;
    }
}
