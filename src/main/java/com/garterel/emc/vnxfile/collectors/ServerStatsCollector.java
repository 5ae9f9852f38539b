/*
 * Runs one server_stats command for one data mover over sampleSeconds and hashes its CSV output
 * into a flat key-to-value map. processHashedResponse then sorts the keys by prefix into six
 * buckets. In the result, the datamover and NFS Op buckets are kept flat. The other four are
 * passed through tabulate, which turns keys of the form prefix, resource, metric into rows keyed
 * by resource. The static methods work on an already-hashed map, so they can run without a remote
 * command.
 */
package com.garterel.emc.vnxfile.collectors;

import com.garterel.emc.vnxfile.Constants.NasWords;
import com.garterel.emc.vnxfile.containers.ServerStatsContainer;
import com.garterel.emc.vnxfile.parsers.ServerStatsParser;
import com.garterel.emc.vnxfile.parsers.StringUtils;
import com.garterel.emc.vnxfile.remote.CommandBuilder;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

public class ServerStatsCollector implements Callable<ServerStatsContainer>
{
    /**
     * These key constants serve as the prefixes for bucketing and as the bucket names in the
     * result map.
     */
    public static final String DEVICES_KEY = "device";
    public static final String META_VOLUMES_KEY = "MetaVol";
    public static final String NFS_OPS_KEY = "NFS Op";
    public static final String DISK_VOLUMES_KEY = "dVol";
    public static final String DATAMOVER_KEY = "datamover";
    /**
     * SMB keys have no bucket of their own and are placed in the NFS Op bucket.
     */
    public static final String SMB_OPS_KEY = "SMB";
    public static final String NFS_EXPORT_STATS_KEY = "NFS Export";
    private ConnectionManager connectionManager;
    private String nasPath;
    private String dataMoverName;
    private int sampleSeconds;

    public ServerStatsCollector(ConnectionManager connectionManager, String nasPath, String dataMoverName, int sampleSeconds)
    {
        this.connectionManager = connectionManager;
        this.nasPath = nasPath;
        this.dataMoverName = dataMoverName;
        this.sampleSeconds = sampleSeconds;
    }

    @Override
    public ServerStatsContainer call()
    {
        String timeScope = "Collecting server_stats for " + dataMoverName;
        ExUnoLogger.info(timeScope);

        // Several entries already contain commas, so joining with "," produces one flat
        // comma-separated list of every standard set and individual statistic.
        String verbs = StringUtils.join(new String[]{
                "basic-std",
                "caches-std",
                "cifs-std",
                "nfs-std",
                "diskVolumes-std",
                "metaVolumes-std",
                "netDevices-std",

                // Per-operation NFS and CIFS stats
                "nfs.v3.op.v3Access,nfs.v4.op.v4Close,nfs.v4.op.v4Compound,nfs.v4.op.v4Open,nfs.v3.op.v3Create,nfs.v4.op.v4Create,nfs.v3.op.v3GetAttr,nfs.v4.op.v4GetAttr,nfs.v3.op.v3Lookup,nfs.v4.op.v4Lookup,nfs.v3.op.v3Read,nfs.v4.op.v4Read,nfs.v3.op.v3SetAttr,nfs.v4.op.v4SetAttr,nfs.v3.op.v3Write,nfs.v4.op.v4Write,cifs.smb1.op.SMB1_Flush,cifs.smb2.op.SMB2_Flush,cifs.smb2.op.SMB2_Ioctl,cifs.smb1.op.SMB1_CreateNTX,cifs.smb2.op.SMB2_QueryInfo,cifs.smb1.op.SMB1_ReadX,cifs.smb1.op.SMB1_Trans2Prim,cifs.smb1.op.SMB1_WriteX",

                // Per-file average write and read times
                "fs.filesystem.ALL-ELEMENTS.file.ALL-ELEMENTS.avgWriteTime,fs.filesystem.ALL-ELEMENTS.file.ALL-ELEMENTS.avgReadTime",

                "nfs.export"
        }, ",");

        String command = CommandBuilder.buildServerStatsQuery(nasPath, dataMoverName, verbs, sampleSeconds);

        String output = Collector.runCommand(connectionManager, command, timeScope);

        // Parsing happens here, after the command returns, so parse time is measured separately
        // from collection time.
        return processServerStatsResult(dataMoverName, ServerStatsParser.hashCsvResponse(output));
    }

    public static ServerStatsContainer processServerStatsResult(String dataMoverName, HashMap<String, String> serverStatsHash)
    {
        String timeScope = "Parsing server_stats for " + dataMoverName;
        // The timer is started and read under the same label, so the logged seconds cover only
        // bucketing and tabulation.
        ExUnoTimer.captureTime(timeScope);

        HashMap<String, HashMap<String, String>> processedResponse = processHashedResponse(serverStatsHash);

        ServerStatsContainer result = new ServerStatsContainer(dataMoverName);

        // Datamover and NFS Op stats are stored as flat maps with their original, still-prefixed
        // keys.
        result.setDataMoverStats(processedResponse.get(ServerStatsCollector.DATAMOVER_KEY));
        result.setNfsOpsStats(processedResponse.get(ServerStatsCollector.NFS_OPS_KEY));
        // Each tabulated bucket uses its own expected-metric set from NasWords. A key that ends in
        // none of those metrics is left out of the table.
        result.setDevicesStats(tabulate(processedResponse.get(ServerStatsCollector.DEVICES_KEY), NasWords.DEVICE_STD_METRICS, ServerStatsCollector.DEVICES_KEY));
        result.setMetaVolumesStats(tabulate(processedResponse.get(ServerStatsCollector.META_VOLUMES_KEY), NasWords.META_VOLUME_STD_METRICS, ServerStatsCollector.META_VOLUMES_KEY));
        result.setDiskVolumesStats(tabulate(processedResponse.get(ServerStatsCollector.DISK_VOLUMES_KEY), NasWords.DISK_VOLUME_STD_METRICS, ServerStatsCollector.DISK_VOLUMES_KEY));
        result.setNfsExportStats(tabulate(processedResponse.get(ServerStatsCollector.NFS_EXPORT_STATS_KEY), NasWords.NFS_EXPORT_STATS_METRICS, ServerStatsCollector.NFS_EXPORT_STATS_KEY));

        ExUnoTimer.logSecondsSince(timeScope);
        return result;
    }

    /**
     * Sorts the hashed response into individual categories (device, MetaVol, NFS Op, dVol, NFS Export and datamover) for further use.
     *
     * @param output return from Collector.
     * @return categorizedHashes.
     */
    public static HashMap<String, HashMap<String, String>> processHashedResponse(HashMap<String, String> output)
    {
        ExUnoLogger.debug("Beginning to Process Hashed Response");

        HashMap<String, String> metaVols = new HashMap<>();
        HashMap<String, String> devices = new HashMap<>();
        HashMap<String, String> nfsOps = new HashMap<>();
        HashMap<String, String> dVols = new HashMap<>();
        HashMap<String, String> datamover = new HashMap<>();
        HashMap<String, String> nfsExports = new HashMap<>();

        // The first matching prefix wins and each key lands in exactly one bucket. Because
        // startsWith is case-sensitive, "device" and "Device" fall into different buckets.
        for (Map.Entry<String, String> entry : output.entrySet())
        {
            String key = entry.getKey();

            ExUnoLogger.debug("Processing Hashed Response for key <" + key + ">");

            if (key.startsWith(META_VOLUMES_KEY))
            {
                ExUnoLogger.debug("Adding Key:Value <" + key + " : " + entry.getValue() + "> to " + META_VOLUMES_KEY + " Hash");
                metaVols.put(key, entry.getValue());
            }
            else if (key.startsWith(DEVICES_KEY))
            {
                ExUnoLogger.debug("Adding Key:Value <" + key + " : " + entry.getValue() + "> to " + DEVICES_KEY + " Hash");
                devices.put(key, entry.getValue());
            }
            else if (key.startsWith(NFS_OPS_KEY) || key.startsWith(SMB_OPS_KEY))
            {
                ExUnoLogger.debug("Adding Key:Value <" + key + " : " + entry.getValue() + "> to " + NFS_OPS_KEY + " Hash");
                nfsOps.put(key, entry.getValue());
            }
            // Ensure it is a dVol that was returned not just dVol Read or dVol Write in the case there are no disk volumes
            else if (key.startsWith(DISK_VOLUMES_KEY) && !key.startsWith(DISK_VOLUMES_KEY + " Read") && !key.startsWith(DISK_VOLUMES_KEY + " Write"))
            {
                ExUnoLogger.debug("Adding Key:Value <" + key + " : " + entry.getValue() + "> to " + DISK_VOLUMES_KEY + " Hash");
                dVols.put(key, entry.getValue());
            }
            else if (key.startsWith(NFS_EXPORT_STATS_KEY))
            {
                ExUnoLogger.debug("Adding Key:Value <" + key + " : " + entry.getValue() + "> to " + NFS_EXPORT_STATS_KEY + " Hash");
                nfsExports.put(key, entry.getValue());
            }
            // Any other key belongs to the data mover itself
            else
            {
                ExUnoLogger.debug("Adding Key:Value <" + key + " : " + entry.getValue() + "> to Datamover Hash");
                datamover.put(key, entry.getValue());
            }
        }

        // All six buckets are always present, even when empty, so the getters in
        // processServerStatsResult never receive null. These literals must stay equal to the key
        // constants.
        HashMap<String, HashMap<String, String>> result = new HashMap<>();
        result.put("device", devices);
        result.put("MetaVol", metaVols);
        result.put("NFS Op", nfsOps);
        result.put("dVol", dVols);
        result.put("datamover", datamover);
        result.put("NFS Export", nfsExports);

        ExUnoLogger.debug("Finished Processing Hashed Response");

        return result;
    }

    /**
     * Tabulates expectedMetricList into a table keyed by resource name.
     * @param categorizedHash Key:Value pair for an object. Keys should have the format prefixToRemove + " " + {expected params}
     * @param expectedMetricList Query keys for expected keys.
     * @param prefixToRemove prefix of keys to remove string to append a space to.
     * @return Tabulated Stats.
     */
    public static HashMap<String, HashMap<String, String>> tabulate(HashMap<String, String> categorizedHash, HashSet<String> expectedMetricList, String prefixToRemove)
    {
        // Builds a table of resource name to row, where each row maps a metric to its value.
        // categorizedHash must not be null. For example, with prefix dVol, the key "dVol 0
        // writeSize" becomes "0 writeSize", matches writeSize, and yields table["0"]["writeSize"]
        // set to the value.
        HashMap<String, HashMap<String, String>> table = new HashMap<>();
        ExUnoLogger.debug("Tabulating Server Stats for <" + prefixToRemove + ">");
        for (Map.Entry<String, String> entry : categorizedHash.entrySet())
        {
            String key = entry.getKey(); // dVol 0 writeSize
            // replace removes every occurrence of prefix plus space, not only the leading one.
            String keyWithoutPrefix = key.replace(prefixToRemove + " ", ""); // 0 writeSize

            // Each key is tested against every expected metric, so a key ending in two metrics,
            // one a suffix of the other, is recorded under both.
            for (String metric : expectedMetricList) // writeSize is expected metric
            {
                // endsWith does not require a space before the metric; the space is only removed
                // in the next step.
                if (keyWithoutPrefix.endsWith(metric))
                {
                    // The resource name keeps any internal spaces, because only the trailing "
                    // metric" text is removed.
                    String resourceName = keyWithoutPrefix.replace(" " + metric, ""); // 0
                    ExUnoLogger.debug("Extracted Resource Name <" + resourceName + "> from key <" + key + ">");

                    // The first metric seen for a resource creates its row. Later metrics add to
                    // that row, and a repeated metric overwrites the earlier value.
                    if (table.get(resourceName) == null)
                    {
                        ExUnoLogger.debug("Table did not already contain <" + resourceName + "> Adding a new row");
                        HashMap<String, String> newRow = new HashMap<>();
                        newRow.put(metric, entry.getValue());
                        table.put(resourceName, newRow);
                    }
                    else
                    {
                        ExUnoLogger.debug("Setting Table entry for <" + resourceName + "> => <" + metric + ">");
                        table.get(resourceName).put(metric, entry.getValue());
                    }
                }
            }
        }
        ExUnoLogger.debug("Tabulated Server Stats for <" + prefixToRemove + "> " + table);
        return table;
    }
}
