/*
 * Holds one NFS export's access options and per-second performance figures, filled in through
 * setters, and turns them into an ExUnoResource of type nfs_export. A caller checks canBuild,
 * which logs a warning and returns false unless both the celerra ID and the export path are set,
 * and then calls build. build registers the export path and celerra ID as keys and every other
 * field as a metric with its unit. Unlike the network interface resource, nothing is derived here:
 * every figure, totals included, is emitted exactly as it was set.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

public class NfsExport implements VnxResource
{
    /**
     * The resource type and label are passed to the ExUnoResource built below; the key strings
     * that follow name each metric inside it, and each label is passed beside its key.
     */
    public static final String RESOURCE_TYPE = "nfs_export";
    public static final String RESOURCE_TYPE_LABEL = "NFS Export";
    /**
     * The export path and celerra ID identify an export: canBuild requires both, and build
     * registers them through addKey, which takes no unit, so neither has a units constant.
     */
    public static final String EXPORT_PATH = "export_path";
    public static final String EXPORT_PATH_LABEL = "Export Path";
    public static final String CELERRA_ID = "celerra_id";
    public static final String CELERRA_ID_LABEL = "Celerra ID";

    /**
     * The root, read/write, read-only, anonymous and access values are free-form strings stored as
     * given; nothing in this class splits host lists or validates them.
     */
    public static final String ROOT = "root";
    public static final String ROOT_LABEL = "Root Hosts";
    public static final IUnit ROOT_UNIT = ExUnoUnit.UNITLESS;

    public static final String READ_WRITE_HOST = "rw";
    public static final String READ_WRITE_HOST_LABEL = "Read/Write Hosts";
    public static final IUnit READ_WRITE_HOST_UNIT = ExUnoUnit.UNITLESS;

    public static final String READ_ONLY_HOST = "ro";
    public static final String READ_ONLY_HOST_LABEL = "Read-Only Hosts";
    public static final IUnit READ_ONLY_HOST_UNIT = ExUnoUnit.UNITLESS;

    public static final String ANON = "anon";
    public static final String ANON_LABEL = "Anonymous User ID or Name";
    public static final IUnit ANON_UNIT = ExUnoUnit.UNITLESS;

    public static final String ACCESS = "access";
    public static final String ACCESS_LABEL = "Access Hosts";
    public static final IUnit ACCESS_UNIT = ExUnoUnit.UNITLESS;

    public static final String ACCESS_MODE = "access_mode";
    public static final String ACCESS_MODE_LABEL = "Access Mode";
    public static final IUnit ACCESS_MODE_UNIT = ExUnoUnit.UNITLESS;


    /**
     * Operation counts are per second, throughput is in kibibytes per second (bytes, unlike the
     * kibibits used for network rates), and latency is in microseconds.
     */
    public static final String TOTAL_OPS_PER_SEC = "total_iops";
    public static final String TOTAL_OPS_PER_SEC_LABEL = "Total IOPS";
    public static final IUnit TOTAL_OPS_PER_SEC_UNIT = ExUnoUnit.OPS_PER_SECOND;
    
    public static final String READ_OPS_PER_SEC = "read_iops";
    public static final String READ_OPS_PER_SEC_LABEL = "Read IOPS";
    public static final IUnit READ_OPS_PER_SEC_UNIT = ExUnoUnit.OPS_PER_SECOND;


    public static final String WRITE_OPS_PER_SEC = "write_iops";
    public static final String WRITE_OPS_PER_SEC_LABEL = "Write IOPS";
    public static final IUnit WRITE_OPS_PER_SEC_UNIT = ExUnoUnit.OPS_PER_SECOND;


    public static final String SUSPICIOUS_OPS_PER_SEC = "suspicious_iops";
    public static final String SUSPICIOUS_OPS_PER_SEC_LABEL = "Suspicious IOPS";
    public static final IUnit SUSPICIOUS_OPS_PER_SEC_UNIT = ExUnoUnit.OPS_PER_SECOND;


    public static final String TOTAL_KIB_PER_SEC = "total_throughput";
    public static final String TOTAL_KIB_PER_SEC_LABEL = "Total Throughput";
    public static final IUnit TOTAL_KIB_PER_SEC_UNIT = ExUnoUnit.KIBIBYTES_PER_SECOND;


    public static final String READ_KIB_PER_SEC = "read_throughput";
    public static final String READ_KIB_PER_SEC_LABEL = "Read Throughput";
    public static final IUnit READ_KIB_PER_SEC_UNIT = ExUnoUnit.KIBIBYTES_PER_SECOND;


    public static final String WRITE_KIB_PER_SEC = "write_throughput";
    public static final String WRITE_KIB_PER_SEC_LABEL = "Write Throughput";
    public static final IUnit WRITE_KIB_PER_SEC_UNIT = ExUnoUnit.KIBIBYTES_PER_SECOND;


    public static final String AVERAGE_TIME = "latency";
    public static final String AVERAGE_TIME_LABEL = "Latency";
    public static final IUnit AVERAGE_TIME_UNIT = ExUnoUnit.MICROSECONDS;


    private String exportPath;
    private String root;
    private String rwHost;
    private String roHost;
    private String anon;
    private String access;
    private String accessMode;
    private String celerraId;

    /**
     * totalOps has its own setter and is never computed from readOps and writeOps. With read 30
     * and write 20, total_iops is still whatever setTotalOps received, or null if it was never
     * called. The same holds for totalKibPerSec against its read and write parts.
     */
    private Integer totalOps;
    private Integer readOps;
    private Integer writeOps;
    private Integer suspiciousOps;

    private Integer totalKibPerSec;
    private Integer readKibsPerSec;
    private Integer writeKibsPerSec;
    /**
     * averageTime is the value emitted under the latency key.
     */
    private Integer averageTime;

    public Integer getReadOps()
    {
        return readOps;
    }

    public void setReadOps(Integer readOps)
    {
        this.readOps = readOps;
    }

    public Integer getWriteOps()
    {
        return writeOps;
    }

    public void setWriteOps(Integer writeOps)
    {
        this.writeOps = writeOps;
    }

    public Integer getSuspiciousOps()
    {
        return suspiciousOps;
    }

    public void setSuspiciousOps(Integer suspiciousOps)
    {
        this.suspiciousOps = suspiciousOps;
    }

    public Integer getTotalKibPerSec()
    {
        return totalKibPerSec;
    }

    public void setTotalKibPerSec(Integer totalKibPerSec)
    {
        this.totalKibPerSec = totalKibPerSec;
    }

    public Integer getReadKibsPerSec()
    {
        return readKibsPerSec;
    }

    public void setReadKibsPerSec(Integer readKibsPerSec)
    {
        this.readKibsPerSec = readKibsPerSec;
    }

    public Integer getWriteKibsPerSec()
    {
        return writeKibsPerSec;
    }

    public void setWriteKibsPerSec(Integer writeKibsPerSec)
    {
        this.writeKibsPerSec = writeKibsPerSec;
    }

    public Integer getAverageTime()
    {
        return averageTime;
    }

    public void setAverageTime(Integer averageTime)
    {
        this.averageTime = averageTime;
    }

    public Integer getTotalOps()
    {
        return totalOps;
    }

    public void setTotalOps(Integer totalOps)
    {
        this.totalOps = totalOps;
    }

    public String getAccessMode()
    {
        return accessMode;
    }

    public void setAccessMode(String accessMode)
    {
        this.accessMode = accessMode;
    }

    @Override
    public String getCelerraId()
    {
        return celerraId;
    }

    public void setCelerraId(String celerraId)
    {
        this.celerraId = celerraId;
    }

    public String getAccess()
    {
        return access;
    }

    public void setAccess(String access)
    {
        this.access = access;
    }

    public String getAnon()
    {
        return anon;
    }

    public void setAnon(String anon)
    {
        this.anon = anon;
    }

    public String getExportPath()
    {
        return exportPath;
    }

    public void setExportPath(String exportPath)
    {
        this.exportPath = exportPath;
    }

    public String getRoot()
    {
        return root;
    }

    public void setRoot(String root)
    {
        this.root = root;
    }

    public String getRwHost()
    {
        return rwHost;
    }

    public void setRwHost(String rwHost)
    {
        this.rwHost = rwHost;
    }

    public String getRoHost()
    {
        return roHost;
    }

    public void setRoHost(String roHost)
    {
        this.roHost = roHost;
    }

    @Override
    public boolean canBuild()
    {
        // Only the identifying pair is checked, so an export whose metrics are all null still
        // passes. The single warning does not say which identifier was absent.
        if ((getCelerraId() == null) || (getExportPath() == null))
        {
            ExUnoLogger.warn("Unable to build NFS Export due to missing unique identifier.");
            return false;
        }
        return true;
    }

    @Override
    public ExUnoResource build()
    {
        // build does not call canBuild itself; if it runs without that check, addKey is handed
        // whatever identifier values are present, null included.
        MetricList metrics = new MetricList();
        metrics.addKey(EXPORT_PATH, EXPORT_PATH_LABEL, this.exportPath);
        metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, this.celerraId);
        metrics.add(ROOT, ROOT_LABEL, this.root, ROOT_UNIT);
        metrics.add(READ_WRITE_HOST, READ_WRITE_HOST_LABEL, this.rwHost, READ_WRITE_HOST_UNIT);
        metrics.add(READ_ONLY_HOST, READ_ONLY_HOST_LABEL, this.roHost, READ_ONLY_HOST_UNIT);
        metrics.add(ANON, ANON_LABEL, this.anon, ANON_UNIT);
        metrics.add(ACCESS, ACCESS_LABEL, this.access, ACCESS_UNIT);
        metrics.add(ACCESS_MODE, ACCESS_MODE_LABEL, this.accessMode, ACCESS_MODE_UNIT);
        // Each total is registered from its own field, next to its read and write parts, with no
        // check that the parts add up to it.
        metrics.add(TOTAL_OPS_PER_SEC, TOTAL_OPS_PER_SEC_LABEL, this.totalOps, TOTAL_OPS_PER_SEC_UNIT);
        metrics.add(READ_OPS_PER_SEC, READ_OPS_PER_SEC_LABEL, this.readOps, READ_OPS_PER_SEC_UNIT);
        metrics.add(WRITE_OPS_PER_SEC, WRITE_OPS_PER_SEC_LABEL, this.writeOps, WRITE_OPS_PER_SEC_UNIT);
        metrics.add(SUSPICIOUS_OPS_PER_SEC, SUSPICIOUS_OPS_PER_SEC_LABEL, this.suspiciousOps, SUSPICIOUS_OPS_PER_SEC_UNIT);
        metrics.add(TOTAL_KIB_PER_SEC, TOTAL_KIB_PER_SEC_LABEL, this.totalKibPerSec, TOTAL_KIB_PER_SEC_UNIT);
        metrics.add(WRITE_KIB_PER_SEC, WRITE_KIB_PER_SEC_LABEL, this.writeKibsPerSec, WRITE_KIB_PER_SEC_UNIT);
        metrics.add(READ_KIB_PER_SEC, READ_KIB_PER_SEC_LABEL, this.readKibsPerSec, READ_KIB_PER_SEC_UNIT);
        metrics.add(AVERAGE_TIME, AVERAGE_TIME_LABEL, this.averageTime, AVERAGE_TIME_UNIT);
        // The export path, rather than the celerra ID, is the third constructor argument, beside
        // the type and its label.
        return new ExUnoResource(RESOURCE_TYPE, RESOURCE_TYPE_LABEL, this.exportPath, metrics.getMetrics());
    }
}
