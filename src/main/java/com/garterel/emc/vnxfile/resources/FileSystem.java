/*
 * Gathers one file system's identity, export, placement, read and write rates, file limit and
 * capacity values through setters, then turns them into an ExUnoResource of type "file_system".
 * canBuild reports whether both identifier fields are set, but build does not check them itself.
 * Each build first recomputes total ops, total throughput and utilization from the fields already
 * set, then feeds every value into a fresh MetricList, which leaves out null values and empty
 * strings. The resource's display name is the name field.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * Each reported value has a private field plus a key constant (the metric key sent out), a label
 * and usually a unit. Key strings do not always echo the field name: moverName goes out as
 * "data_mover", readRateKbps as "read_rate", writeRateKbps as "write_rate" and totalBandwidth as
 * "total_throughput".
 */
public class FileSystem implements VnxResource {

    //Resource Details
    public static final String RESOURCE_TYPE = "file_system";
    public static final String RESOURCE_TYPE_LABEL = "File System";

    /**
     * celerraId and id are the only values build adds through addKey, and canBuild refuses to
     * build when either is null.
     */
    private String celerraId;
    /**
     * CELERRA_ID and ID have no units constant because addKey takes no unit argument.
     */
    public static final String CELERRA_ID = "celerra_id";
    public static final String CELERRA_ID_LABEL = "Celerra ID";

    private String id;
    public static final String ID = "id";
    public static final String ID_LABEL = "ID";

    private String moverName;
    public static final String MOVER_NAME = "data_mover";
    public static final String MOVER_NAME_LABEL = "Data Mover";
    public static final IUnit MOVER_NAME_UNITS = ExUnoUnit.UNITLESS;

    private String name;
    public static final String NAME = "name";
    public static final String NAME_LABEL = "Name";
    public static final IUnit NAME_UNITS = ExUnoUnit.UNITLESS;

    private String exportPath;
    public static final String EXPORT_PATH = "export_path";
    public static final String EXPORT_PATH_LABEL = "Export Path";
    public static final IUnit EXPORT_PATH_UNITS = ExUnoUnit.UNITLESS;

    private String exportOptions;
    public static final String EXPORT_OPTIONS = "export_options";
    public static final String EXPORT_OPTIONS_LABEL = "Export Options";
    public static final IUnit EXPORT_OPTIONS_UNITS = ExUnoUnit.UNITLESS;

    private String volumeName;
    public static final String VOLUME_NAME = "volume_name";
    public static final String VOLUME_NAME_LABEL = "Volume Name";
    public static final IUnit VOLUME_NAME_UNITS = ExUnoUnit.UNITLESS;

    private String poolName;
    public static final String POOL_NAME = "pool_name";
    public static final String POOL_NAME_LABEL = "Pool Name";
    public static final IUnit POOL_NAME_UNITS = ExUnoUnit.UNITLESS;

    //Read Rates
    private Double readRateRequests;
    /**
     * Each read-rate value is a nullable Double; a null is left out of the built resource rather
     * than reported as zero.
     */
    public static final String READ_RATE_REQUESTS = "read_rate_requests";
    public static final String READ_RATE_REQUESTS_LABEL = "Read Rate Requests/s";
    public static final IUnit READ_RATE_REQUESTS_UNITS = ExUnoUnit.REQUESTS_PER_SECOND;

    /**
     * readRateKbps is one of the two inputs to totalBandwidth; its setter is setReadThroughput,
     * not setReadRateKbps.
     */
    private Double readRateKbps;
    public static final String READ_RATE_KBPS = "read_rate";
    public static final String READ_RATE_KBPS_LABEL = "Read Rate KiB/s";
    public static final IUnit READ_RATE_KBPS_UNITS = ExUnoUnit.KIBIBYTES_PER_SECOND;

    private Double readRateOps;
    public static final String READ_RATE_OPS = "read_rate_ops";
    public static final String READ_RATE_OPS_LABEL = "Read Rate Ops/s";
    public static final IUnit READ_RATE_OPS_UNITS = ExUnoUnit.OPS_PER_SECOND;

    private Double averageReadSize;
    public static final String AVERAGE_READ_SIZE = "avg_read_size";
    public static final String AVERAGE_READ_SIZE_LABEL = "Average Read Size";
    public static final IUnit AVERAGE_READ_SIZE_UNITS = ExUnoUnit.BYTES;

    private Double readOpsPercent;
    public static final String READ_OPS_PERCENT = "read_ops_percent";
    public static final String READ_OPS_PERCENT_LABEL = "Read Operations Percentage";
    public static final IUnit READ_OPS_PERCENT_UNITS = ExUnoUnit.PERCENT;

    //Write Rates
    private Double writeRateRequests;
    public static final String WRITE_RATE_REQUESTS = "write_rate_requests";
    public static final String WRITE_RATE_REQUESTS_LABEL = "Write Rate Requests/s";
    public static final IUnit WRITE_RATE_REQUESTS_UNITS = ExUnoUnit.REQUESTS_PER_SECOND;

    /**
     * writeRateKbps is the other input to totalBandwidth; its setter is setWriteThroughput.
     */
    private Double writeRateKbps;
    public static final String WRITE_RATE_KBPS = "write_rate";
    public static final String WRITE_RATE_KBPS_LABEL = "Write Rate KiB/s";
    public static final IUnit WRITE_RATE_KBPS_UNITS = ExUnoUnit.KIBIBYTES_PER_SECOND;

    private Double writeRateOps;
    public static final String WRITE_RATE_OPS = "write_rate_ops";
    public static final String WRITE_RATE_OPS_LABEL = "Write Rate Ops/s";
    public static final IUnit WRITE_RATE_OPS_UNITS = ExUnoUnit.OPS_PER_SECOND;

    private Double averageWriteSize;
    public static final String AVERAGE_WRITE_SIZE = "avg_write_size";
    public static final String AVERAGE_WRITE_SIZE_LABEL = "Average Write Size";
    public static final IUnit AVERAGE_WRITE_SIZE_UNITS = ExUnoUnit.BYTES;

    private Double writeOpsPercent;
    public static final String WRITE_OPS_PERCENT = "write_ops_percent";
    public static final String WRITE_OPS_PERCENT_LABEL = "Write Operations Percentage";
    public static final IUnit WRITE_OPS_PERCENT_UNITS = ExUnoUnit.PERCENT;

    /**
     * Derived value: it has no setter that takes an argument, so it is only ever the result of
     * setTotalBandwidth, which build calls.
     */
    private Double totalBandwidth;
    public static final String TOTAL_BANDWIDTH = "total_throughput";
    public static final String TOTAL_BANDWIDTH_LABEL = "Total Throughput";
    public static final IUnit TOTAL_BANDWIDTH_UNITS = ExUnoUnit.KIBIBYTES_PER_SECOND;

    /**
     * Long rather than Double, but both reach the same Number overload of MetricList.add.
     */
    private Long maxFiles;
    public static final String MAX_FILES = "max_files";
    public static final String MAX_FILES_LABEL = "Max Number of Files";
    public static final IUnit MAX_FILES_UNITS = ExUnoUnit.UNITLESS;

    //Status
    private Double usedSpace,
            availableSpace,
            totalSpace;
    /**
     * usedSpace and totalSpace feed utilization; availableSpace is only reported and takes part in
     * no calculation. All three are in GBS units.
     */
    public static final String USED_SPACE = "used_space";
    public static final String USED_SPACE_LABEL = "Used Space";
    public static final IUnit USED_SPACE_UNITS = ExUnoUnit.GBS;
    public static final String AVAILABLE_SPACE = "available_space";
    public static final String AVAILABLE_SPACE_LABEL = "Available Space";
    public static final IUnit AVAILABLE_SPACE_UNITS = ExUnoUnit.GBS;

    public static final String TOTAL_SPACE = "total_space";
    public static final String TOTAL_SPACE_LABEL = "Total Space";
    public static final IUnit TOTAL_SPACE_UNITS = ExUnoUnit.GBS;

    /**
     * Derived from readRateOps and writeRateOps; only the private setTotalIops writes it, and only
     * build calls that.
     */
    private Double totalIops;
    public static final String TOTAL_IOPS = "total_iops";
    public static final String TOTAL_IOPS_LABEL = "Total Operations per Second";
    public static final IUnit TOTAL_IOPS_UNITS = ExUnoUnit.OPS_PER_SECOND;

    /**
     * Derived from usedSpace and totalSpace and reported in PERCENT; only the private
     * setUtilization writes it, called from build.
     */
    private Double utilization;
    public static final String UTILIZATION = "utilization";
    public static final String UTILIZATION_LABEL = "Utilization";
    public static final IUnit UTILIZATION_UNITS = ExUnoUnit.PERCENT;

    /**
     * thinProvisioned and inUse are nullable Booleans; a null is left out of the resource instead
     * of being sent as false.
     */
    private Boolean thinProvisioned;
    public static final String THIN_PROVISIONED = "thin_provisioned";
    public static final String THIN_PROVISIONED_LABEL = "Thin Provisioned";
    public static final IUnit THIN_PROVISIONED_UNITS = ExUnoUnit.UNITLESS;

    private Boolean inUse;
    public static final String IN_USE = "in_use";
    public static final String IN_USE_LABEL = "In Use";
    public static final IUnit IN_USE_UNITS = ExUnoUnit.UNITLESS;

    public String getExportOptions() {
        return exportOptions;
    }

    public void setExportOptions(String exportOptions) {
        this.exportOptions = exportOptions;
    }

    @Override
    public String getCelerraId() {
        return celerraId;
    }

    public void setCelerraId(String celerraId) {
        this.celerraId = celerraId;
    }

    public String getId() {

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoverName() {
        return moverName;
    }

    public void setMoverName(String moverName) {
        this.moverName = moverName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExportPath() {
        return exportPath;
    }

    public void setExportPath(String exportPath) {
        this.exportPath = exportPath;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public Double getReadRateRequests() {
        return readRateRequests;
    }

    public void setReadRateRequests(Double readRateRequests) {
        this.readRateRequests = readRateRequests;
    }

    public Double getReadRateKbps() {
        return readRateKbps;
    }

    /**
     * Stores into readRateKbps even though the method name says throughput; getReadRateKbps reads
     * the same field.
     */
    public void setReadThroughput(Double readRateKbps) {
        this.readRateKbps = readRateKbps;
    }

    public Double getReadRateOps() {
        return readRateOps;
    }

    public void setReadRateOps(Double readRateOps) {
        this.readRateOps = readRateOps;
    }

    public Double getAverageReadSize() {
        return averageReadSize;
    }

    public void setAverageReadSize(Double averageReadSize) {
        this.averageReadSize = averageReadSize;
    }

    public Double getReadOpsPercent() {
        return readOpsPercent;
    }

    public void setReadOpsPercent(Double readOpsPercent) {
        this.readOpsPercent = readOpsPercent;
    }

    public Double getWriteRateRequests() {
        return writeRateRequests;
    }

    public void setWriteRateRequests(Double writeRateRequests) {
        this.writeRateRequests = writeRateRequests;
    }

    public Double getWriteRateKbps() {
        return writeRateKbps;
    }

    /**
     * Stores into writeRateKbps; paired with setReadThroughput as the inputs to setTotalBandwidth.
     */
    public void setWriteThroughput(Double writeRateKbps) {
        this.writeRateKbps = writeRateKbps;
    }

    public Double getWriteRateOps() {
        return writeRateOps;
    }

    public void setWriteRateOps(Double writeRateOps) {
        this.writeRateOps = writeRateOps;
    }

    public Double getAverageWriteSize() {
        return averageWriteSize;
    }

    public void setAverageWriteSize(Double averageWriteSize) {
        this.averageWriteSize = averageWriteSize;
    }

    public Double getWriteOpsPercent() {
        return writeOpsPercent;
    }

    public void setWriteOpsPercent(Double writeOpsPercent) {
        this.writeOpsPercent = writeOpsPercent;
    }

    /**
     * Stays null until setTotalBandwidth or build has run.
     */
    public Double getTotalBandwidth() {
        return totalBandwidth;
    }

    public Long getMaxFiles() {
        return maxFiles;
    }

    public void setMaxFiles(Long maxFiles) {
        this.maxFiles = maxFiles;
    }

    public Double getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(Double usedSpace) {
        this.usedSpace = usedSpace;
    }

    public Double getAvailableSpace() {
        return availableSpace;
    }

    public void setAvailableSpace(Double availableSpace) {
        this.availableSpace = availableSpace;
    }

    public Double getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(Double totalSpace) {
        this.totalSpace = totalSpace;
    }

    /**
     * Stays null until build has run, because only build calls setTotalIops.
     */
    public Double getTotalIops() {
        return totalIops;
    }

    /**
     * Stays null until build has run, because only build calls setUtilization.
     */
    public Double getUtilization() {
        return utilization;
    }

    public Boolean getThinProvisioned() {
        return thinProvisioned;
    }

    public void setThinProvisioned(Boolean thinProvisioned) {
        this.thinProvisioned = thinProvisioned;
    }

    public Boolean getInUse() {
        return inUse;
    }

    public void setInUse(Boolean inUse) {
        this.inUse = inUse;
    }

    /**
     * Recomputed on every build from the current ops fields, so changing either ops setter after a
     * build changes the next build's total.
     */
    private void setTotalIops() {
        this.totalIops = Calculator.sumPotentiallyNull(getReadRateOps(), getWriteRateOps());
    }

    /**
     * Public, unlike the other two derived-value setters, so a caller can refresh totalBandwidth
     * without building; build calls it again anyway.
     */
    public void setTotalBandwidth() {
        this.totalBandwidth = Calculator.sumPotentiallyNull(getReadRateKbps(), getWriteRateKbps());
    }

    /**
     * Combines used and total space through Calculator.calculateUtilization; both inputs are in
     * GBS, and the result is labelled as a percentage.
     */
    private void setUtilization() {
        this.utilization = Calculator.calculateUtilization(getUsedSpace(), getTotalSpace());
    }

    /**
     * Checks only for null: an empty celerraId or id passes here, though addKey would then leave
     * that key out of the built resource.
     */
    @Override
    public boolean canBuild(){
        if (getCelerraId() == null || getId() == null) {
            ExUnoLogger.warn("Unable to build File System due to missing unique identifier.");
            return false;
        }

        return true;
    }

    /**
     * The derived values must be computed before they are added further down; the order of the add
     * calls sets the order of metrics in the result.
     */
    @Override
    public ExUnoResource build() {
        // A new MetricList per call, so each build returns its own metric list and repeated builds
        // do not pile up duplicate entries.
        MetricList metrics = new MetricList();
        // If these three calls came after the adds, totalBandwidth, totalIops and utilization
        // would go out null (and be dropped) or carry values from a previous build.
        setTotalIops();
        setTotalBandwidth();
        setUtilization();

        // addKey marks celerra ID and ID as key metrics and drops either one if it is null or
        // empty.
        metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, celerraId);
        metrics.addKey(ID, ID_LABEL, id);
        // String values use the four-argument add, which also drops empty strings as well as
        // nulls.
        metrics.add(NAME, NAME_LABEL, name, NAME_UNITS);
        metrics.add(EXPORT_PATH, EXPORT_PATH_LABEL, exportPath, EXPORT_PATH_UNITS);
        metrics.add(EXPORT_OPTIONS, EXPORT_OPTIONS_LABEL, exportOptions, EXPORT_OPTIONS_UNITS);
        metrics.add(VOLUME_NAME, VOLUME_NAME_LABEL, volumeName, VOLUME_NAME_UNITS);
        metrics.add(POOL_NAME, POOL_NAME_LABEL, poolName, POOL_NAME_UNITS);
        metrics.add(READ_RATE_REQUESTS, READ_RATE_REQUESTS_LABEL, readRateRequests, READ_RATE_REQUESTS_UNITS);
        metrics.add(READ_RATE_KBPS, READ_RATE_KBPS_LABEL, readRateKbps, READ_RATE_KBPS_UNITS);
        metrics.add(READ_RATE_OPS, READ_RATE_OPS_LABEL, readRateOps, READ_RATE_OPS_UNITS);
        metrics.add(AVERAGE_READ_SIZE, AVERAGE_READ_SIZE_LABEL, averageReadSize, AVERAGE_READ_SIZE_UNITS);
        metrics.add(READ_OPS_PERCENT, READ_OPS_PERCENT_LABEL, readOpsPercent, READ_OPS_PERCENT_UNITS);
        metrics.add(WRITE_RATE_REQUESTS, WRITE_RATE_REQUESTS_LABEL, writeRateRequests, WRITE_RATE_REQUESTS_UNITS);
        metrics.add(WRITE_RATE_KBPS, WRITE_RATE_KBPS_LABEL, writeRateKbps, WRITE_RATE_KBPS_UNITS);
        metrics.add(WRITE_RATE_OPS, WRITE_RATE_OPS_LABEL, writeRateOps, WRITE_RATE_OPS_UNITS);
        metrics.add(AVERAGE_WRITE_SIZE, AVERAGE_WRITE_SIZE_LABEL, averageWriteSize, AVERAGE_WRITE_SIZE_UNITS);
        metrics.add(WRITE_OPS_PERCENT, WRITE_OPS_PERCENT_LABEL, writeOpsPercent, WRITE_OPS_PERCENT_UNITS);
        metrics.add(TOTAL_BANDWIDTH, TOTAL_BANDWIDTH_LABEL, totalBandwidth, TOTAL_BANDWIDTH_UNITS);
        // Long maxFiles goes through the Number overload, the same as the Double rates.
        metrics.add(MAX_FILES, MAX_FILES_LABEL, maxFiles, MAX_FILES_UNITS);
        metrics.add(USED_SPACE, USED_SPACE_LABEL, usedSpace, USED_SPACE_UNITS);
        metrics.add(AVAILABLE_SPACE, AVAILABLE_SPACE_LABEL, availableSpace, AVAILABLE_SPACE_UNITS);
        metrics.add(TOTAL_SPACE, TOTAL_SPACE_LABEL, totalSpace, TOTAL_SPACE_UNITS);
        metrics.add(TOTAL_IOPS, TOTAL_IOPS_LABEL, totalIops, TOTAL_IOPS_UNITS);
        metrics.add(UTILIZATION, UTILIZATION_LABEL, utilization, UTILIZATION_UNITS);
        // The Boolean overload with a unit is used for thinProvisioned and inUse, so null flags
        // are left out.
        metrics.add(THIN_PROVISIONED, THIN_PROVISIONED_LABEL, thinProvisioned, THIN_PROVISIONED_UNITS);
        metrics.add(IN_USE, IN_USE_LABEL, inUse, IN_USE_UNITS);
        metrics.add(MOVER_NAME, MOVER_NAME_LABEL, moverName, MOVER_NAME_UNITS);


        // The resource is named by the name field, which is not checked here and may be null; the
        // metric list is passed as returned by getMetrics.
        return new ExUnoResource(RESOURCE_TYPE, RESOURCE_TYPE_LABEL, name, metrics.getMetrics());
    }
}
