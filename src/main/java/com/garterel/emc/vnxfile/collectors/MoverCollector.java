/*
 * Lists data movers through a nas_server field query and then enriches each row according to its
 * type. Physical movers get a server_version string, which costs one extra remote command per
 * mover, run one after another. Rows with type vdm get the name of their physical mover from a
 * relationship map. That map is fetched once, before the loop, with nas_server -info -vdm -all.
 * The returned list keeps the parser's row order, with the added keys.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.BlueResultParser;
import com.garterel.emc.vnxfile.parsers.InfoCallParser;
import com.garterel.emc.vnxfile.parsers.ServerVersionParser;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class MoverCollector implements Callable<ArrayList<HashMap<String, String>>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public MoverCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public ArrayList<HashMap<String, String>> call()
    {
        String timeScope = "Collecting nas_server";
        ExUnoLogger.info(timeScope);

        String[] fields = new String[]{ "name", "cpuUsage", "memoryUsage", "type", "model", "isConnected", "slot", "standbypolicy", "standbyserver", "status" };
        String command = CommandBuilder.buildNasQuery(nasPath, "nas_server", fields);
        String output = Collector.runCommand(connectionManager, command, timeScope);

        ArrayList<HashMap<String, String>> servers = BlueResultParser.parseBasicResults(fields, output);

        // The relationship map is fetched once, even when no VDMs exist, so each VDM costs a map
        // lookup rather than another remote command.
        HashMap<String, String> vdmToPhysicalHash = collectPhysicalDataMoverForVDM();

        for (HashMap<String, String> serverHash : servers) // Physical data mover names and version can be directly collected from server_version
        {
            if (!"vdm".equals(serverHash.get("type")))
            {
                // Every row whose type is not exactly "vdm", including one with a missing type,
                // goes down this branch and gets a version query.
                serverHash.put("server_version", collectServerVersion(getDataMoverName(serverHash)));
            }
            else
            {
                // If the relationship map has no entry for this VDM name, physicalVdm is stored as
                // null.
                serverHash.put("physicalVdm", vdmToPhysicalHash.get(getDataMoverName(serverHash)));

                /*
                Virtual Data Movers do not have a server_version field.
                 */
                ExUnoLogger.debug("Can't collect server version for virtual data movers. Skipping <" + getDataMoverName(serverHash) + ">.");
            }
        }

        return servers;
    }

    private String collectServerVersion(String dataMoverName)
    {
        String timeScope = "Collecting server_version for " + dataMoverName;

        String versionCommand = CommandBuilder.buildServerVersionQuery(nasPath, dataMoverName);
        String versionOutput = Collector.runCommand(connectionManager, versionCommand, timeScope);
        return ServerVersionParser.parseServerVersion(versionOutput);
    }

    private HashMap<String, String> collectPhysicalDataMoverForVDM()
    {
        String timeScope = "Collecting nas_server -info -vdm -all";

        String vdmRelationshipCommand = CommandBuilder.buildLiteral(nasPath, "nas_server -info -vdm -all");
        String output = Collector.runCommand(connectionManager, vdmRelationshipCommand, timeScope);

        return InfoCallParser.parseVdmPhysicalCall(output);
    }

    /**
     * Reads the "name" field of a nas_server row, which is the key used for version queries and
     * the VDM lookup. Returns null if the row lacks it.
     */
    public static String getDataMoverName(HashMap<String, String> dataMoverHash)
    {
        return dataMoverHash.get("name");
    }
}
