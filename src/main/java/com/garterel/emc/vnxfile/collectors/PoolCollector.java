/*
 * Queries nas_pool for a fixed list of thirteen fields and returns one map per pool from
 * BlueResultParser.parseBasicResults. The same fields array is used both to build the query and to
 * parse its output.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.BlueResultParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Collect nas_pool without a dependency.
 */
public class PoolCollector implements Callable<ArrayList<HashMap<String, String>>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public PoolCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public ArrayList<HashMap<String, String>> call()
    {
        String timeScope = "Collecting nas_pool";
        ExUnoLogger.info(timeScope);

        String[] fields = new String[]{ "ID", "Name", "Desc", "DiskType", "IsDynamic", "VirtuallyProvisioned", "Servers", "Members", "UsedMB", "CapacityMB", "IsInUse", "IsUserDefined", "IsThin" };
        // The isSupported==True filter limits the result to supported pools.
        String command = CommandBuilder.buildNasQuery(nasPath, "nas_pool", fields, "isSupported==True");
        String output = Collector.runCommand(connectionManager, command, timeScope);

        return BlueResultParser.parseBasicResults(fields, output);
    }
}
