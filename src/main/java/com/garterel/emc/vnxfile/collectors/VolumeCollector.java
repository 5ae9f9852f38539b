package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.BlueResultParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class VolumeCollector implements Callable<ArrayList<HashMap<String, String>>> {

    // State
    private ConnectionManager connectionManager;
    private String nasPath;

    public VolumeCollector(ConnectionManager connectionManager, String nasPath) {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    /**
     * Collect Volume stats and construct a list containing them.
     *
     * @return                          A list containing a number of {@link java.util.HashMap HashMap}s. Each element
     *                                  in the list will be a volume with a set of stats.
     */
    @Override
    public ArrayList<HashMap<String, String>> call() {

        // The same string serves as the log message and as the label passed to runCommand.
        String timeScope = "Collecting nas_volume";
        ExUnoLogger.info(timeScope);

        // This array is used both to request fields in the query and as the keys for parsing the
        // output, so the two always stay in step; edit it in one place only.
        String[] fields = new String[]{"Name", "ID", "Type", "UsedCapacity", "Size"};

        // The "isRoot==False" filter leaves root volumes out of the results.
        String command = CommandBuilder.buildNasQuery(nasPath, "nas_volume", fields, "isRoot==False");
        String output = Collector.runCommand(connectionManager, command, timeScope);

        return BlueResultParser.parseBasicResults(fields, output);
    }
}
