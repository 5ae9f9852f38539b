/*
 * Splits output that covers several data movers into per-mover text. A line ending in " :" starts
 * a new mover section. Following lines collect in a buffer, which is stored under the current
 * mover name in the returned map. There is one static method and no shared state.
 */
package com.garterel.emc.vnxfile.parsers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;

public class MoverParser {

    public MoverParser() {}

    /**
     * Example: "server_2 :\nline a\nserver_3 :\nline b" gives {server_2="line a\n", server_3="line
     * b\n"}. Each stored text keeps a trailing newline per line.
     */
    public static HashMap<String, String> separateByMover(String output) {

        HashMap<String, String> moverOutputs = new HashMap<String, String>();

        String dataMoverName = null;

        StringBuffer moverOutput = new StringBuffer();

        for(String line : StringUtils.lines(output)) {

            // line is Data Mover name
            if(line.trim().endsWith(" :")) {

                // Save last iteration of buffer
                if (dataMoverName != null) {

                    ExUnoLogger.debug("Saving output for mover: " + dataMoverName);

                    String renderedOutput = moverOutput.toString();

                    ExUnoLogger.debug("Mover output: " + renderedOutput);

                    moverOutputs.put(dataMoverName, renderedOutput);

                    ExUnoLogger.debug("Creating new buffer for next mover");

                    moverOutput = new StringBuffer();
                }

                ExUnoLogger.debug("Setting Data Mover Name");

                // Split Data Mover Name
                if(line.length() > 2) {

                    // Drops the two-character " :" suffix, so "server_2 :" becomes "server_2".
                    dataMoverName = line.trim().substring(0, line.trim().length() - 2);

                    ExUnoLogger.debug("Next Data Mover: " + dataMoverName);
                }

            }else{
                // Add entry line to buffer
                moverOutput.append(line + "\n");
            }

            // Save last iteration of buffer
            moverOutputs.put(dataMoverName, moverOutput.toString());

        }

        return moverOutputs;
    }
}
