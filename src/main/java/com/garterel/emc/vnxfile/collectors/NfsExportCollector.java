/*
 * Lists NFS exports for all movers with one server_export command and returns NfsParser's rows
 * unchanged. TIME_SCOPE serves both as the log message and as the label passed to runCommand.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.NfsParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class NfsExportCollector implements Callable<ArrayList<HashMap<String, String>>>
{
    /**
     * This label is public and static, so it can be referenced without an instance.
     */
    public static final String TIME_SCOPE = "Collecting server_export";
    private ConnectionManager connectionManager;
    private String nasPath;

    public NfsExportCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public ArrayList<HashMap<String, String>> call()
    {
        ExUnoLogger.info(TIME_SCOPE);

        String command = CommandBuilder.buildLiteral(nasPath, "server_export ALL -Protocol nfs -list -all");
        String output = Collector.runCommand(connectionManager, command, TIME_SCOPE);

        return NfsParser.parseNfsOutput(output);
    }
}
