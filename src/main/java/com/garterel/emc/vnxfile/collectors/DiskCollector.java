/*
 * Callable run on Collector's main pool that queries nas_disk for a fixed set of fields, filtered
 * to exclude root disks, and parses the rows into one map per disk. The same field array drives
 * both the query and the parser. When the command fails, the parser receives an empty string.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.BlueResultParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class DiskCollector implements Callable<ArrayList<HashMap<String, String>>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public DiskCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public ArrayList<HashMap<String, String>> call()
    {
        String timeScope = "Collecting nas_disk";
        ExUnoLogger.info(timeScope);

        // One array serves as the query's field list and as the parser's column names, so adding,
        // removing or reordering a field changes both at once and keeps them aligned.
        String[] fields = new String[]{"ID", "Name", "SymmID", "CurrentOwner", "DefaultOwner", "VolumeName", "IsInUse", "Servers", "Size"
                , "DiskType", "IsThin", "Clients", "VirtuallyProvisioned", "StorageProfile"};

        // The "isRoot==False" filter is passed into the query, so root disks are excluded at the
        // source rather than after parsing.
        String command = CommandBuilder.buildNasQuery(nasPath, "nas_disk", fields, "isRoot==False");
        String output = Collector.runCommand(connectionManager, command, timeScope);

        return BlueResultParser.parseBasicResults(fields, output);
    }
}
