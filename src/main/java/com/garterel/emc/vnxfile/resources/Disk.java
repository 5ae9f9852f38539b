/*
 * Holds one disk volume's identity, ownership, provisioning and performance readings as nullable
 * fields filled through setters, and turns them into a generic ExUnoResource. Each reading has a
 * key string, a display label and usually a unit constant, and build pairs each field with its
 * three constants when adding it to a MetricList. canBuild and build work as a pair: canBuild
 * checks that the Celerra ID and the ID are both set, logging a warning if not, while build does
 * no such check itself. Callers therefore fill the setters, ask canBuild, and call build only when
 * it returns true.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * A Disk Volume typically represents a resource associated with internal disk volumes in a VNX File array.
 *
 */
public class Disk implements VnxResource {
    /**
     * The type key and its label are passed as the first two arguments of the ExUnoResource
     * created at the end of build, so every record built here carries this type.
     */
    public static final String RESOURCE_TYPE                = "disk";
    public static final String RESOURCE_TYPE_LABEL          = "Disk Volume";

    /**
     * The Celerra ID and ID pairs have no unit constant because build adds them through addKey
     * rather than add; they form the record's identifier, and canBuild refuses to build without
     * both of them.
     */
    public static final String CELERRA_ID                   = "celerra_id";
    public static final String CELERRA_ID_LABEL             = "Celerra ID";

    public static final String ID                           = "id";
    public static final String ID_LABEL                     = "ID";

    /**
     * The name value is added as an ordinary metric and is also passed to ExUnoResource as the
     * resource's name, yet canBuild does not require it.
     */
    public static final String NAME                         = "name";
    public static final String NAME_LABEL                   = "Name";
    public static final IUnit NAME_UNIT                     = ExUnoUnit.UNITLESS;

    public static final String SYMMETRIX_ID                 = "symmetrix_id";
    public static final String SYMMETRIX_ID_LABEL           = "Symmetrix ID";
    /**
     * Unit constant names are not uniform (some end in _UNITS, others in _UNIT, and the servers
     * one is SERVER_UNIT), so build refers to each by its exact name and a rename must be carried
     * into build.
     */
    public static final IUnit SYMMETRIX_ID_UNITS            = ExUnoUnit.UNITLESS;

    public static final String VOLUME_NAME                  = "volume_name";
    public static final String VOLUME_NAME_LABEL            = "Volume Name";
    public static final IUnit VOLUME_NAME_UNITS             = ExUnoUnit.UNITLESS;

    public static final String CURRENT_OWNER                = "current_owner";
    public static final String CURRENT_OWNER_LABEL          = "Current Owner";
    public static final IUnit CURRENT_OWNER_UNITS           = ExUnoUnit.UNITLESS;

    public static final String DEFAULT_OWNER                = "default_owner";
    public static final String DEFAULT_OWNER_LABEL          = "Default Owner";
    public static final IUnit DEFAULT_OWNER_UNITS           = ExUnoUnit.UNITLESS;

    public static final String IN_USE                       = "in_use";
    public static final String IN_USE_LABEL                 = "In Use";
    public static final IUnit IN_USE_UNITS                  = ExUnoUnit.UNITLESS;

    public static final String SERVERS                      = "servers";
    public static final String SERVERS_LABEL                = "Servers";
    public static final IUnit SERVER_UNIT                   = ExUnoUnit.UNITLESS;

    /**
     * The Java constant is IOPS but the key string written into the metric list is total_iops; the
     * string, not the constant's name, is what appears in the built resource.
     */
    public static final String IOPS                         = "total_iops";
    public static final String IOPS_LABEL                   = "Total IOPS";
    public static final IUnit IOPS_UNIT                     = ExUnoUnit.OPS_PER_SECOND;

    public static final String LATENCY                      = "latency";
    public static final String LATENCY_LABEL                = "Latency";
    /**
     * Latency, the average service time and the average time per call all use microsecond units,
     * and the integer fields hold whole microseconds with no conversion done here.
     */
    public static final IUnit LATENCY_UNIT                  = ExUnoUnit.MICROSECONDS;

    public static final String QUEUE_DEPTH                  = "queue_depth";
    public static final String QUEUE_DEPTH_LABEL            = "Queue Depth";
    public static final IUnit QUEUE_DEPTH_UNIT              = ExUnoUnit.UNITLESS;

    public static final String READ_OPS_PER_SEC             = "read_operations_per_second";
    public static final String READ_OPS_PER_SEC_LABEL       = "Read IOPS";
    public static final IUnit READ_OPS_UNIT                 = ExUnoUnit.OPS_PER_SECOND;

    /**
     * Read and write rates use KiB per second while the two average sizes below use bytes; nothing
     * in this class converts between them, so each field must be set in its constant's unit.
     */
    public static final String READ_KIB_PER_SEC             = "read_kibibytes_per_second";
    public static final String READ_KIB_PER_SEC_LABEL       = "Read KiB/s";
    public static final IUnit READ_KIB_PER_SEC_UNIT         = ExUnoUnit.KIBIBYTES_PER_SECOND;

    public static final String AVERAGE_READ_SIZE            = "avg_read_size_bytes";
    public static final String AVERAGE_READ_SIZE_LABEL      = "Average Read Size Bytes";
    public static final IUnit AVERAGE_READ_SIZE_UNIT        = ExUnoUnit.BYTES;

    public static final String WRITE_OPS_PER_SEC            = "write_operations_per_second";
    public static final String WRITE_OPS_PER_SEC_LABEL      = "Write IOPS";
    public static final IUnit WRITE_OPS_UNIT                = ExUnoUnit.OPS_PER_SECOND;

    public static final String WRITE_KIB_PER_SEC            = "write_kibibytes_per_second";
    public static final String WRITE_KIB_PER_SEC_LABEL      = "Write KiB/s";
    public static final IUnit WRITE_KIB_PER_SEC_UNIT        = ExUnoUnit.KIBIBYTES_PER_SECOND;

    public static final String AVERAGE_WRITE_SIZE           = "avg_write_size_bytes";
    public static final String AVERAGE_WRITE_SIZE_LABEL     = "Average Write Size Bytes";
    public static final IUnit AVERAGE_WRITE_SIZE_UNIT       = ExUnoUnit.BYTES;

    /**
     * Utilization is tagged as a percent and stored as a whole number, so any fraction in the
     * source value is lost before it reaches this field.
     */
    public static final String UTILIZATION                  = "utilization";
    public static final String UTILIZATION_LABEL            = "Utilization";
    public static final IUnit UTILIZATION_UNIT              = ExUnoUnit.PERCENT;

    /**
     * IO retries are tagged with a calls-per-second unit rather than the operations-per-second
     * unit used for the IOPS readings.
     */
    public static final String IO_RETRIES_PER_SEC           = "io_retries_per_second";
    public static final String IO_RETRIES_PER_SEC_LABEL     = "IO Retries/s";
    public static final IUnit IO_RETRIES_PER_SEC_UNIT       = ExUnoUnit.CALLS_PER_SECOND;

    public static final String AVG_SERVICE                  = "avg_service_usec_per_call";
    public static final String AVG_SERVICE_LABEL            = "Average Service Microseconds per Call";
    public static final IUnit AVG_SERVICE_UNIT              = ExUnoUnit.MICROSECONDS;

    public static final String AVG_CALL                     = "avg_usec_per_call";
    public static final String AVG_CALL_LABEL               = "Average Microseconds per Call";
    public static final IUnit AVG_CALL_UNIT                 = ExUnoUnit.MICROSECONDS;

    /**
     * Size and size used share the same unit and are stored as Integer, so a value past
     * Integer.MAX_VALUE in that unit cannot be held by these fields.
     */
    public static final String SIZE                         = "size";
    public static final String SIZE_LABEL                   = "Size";
    public static final IUnit SIZE_UNIT                     = ExUnoUnit.MBS;

    public static final String USED                         = "size_used";
    public static final String USED_LABEL                   = "Size Used";
    public static final IUnit USED_UNIT                     = ExUnoUnit.MBS;

    /**
     * Thin provisioning and virtual provisioning are two separate Boolean readings; neither is
     * derived from the other.
     */
    public static final String THIN_PROVISIONED             = "thin_provisioned";
    public static final String THIN_PROVISIONED_LABEL       = "Thin Provisioned";
    public static final IUnit THIN_PROVISIONED_UNIT         = ExUnoUnit.UNITLESS;

    public static final String TYPE                         = "type";
    public static final String TYPE_LABEL                   = "Type";
    public static final IUnit TYPE_UNIT                     = ExUnoUnit.UNITLESS;

    public static final String CLIENTS                        = "clients";
    public static final String CLIENTS_LABEL                  = "Clients";
    public static final IUnit CLIENTS_UNIT                    = ExUnoUnit.UNITLESS;

    /**
     * The VIRTUALLY_PROVISIONED key is spelled in full, and its label is the plain text shown for
     * it in the built resource.
     */
    public static final String VIRTUALLY_PROVISIONED          = "virtually_provisioned";
    public static final String VIRTUALLY_PROVISIONED_LABEL = "Virtually Provisioned";
    public static final IUnit VIRTUALLY_PROVISIONED_UNIT      = ExUnoUnit.UNITLESS;

    /**
     * The total KiB/s reading is stored as given by its setter; build does not add the read and
     * write rates to get it.
     */
    public static final String TOTAL_KIB_PER_SEC            = "total_kibibytes_per_second";
    public static final String TOTAL_KIB_PER_SEC_LABEL      = "Total KiB/s";
    public static final IUnit TOTAL_KIB_PER_SEC_UNIT        = ExUnoUnit.KIBIBYTES_PER_SECOND;

    /**
     * Storage profile is the last metric build adds, after the other fields' entries.
     */
    public static final String STORAGE_PROFILE              = "storage_profile";
    public static final String STORAGE_PROFILE_LABEL        = "Storage Profile";
    public static final IUnit STORAGE_PROFILE_UNIT          = ExUnoUnit.UNITLESS;

    /**
     * Every field is a boxed type and stays null until its setter runs; build passes each field's
     * current value to MetricList as it is, with null included.
     */
    private String celerraId;
    private String id;
    private String name;
    private String symmetrixId;
    private String volumeName;
    private String currentOwner;
    private String defaultOwner;
    /**
     * As a Boolean, inUse has three states: true, false, or null when never set.
     */
    private Boolean inUse;
    private String servers;
    /**
     * Every numeric reading uses Integer, so fractional values from a source must be rounded or
     * truncated by the caller before they are set.
     */
    private Integer iops;
    private Integer latency;
    private Integer queueDepth;
    private Integer readOpsPerSec;
    private Integer readKibPerSec;
    private Integer averageReadSize;
    private Integer writeOpsPerSec;
    private Integer writeKibPerSec;
    private Integer averageWriteSize;
    private Integer utilization;
    private Integer ioRetriesPerSec;
    private Integer avgService;
    private Integer avgCall;
    private Integer size;
    private Integer used;

    /**
     * These fields are declared in a different order from the rest, but the metric order comes
     * only from the sequence of calls in build.
     */
    private String type;
    private Boolean thinProvisioned;
    private Boolean virtuallyProvisioned;
    private Integer totalKibPerSec;
    private String storageProfile;
    private String clients;

    /**
     * The accessors below only read or assign a field, with no validation, trimming or defaulting,
     * so any value, null included, reaches build unchanged.
     */
    public String getStorageProfile() {
        return storageProfile;
    }

    public void setStorageProfile(String storageProfile) {
        this.storageProfile = storageProfile;
    }

    public Integer getTotalKibPerSec() {
        return totalKibPerSec;
    }

    public void setTotalKibPerSec(Integer totalKibPerSec) {
        this.totalKibPerSec = totalKibPerSec;
    }

    public Boolean getVirtuallyProvisioned() {
        return virtuallyProvisioned;
    }

    public void setVirtuallyProvisioned(Boolean virtuallyProvisioned) {
        this.virtuallyProvisioned = virtuallyProvisioned;
    }

    public String getClients() {
        return clients;
    }

    public void setClients(String clients) {
        this.clients = clients;
    }

    public Boolean getThinProvisioned() {
        return thinProvisioned;
    }

    public void setThinProvisioned(Boolean thinProvisioned) {
        this.thinProvisioned = thinProvisioned;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * getCelerraId is part of VnxResource, and canBuild reads the ID through this getter rather
     * than the field, so an override in a subclass would change what canBuild checks.
     */
    @Override
    public String getCelerraId() {
        return celerraId;
    }

    public void setCelerraId(String celerraId) {
        this.celerraId = celerraId;
    }

    /**
     * getId is the second value canBuild checks, beside the Celerra ID.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymmetrixId() {
        return symmetrixId;
    }

    public void setSymmetrixId(String symmetrixId) {
        this.symmetrixId = symmetrixId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getCurrentOwner() {
        return currentOwner;
    }

    public void setCurrentOwner(String currentOwner) {
        this.currentOwner = currentOwner;
    }

    public String getDefaultOwner() {
        return defaultOwner;
    }

    public void setDefaultOwner(String defaultOwner) {
        this.defaultOwner = defaultOwner;
    }

    public Boolean getInUse() {
        return inUse;
    }

    public void setInUse(Boolean inUse) {
        this.inUse = inUse;
    }

    public String getServers() {
        return servers;
    }

    public void setServers(String servers) {
        this.servers = servers;
    }

    public Integer getIops() {
        return iops;
    }

    public void setIops(Integer iops) {
        this.iops = iops;
    }

    public Integer getLatency() {
        return latency;
    }

    public void setLatency(Integer latency) {
        this.latency = latency;
    }

    public Integer getQueueDepth() {
        return queueDepth;
    }

    public void setQueueDepth(Integer queueDepth) {
        this.queueDepth = queueDepth;
    }

    public Integer getReadOpsPerSec() {
        return readOpsPerSec;
    }

    public void setReadOpsPerSec(Integer readOpsPerSec) {
        this.readOpsPerSec = readOpsPerSec;
    }

    public Integer getReadKibPerSec() {
        return readKibPerSec;
    }

    public void setReadKibPerSec(Integer readKibPerSec) {
        this.readKibPerSec = readKibPerSec;
    }

    public Integer getAverageReadSize() {
        return averageReadSize;
    }

    public void setAverageReadSize(Integer averageReadSize) {
        this.averageReadSize = averageReadSize;
    }

    public Integer getWriteOpsPerSec() {
        return writeOpsPerSec;
    }

    public void setWriteOpsPerSec(Integer writeOpsPerSec) {
        this.writeOpsPerSec = writeOpsPerSec;
    }

    public Integer getWriteKibPerSec() {
        return writeKibPerSec;
    }

    public void setWriteKibPerSec(Integer writeKibPerSec) {
        this.writeKibPerSec = writeKibPerSec;
    }

    public Integer getAverageWriteSize() {
        return averageWriteSize;
    }

    public void setAverageWriteSize(Integer averageWriteSize) {
        this.averageWriteSize = averageWriteSize;
    }

    public Integer getUtilization() {
        return utilization;
    }

    public void setUtilization(Integer utilization) {
        this.utilization = utilization;
    }

    public Integer getIoRetriesPerSec() {
        return ioRetriesPerSec;
    }

    public void setIoRetriesPerSec(Integer ioRetriesPerSec) {
        this.ioRetriesPerSec = ioRetriesPerSec;
    }

    public Integer getAvgService() {
        return avgService;
    }

    public void setAvgService(Integer avgService) {
        this.avgService = avgService;
    }

    public Integer getAvgCall() {
        return avgCall;
    }

    public void setAvgCall(Integer avgCall) {
        this.avgCall = avgCall;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    /**
     * Decides whether build may run, from the two identifier fields alone; it changes no state, so
     * it can be called any number of times before build.
     */
    @Override
    public boolean canBuild() {
        // Only these two values are tested, so a disk with a null name or with every metric null
        // still passes; for example, Celerra ID "c1" and ID "7" with nothing else set returns
        // true.
        if (getCelerraId() != null && getId() != null) {
            return true;
        }

        // The same warning is logged whichever identifier is missing, so the log does not show
        // whether it was the Celerra ID, the ID, or both.
        ExUnoLogger.warn("Unable to build Disk Volume due to missing unique identifier.");
        return false;
    }

    /**
     * Gathers the current field values into a fresh metric list and wraps it in a resource named
     * after the disk; it does not call canBuild, so that check is the caller's job.
     */
    @Override
    public ExUnoResource build() {
        // A new MetricList is made on each call, so building twice starts from an empty list each
        // time.
        MetricList metrics = new MetricList();

        // The two identifiers are added first and through addKey, marking them as the record's key
        // rather than plain readings.
        metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, celerraId);
        metrics.addKey(ID, ID_LABEL, id);
        // Each remaining field goes through add with its key, label and unit, in the fixed order
        // of these calls, which sets the order of metrics in the result.
        metrics.add(NAME, NAME_LABEL, name, NAME_UNIT);
        metrics.add(SYMMETRIX_ID, SYMMETRIX_ID_LABEL, symmetrixId, SYMMETRIX_ID_UNITS);
        metrics.add(VOLUME_NAME, VOLUME_NAME_LABEL, volumeName, VOLUME_NAME_UNITS);
        metrics.add(CURRENT_OWNER, CURRENT_OWNER_LABEL, currentOwner, CURRENT_OWNER_UNITS);
        metrics.add(DEFAULT_OWNER, DEFAULT_OWNER_LABEL, defaultOwner, DEFAULT_OWNER_UNITS);
        // Boolean readings are passed to add the same way as strings and numbers, each with a
        // unitless tag.
        metrics.add(IN_USE, IN_USE_LABEL, inUse, IN_USE_UNITS);
        metrics.add(SERVERS, SERVERS_LABEL, servers, SERVER_UNIT);
        // The performance counters follow: total IOPS, latency and queue depth first, then the
        // read and the write figures.
        metrics.add(IOPS, IOPS_LABEL, iops, IOPS_UNIT);
        metrics.add(LATENCY, LATENCY_LABEL, latency, LATENCY_UNIT);
        metrics.add(QUEUE_DEPTH, QUEUE_DEPTH_LABEL, queueDepth, QUEUE_DEPTH_UNIT);
        metrics.add(READ_OPS_PER_SEC, READ_OPS_PER_SEC_LABEL, readOpsPerSec, READ_OPS_UNIT);
        metrics.add(READ_KIB_PER_SEC, READ_KIB_PER_SEC_LABEL, readKibPerSec, READ_KIB_PER_SEC_UNIT);
        metrics.add(AVERAGE_READ_SIZE, AVERAGE_READ_SIZE_LABEL, averageReadSize, AVERAGE_READ_SIZE_UNIT);
        metrics.add(WRITE_OPS_PER_SEC, WRITE_OPS_PER_SEC_LABEL, writeOpsPerSec, WRITE_OPS_UNIT);
        metrics.add(WRITE_KIB_PER_SEC, WRITE_KIB_PER_SEC_LABEL, writeKibPerSec, WRITE_KIB_PER_SEC_UNIT);
        metrics.add(AVERAGE_WRITE_SIZE, AVERAGE_WRITE_SIZE_LABEL, averageWriteSize, AVERAGE_WRITE_SIZE_UNIT);
        metrics.add(UTILIZATION, UTILIZATION_LABEL, utilization, UTILIZATION_UNIT);
        metrics.add(IO_RETRIES_PER_SEC, IO_RETRIES_PER_SEC_LABEL, ioRetriesPerSec, IO_RETRIES_PER_SEC_UNIT);
        metrics.add(AVG_SERVICE, AVG_SERVICE_LABEL, avgService, AVG_SERVICE_UNIT);
        metrics.add(AVG_CALL, AVG_CALL_LABEL, avgCall, AVG_CALL_UNIT);
        // Capacity readings come after the performance counters, both in the same unit as their
        // constants.
        metrics.add(SIZE, SIZE_LABEL, size, SIZE_UNIT);
        metrics.add(USED, USED_LABEL, used, USED_UNIT);
        // These last six fields are added in the order thin provisioned, type, clients, virtually
        // provisioned, total KiB/s and storage profile, which differs from their declaration
        // order.
        metrics.add(THIN_PROVISIONED, THIN_PROVISIONED_LABEL, thinProvisioned, THIN_PROVISIONED_UNIT);
        metrics.add(TYPE, TYPE_LABEL, type, TYPE_UNIT);
        metrics.add(CLIENTS, CLIENTS_LABEL, clients, CLIENTS_UNIT);
        metrics.add(VIRTUALLY_PROVISIONED, VIRTUALLY_PROVISIONED_LABEL, virtuallyProvisioned, VIRTUALLY_PROVISIONED_UNIT);
        metrics.add(TOTAL_KIB_PER_SEC, TOTAL_KIB_PER_SEC_LABEL, totalKibPerSec, TOTAL_KIB_PER_SEC_UNIT);
        metrics.add(STORAGE_PROFILE, STORAGE_PROFILE_LABEL, storageProfile, STORAGE_PROFILE_UNIT);

        // The resource takes the type constants, the name field as its display name, and the list
        // gathered above; with a null name it is still built, since only the two identifiers are
        // checked before this.
        return new ExUnoResource(RESOURCE_TYPE, RESOURCE_TYPE_LABEL, name, metrics.getMetrics());
    }
}
