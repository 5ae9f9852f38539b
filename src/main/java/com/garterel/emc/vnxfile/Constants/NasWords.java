/*
 * Holds shared string constants for driving a storage system's command-line tools and reading what
 * they print: command names, server_stats set and counter names, the labels and column headers
 * seen in each command's output, a log-severity regex, two unit factors and timestamp patterns.
 * The class has no methods. The only code that runs is class initialization, which fills five
 * HashSet fields from header constants declared earlier in the file. Many labels share one value
 * across groups, such as "Name", "ID" and "Read KiB/s", so a string match alone cannot tell which
 * command or statistics set a label came from.
 */
package com.garterel.emc.vnxfile.Constants;

import java.util.HashSet;

/**
 * Every member is public, static and final, and there is no instance state. The String fields are
 * compile-time constants that Java inlines into the classes that read them, so changing a value
 * means recompiling those readers. The Integer and Double fields are boxed objects, not constants,
 * and are not inlined.
 */
public class NasWords {

    /**
     * The marker includes its trailing colon with no space after it, so an exact or startsWith
     * test must include the colon.
     */
    public static final String RESULT_PREFIX = "BlueResult:";
    /**
     * If passed to String.split, "|" is read as a regex alternation of two empty patterns and
     * splits between every character, so splitting on it needs Pattern.quote or an escaped "\\|".
     */
    public static final String RESULT_DELIMITER = "|";

    /**
     * These three phrases are lower case with single spaces, so an equals test matches only that
     * exact form; a capitalized label would not match.
     */
    public static final String FULL_DESCRIPTION = "full description";
    public static final String RECOMMENDED_ACTION = "recommended action";
    public static final String BRIEF_DESCRIPTION = "brief description";

    /**
     * Each value is a bare command name in lower case with underscores, with no options or
     * arguments attached.
     */
    public static final String NAS_SERVER = "nas_server";
    public static final String NAS_CS = "nas_cs";
    public static final String NAS_FS = "nas_fs";
    public static final String SERVER_MOUNT = "server_mount";
    public static final String SERVER_VERSION = "server_version";
    public static final String NAS_VOLUME = "nas_volume";
    public static final String NAS_DISK = "nas_disk";
    public static final String SERVER_EXPORT = "server_export";
    public static final String SERVER_IFCONFIG = "server_ifconfig";
    public static final String NAS_POOL = "nas_pool";
    public static final String NAS_CEL = "nas_cel";
    /**
     * The value is the longer form nas_environment, not the constant's shorter name.
     */
    public static final String NAS_ENV = "nas_environment";
    public static final String NAS_LOGVIEWER = "nas_logviewer";
    public static final String SERVER_LOG = "server_log";

    /**
     * The pattern requires the literal word severity, then any whitespace, then "=" followed by
     * exactly one space, then one of four upper-case levels, then the rest of the line and its
     * newline. For example, "severity = CRITICAL fan fault\n" matches through the newline, but
     * "severity=CRITICAL" fails on the missing space and a WARNING line does not match. Without
     * DOTALL, ".*" stops at the line end, so one match never spans two lines. A final line with no
     * trailing newline is not matched.
     */
    public static final String LOG_EVENT_SEVERITY_REGEX = "severity[\\s]*?= " +
                                                            "(EMERGENCY|ALERT|CRITICAL|ERROR)" +
                                                          ".*\n";

    /**
     * The prefix and postfixes carry their own spaces, so joining them around a name needs none:
     * "SP " + "A" + " Read" gives "SP A Read".
     */
    public static final String SP_PREFIX = "SP ";
    public static final String READ_POSTFIX = " Read";
    public static final String WRITE_POSTFIX = " Write";

    /**
     * This is the command name only; the set names that follow carry no separator or dash prefix
     * of their own.
     */
    public static final String SERVER_STATS = "server_stats";

    public static final String BASIC_STD = "basic-std";

    public static final String CACHES_STD = "caches-std";

    public static final String CIFS_STD = "cifs-std";

    /**
     * This value and the next two use camel case before the -std suffix, unlike basic-std and the
     * others, and the case must be kept as written.
     */
    public static final String DISK_VOLUMES_STD = "diskVolumes-std";

    public static final String META_VOLUMES_STD = "metaVolumes-std";
    public static final String NET_DEVICES_STD = "netDevices-std";

    public static final String NFS_STD = "nfs-std";
    /**
     * The value is twenty-four dotted counter paths joined by commas with no spaces and no
     * trailing comma, so splitting on "," gives exactly 24 elements and none is empty. Sixteen are
     * NFS v3 and v4 operations and eight are cifs SMB1 and SMB2 operations. Each one matches an
     * operation that has header constants further down in this class.
     */
    public static final String NFS_ACCESS = "nfs.v3.op.v3Access," +
                                            "nfs.v4.op.v4Close," +
                                            "nfs.v4.op.v4Compound," +
                                            "nfs.v4.op.v4Open," +
                                            "nfs.v3.op.v3Create," +
                                            "nfs.v4.op.v4Create," +
                                            "nfs.v3.op.v3GetAttr," +
                                            "nfs.v4.op.v4GetAttr," +
                                            "nfs.v3.op.v3Lookup," +
                                            "nfs.v4.op.v4Lookup," +
                                            "nfs.v3.op.v3Read," +
                                            "nfs.v4.op.v4Read," +
                                            "nfs.v3.op.v3SetAttr," +
                                            "nfs.v4.op.v4SetAttr," +
                                            "nfs.v3.op.v3Write," +
                                            "nfs.v4.op.v4Write," +
                                            "cifs.smb1.op.SMB1_Flush," +
                                            "cifs.smb2.op.SMB2_Flush," +
                                            "cifs.smb2.op.SMB2_Ioctl," +
                                            "cifs.smb1.op.SMB1_CreateNTX," +
                                            "cifs.smb2.op.SMB2_QueryInfo," +
                                            "cifs.smb1.op.SMB1_ReadX," +
                                            "cifs.smb1.op.SMB1_Trans2Prim," +
                                            "cifs.smb1.op.SMB1_WriteX";

    /**
     * This is a single dotted counter path, not a comma-joined list, so splitting it on commas
     * gives one element.
     */
    public static final String NFS_EXPORT_STATS = "nfs.export";

    /* Unit Conversions */
    public static final Integer KIBIBYTES_TO_KIBIBITS = 8;
    /**
     * The factor is 1000/1024, which equals 125/128 and is exact in a double. Multiplying a count
     * of 1000-based units by it gives 1024-based units: 2048 kB times 0.9765625 is 2000 KiB.
     */
    public static final Double METRIC_TO_BINARY_FACTOR = 0.9765625;
    /**
     * The value holds two comma-joined paths, write time first and then read time, and each uses
     * ALL-ELEMENTS in place of a single file system and a single file.
     */
    public static final String FILE_SYSTEM_LATENCY = "fs.filesystem.ALL-ELEMENTS.file.ALL-ELEMENTS.avgWriteTime," +
                                                     "fs.filesystem.ALL-ELEMENTS.file.ALL-ELEMENTS.avgReadTime";

    /* Field names for an entry in output of nas_cel command */
    public static final String CEL_ID = "CelerraID";
    /**
     * The values differ from the constant names: the model is read from a field labelled Product,
     * CEL_IP from NetPath and the host name from Name.
     */
    public static final String CEL_TYPE = "Type";
    public static final String CEL_MODEL = "Product";
    public static final String CEL_IP = "NetPath";
    /**
     * Name is also the value of FILE_SYSTEM_NAME, VOLUME_NAME, DISK_NAME and POOL_NAME, so the
     * label alone does not say which command's entry it belongs to.
     */
    public static final String CEL_HOST_NAME = "Name";

    /* Field names for an entry in output of server_export command */
    public static final String EXPORT_PATH = "Export Path";
    /**
     * Data Mover contains a space, unlike DataMoverName used by the mount and interface entries
     * below.
     */
    public static final String EXPORT_SERVER = "Data Mover";
    public static final String EXPORT_ROOT = "root";
    /**
     * These are exact lower-case keys. Because root begins with ro, a startsWith("ro") test also
     * accepts root.
     */
    public static final String EXPORT_RO_HOST = "ro";
    public static final String EXPORT_RW_HOST = "rw";
    public static final String EXPORT_ANON = "anon";
    public static final String EXPORT_ACCESS = "access";
    /**
     * accessMode is camel case and starts with the separate key access, so startsWith("access") is
     * true for both.
     */
    public static final String EXPORT_ACCESS_MODE = "accessMode";

    /* Field names for entry in output of nas_environment command */
    public static final String ENV_SYS_POWER = "Present (watts)";
    /**
     * Both environment labels begin "Present (" and contain parentheses, which are literal in an
     * equals test but must be escaped if either value is placed in a regex.
     */
    public static final String ENV_TEMP = "Present (degrees)";

    /* Field names for a data mover entry */
    public static final String MOVER_CONNECTED = "isConnected";
    /**
     * The mover keys mix styles: cpuUsage and memoryUsage are camel case while standbypolicy and
     * standbyserver are all lower case, so each must be matched as written.
     */
    public static final String MOVER_CPU = "cpuUsage";
    public static final String MOVER_MEMORY = "memoryUsage";
    public static final String MOVER_MODEL = "model";
    public static final String MOVER_NAME = "name";
    public static final String MOVER_SLOT = "slot";
    public static final String MOVER_STANDBY_POLICY = "standbypolicy";
    public static final String MOVER_STANDY_SERVER = "standbyserver";
    public static final String MOVER_STATUS = "status";
    public static final String MOVER_TYPE = "type";

    /**
     * physicalVdm is camel case with a lower-case start, unlike the all-lower-case type values
     * that follow.
     */
    public static final String PHYSICAL_DM = "physicalVdm";

    /**
     * The four type values are lower case, and none is a prefix of another, so startsWith and
     * equals give the same answer among them.
     */
    public static final String MOVER_TYPE_STANDBY = "standby";
    public static final String MOVER_TYPE_NAS = "nas";
    public static final String MOVER_TYPE_RDF = "rdf";
    public static final String MOVER_TYPE_VDM = "vdm";

    /* Field names for entry in output of nas_cs command */

    public static final String CS_HOST_NAME = "Host Name";
    /**
     * The control-station labels use title case with spaces, for example Host Name and IPv4
     * Address, and must match with that spacing.
     */
    public static final String CS_VERSION = "Version";
    public static final String CS_STATUS = "Status";
    public static final String CS_IPV4_ADDRESS = "IPv4 Address";
    public static final String CS_IPv4_NETMASK = "IPv4 Netmask";
    public static final String CS_IPv4_GATEWAY = "IPv4 Gateway";
    /**
     * DNS Servers is a different string from the Servers value in DISK_SERVERS and POOL_MOVERS, so
     * it is not a member of LINKED_LIST_FIELDS.
     */
    public static final String CS_DNS_SERVERS = "DNS Servers";
    public static final String CS_SYSTEM_TIME = "System Time";

    /* Field names for an entry in output of nas_fs command */
    public static final String FILE_SYSTEM_ID = "ID";
    /**
     * ID is also the value of VOLUME_ID, DISK_ID and POOL_ID.
     */
    public static final String FILE_SYSTEM_NAME = "Name";
    public static final String FILE_SYSTEM_VOLUME_NAME = "VolumeName";
    public static final String FILE_SYSTEM_POOL_NAME = "StoragePoolName";
    public static final String FILE_SYSTEM_INODE_COUNT = "InodeCount";
    public static final String FILE_SYSTEM_SIZE_VALUES = "SizeValues";
    /**
     * IsThin and IsInUse are shared with the disk and pool fields below: DISK_THIN_PROVISIONED and
     * POOL_THIN, and DISK_IN_USE and POOL_IN_USE.
     */
    public static final String FILE_SYSTEM_THIN_PROVISIONED = "IsThin";
    public static final String FILE_SYSTEM_IN_USE = "IsInUse";

    /* Field names for an entry in output of nas_volume command */

    public static final String VOLUME_NAME = "Name";
    public static final String VOLUME_ID = "ID";
    public static final String VOLUME_TYPE = "Type";
    public static final String VOLUME_USED = "UsedCapacity";
    /**
     * Size is also the value of DISK_SIZE, while pools use CapacityMB and UsedMB, so capacity
     * labels differ between commands.
     */
    public static final String VOLUME_CAPACITY = "Size";

    /* Field names for an entry in output of nas_disk command */
    public static final String DISK_ID = "ID";
    public static final String DISK_NAME = "Name";
    public static final String DISK_SYMM_ID = "SymmID";
    public static final String DISK_CURRENT_OWNER = "CurrentOwner";
    public static final String DISK_DEFAULT_OWNER = "DefaultOwner";
    public static final String DISK_VOLUME_NAME = "VolumeName";
    public static final String DISK_IN_USE = "IsInUse";
    /**
     * Servers and Clients are the two values placed in LINKED_LIST_FIELDS. POOL_MOVERS has the
     * same value, Servers, so a contains test on it is also true.
     */
    public static final String DISK_SERVERS = "Servers";
    public static final String DISK_SIZE = "Size";
    public static final String DISK_THIN_PROVISIONED = "IsThin";
    public static final String DISK_TYPE = "DiskType";
    public static final String DISK_CLIENTS = "Clients";
    public static final String DISK_VIRTUALLY_PROVISIONED = "VirtuallyProvisioned";
    public static final String DISK_STORAGE_PROFILE = "StorageProfile";

    //Aggregate statistics for disks over the history gathered:
    public static final String DISK_SERVERS_COLUMN_HEADER = "servers";
    /**
     * Each disk column header has the same text as the matching DISK_VOLUMES_STD_ constant below,
     * so either name yields the same string.
     */
    public static final String DISK_IOPS_COLUMN_HEADER = "Total IO Ops/s";
    public static final String DISK_LATENCY_COLUMN_HEADER = "Avg uSec/call";
    public static final String DISK_QUEUE_DEPTH_COLUMN_HEADER = "Queue Depth";
    public static final String DISK_READ_OPS_PER_SEC_COLUMN_HEADER = "Read Ops/s";
    public static final String DISK_READ_KIB_PER_SEC_COLUMN_HEADER = "Read KiB/s";
    public static final String DISK_AVERAGE_READ_SIZE_COLUMN_HEADER = "Avg Read Size Bytes";
    public static final String DISK_WRITE_OPS_PER_SEC_COLUMN_HEADER = "Write Ops/s";
    public static final String DISK_WRITE_KIB_PER_SEC_COLUMN_HEADER = "Write KiB/s";
    public static final String DISK_AVERAGE_WRITE_SIZE_COLUMN_HEADER = "Avg Write Size Bytes";
    public static final String DISK_UTILIZATION_COLUMN_HEADER = "Util %";
    public static final String DISK_IO_RETRIES_PER_SEC_COLUMN_HEADER = "IO Retries/s";
    public static final String DISK_AVG_SERVICE_COLUMN_HEADER = "Avg Service uSec/call";
    /**
     * This header and DISK_LATENCY_COLUMN_HEADER both hold "Avg uSec/call", so an equality test
     * cannot tell them apart.
     */
    public static final String DISK_AVG_CALL_COLUMN_HEADER = "Avg uSec/call";
    /**
     * clients and the servers header above are lower case, so HashSet.contains, which is
     * case-sensitive, finds neither in LINKED_LIST_FIELDS, which holds Clients and Servers.
     */
    public static final String DISK_CLIENTS_COLUMN_HEADER = "clients";

    /* Field names for an entry in nas_pool command */
    public static final String POOL_CAPACITY = "CapacityMB";
    public static final String POOL_DESC = "Desc";
    public static final String POOL_DISK_TYPE = "DiskType";
    public static final String POOL_DYNAMIC = "IsDynamic";
    public static final String POOL_ID = "ID";
    public static final String POOL_IN_USE = "IsInUse";
    public static final String POOL_MEMBERS = "Members";
    public static final String POOL_MOVERS = "Servers";
    public static final String POOL_NAME = "Name";
    public static final String POOL_THIN = "IsThin";
    /**
     * The pool labels carry MB in their names, unlike the volume and disk size labels, which give
     * no unit.
     */
    public static final String POOL_USED = "UsedMB";
    public static final String POOL_USER_DEFINED = "IsUserDefined";
    public static final String POOL_VIRTUAL = "VirtuallyProvisioned";

    //Field names for an entry in server_mount command:
    public static final String SERVER_MOUNT_FS_NAME = "FileSystemName";
    /**
     * DataMoverName is also the value of NETWORK_INTERFACE_MOVER_NAME, so mount and interface
     * entries share this key.
     */
    public static final String SERVER_MOUNT_EXPORT_PATH = "ExportPath";
    public static final String SERVER_MOUNT_MOVER_NAME = "DataMoverName";
    public static final String SERVER_MOUNT_OPTIONS = "Options";

    //Field names for an entry in server_ifconfig command
    public static final String NETWORK_INTERFACE_NAME = "NetworkInterfaceName";
    /**
     * inet, netmask, broadcast, device, macaddr and mtu are lower-case keys, whereas
     * NetworkInterfaceName, DataMoverName and Status use camel or title case.
     */
    public static final String NETWORK_INTERFACE_IP = "inet";
    public static final String NETWORK_INTERFACE_NETMASK = "netmask";
    public static final String NETWORK_INTERFACE_BROADCAST = "broadcast";
    public static final String NETWORK_INTERFACE_DEVICE = "device";
    public static final String NETWORK_INTERFACE_MAC = "macaddr";
    public static final String NETWORK_INTERFACE_MOVER_NAME = "DataMoverName";
    public static final String NETWORK_INTERFACE_STATUS = "Status";
    /**
     * Both status values end in a comma, so equals matches a token such as "UP," but not "UP" on
     * its own.
     */
    public static final String NETWORK_INTERFACE_UP = "UP,";
    public static final String NETWORK_INTERFACE_DOWN = "DOWN,";
    public static final String NETWORK_INTERFACE_MTU = "mtu";

    //Field names for an entry in server_stats basic-std:
    public static final String BASIC_STD_NETWORK_IN_RATE = "Network In KiB/s";
    /**
     * These two labels have the same text as DEVICES_STD_NETWORK_IN_THROUGHPUT and
     * DEVICES_STD_NETWORK_OUT_THROUGHPUT, so both are members of DEVICE_STD_METRICS.
     */
    public static final String BASIC_STD_NETWORK_OUT_RATE = "Network Out KiB/s";
    /**
     * The dVol labels start with a lower-case d followed by a capital V.
     */
    public static final String BASIC_STD_DISK_READ_RATE = "dVol Read KiB/s";
    public static final String BASIC_STD_DISK_WRITE_RATE = "dVol Write KiB/s";

    //Field names for an entry in server_stats caches-std
    public static final String CACHES_STD_DNLC_HIT_RATIO = "DNLC Hit Ratio %";
    /**
     * The trailing % is literal in an equals test, but using any of these labels as a
     * String.format pattern would throw, because a lone % has no conversion after it.
     */
    public static final String CACHES_STD_OPEN_FILE_CACHE_HIT_RATIO = "OF Cache Hit Ratio %";
    public static final String CACHES_STD_BUFFER_CACHE_HIT = "Buffer Cache Hit %";

    //aggregate counters for the CIFS protocol gathered from server_stats cifs-std:

    public static final String CIFS_STD_AVERAGE_READ_SIZE_KIB = "CIFS Avg Read Size KiB";
    /**
     * The CIFS read and write sizes are in KiB, while the NFS average sizes below are in bytes.
     */
    public static final String CIFS_STD_AVERAGE_WRITE_SIZE_KIB = "CIFS Avg Write Size KiB";
    public static final String CIFS_STD_READ_KIBS = "CIFS Read KiB/s";
    public static final String CIFS_STD_WRITE_KIBS = "CIFS Write KiB/s";

    //aggregate counters for the NFS protocol gathered from server_stats nfs-std:
    public static final String NFS_STD_READ_OPS = "NFS Read Ops/s";
    /**
     * NFS Read Ops/s and NFS Write Ops/s equal NFS_EXPORT_READ_OPS_PER_SEC and
     * NFS_EXPORT_WRITE_OPS_PER_SEC. The totals differ in word order: Total NFS Ops/s here, NFS
     * Total Ops/s for exports.
     */
    public static final String NFS_STD_WRITE_OPS = "NFS Write Ops/s";
    public static final String NFS_STD_TOTAL_OPS = "Total NFS Ops/s";
    public static final String NFS_STD_ACTIVE_THREADS = "NFS Active Threads";
    public static final String NFS_STD_AVG_READ_SIZE = "NFS Avg Read Size Bytes";
    public static final String NFS_STD_AVG_WRITE_SIZE = "NFS Avg Write Size Bytes";

    /* NFS Operation statistics: */

    /* V3: */

    public static final String NFS_V3_ACCESS_CALLS = "NFS Op v3Access NFS Op Calls/s";
    /**
     * Each NFS operation header is "NFS Op <op> NFS Op " followed by Calls/s, Errors/s or
     * uSec/Call, with a capital C in Call. The seven v3 operations here and the nine v4 operations
     * below make up the sixteen NFS entries of NFS_ACCESS.
     */
    public static final String NFS_V3_ACCESS_ERRORS = "NFS Op v3Access NFS Op Errors/s";
    public static final String NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL = "NFS Op v3Access NFS Op uSec/Call";
    public static final String NFS_V3_CREATE_CALLS = "NFS Op v3Create NFS Op Calls/s";
    public static final String NFS_V3_CREATE_ERRORS = "NFS Op v3Create NFS Op Errors/s";
    public static final String NFS_V3_CREATE_RESPONSE_TIME_PER_CALL = "NFS Op v3Create NFS Op uSec/Call";
    public static final String NFS_V3_LOOKUP_CALLS = "NFS Op v3Lookup NFS Op Calls/s";
    public static final String NFS_V3_LOOKUP_ERRORS = "NFS Op v3Lookup NFS Op Errors/s";
    public static final String NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL = "NFS Op v3Lookup NFS Op uSec/Call";
    public static final String NFS_V3_READ_CALLS = "NFS Op v3Read NFS Op Calls/s";
    public static final String NFS_V3_READ_ERRORS = "NFS Op v3Read NFS Op Errors/s";
    public static final String NFS_V3_READ_RESPONSE_TIME_PER_CALL = "NFS Op v3Read NFS Op uSec/Call";
    public static final String NFS_V3_WRITE_CALLS = "NFS Op v3Write NFS Op Calls/s";
    public static final String NFS_V3_WRITE_ERRORS = "NFS Op v3Write NFS Op Errors/s";
    public static final String NFS_V3_WRITE_RESPONSE_TIME_PER_CALL = "NFS Op v3Write NFS Op uSec/Call";
    public static final String NFS_V3_GET_ATTRIBUTE_CALLS = "NFS Op v3GetAttr NFS Op Calls/s";
    public static final String NFS_V3_GET_ATTRIBUTE_ERRORS = "NFS Op v3GetAttr NFS Op Errors/s";
    public static final String NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "NFS Op v3GetAttr NFS Op uSec/Call";
    public static final String NFS_V3_SET_ATTRIBUTE_CALLS = "NFS Op v3SetAttr NFS Op Calls/s";
    public static final String NFS_V3_SET_ATTRIBUTE_ERRORS = "NFS Op v3SetAttr NFS Op Errors/s";
    public static final String NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "NFS Op v3SetAttr NFS Op uSec/Call";

    /* V4: */

    public static final String NFS_V4_CREATE_CALLS = "NFS Op v4Create NFS Op Calls/s";
    /**
     * v4 adds Compound, Open and Close, which have no v3 headers, and has no Access header, unlike
     * v3.
     */
    public static final String NFS_V4_CREATE_ERRORS = "NFS Op v4Create NFS Op Errors/s";
    public static final String NFS_V4_CREATE_RESPONSE_TIME_PER_CALL = "NFS Op v4Create NFS Op uSec/Call";
    public static final String NFS_V4_LOOKUP_CALLS = "NFS Op v4Lookup NFS Op Calls/s";
    public static final String NFS_V4_LOOKUP_ERRORS = "NFS Op v4Lookup NFS Op Errors/s";
    public static final String NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL = "NFS Op v4Lookup NFS Op uSec/Call";
    public static final String NFS_V4_COMPOUND_CALLS = "NFS Op v4Compound NFS Op Calls/s";
    public static final String NFS_V4_COMPOUND_ERRORS = "NFS Op v4Compound NFS Op Errors/s";
    public static final String NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL = "NFS Op v4Compound NFS Op uSec/Call";
    public static final String NFS_V4_OPEN_CALLS = "NFS Op v4Open NFS Op Calls/s";
    public static final String NFS_V4_OPEN_ERRORS = "NFS Op v4Open NFS Op Errors/s";
    public static final String NFS_V4_OPEN_RESPONSE_TIME_PER_CALL = "NFS Op v4Open NFS Op uSec/Call";
    public static final String NFS_V4_CLOSE_CALLS = "NFS Op v4Close NFS Op Calls/s";
    public static final String NFS_V4_CLOSE_ERRORS = "NFS Op v4Close NFS Op Errors/s";
    public static final String NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL = "NFS Op v4Close NFS Op uSec/Call";
    public static final String NFS_V4_GET_ATTRIBUTE_CALLS = "NFS Op v4GetAttr NFS Op Calls/s";
    public static final String NFS_V4_GET_ATTRIBUTE_ERRORS = "NFS Op v4GetAttr NFS Op Errors/s";
    public static final String NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "NFS Op v4GetAttr NFS Op uSec/Call";
    public static final String NFS_V4_SET_ATTRIBUTE_CALLS = "NFS Op v4SetAttr NFS Op Calls/s";
    public static final String NFS_V4_SET_ATTRIBUTE_ERRORS = "NFS Op v4SetAttr NFS Op Errors/s";
    public static final String NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "NFS Op v4SetAttr NFS Op uSec/Call";
    public static final String NFS_V4_READ_CALLS = "NFS Op v4Read NFS Op Calls/s";
    public static final String NFS_V4_READ_ERRORS = "NFS Op v4Read NFS Op Errors/s";
    public static final String NFS_V4_READ_RESPONSE_TIME_PER_CALL = "NFS Op v4Read NFS Op uSec/Call";
    public static final String NFS_V4_WRITE_CALLS = "NFS Op v4Write NFS Op Calls/s";
    public static final String NFS_V4_WRITE_ERRORS = "NFS Op v4Write NFS Op Errors/s";
    public static final String NFS_V4_WRITE_RESPONSE_TIME_PER_CALL = "NFS Op v4Write NFS Op uSec/Call";

    /* SMB 1 Operation statistics: */

    public static final String SMB1_FLUSH_CALLS = "SMB1 Operation SMB1_Flush Op Calls/s";
    /**
     * The SMB headers are "SMB1 Operation <op> " or "SMB2 Operation <op> " followed by Op Calls/s
     * or Avg uSec/call, with a lower-case c, and no error-rate header exists for them. The five
     * SMB1 and three SMB2 operations match the eight cifs entries of NFS_ACCESS.
     */
    public static final String SMB1_FLUSH_AVG_RESPONSE_TIME = "SMB1 Operation SMB1_Flush Avg uSec/call";
    public static final String SMB1_NTCREATEX_CALLS = "SMB1 Operation SMB1_CreateNTX Op Calls/s";
    public static final String SMB1_NTCREATEX_AVG_RESPONSE_TIME = "SMB1 Operation SMB1_CreateNTX Avg uSec/call";
    public static final String SMB1_READX_CALLS = "SMB1 Operation SMB1_ReadX Op Calls/s";
    public static final String SMB1_READX_AVG_RESPONSE_TIME = "SMB1 Operation SMB1_ReadX Avg uSec/call";
    public static final String SMB1_TRANS2PRIM_CALLS = "SMB1 Operation SMB1_Trans2Prim Op Calls/s";
    public static final String SMB1_TRANS2PRIM_AVG_RESPONSE_TIME = "SMB1 Operation SMB1_Trans2Prim Avg uSec/call";
    public static final String SMB1_WRITEX_CALLS = "SMB1 Operation SMB1_WriteX Op Calls/s";
    public static final String SMB1_WRITEX_AVG_RESPONSE_TIME = "SMB1 Operation SMB1_WriteX Avg uSec/call";

    /* SMB 2 Operation statistics: */

    public static final String SMB2_FLUSH_CALLS = "SMB2 Operation SMB2_Flush Op Calls/s";
    public static final String SMB2_FLUSH_AVG_RESPONSE_TIME = "SMB2 Operation SMB2_Flush Avg uSec/call";
    public static final String SMB2_IOCTL_CALLS = "SMB2 Operation SMB2_Ioctl Op Calls/s";
    public static final String SMB2_IOCTL_AVG_RESPONSE_TIME = "SMB2 Operation SMB2_Ioctl Avg uSec/call";
    public static final String SMB2_QUERYINFO_CALLS = "SMB2 Operation SMB2_QueryInfo Op Calls/s";
    public static final String SMB2_QUERYINFO_AVG_RESPONSE_TIME = "SMB2 Operation SMB2_QueryInfo Avg uSec/call";

    /**
     * The double-brace form builds an anonymous HashSet subclass whose initializer runs once, when
     * this class is initialized. final fixes only the reference, so the set's contents can still
     * be changed, and the set is shared by every reader.
     */
    public static final HashSet<String> LINKED_LIST_FIELDS = new HashSet<String>(){{
        add(DISK_SERVERS);
        add(DISK_CLIENTS);
    }};

    /* metaVolumes-std counters event stats */
    public static final String META_VOLUMES_STD_READ_REQUESTS_RATE = "Read Requests/s";
    public static final String META_VOLUMES_STD_READ_THROUGHPUT = "Read KiB/s";
    public static final String META_VOLUMES_STD_AVG_READ_SIZE = "Avg Read Size Bytes";
    public static final String META_VOLUMES_STD_READ_OPS_RATE = "Read Ops/s";
    public static final String META_VOLUMES_STD_READ_OPS_PERCENT = "Read Ops %";
    public static final String META_VOLUMES_STD_WRITE_REQUESTS_RATE = "Write Requests/s";
    public static final String META_VOLUMES_STD_WRITE_THROUGHPUT = "Write KiB/s";
    public static final String META_VOLUMES_STD_AVG_WRITE_SIZE = "Avg Write Size Bytes";
    public static final String META_VOLUMES_STD_WRITE_OPS_RATE = "Write Ops/s";
    public static final String META_VOLUMES_STD_WRITE_OPS_PERCENT = "Write Ops %";

    /**
     * The set holds ten distinct headers. Six of them, the Read and Write forms of KiB/s, Avg Size
     * Bytes and Ops/s, are also in DISK_VOLUME_STD_METRICS, so membership in one set does not
     * exclude the other.
     */
    public static final HashSet<String> META_VOLUME_STD_METRICS = new HashSet<String>(){{
        add(META_VOLUMES_STD_READ_REQUESTS_RATE);
        add(META_VOLUMES_STD_READ_THROUGHPUT);
        add(META_VOLUMES_STD_AVG_READ_SIZE);
        add(META_VOLUMES_STD_READ_OPS_RATE);
        add(META_VOLUMES_STD_READ_OPS_PERCENT);
        add(META_VOLUMES_STD_WRITE_REQUESTS_RATE);
        add(META_VOLUMES_STD_WRITE_THROUGHPUT);
        add(META_VOLUMES_STD_AVG_WRITE_SIZE);
        add(META_VOLUMES_STD_WRITE_OPS_RATE);
        add(META_VOLUMES_STD_WRITE_OPS_PERCENT);
    }};

    /* diskVolumes-std counters event stats */
    public static final String DISK_VOLUMES_STD_IOPS = "Total IO Ops/s";
    public static final String DISK_VOLUMES_STD_LATENCY = "Avg uSec/call";
    public static final String DISK_VOLUMES_STD_QUEUE_DEPTH = "Queue Depth";
    public static final String DISK_VOLUMES_STD_READ_OPS_PER_SEC = "Read Ops/s";
    public static final String DISK_VOLUMES_STD_READ_KIB_PER_SEC = "Read KiB/s";
    public static final String DISK_VOLUMES_STD_AVERAGE_READ_SIZE = "Avg Read Size Bytes";
    public static final String DISK_VOLUMES_STD_WRITE_OPS_PER_SEC = "Write Ops/s";
    public static final String DISK_VOLUMES_STD_WRITE_KIB_PER_SEC = "Write KiB/s";
    public static final String DISK_VOLUMES_STD_AVERAGE_WRITE_SIZE = "Avg Write Size Bytes";
    public static final String DISK_VOLUMES_STD_UTILIZATION = "Util %";
    public static final String DISK_VOLUMES_STD_IO_RETRIES_PER_SEC = "IO Retries/s";
    public static final String DISK_VOLUMES_STD_AVG_SERVICE = "Avg Service uSec/call";
    public static final String DISK_VOLUMES_STD_AVG_CALL = "Avg uSec/call";

    /**
     * DISK_VOLUMES_STD_LATENCY and DISK_VOLUMES_STD_AVG_CALL are the same string, so the second
     * add is a no-op and the set ends with twelve entries, not thirteen.
     */
    public static final HashSet<String> DISK_VOLUME_STD_METRICS = new HashSet<String>(){{
        add(DISK_VOLUMES_STD_IOPS);
        add(DISK_VOLUMES_STD_LATENCY);
        add(DISK_VOLUMES_STD_QUEUE_DEPTH);
        add(DISK_VOLUMES_STD_READ_OPS_PER_SEC);
        add(DISK_VOLUMES_STD_READ_KIB_PER_SEC);
        add(DISK_VOLUMES_STD_AVERAGE_READ_SIZE);
        add(DISK_VOLUMES_STD_WRITE_OPS_PER_SEC);
        add(DISK_VOLUMES_STD_WRITE_KIB_PER_SEC);
        add(DISK_VOLUMES_STD_AVERAGE_WRITE_SIZE);
        add(DISK_VOLUMES_STD_UTILIZATION);
        add(DISK_VOLUMES_STD_IO_RETRIES_PER_SEC);
        add(DISK_VOLUMES_STD_AVG_SERVICE);
        add(DISK_VOLUMES_STD_AVG_CALL);
    }};

    /* Data Mover Devices Standard Event Stats */
    public static final String DEVICES_STD_NETWORK_IN_ERRORS = "Network In Errors/s";
    /**
     * These two error-rate headers are not added to DEVICE_STD_METRICS, so contains returns false
     * for them.
     */
    public static final String DEVICES_STD_NETWORK_OUT_ERRORS = "Network Out Errors/s";
    public static final String DEVICES_STD_NETWORK_IN_THROUGHPUT = "Network In KiB/s";
    public static final String DEVICES_STD_NETWORK_OUT_THROUGHPUT = "Network Out KiB/s";

    //Only metrics captured are IN THROUGHPUT and OUT THROUGHPUT
    public static final HashSet<String> DEVICE_STD_METRICS = new HashSet<String>(){{
        add(DEVICES_STD_NETWORK_IN_THROUGHPUT);
        add(DEVICES_STD_NETWORK_OUT_THROUGHPUT);
    }};

    /* NFS Export Stats Metrics */
    public static final String NFS_EXPORT_TOTAL_OPS_PER_SEC = "NFS Total Ops/s";
    public static final String NFS_EXPORT_READ_OPS_PER_SEC = "NFS Read Ops/s";
    public static final String NFS_EXPORT_WRITE_OPS_PER_SEC = "NFS Write Ops/s";
    public static final String NFS_EXPORT_SUSPICIOUS_OPS_PER_SEC = "NFS Suspicious Ops/s";
    public static final String NFS_EXPORT_TOTAL_KIB_PER_SEC = "NFS Total KiB/s";
    public static final String NFS_EXPORT_READ_KIB_PER_SEC = "NFS Read KiB/s";
    public static final String NFS_EXPORT_WRITE_KIB_PER_SEC = "NFS Write KiB/s";
    public static final String NFS_EXPORT_AVERAGE_TIME = "NFS Avg uSec/call";

    /**
     * The set holds eight distinct headers. NFS Read Ops/s and NFS Write Ops/s also equal the
     * nfs-std values NFS_STD_READ_OPS and NFS_STD_WRITE_OPS.
     */
    public static final HashSet<String> NFS_EXPORT_STATS_METRICS = new HashSet<String>(){{
        add(NFS_EXPORT_TOTAL_OPS_PER_SEC);
        add(NFS_EXPORT_READ_OPS_PER_SEC);
        add(NFS_EXPORT_WRITE_OPS_PER_SEC);
        add(NFS_EXPORT_SUSPICIOUS_OPS_PER_SEC);
        add(NFS_EXPORT_TOTAL_KIB_PER_SEC);
        add(NFS_EXPORT_READ_KIB_PER_SEC);
        add(NFS_EXPORT_WRITE_KIB_PER_SEC);
        add(NFS_EXPORT_AVERAGE_TIME);
    }};

    /* Event Log Format Strings */
    public static final String VNX_LOG_EVENT_TIMESTAMP_FORMAT = "MMM dd HH:mm:ss yyyy";
    /**
     * In this date pattern, MMM is an abbreviated month name that depends on the parsing locale,
     * HH is a 24-hour hour and the year comes last. No zone or offset is included.
     */
    public static final String DATA_MOVER_EVENT_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * This pattern is the same as the data mover one. Neither carries a zone or offset, so the
     * time zone for these timestamps must come from the parser or the caller.
     */
    public static final String CONTROL_STATION_EVENT_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

}
