/*
 * Runs a single server_ifconfig ALL -all command covering every mover. It hands the output,
 * together with the set of data mover names, to ServerIfConfigParser and returns that parser's
 * list of interface maps unchanged.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.ServerIfConfigParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Collect server_ifconfig with no dependency on other collectors.
 */
public class NetworkInterfaceCollector implements Callable<ArrayList<HashMap<String, String>>>
{
    private ConnectionManager connectionManager;
    private String nasPath;
    private Set<String> dataMoverNames;

    public NetworkInterfaceCollector(ConnectionManager connectionManager, String nasPath, Set<String> dataMoverNames)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
        this.dataMoverNames = dataMoverNames;
    }

    @Override
    public ArrayList<HashMap<String, String>> call()
    {
        String timeScope = "Collecting server_ifconfig";
        ExUnoLogger.info(timeScope);

        String command = CommandBuilder.buildLiteral(nasPath, "server_ifconfig ALL -all");
        String output = Collector.runCommand(connectionManager, command, timeScope);

        // The supplied mover names are passed to the parser alongside the combined output of all
        // movers.
        return ServerIfConfigParser.parseServerIfConfigOutput(output, dataMoverNames);
    }
}
