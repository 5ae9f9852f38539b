/*
 * Callable run on Collector's main pool that runs "nas_environment -info -all" under nasPath and
 * parses the output into a list of maps through the separated-info parser. Collector joins its
 * result last among the main tasks. On command failure the parser receives an empty string.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.InfoCallParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class EnvironmentCollector implements Callable<ArrayList<HashMap<String, String>>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public EnvironmentCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public ArrayList<HashMap<String, String>> call()
    {
        String timeScope = "Collecting nas_environment";
        ExUnoLogger.info(timeScope);

        String envCommand = CommandBuilder.buildLiteral(nasPath, "nas_environment -info -all");
        String output = Collector.runCommand(connectionManager, envCommand, timeScope);

        // Uses the separated variant, unlike ControlStationCollector's parseInfoCall, because a
        // list of maps is returned here rather than one map.
        return InfoCallParser.parseSeparatedInfoCall(output);
    }
}
