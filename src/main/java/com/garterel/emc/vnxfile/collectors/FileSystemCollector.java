/*
 * Runs server_mount ALL first, parses the mount records keyed by file system name, and then
 * queries nas_fs only for those names. Each nas_fs row has its comma-separated SizeValues split
 * into total, available and used space. The row then receives a copy of the matching mount's
 * fields. The mount query must come first because its key set builds the nas_fs filter. When no
 * mounts are parsed, the nas_fs query is never sent and an empty map is returned.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.parsers.BlueResultParser;
import com.garterel.emc.vnxfile.parsers.MountParser;
import com.garterel.emc.vnxfile.parsers.StringUtils;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Collect nas_fs and server_mount. No dependency on other collectors.
 */
public class FileSystemCollector implements Callable<HashMap<String, HashMap<String,String>>>
{
    private ConnectionManager connectionManager;
    private String nasPath;

    public FileSystemCollector(ConnectionManager connectionManager, String nasPath)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
    }

    @Override
    public HashMap<String, HashMap<String, String>> call()
    {
        HashMap<String, HashMap<String, String>> mountHashes = collectMounts();

        // With no mounted names there is nothing to put in the Name filter, so the second remote
        // command is skipped entirely.
        if (mountHashes.isEmpty())
        {
            return new HashMap<>();
        }

        String timeScope = "Collecting nas_fs";
        ExUnoLogger.info(timeScope);

        String[] fields = new String[]{"Name", "ID", "VolumeName", "StoragePoolName", "SizeValues", "InodeCount", "IsThin", "IsInUse"};
        // The filter drops root file systems and keeps only uxfs types whose Name is in the joined
        // list. For example, mounts fs_8 and fs_9 give Name=='fs_8,fs_9', with names in HashMap
        // key-set order.
        String command = CommandBuilder.buildNasQuery(nasPath, "nas_fs", fields, "isRoot==False:type=uxfs:Name=='" + StringUtils.join(mountHashes.keySet(), ",") + "'"); // Only query for the mounted file systems
        String output = Collector.runCommand(connectionManager, command, timeScope);

        HashMap<String, HashMap<String, String>> fileSystemHashes = BlueResultParser.parseCompoundResults("Name",
                fields,
                output);

        // The returned map is ignored because the rows are updated in place inside
        // fileSystemHashes.
        parseSizeValues(fileSystemHashes);

        return mergeHashes(mountHashes, fileSystemHashes);
    }

    private HashMap<String, HashMap<String, String>> parseSizeValues(HashMap<String, HashMap<String, String>> result)
    {
        for (HashMap<String, String> fileSystemHash : result.values())
        {
            // Rows whose SizeValues is blank get no total_space, available_space or used_space
            // keys at all.
            if (!"".equals(fileSystemHash.get("SizeValues").trim()))
            {
                ExUnoLogger.debug("Parsing SizeValues: " + fileSystemHash.get("SizeValues"));

                // SizeValues is split by position. For example, "100,40,60" yields total_space
                // 100, available_space 40 and used_space 60. With only "100", available_space and
                // used_space are stored as null.
                String[] sizeValues = fileSystemHash.get("SizeValues").split(",");

                fileSystemHash.put("total_space", (sizeValues.length >= 1) ? sizeValues[0] : null);
                fileSystemHash.put("available_space", (sizeValues.length >= 2) ? sizeValues[1] : null);
                fileSystemHash.put("used_space", (sizeValues.length >= 3) ? sizeValues[2] : null);
            }
        }

        return result;
    }

    /**
     * Helper method to collect mounts from "server_mount ALL " command.
     *
     * Each of these mount outputs look like:
     *
     * fs_8 on /fs_8 (fs_8) on server_2,RW,mounted,ceppfs[BmWriteCache]
     *
     * @return response data for a mount.
     */
    private HashMap<String, HashMap<String, String>> collectMounts()
    {
        // Get the mount points so that they can be cross referenced with detailed file system objects
        String timeScope = "Collecting server_mount";

        ExUnoLogger.info(timeScope);

        String command = CommandBuilder.buildLiteral(nasPath, "server_mount ALL");
        String output = Collector.runCommand(connectionManager, command, timeScope);

        HashMap<String, HashMap<String, String>> mountHashes = MountParser.parseMountOutput(output);

        ExUnoLogger.debug("Mount Hashes: " + mountHashes);

        return mountHashes;
    }

    /**
     * Returns the nas_fs map, with mount fields added to rows that share a file system name. Rows
     * without a mount keep only their nas_fs fields.
     */
    private static HashMap<String, HashMap<String, String>> mergeHashes(HashMap<String, HashMap<String, String>> mountHashes, HashMap<String, HashMap<String, String>> fileSystemHashes)
    {
        /*
        Iterates the file systems, so mounts without a matching file system are not merged.
         */
        for (Map.Entry<String, HashMap<String, String>> fileSystemEntry : fileSystemHashes.entrySet())
        {
            String fileSystemName = fileSystemEntry.getKey();
            HashMap<String, String> fileSystemHash = fileSystemEntry.getValue();
            HashMap<String, String> mountHash = mountHashes.get(fileSystemName);

            if (mountHash != null)
            {
                for (Map.Entry<String, String> metric : mountHash.entrySet())
                {
                    // When a mount key has the same name as a nas_fs field, the mount value
                    // overwrites it.
                    fileSystemHash.put(metric.getKey(), metric.getValue());
                }
            }
        }

        return fileSystemHashes;
    }
}
