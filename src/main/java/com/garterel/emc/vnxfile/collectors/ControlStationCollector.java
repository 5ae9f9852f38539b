/*
 * Callable run on Collector's main pool that runs "nas_cs -info" under nasPath through the shared
 * connection and parses the output into a single map. When the command fails, runCommand supplies
 * an empty string, and that string is passed to InfoCallParser as is.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.InfoCallParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;
import java.util.concurrent.Callable;

public class ControlStationCollector implements Callable<HashMap<String, String>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public ControlStationCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public HashMap<String, String> call()
    {
        String timeScope = "Collecting nas_cs";
        ExUnoLogger.info(timeScope);

        // buildLiteral pairs the fixed command text with nasPath; nothing here depends on mover
        // names or other results.
        String command = CommandBuilder.buildLiteral(nasPath, "nas_cs -info");
        String output = Collector.runCommand(connectionManager, command, timeScope);

        return InfoCallParser.parseInfoCall(output);
    }
}
