package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.BlueResultParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * This returns the response from nas_cel as a single HashMap instead of an ArrayList, while the rest of the data
 * collectors return an ArrayList, as nas_cel describes only a single system.
 */
public class VnxCollector implements Callable<HashMap<String, String>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public VnxCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public HashMap<String, String> call() throws Exception
    {
        String timeScope = "Collecting nas_cel";
        ExUnoLogger.info(timeScope);

        // The same array is passed to the query and to the parser, so names and order must stay in
        // step.
        String[] celerraFields = new String[]{ "CelerraID", "Type", "Product", "NetPath", "Name" };
        String celerraCommand = CommandBuilder.buildNasQuery(nasPath, "nas_cel", celerraFields);
        String celerraOutput = Collector.runCommand(connectionManager, celerraCommand, timeScope);

        // Only the first row is returned and any others are dropped. If parsing yields no rows,
        // get(0) throws IndexOutOfBoundsException.
        return BlueResultParser.parseBasicResults(celerraFields, celerraOutput).get(0);
    }
}
