/*
 * Holds one polled snapshot of a data mover's identity, configuration and performance counters in
 * nullable fields filled through setters, then turns them into a single resource record. A caller
 * fills the fields and can ask canBuild whether the two key fields, celerraId and name, are both
 * non-null; build does not call canBuild itself. build first derives three combined rates from
 * their read/write or in/out pairs, then registers each field under its key, label and unit in a
 * fresh MetricList, and returns an ExUnoResource whose resource type depends on whether the type
 * field marks the mover as virtual. isActive, isVirtual and build all call equals on the type
 * field, so it must be set before any of them run.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * Mutable bean implementing VnxResource. Each metric has a public key constant, a display label
 * constant and, for value metrics, an IUnit constant, and build pairs each constant triple with
 * its field. Fields start null and stay null unless a setter is called, so a metric that was never
 * set reaches MetricList as null. Three totals have no public setter and are only assigned inside
 * build. Nothing here synchronizes the fields, so filling and building one instance from different
 * threads needs outside coordination.
 */
public class DataMover implements VnxResource {
    // Resource Types
    public static final String RESOURCE_TYPE = "data_mover";
    /**
     * Label for non-virtual movers; build pairs it with RESOURCE_TYPE for every type other than
     * "VDM", and canBuild's warning uses it for every type, virtual ones included.
     */
    public static final String RESOURCE_TYPE_LABEL = "Data Mover";
    /**
     * Key and label that build uses instead of RESOURCE_TYPE and its label when isVirtual is true,
     * that is when the type field equals "VDM" exactly.
     */
    public static final String VIRTUAL_RESOURCE_TYPE = "virtual_data_mover";
    public static final String VIRTUAL_RESOURCE_TYPE_LABEL = "Virtual Data Mover";

    /**
     * Key for the first of the two key metrics; build adds it through addKey rather than add, and
     * canBuild returns false when the celerraId field is null. Unlike the value metrics it has no
     * unit constant.
     */
    public static final String CELERRA_ID  = "celerra_id";
    public static final String CELERRA_ID_LABEL = "Celerra ID";

    /**
     * Second key metric; the name field also becomes the resource name passed to the ExUnoResource
     * constructor, so the same value appears both as a key metric and as the resource's name.
     */
    public static final String NAME = "name";
    public static final String NAME_LABEL = "Name";

    /**
     * The key string is "average_latency" even though the constant names disk latency; build emits
     * the string, so renaming the constant leaves output unchanged while editing the string
     * changes the emitted key.
     */
    public static final String AVERAGE_DISK_LATENCY = "average_latency";
    public static final String AVERAGE_DISK_LATENCY_LABEL = "Average Disk Latency";
    /**
     * The only metric backed by a Double field (averageDiskLatency); all other numeric metrics are
     * Integer, so this is the one place fractional microsecond values can be kept.
     */
    public static final IUnit  AVERAGE_DISK_LATENCY_UNITS = ExUnoUnit.MICROSECONDS;

    /**
     * Tagged with PERCENT units, but the field is an Integer, so a reading such as 97.6 has to be
     * turned into a whole number by the caller before setBufferCacheHit can store it.
     */
    public static final String BUFFER_CACHE_HIT = "buffer_cache_hit_ratio";
    public static final String BUFFER_CACHE_HIT_LABEL = "Buffer Cache Hit Ratio";
    public static final IUnit  BUFFER_CACHE_HIT_UNITS = ExUnoUnit.PERCENT;

    /**
     * The CIFS average sizes carry KIBIBITS and the CIFS rates KIBIBITS_PER_SECOND as declared
     * here; the unit object, not the suffix of the key string, is what build attaches to each
     * value.
     */
    public static final String CIFS_AVERAGE_READ_SIZE_KIB = "cifs_average_read_size_kib";
    public static final String CIFS_AVERAGE_READ_SIZE_KIB_LABEL = "CIFS Average Read Size";
    public static final IUnit  CIFS_AVERAGE_READ_SIZE_KIB_UNITS = ExUnoUnit.KIBIBITS;

    public static final String CIFS_AVERAGE_WRITE_SIZE_KIB = "cifs_average_write_size_kib";
    public static final String CIFS_AVERAGE_WRITE_SIZE_KIB_LABEL = "CIFS Average Write Size";
    public static final IUnit  CIFS_AVERAGE_WRITE_SIZE_KIB_UNITS = ExUnoUnit.KIBIBITS;

    /**
     * CIFS read and write rates are stored exactly as given and together feed the derived
     * cifs_total_kibs value computed in build.
     */
    public static final String CIFS_READ_KIBS = "cifs_read_kibs";
    public static final String CIFS_READ_KIBS_LABEL = "CIFS Read Rate";
    public static final IUnit  CIFS_READ_KIBS_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    /**
     * Derived metric with no public setter: build fills cifsTotalKibs from
     * Calculator.sumPotentiallyNull over the read and write rates before adding it, and tags it
     * with the same unit as the two inputs.
     */
    public static final String CIFS_TOTAL_KIBS = "cifs_total_kibs";
    public static final String CIFS_TOTAL_KIBS_LABEL = "CIFS Total Rate";
    public static final IUnit  CIFS_TOTAL_KIBS_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    public static final String CIFS_WRITE_KIBS = "cifs_write_kibs";
    public static final String CIFS_WRITE_KIBS_LABEL = "CIFS Write Rate";
    public static final IUnit  CIFS_WRITE_KIBS_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    /**
     * UNITLESS metric backed by a Boolean object, so an unset value is passed to MetricList as
     * null rather than as false.
     */
    public static final String CONNECTED = "connected";
    public static final String CONNECTED_LABEL = "Connected";
    public static final IUnit  CONNECTED_UNITS = ExUnoUnit.UNITLESS;

    /**
     * CPU and memory utilization are whole-number PERCENT values held in Integer fields.
     */
    public static final String CPU_UTIL = "cpu_util";
    public static final String CPU_UTIL_LABEL = "CPU Utilization";
    public static final IUnit  CPU_UTIL_UNITS = ExUnoUnit.PERCENT;

    /**
     * This version string, like the management IP, model, slot, standby policy, standby server,
     * status and type, is a text value emitted with UNITLESS units through the same metrics.add
     * call as the numbers, so MetricList.add accepts String, Boolean, Integer and Double values.
     */
    public static final String DART_VERSION = "dart_version";
    public static final String DART_VERSION_LABEL = "DART Version";
    public static final IUnit  DART_VERSION_UNITS = ExUnoUnit.UNITLESS;

    /**
     * Disk read and write rates use KBS_PER_SECOND, a different unit object from the
     * KIBIBITS_PER_SECOND used for the CIFS and network rates; both disk rates feed
     * total_disk_rate, which reuses this unit.
     */
    public static final String DISK_READ_RATE = "disk_read_rate";
    public static final String DISK_READ_RATE_LABEL = "Disk Read Rate";
    public static final IUnit  DISK_READ_RATE_UNITS = ExUnoUnit.KBS_PER_SECOND;

    public static final String DISK_WRITE_RATE = "disk_write_rate";
    public static final String DISK_WRITE_RATE_LABEL = "Disk Write Rate";
    public static final IUnit  DISK_WRITE_RATE_UNITS = ExUnoUnit.KBS_PER_SECOND;

    /**
     * Another hit ratio held as a whole-number Integer in PERCENT units.
     */
    public static final String DNLC_HIT_RATIO = "dnlc_hit_ratio";
    public static final String DNLC_HIT_RATIO_LABEL = "DNLC Hit Ratio";
    public static final IUnit  DNLC_HIT_RATIO_UNITS = ExUnoUnit.PERCENT;

    /**
     * Stored and emitted as a String with UNITLESS units; nothing here parses or validates the
     * address text.
     */
    public static final String MANAGEMENT_IP = "management_ip";
    public static final String MANAGEMENT_IP_LABEL = "Management IP";
    public static final IUnit  MANAGEMENT_IP_UNITS = ExUnoUnit.UNITLESS;

    public static final String MEMORY_UTIL = "memory_util";
    public static final String MEMORY_UTIL_LABEL = "Memory Utilization";
    public static final IUnit  MEMORY_UTIL_UNITS = ExUnoUnit.PERCENT;

    public static final String MODEL = "model";
    public static final String MODEL_LABEL = "Model";
    public static final IUnit  MODEL_UNITS = ExUnoUnit.UNITLESS;

    /**
     * Inbound and outbound network rates; build combines them into the network_rate metric, whose
     * unit constant is the same KIBIBITS_PER_SECOND used here.
     */
    public static final String NETWORK_IN_RATE = "network_in_rate";
    public static final String NETWORK_IN_RATE_LABEL = "Network In Rate";
    public static final IUnit  NETWORK_IN_RATE_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    public static final String NETWORK_OUT_RATE = "network_out_rate";
    public static final String NETWORK_OUT_RATE_LABEL = "Network Out Rate";
    public static final IUnit  NETWORK_OUT_RATE_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    /**
     * Aggregate NFS operation rates, separate from the per-operation NFSv3 and NFSv4 counters
     * below. build emits nfs_read_ops_per_second, nfs_total_ops_per_second and
     * nfs_write_ops_per_second but computes none of them, so the total is whatever setNfsTotalOps
     * stored, not a sum of the read and write rates.
     */
    public static final String NFS_READ_OPS = "nfs_read_ops_per_second";
    public static final String NFS_READ_OPS_LABEL = "NFS Read Operations per Second";
    public static final IUnit  NFS_READ_OPS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_TOTAL_OPS = "nfs_total_ops_per_second";
    public static final String NFS_TOTAL_OPS_LABEL = "NFS Total Operations per Second";
    public static final IUnit  NFS_TOTAL_OPS_UNITS = ExUnoUnit.PER_SECOND;

    /**
     * Each NFSv3 operation gets three metrics in the same order: calls in PER_SECOND, errors whose
     * key ends in _errors_per_sec in ERRORS_PER_SECOND, and response time per call in
     * MICROSECONDS. Adding an operation means adding all three constant triples, three fields,
     * their setters and getters, and three metrics.add lines in build, because nothing iterates
     * over these constants.
     */
    public static final String NFS_V3_ACCESS_CALLS = "nfsv3_access_calls";
    public static final String NFS_V3_ACCESS_CALLS_LABEL = "NFSv3 Access Calls";
    public static final IUnit  NFS_V3_ACCESS_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    /**
     * The calls key has no per-second suffix while the errors key ends in _per_sec; consumers of
     * the output see these exact strings.
     */
    public static final String NFS_V3_ACCESS_ERRORS = "nfsv3_access_errors_per_sec";
    public static final String NFS_V3_ACCESS_ERRORS_LABEL = "NFSv3 Access Errors/s";
    public static final IUnit  NFS_V3_ACCESS_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    /**
     * Response time per call is held in an Integer field, so the emitted value is a whole number
     * of microseconds.
     */
    public static final String NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL = "nfsv3_access_response_time_per_call";
    public static final String NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL_LABEL = "NFSv3 Access Response Time per Call";
    public static final IUnit  NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V3_CREATE_CALLS = "nfsv3_create_calls";
    public static final String NFS_V3_CREATE_CALLS_LABEL = "NFSv3 Create Calls";
    public static final IUnit  NFS_V3_CREATE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V3_CREATE_ERRORS = "nfsv3_create_errors_per_sec";
    public static final String NFS_V3_CREATE_ERRORS_LABEL = "NFSv3 Create Errors/s";
    public static final IUnit  NFS_V3_CREATE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V3_CREATE_RESPONSE_TIME_PER_CALL = "nfsv3_create_response_time_per_call";
    public static final String NFS_V3_CREATE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv3 Create Response Time per Call";
    public static final IUnit  NFS_V3_CREATE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V3_GET_ATTRIBUTE_CALLS = "nfsv3_get_attribute_calls";
    public static final String NFS_V3_GET_ATTRIBUTE_CALLS_LABEL = "NFSv3 Get Attribute Calls";
    public static final IUnit  NFS_V3_GET_ATTRIBUTE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V3_GET_ATTRIBUTE_ERRORS = "nfsv3_get_attribute_errors_per_sec";
    public static final String NFS_V3_GET_ATTRIBUTE_ERRORS_LABEL = "NFSv3 Get Attribute Errors/s";
    public static final IUnit  NFS_V3_GET_ATTRIBUTE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "nfsv3_get_attribute_response_time_per_call";
    public static final String NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL  = "NFSv3 Get Attribute Response Time per Call";
    public static final IUnit  NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V3_LOOKUP_CALLS = "nfsv3_lookup_calls";
    public static final String NFS_V3_LOOKUP_CALLS_LABEL = "NFSv3 Lookup Calls";
    public static final IUnit  NFS_V3_LOOKUP_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V3_LOOKUP_ERRORS = "nfsv3_lookup_errors_per_sec";
    public static final String NFS_V3_LOOKUP_ERRORS_LABEL = "NFSv3 Lookup Errors/s";
    public static final IUnit  NFS_V3_LOOKUP_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL = "nfsv3_lookup_response_time_per_call";
    public static final String NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL_LABEL = "NFSv3 Lookup Response Time per Call";
    public static final IUnit  NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V3_READ_CALLS = "nfsv3_read_calls";
    public static final String NFS_V3_READ_CALLS_LABEL = "NFSv3 Read Calls";
    public static final IUnit  NFS_V3_READ_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V3_READ_ERRORS = "nfsv3_read_errors_per_sec";
    public static final String NFS_V3_READ_ERRORS_LABEL = "NFSv3 Read Errors/s";
    public static final IUnit  NFS_V3_READ_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V3_READ_RESPONSE_TIME_PER_CALL = "nfsv3_read_response_time_per_call";
    public static final String NFS_V3_READ_RESPONSE_TIME_PER_CALL_LABEL = "NFSv3 Read Response Time per Call";
    public static final IUnit  NFS_V3_READ_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V3_SET_ATTRIBUTE_CALLS = "nfsv3_set_attribute_calls";
    public static final String NFS_V3_SET_ATTRIBUTE_CALLS_LABEL = "NFSv3 Set Attribute Calls";
    public static final IUnit  NFS_V3_SET_ATTRIBUTE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V3_SET_ATTRIBUTE_ERRORS = "nfsv3_set_attribute_errors_per_sec";
    public static final String NFS_V3_SET_ATTRIBUTE_ERRORS_LABEL = "NFSv3 Set Attribute Errors/s";
    public static final IUnit  NFS_V3_SET_ATTRIBUTE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL  = "nfsv3_set_attribute_response_time_per_call";
    public static final String NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv3 Set Attribute Response Time per Call";
    public static final IUnit  NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V3_WRITE_CALLS = "nfsv3_write_calls";
    public static final String NFS_V3_WRITE_CALLS_LABEL = "NFSv3 Write Calls";
    public static final IUnit  NFS_V3_WRITE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V3_WRITE_ERRORS = "nfsv3_write_errors_per_sec";
    public static final String NFS_V3_WRITE_ERRORS_LABEL = "NFSv3 Write Errors/s";
    public static final IUnit  NFS_V3_WRITE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V3_WRITE_RESPONSE_TIME_PER_CALL = "nfsv3_write_response_time_per_call";
    public static final String NFS_V3_WRITE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv3 Write Response Time per Call";
    public static final IUnit  NFS_V3_WRITE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    /**
     * The NFSv4 block repeats the NFSv3 triple pattern for close, compound, create, get attribute,
     * lookup, open, read, set attribute and write; close, compound and open exist only in the v4
     * set, and access has no v4 counterpart.
     */
    public static final String NFS_V4_CLOSE_CALLS = "nfsv4_close_calls";
    public static final String NFS_V4_CLOSE_CALLS_LABEL = "NFSv4 Close Calls";
    public static final IUnit  NFS_V4_CLOSE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_CLOSE_ERRORS = "nfsv4_close_errors_per_sec";
    public static final String NFS_V4_CLOSE_ERRORS_LABEL = "NFSv4 Close Errors/s";
    public static final IUnit  NFS_V4_CLOSE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL = "nfsv4_close_response_time_per_call";
    public static final String NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Close Response Time per Call";
    public static final IUnit  NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    /**
     * Compound calls follow the same calls, errors and response-time triple as the
     * single-operation counters.
     */
    public static final String NFS_V4_COMPOUND_CALLS = "nfsv4_compound_calls";
    public static final String NFS_V4_COMPOUND_CALLS_LABEL = "NFSv4 Compound Calls";
    public static final IUnit  NFS_V4_COMPOUND_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_COMPOUND_ERRORS = "nfsv4_compound_errors_per_sec";
    public static final String NFS_V4_COMPOUND_ERRORS_LABEL = "NFSv4 Compound Errors/s";
    public static final IUnit  NFS_V4_COMPOUND_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL = "nfsv4_compound_response_time_per_call";
    public static final String NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Compound Response Time per Call";
    public static final IUnit  NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_CREATE_CALLS = "nfsv4_create_calls";
    public static final String NFS_V4_CREATE_CALLS_LABEL = "NFSv4 Create Calls";
    public static final IUnit  NFS_V4_CREATE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_CREATE_ERRORS = "nfsv4_create_errors_per_sec";
    public static final String NFS_V4_CREATE_ERRORS_LABEL = "NFSv4 Create Errors/s";
    public static final IUnit  NFS_V4_CREATE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_CREATE_RESPONSE_TIME_PER_CALL = "nfsv4_create_response_time_per_call";
    public static final String NFS_V4_CREATE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Create Response Time per Call";
    public static final IUnit  NFS_V4_CREATE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_GET_ATTRIBUTE_CALLS = "nfsv4_get_attribute_calls";
    public static final String NFS_V4_GET_ATTRIBUTE_CALLS_LABEL = "NFSv4 Get Attribute Calls";
    public static final IUnit  NFS_V4_GET_ATTRIBUTE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_GET_ATTRIBUTE_ERRORS = "nfsv4_get_attribute_errors_per_sec";
    public static final String NFS_V4_GET_ATTRIBUTE_ERRORS_LABEL = "NFSv4 Get Attribute Errors/s";
    public static final IUnit  NFS_V4_GET_ATTRIBUTE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "nfsv4_get_attribute_response_time_per_call";
    public static final String NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Get Attribute Response Time per Call";
    public static final IUnit  NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_LOOKUP_CALLS = "nfsv4_lookup_calls";
    public static final String NFS_V4_LOOKUP_CALLS_LABEL = "NFSv4 Lookup Calls";
    public static final IUnit  NFS_V4_LOOKUP_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_LOOKUP_ERRORS = "nfsv4_lookup_errors_per_sec";
    public static final String NFS_V4_LOOKUP_ERRORS_LABEL = "NFSv4 Lookup Errors/s";
    public static final IUnit  NFS_V4_LOOKUP_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL = "nfsv4_lookup_response_time_per_call";
    public static final String NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Lookup Response Time per Call";
    public static final IUnit  NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_OPEN_CALLS = "nfsv4_open_calls";
    public static final String NFS_V4_OPEN_CALLS_LABEL = "NFSv4 Open Calls";
    public static final IUnit  NFS_V4_OPEN_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_OPEN_ERRORS = "nfsv4_open_errors_per_sec";
    public static final String NFS_V4_OPEN_ERRORS_LABEL = "NFSv4 Open Errors/s";
    public static final IUnit  NFS_V4_OPEN_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_OPEN_RESPONSE_TIME_PER_CALL = "nfsv4_open_response_time_per_call";
    public static final String NFS_V4_OPEN_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Open Response Time per Call";
    public static final IUnit  NFS_V4_OPEN_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_READ_CALLS = "nfsv4_read_calls";
    public static final String NFS_V4_READ_CALLS_LABEL = "NFSv4 Read Calls";
    public static final IUnit  NFS_V4_READ_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_READ_ERRORS = "nfsv4_read_errors_per_sec";
    public static final String NFS_V4_READ_ERRORS_LABEL = "NFSv4 Read Errors/s";
    public static final IUnit  NFS_V4_READ_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_READ_RESPONSE_TIME_PER_CALL = "nfsv4_read_response_time_per_call";
    public static final String NFS_V4_READ_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Read Response Time per Call";
    public static final IUnit  NFS_V4_READ_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_SET_ATTRIBUTE_CALLS = "nfsv4_set_attribute_calls";
    public static final String NFS_V4_SET_ATTRIBUTE_CALLS_LABEL = "NFSv4 Set Attribute Calls";
    public static final IUnit  NFS_V4_SET_ATTRIBUTE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_SET_ATTRIBUTE_ERRORS = "nfsv4_set_attribute_errors_per_sec";
    public static final String NFS_V4_SET_ATTRIBUTE_ERRORS_LABEL = "NFSv4 Set Attribute Errors/s";
    public static final IUnit  NFS_V4_SET_ATTRIBUTE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL = "nfsv4_set_attribute_response_time_per_call";
    public static final String NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Set Attribute Response Time per Call";
    public static final IUnit  NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String NFS_V4_WRITE_CALLS = "nfsv4_write_calls";
    public static final String NFS_V4_WRITE_CALLS_LABEL = "NFSv4 Write Calls";
    public static final IUnit  NFS_V4_WRITE_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String NFS_V4_WRITE_ERRORS = "nfsv4_write_errors_per_sec";
    public static final String NFS_V4_WRITE_ERRORS_LABEL = "NFSv4 Write Errors/s";
    public static final IUnit  NFS_V4_WRITE_ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String NFS_V4_WRITE_RESPONSE_TIME_PER_CALL = "nfsv4_write_response_time_per_call";
    public static final String NFS_V4_WRITE_RESPONSE_TIME_PER_CALL_LABEL = "NFSv4 Write Response Time per Call";
    public static final IUnit  NFS_V4_WRITE_RESPONSE_TIME_PER_CALL_UNITS = ExUnoUnit.MICROSECONDS;

    /**
     * Declared after the NFSv4 block but part of the aggregate NFS rates that start at
     * nfs_read_ops_per_second; build adds it right after the last NFSv4 metric.
     */
    public static final String NFS_WRITE_OPS = "nfs_write_ops_per_second";
    public static final String NFS_WRITE_OPS_LABEL = "NFS Write Operations per Second";
    public static final IUnit  NFS_WRITE_OPS_UNITS = ExUnoUnit.PER_SECOND;

    /**
     * Whole-number PERCENT ratio; build adds it after status rather than beside the other hit
     * ratios.
     */
    public static final String OPEN_FILE_CACHE_HIT_RATIO = "open_file_cache_hit_ratio";
    public static final String OPEN_FILE_CACHE_HIT_RATIO_LABEL = "Open File Cache Hit Ratio";
    public static final IUnit  OPEN_FILE_CACHE_HIT_RATIO_UNITS = ExUnoUnit.PERCENT;

    /**
     * Slot is kept as a String, so whatever text the caller supplies passes through with no
     * numeric parsing.
     */
    public static final String SLOT = "slot";
    public static final String SLOT_LABEL = "Slot";
    public static final IUnit  SLOT_UNITS = ExUnoUnit.UNITLESS;

    /**
     * SMB1 metrics come in pairs per command (flush, NTCreateX, ReadX, Trans2Prim, WriteX):
     * average response time per call in MICROSECONDS and calls per second. Unlike the NFS
     * counters, no error-rate metric is declared for SMB.
     */
    public static final String SMB1_FLUSH_AVG_RESPONSE_TIME = "smb1_flush_avg_response_time_per_call";
    public static final String SMB1_FLUSH_AVG_RESPONSE_TIME_LABEL = "SMB1 Flush Average Response Time per Call";
    public static final IUnit  SMB1_FLUSH_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB1_FLUSH_CALLS = "smb1_flush_calls_per_second";
    public static final String SMB1_FLUSH_CALLS_LABEL  = "SMB1 Flush Calls per Second";
    public static final IUnit  SMB1_FLUSH_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String SMB1_NTCREATEX_AVG_RESPONSE_TIME = "smb1_ntcreatex_avg_response_time_per_call";
    public static final String SMB1_NTCREATEX_AVG_RESPONSE_TIME_LABEL = "SMB1 NTCreateX Average Response Time per Call";
    public static final IUnit  SMB1_NTCREATEX_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB1_NTCREATEX_CALLS = "smb1_ntcreatex_calls_per_second";
    public static final String SMB1_NTCREATEX_CALLS_LABEL = "SMB1 NTCreateX Calls per Second";
    public static final IUnit  SMB1_NTCREATEX_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String SMB1_READX_AVG_RESPONSE_TIME = "smb1_readx_avg_response_time_per_call";
    public static final String SMB1_READX_AVG_RESPONSE_TIME_LABEL = "SMB1 ReadX Average Response Time per Call";
    public static final IUnit  SMB1_READX_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB1_READX_CALLS = "smb1_readx_calls_per_second";
    public static final String SMB1_READX_CALLS_LABEL = "SMB1 ReadX Calls per Second";
    public static final IUnit  SMB1_READX_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    /**
     * The two Trans2Prim keys contain an uppercase P ("trans2Prim") while the other keys are all
     * lowercase; the strings are emitted as written.
     */
    public static final String SMB1_TRANS2PRIM_AVG_RESPONSE_TIME = "smb1_trans2Prim_avg_response_time_per_call";
    public static final String SMB1_TRANS2PRIM_AVG_RESPONSE_TIME_LABEL = "SMB1 Trans2Prim Average Response Time per Call";
    public static final IUnit  SMB1_TRANS2PRIM_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB1_TRANS2PRIM_CALLS = "smb1_trans2Prim_calls_per_second";
    public static final String SMB1_TRANS2PRIM_CALLS_LABEL = "SMB1 Trans2Prim Calls per Second";
    public static final IUnit  SMB1_TRANS2PRIM_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String SMB1_WRITEX_AVG_RESPONSE_TIME = "smb1_writex_avg_response_time_per_call";
    public static final String SMB1_WRITEX_AVG_RESPONSE_TIME_LABEL = "SMB1 WriteX Average Response Time per Call";
    public static final IUnit  SMB1_WRITEX_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB1_WRITEX_CALLS = "smb1_writex_calls_per_second";
    public static final String SMB1_WRITEX_CALLS_LABEL = "SMB1 WriteX Calls per Second";
    public static final IUnit  SMB1_WRITEX_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    /**
     * SMB2 pairs cover flush, IOCTL and query info only, using the same response-time and
     * call-rate units as SMB1.
     */
    public static final String SMB2_FLUSH_AVG_RESPONSE_TIME = "smb2_flush_avg_response_time_per_call";
    public static final String SMB2_FLUSH_AVG_RESPONSE_TIME_LABEL = "SMB2 Flush Average Response Time per Call";
    public static final IUnit  SMB2_FLUSH_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    /**
     * Here the calls constant is declared before the response-time constant, the reverse of the
     * flush and query info pairs; build adds response time first for all three SMB2 pairs.
     */
    public static final String SMB2_IOCTL_CALLS = "smb2_ioctl_calls_per_second";
    public static final String SMB2_IOCTL_CALLS_LABEL = "SMB2 IOCTL Calls per Second";
    public static final IUnit  SMB2_IOCTL_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String SMB2_IOCTL_AVG_RESPONSE_TIME = "smb2_ioctl_avg_response_time_per_call";
    public static final String SMB2_IOCTL_AVG_RESPONSE_TIME_LABEL = "SMB2 IOCTL Average Response Time per Call";
    public static final IUnit  SMB2_IOCTL_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB2_FLUSH_CALLS = "smb2_flush_calls_per_second";
    public static final String SMB2_FLUSH_CALLS_LABEL = "SMB2 Flush Calls per Second";
    public static final IUnit  SMB2_FLUSH_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    public static final String SMB2_QUERYINFO_AVG_RESPONSE_TIME = "smb2_queryinfo_avg_response_time_per_call";
    public static final String SMB2_QUERYINFO_AVG_RESPONSE_TIME_LABEL = "SMB2 Query Info Average Response Time per Call";
    public static final IUnit  SMB2_QUERYINFO_AVG_RESPONSE_TIME_UNITS = ExUnoUnit.MICROSECONDS;

    public static final String SMB2_QUERYINFO_CALLS = "smb2_queryinfo_calls_per_second";
    public static final String SMB2_QUERYINFO_CALLS_LABEL = "SMB2 Query Info Calls per Second";
    public static final IUnit  SMB2_QUERYINFO_CALLS_UNITS = ExUnoUnit.PER_SECOND;

    /**
     * Standby policy and standby server are free text; isActive does not read them and decides
     * from the type field alone.
     */
    public static final String STANDBY_POLICY = "standby_policy";
    public static final String STANDBY_POLICY_LABEL = "Standby Policy";
    public static final IUnit  STANDBY_POLICY_UNITS = ExUnoUnit.UNITLESS;

    public static final String STANDBY_SERVER = "standby_server";
    public static final String STANDBY_SERVER_LABEL = "Standby Server";
    public static final IUnit  STANDBY_SERVER_UNITS = ExUnoUnit.UNITLESS;

    /**
     * Status text is emitted unchanged; neither canBuild nor build inspects its value.
     */
    public static final String STATUS = "status";
    public static final String STATUS_LABEL = "Status";
    public static final IUnit  STATUS_UNITS = ExUnoUnit.UNITLESS;

    /**
     * The three disk IOPS values are each set directly through their own setter; unlike the disk
     * rate total, build does not derive total_disk_iops from the read and write IOPS.
     */
    public static final String TOTAL_DISK_IOPS = "total_disk_iops";
    public static final String TOTAL_DISK_IOPS_LABEL = "Total Disk IOPS";
    public static final IUnit  TOTAL_DISK_IOPS_UNITS = ExUnoUnit.OPS_PER_SECOND;

    public static final String TOTAL_DISK_READ_IOPS = "total_disk_read_iops";
    public static final String TOTAL_DISK_READ_IOPS_LABEL = "Total Disk Read IOPS";
    public static final IUnit  TOTAL_DISK_READ_IOPS_UNITS = ExUnoUnit.OPS_PER_SECOND;

    public static final String TOTAL_DISK_WRITE_IOPS = "total_disk_write_iops";
    public static final String TOTAL_DISK_WRITE_IOPS_LABEL = "Total Disk Write IOPS";
    public static final IUnit  TOTAL_DISK_WRITE_IOPS_UNITS = ExUnoUnit.OPS_PER_SECOND;

    /**
     * Derived in build from the disk read and write rates; no public setter exists, and the unit
     * reuses KBS_PER_SECOND from those inputs.
     */
    public static final String TOTAL_DISK_RATE = "total_disk_rate";
    public static final String TOTAL_DISK_RATE_LABEL = "Total Disk Rate";
    public static final IUnit  TOTAL_DISK_RATE_UNITS = ExUnoUnit.KBS_PER_SECOND;

    /**
     * The key is "network_rate", not "total_network_rate"; the field behind it is derived in build
     * from the in and out rates.
     */
    public static final String TOTAL_NETWORK_RATE = "network_rate";
    public static final String TOTAL_NETWORK_RATE_LABEL = "Total Network Rate";
    public static final IUnit  TOTAL_NETWORK_RATE_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    /**
     * Type key; the same field also drives isActive, isVirtual and the resource type chosen by
     * build.
     */
    public static final String TYPE = "type";
    public static final String TYPE_LABEL = "Type";
    public static final IUnit  TYPE_UNITS = ExUnoUnit.UNITLESS;

    /**
     * The key is "active_threads" with no nfs prefix even though the label says NFS; the thread
     * count is UNITLESS.
     */
    public static final String NFS_STD_ACTIVE_THREADS = "active_threads";
    public static final String NFS_STD_ACTIVE_THREADS_LABEL = "NFS Active Threads";
    public static final IUnit  NFS_STD_ACTIVE_THREADS_UNITS = ExUnoUnit.UNITLESS;

    /**
     * Average NFS sizes are in BYTES, whereas the CIFS average sizes use KIBIBITS, so the two sets
     * of values are not directly comparable without conversion.
     */
    public static final String NFS_STD_AVG_READ_SIZE = "nfs_avg_read_size";
    public static final String NFS_STD_AVG_READ_SIZE_LABEL = "NFS Avg Read Size Bytes";
    public static final IUnit  NFS_STD_AVG_READ_SIZE_UNITS = ExUnoUnit.BYTES;

    public static final String NFS_STD_AVG_WRITE_SIZE = "nfs_avg_write_size";
    public static final String NFS_STD_AVG_WRITE_SIZE_LABEL = "NFS Avg Write Size Bytes";
    public static final IUnit  NFS_STD_AVG_WRITE_SIZE_UNITS = ExUnoUnit.BYTES;

    /**
     * Added to the metrics only when isVirtual is true; for any other type build leaves it out
     * even if setPhysicalMover was called. Its unit constant is named PHYSICAL_MOVER_UNIT,
     * singular, unlike the other *_UNITS constants.
     */
    public static final String PHYSICAL_MOVER = "physical_mover";
    public static final String PHYSICAL_MOVER_LABEL = "Physical Mover";
    public static final IUnit  PHYSICAL_MOVER_UNIT = ExUnoUnit.UNITLESS;

    /**
     * Known values of the type field. isActive and isVirtual compare with String.equals, so case
     * matters: "standby" is not TYPE_STANDBY and "vdm" is not TYPE_VDM.
     */
    public static final String TYPE_NAS = "NAS";
    /**
     * The only value for which isActive returns false.
     */
    public static final String TYPE_STANDBY = "Standby";
    /**
     * The only value for which isVirtual returns true, which also switches build to the virtual
     * resource type and adds physical_mover.
     */
    public static final String TYPE_VDM = "VDM";
    public static final String TYPE_RDF = "RDF";

    /**
     * All fields are boxed or String types that default to null; null means the value was never
     * set, and build forwards nulls to MetricList as they are.
     */
    private String celerraId;
    private String name;
    /**
     * Double rather than Integer, matching the parameter type of setAverageDiskLatency.
     */
    private Double averageDiskLatency;
    private Integer bufferCacheHit;
    private Integer cifsAverageReadSizeKib;
    private Integer cifsAverageWriteSizeKib;
    private Integer cifsReadKibs;
    /**
     * No public setter; assigned only by the private setCifsTotalKibs during build, so
     * getCifsTotalKibs returns null until build has run at least once.
     */
    private Integer cifsTotalKibs;
    private Integer cifsWriteKibs;
    /**
     * Boxed Boolean, so it can hold null as well as true or false; unboxing a null result of
     * getConnected into a boolean would throw NullPointerException.
     */
    private Boolean connected;
    private Integer cpuUtil;
    private String dartVersion;
    private Integer diskReadRate;
    private Integer diskWriteRate;
    private Integer dnlcHitRatio;
    private String managementIp;
    private Integer memoryUtil;
    private String model;
    private Integer networkInRate;
    private Integer networkOutRate;
    private Integer nfsReadOps;
    private Integer nfsTotalOps;
    private Integer nfsV3AccessCalls;
    private Integer nfsV3AccessErrors;
    private Integer nfsV3AccessResponseTimePerCall;
    private Integer nfsV3CreateCalls;
    private Integer nfsV3CreateErrors;
    private Integer nfsV3CreateResponseTimePerCall;
    private Integer nfsV3GetAttributeCalls;
    private Integer nfsV3GetAttributeErrors;
    private Integer nfsV3GetAttributeResponseTimePerCall;
    private Integer nfsV3LookupCalls;
    private Integer nfsV3LookupErrors;
    private Integer nfsV3LookupResponseTimePerCall;
    private Integer nfsV3ReadCalls;
    private Integer nfsV3ReadErrors;
    private Integer nfsV3ReadResponseTimePerCall;
    private Integer nfsV3SetAttributeCalls;
    private Integer nfsV3SetAttributeErrors;
    private Integer nfsV3SetAttributeResponseTimePerCall;
    private Integer nfsV3WriteCalls;
    private Integer nfsV3WriteErrors;
    private Integer nfsV3WriteResponseTimePerCall;
    private Integer nfsV4CloseCalls;
    private Integer nfsV4CloseErrors;
    private Integer nfsV4CloseResponseTimePerCall;
    private Integer nfsV4CompoundCalls;
    private Integer nfsV4CompoundErrors;
    private Integer nfsV4CompoundResponseTimePerCall;
    private Integer nfsV4CreateCalls;
    private Integer nfsV4CreateErrors;
    private Integer nfsV4CreateResponseTimePerCall;
    private Integer nfsV4GetAttributeCalls;
    private Integer nfsV4GetAttributeErrors;
    private Integer nfsV4GetAttributeResponseTimePerCall;
    private Integer nfsV4LookupCalls;
    private Integer nfsV4LookupErrors;
    private Integer nfsV4LookupResponseTimePerCall;
    private Integer nfsV4OpenCalls;
    private Integer nfsV4OpenErrors;
    private Integer nfsV4OpenResponseTimePerCall;
    private Integer nfsV4ReadCalls;
    private Integer nfsV4ReadErrors;
    private Integer nfsV4ReadResponseTimePerCall;
    private Integer nfsV4SetAttributeCalls;
    private Integer nfsV4SetAttributeErrors;
    private Integer nfsV4SetAttributeResponseTimePerCall;
    private Integer nfsV4WriteCalls;
    private Integer nfsV4WriteErrors;
    private Integer nfsV4WriteResponseTimePerCall;
    private Integer nfsWriteOps;
    private Integer openFileCacheHitRatio;
    private String slot;
    private Integer smb1FlushAvgResponseTimePerCall;
    private Integer smb1FlushCalls;
    /**
     * Several SMB response-time fields spell Timer where the matching constants say Time, and
     * their getters and setters follow the field spelling, so callers must use names such as
     * setSmb1NtCreateXAvgResponseTimerPerCall; the two flush fields use Time.
     */
    private Integer smb1NtCreateXAvgResponseTimerPerCall;
    private Integer smb1NtCreateXCalls;
    private Integer smb1ReadXAvgResponseTimerPerCall;
    private Integer smb1ReadXCalls;
    private Integer smb1Trans2PrimAvgResponseTimerPerCall;
    private Integer smb1Trans2PrimCalls;
    private Integer smb1WriteXAvgResponseTimerPerCall;
    private Integer smb1WriteXCalls;
    private Integer smb2FlushAvgResponseTimePerCall;
    private Integer smb2FlushCalls;
    private Integer smb2IoctlCalls;
    private Integer smb2IoctlAvgResponseTimerPerCall;
    private Integer smb2QueryInfoCalls;
    private Integer smb2QueryInfoAvgResponseTimerPerCall;
    private String standbyPolicy;
    private String standbyServer;
    private String status;
    /**
     * Set directly by setTotalDiskIops; it is not computed from totalDiskReadIops and
     * totalDiskWriteIops.
     */
    private Integer totalDiskIops;
    private Integer totalDiskReadIops;
    private Integer totalDiskWriteIops;
    /**
     * Derived during build from diskReadRate and diskWriteRate; getTotalDiskRate returns null
     * before the first build.
     */
    private Integer totalDiskRate;
    /**
     * Derived during build from networkInRate and networkOutRate. Like the other two totals it is
     * recomputed on every build call, so changing an input and building again refreshes it.
     */
    private Integer totalNetworkRate;
    /**
     * Read by isActive, isVirtual and build; it must be non-null before any of those run because
     * equals is called on it.
     */
    private String type;
    private Integer activeThreads;
    private Integer nfsAvgReadSize;
    private Integer nfsAvgWriteSize;
    /**
     * Emitted only for virtual movers; for other types the stored value is kept but never reaches
     * the resource.
     */
    private String physicalMover;

    public String getPhysicalMover() {
        return physicalMover;
    }

    public void setPhysicalMover(String physicalMover) {
        this.physicalMover = physicalMover;
    }

    public Integer getNfsAvgWriteSize() {
        return nfsAvgWriteSize;
    }

    public void setNfsAvgWriteSize(Integer nfsAvgWriteSize) {
        this.nfsAvgWriteSize = nfsAvgWriteSize;
    }

    public Integer getNfsAvgReadSize() {
        return nfsAvgReadSize;
    }

    public void setNfsAvgReadSize(Integer nfsAvgReadSize) {
        this.nfsAvgReadSize = nfsAvgReadSize;
    }

    public Integer getActiveThreads() {
        return activeThreads;
    }

    public void setActiveThreads(Integer activeThreads) {
        this.activeThreads = activeThreads;
    }

    /**
     * Returns true for every type except exactly "Standby": "NAS", "VDM", "RDF" and any other
     * string give true, while "Standby" gives false. getType() is dereferenced, so calling this
     * before setType, or after setType(null), throws NullPointerException.
     */
    public boolean isActive(){
        return !getType().equals(TYPE_STANDBY);
    }

    /**
     * Returns true only when type equals "VDM" exactly; "vdm" or "NAS" give false. build calls
     * this to choose the resource type and to decide on physical_mover, so build has the same
     * non-null requirement on type.
     */
    public boolean isVirtual(){
        return getType().equals(TYPE_VDM);
    }

    /**
     * Implements the interface accessor; canBuild reads the key through this getter rather than
     * through the field.
     */
    @Override
    public String getCelerraId() {
        return celerraId;
    }

    public void setCelerraId(String celerraId) {
        this.celerraId = celerraId;
    }

    /**
     * Takes a Double, unlike the other numeric setters, which take Integer.
     */
    public void setAverageDiskLatency(Double averageDiskLatency) {
        this.averageDiskLatency = averageDiskLatency;
    }

    public void setBufferCacheHit(Integer bufferCacheHit) {
        this.bufferCacheHit = bufferCacheHit;
    }

    public void setCifsAverageReadSizeKib(Integer cifsAverageReadSizeKib) {
        this.cifsAverageReadSizeKib = cifsAverageReadSizeKib;
    }

    public void setCifsAverageWriteSizeKib(Integer cifsAverageWriteSizeKib) {
        this.cifsAverageWriteSizeKib = cifsAverageWriteSizeKib;
    }

    public void setCifsReadKibs(Integer cifsReadKibs) {
        this.cifsReadKibs = cifsReadKibs;
    }

    public void setCifsWriteKibs(Integer cifsWriteKibs) {
        this.cifsWriteKibs = cifsWriteKibs;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void setCpuUtil(Integer cpuUtil) {
        this.cpuUtil = cpuUtil;
    }

    public void setDartVersion(String dartVersion) {
        this.dartVersion = dartVersion;
    }

    public void setDiskReadRate(Integer diskReadRate) {
        this.diskReadRate = diskReadRate;
    }

    public void setDiskWriteRate(Integer diskWriteRate) {
        this.diskWriteRate = diskWriteRate;
    }

    public void setDnlcHitRatio(Integer dnlcHitRatio) {
        this.dnlcHitRatio = dnlcHitRatio;
    }

    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }

    public void setMemoryUtil(Integer memoryUtil) {
        this.memoryUtil = memoryUtil;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The name is one of the two keys canBuild requires, and build also passes it as the
     * ExUnoResource name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkInRate(Integer networkInRate) {
        this.networkInRate = networkInRate;
    }

    public void setNetworkOutRate(Integer networkOutRate) {
        this.networkOutRate = networkOutRate;
    }

    public void setNfsReadOps(Integer nfsReadOps) {
        this.nfsReadOps = nfsReadOps;
    }

    /**
     * Stored as given; nothing compares it with nfsReadOps plus nfsWriteOps.
     */
    public void setNfsTotalOps(Integer nfsTotalOps) {
        this.nfsTotalOps = nfsTotalOps;
    }

    public void setNfsV3AccessCalls(Integer nfsV3AccessCalls) {
        this.nfsV3AccessCalls = nfsV3AccessCalls;
    }

    public void setNfsV3AccessErrors(Integer nfsV3AccessErrors) {
        this.nfsV3AccessErrors = nfsV3AccessErrors;
    }

    public void setNfsV3AccessResponseTimePerCall(Integer nfsV3AccessResponseTimePerCall) {
        this.nfsV3AccessResponseTimePerCall = nfsV3AccessResponseTimePerCall;
    }

    public void setNfsV3CreateCalls(Integer nfsV3CreateCalls) {
        this.nfsV3CreateCalls = nfsV3CreateCalls;
    }

    public void setNfsV3CreateErrors(Integer nfsV3CreateErrors) {
        this.nfsV3CreateErrors = nfsV3CreateErrors;
    }

    public void setNfsV3CreateResponseTimePerCall(Integer nfsV3CreateResponseTimePerCall) {
        this.nfsV3CreateResponseTimePerCall = nfsV3CreateResponseTimePerCall;
    }

    public void setNfsV3GetAttributeCalls(Integer nfsV3GetAttributeCalls) {
        this.nfsV3GetAttributeCalls = nfsV3GetAttributeCalls;
    }

    public void setNfsV3GetAttributeErrors(Integer nfsV3GetAttributeErrors) {
        this.nfsV3GetAttributeErrors = nfsV3GetAttributeErrors;
    }

    public void setNfsV3GetAttributeResponseTimePerCall(Integer nfsV3GetAttributeResponseTimePerCall) {
        this.nfsV3GetAttributeResponseTimePerCall = nfsV3GetAttributeResponseTimePerCall;
    }

    public void setNfsV3LookupCalls(Integer nfsV3LookupCalls) {
        this.nfsV3LookupCalls = nfsV3LookupCalls;
    }

    public void setNfsV3LookupErrors(Integer nfsV3LookupErrors) {
        this.nfsV3LookupErrors = nfsV3LookupErrors;
    }

    public void setNfsV3LookupResponseTimePerCall(Integer nfsV3LookupResponseTimePerCall) {
        this.nfsV3LookupResponseTimePerCall = nfsV3LookupResponseTimePerCall;
    }

    public void setNfsV3ReadCalls(Integer nfsV3ReadCalls) {
        this.nfsV3ReadCalls = nfsV3ReadCalls;
    }

    public void setNfsV3ReadErrors(Integer nfsV3ReadErrors) {
        this.nfsV3ReadErrors = nfsV3ReadErrors;
    }

    public void setNfsV3ReadResponseTimePerCall(Integer nfsV3ReadResponseTimePerCall) {
        this.nfsV3ReadResponseTimePerCall = nfsV3ReadResponseTimePerCall;
    }

    public void setNfsV3SetAttributeCalls(Integer nfsV3SetAttributeCalls) {
        this.nfsV3SetAttributeCalls = nfsV3SetAttributeCalls;
    }

    public void setNfsV3SetAttributeErrors(Integer nfsV3SetAttributeErrors) {
        this.nfsV3SetAttributeErrors = nfsV3SetAttributeErrors;
    }

    public void setNfsV3SetAttributeResponseTimePerCall(Integer nfsV3SetAttributeResponseTimePerCall) {
        this.nfsV3SetAttributeResponseTimePerCall = nfsV3SetAttributeResponseTimePerCall;
    }

    public void setNfsV3WriteCalls(Integer nfsV3WriteCalls) {
        this.nfsV3WriteCalls = nfsV3WriteCalls;
    }

    public void setNfsV3WriteErrors(Integer nfsV3WriteErrors) {
        this.nfsV3WriteErrors = nfsV3WriteErrors;
    }

    public void setNfsV3WriteResponseTimePerCall(Integer nfsV3WriteResponseTimePerCall) {
        this.nfsV3WriteResponseTimePerCall = nfsV3WriteResponseTimePerCall;
    }

    public void setNfsV4CloseCalls(Integer nfsV4CloseCalls) {
        this.nfsV4CloseCalls = nfsV4CloseCalls;
    }

    public void setNfsV4CloseErrors(Integer nfsV4CloseErrors) {
        this.nfsV4CloseErrors = nfsV4CloseErrors;
    }

    public void setNfsV4CloseResponseTimePerCall(Integer nfsV4CloseResponseTimePerCall) {
        this.nfsV4CloseResponseTimePerCall = nfsV4CloseResponseTimePerCall;
    }

    public void setNfsV4CompoundCalls(Integer nfsV4CompoundCalls) {
        this.nfsV4CompoundCalls = nfsV4CompoundCalls;
    }

    public void setNfsV4CompoundErrors(Integer nfsV4CompoundErrors) {
        this.nfsV4CompoundErrors = nfsV4CompoundErrors;
    }

    public void setNfsV4CompoundResponseTimePerCall(Integer nfsV4CompoundResponseTimePerCall) {
        this.nfsV4CompoundResponseTimePerCall = nfsV4CompoundResponseTimePerCall;
    }

    public void setNfsV4CreateCalls(Integer nfsV4CreateCalls) {
        this.nfsV4CreateCalls = nfsV4CreateCalls;
    }

    public void setNfsV4CreateErrors(Integer nfsV4CreateErrors) {
        this.nfsV4CreateErrors = nfsV4CreateErrors;
    }

    public void setNfsV4CreateResponseTimePerCall(Integer nfsV4CreateResponseTimePerCall) {
        this.nfsV4CreateResponseTimePerCall = nfsV4CreateResponseTimePerCall;
    }

    public void setNfsV4GetAttributeCalls(Integer nfsV4GetAttributeCalls) {
        this.nfsV4GetAttributeCalls = nfsV4GetAttributeCalls;
    }

    public void setNfsV4GetAttributeErrors(Integer nfsV4GetAttributeErrors) {
        this.nfsV4GetAttributeErrors = nfsV4GetAttributeErrors;
    }

    public void setNfsV4GetAttributeResponseTimePerCall(Integer nfsV4GetAttributeResponseTimePerCall) {
        this.nfsV4GetAttributeResponseTimePerCall = nfsV4GetAttributeResponseTimePerCall;
    }

    public void setNfsV4LookupCalls(Integer nfsV4LookupCalls) {
        this.nfsV4LookupCalls = nfsV4LookupCalls;
    }

    public void setNfsV4LookupErrors(Integer nfsV4LookupErrors) {
        this.nfsV4LookupErrors = nfsV4LookupErrors;
    }

    public void setNfsV4LookupResponseTimePerCall(Integer nfsV4LookupResponseTimePerCall) {
        this.nfsV4LookupResponseTimePerCall = nfsV4LookupResponseTimePerCall;
    }

    public void setNfsV4OpenCalls(Integer nfsV4OpenCalls) {
        this.nfsV4OpenCalls = nfsV4OpenCalls;
    }

    public void setNfsV4OpenErrors(Integer nfsV4OpenErrors) {
        this.nfsV4OpenErrors = nfsV4OpenErrors;
    }

    public void setNfsV4OpenResponseTimePerCall(Integer nfsV4OpenResponseTimePerCall) {
        this.nfsV4OpenResponseTimePerCall = nfsV4OpenResponseTimePerCall;
    }

    public void setNfsV4ReadCalls(Integer nfsV4ReadCalls) {
        this.nfsV4ReadCalls = nfsV4ReadCalls;
    }

    public void setNfsV4ReadErrors(Integer nfsV4ReadErrors) {
        this.nfsV4ReadErrors = nfsV4ReadErrors;
    }

    public void setNfsV4ReadResponseTimePerCall(Integer nfsV4ReadResponseTimePerCall) {
        this.nfsV4ReadResponseTimePerCall = nfsV4ReadResponseTimePerCall;
    }

    public void setNfsV4SetAttributeCalls(Integer nfsV4SetAttributeCalls) {
        this.nfsV4SetAttributeCalls = nfsV4SetAttributeCalls;
    }

    public void setNfsV4SetAttributeErrors(Integer nfsV4SetAttributeErrors) {
        this.nfsV4SetAttributeErrors = nfsV4SetAttributeErrors;
    }

    public void setNfsV4SetAttributeResponseTimePerCall(Integer nfsV4SetAttributeResponseTimePerCall) {
        this.nfsV4SetAttributeResponseTimePerCall = nfsV4SetAttributeResponseTimePerCall;
    }

    public void setNfsV4WriteCalls(Integer nfsV4WriteCalls) {
        this.nfsV4WriteCalls = nfsV4WriteCalls;
    }

    public void setNfsV4WriteErrors(Integer nfsV4WriteErrors) {
        this.nfsV4WriteErrors = nfsV4WriteErrors;
    }

    public void setNfsV4WriteResponseTimePerCall(Integer nfsV4WriteResponseTimePerCall) {
        this.nfsV4WriteResponseTimePerCall = nfsV4WriteResponseTimePerCall;
    }

    public void setNfsWriteOps(Integer nfsWriteOps) {
        this.nfsWriteOps = nfsWriteOps;
    }

    public void setOpenFileCacheHitRatio(Integer openFileCacheHitRatio) {
        this.openFileCacheHitRatio = openFileCacheHitRatio;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setSmb1FlushAvgResponseTimePerCall(Integer smb1FlushAvgResponseTimePerCall) {
        this.smb1FlushAvgResponseTimePerCall = smb1FlushAvgResponseTimePerCall;
    }

    public void setSmb1FlushCalls(Integer smb1FlushCalls) {
        this.smb1FlushCalls = smb1FlushCalls;
    }

    /**
     * The setter name follows the field's Timer spelling, not the constant's Time spelling.
     */
    public void setSmb1NtCreateXAvgResponseTimerPerCall(Integer smb1NtCreateXAvgResponseTimerPerCall) {
        this.smb1NtCreateXAvgResponseTimerPerCall = smb1NtCreateXAvgResponseTimerPerCall;
    }

    public void setSmb1NtCreateXCalls(Integer smb1NtCreateXCalls) {
        this.smb1NtCreateXCalls = smb1NtCreateXCalls;
    }

    public void setSmb1ReadXCalls(Integer smb1ReadXCalls) {
        this.smb1ReadXCalls = smb1ReadXCalls;
    }

    public void setSmb1ReadXAvgResponseTimerPerCall(Integer smb1ReadXAvgResponseTimerPerCall) {
        this.smb1ReadXAvgResponseTimerPerCall = smb1ReadXAvgResponseTimerPerCall;
    }

    public void setSmb1Trans2PrimAvgResponseTimerPerCall(Integer smb1Trans2PrimAvgResponseTimerPerCall) {
        this.smb1Trans2PrimAvgResponseTimerPerCall = smb1Trans2PrimAvgResponseTimerPerCall;
    }

    public void setSmb1Trans2PrimCalls(Integer smb1Trans2PrimCalls) {
        this.smb1Trans2PrimCalls = smb1Trans2PrimCalls;
    }

    public void setSmb1WriteXAvgResponseTimerPerCall(Integer smb1WriteXAvgResponseTimerPerCall) {
        this.smb1WriteXAvgResponseTimerPerCall = smb1WriteXAvgResponseTimerPerCall;
    }

    public void setSmb1WriteXCalls(Integer smb1WriteXCalls) {
        this.smb1WriteXCalls = smb1WriteXCalls;
    }

    public void setSmb2FlushAvgResponseTimePerCall(Integer smb2FlushAvgResponseTimePerCall) {
        this.smb2FlushAvgResponseTimePerCall = smb2FlushAvgResponseTimePerCall;
    }

    public void setSmb2FlushCalls(Integer smb2FlushCalls) {
        this.smb2FlushCalls = smb2FlushCalls;
    }

    public void setSmb2IoctlAvgResponseTimerPerCall(Integer smb2IoctlAvgResponseTimerPerCall) {
        this.smb2IoctlAvgResponseTimerPerCall = smb2IoctlAvgResponseTimerPerCall;
    }

    public void setSmb2IoctlCalls(Integer smb2IoctlCalls) {
        this.smb2IoctlCalls = smb2IoctlCalls;
    }

    public void setSmb2QueryInfoCalls(Integer smb2QueryInfoCalls) {
        this.smb2QueryInfoCalls = smb2QueryInfoCalls;
    }

    public void setSmb2QueryInfoAvgResponseTimerPerCall(Integer smb2QueryInfoAvgResponseTimerPerCall) {
        this.smb2QueryInfoAvgResponseTimerPerCall = smb2QueryInfoAvgResponseTimerPerCall;
    }

    public void setStandbyPolicy(String standbyPolicy) {
        this.standbyPolicy = standbyPolicy;
    }

    public void setStandbyServer(String standbyServer) {
        this.standbyServer = standbyServer;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalDiskIops(Integer totalDiskIops) {
        this.totalDiskIops = totalDiskIops;
    }

    public void setTotalDiskWriteIops(Integer totalDiskWriteIops) {
        this.totalDiskWriteIops = totalDiskWriteIops;
    }

    public void setTotalDiskReadIops(Integer totalDiskReadIops) {
        this.totalDiskReadIops = totalDiskReadIops;
    }

    /**
     * Changing type changes what isActive, isVirtual and build return; after setType(null) all
     * three throw NullPointerException when called.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Double getAverageDiskLatency() {
        return averageDiskLatency;
    }

    public Integer getBufferCacheHit() {
        return bufferCacheHit;
    }

    public Integer getCifsAverageReadSizeKib() {
        return cifsAverageReadSizeKib;
    }

    public Integer getCifsAverageWriteSizeKib() {
        return cifsAverageWriteSizeKib;
    }

    public Integer getCifsReadKibs() {
        return cifsReadKibs;
    }

    /**
     * Returns null until build has run, because only build, through setCifsTotalKibs, assigns this
     * field.
     */
    public Integer getCifsTotalKibs() {
        return cifsTotalKibs;
    }

    public Integer getCifsWriteKibs() {
        return cifsWriteKibs;
    }

    /**
     * Returns the Boolean box itself, which is null when setConnected was never called.
     */
    public Boolean getConnected() {
        return connected;
    }

    public Integer getCpuUtil() {
        return cpuUtil;
    }

    public String getDartVersion() {
        return dartVersion;
    }

    public Integer getDiskReadRate() {
        return diskReadRate;
    }

    public Integer getDiskWriteRate() {
        return diskWriteRate;
    }

    public Integer getDnlcHitRatio() {
        return dnlcHitRatio;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public Integer getMemoryUtil() {
        return memoryUtil;
    }

    public String getModel() {
        return model;
    }

    public Integer getNetworkInRate() {
        return networkInRate;
    }

    public Integer getNetworkOutRate() {
        return networkOutRate;
    }

    public Integer getNfsReadOps() {
        return nfsReadOps;
    }

    public Integer getNfsTotalOps() {
        return nfsTotalOps;
    }

    public Integer getNfsV3AccessCalls() {
        return nfsV3AccessCalls;
    }

    public Integer getNfsV3AccessErrors() {
        return nfsV3AccessErrors;
    }

    public Integer getNfsV3AccessResponseTimePerCall() {
        return nfsV3AccessResponseTimePerCall;
    }

    public Integer getNfsV3CreateCalls() {
        return nfsV3CreateCalls;
    }

    public Integer getNfsV3CreateErrors() {
        return nfsV3CreateErrors;
    }

    public Integer getNfsV3CreateResponseTimePerCall() {
        return nfsV3CreateResponseTimePerCall;
    }

    public Integer getNfsV3GetAttributeCalls() {
        return nfsV3GetAttributeCalls;
    }

    public Integer getNfsV3GetAttributeErrors() {
        return nfsV3GetAttributeErrors;
    }

    public Integer getNfsV3GetAttributeResponseTimePerCall() {
        return nfsV3GetAttributeResponseTimePerCall;
    }

    public Integer getNfsV3LookupCalls() {
        return nfsV3LookupCalls;
    }

    public Integer getNfsV3LookupErrors() {
        return nfsV3LookupErrors;
    }

    public Integer getNfsV3LookupResponseTimePerCall() {
        return nfsV3LookupResponseTimePerCall;
    }

    public Integer getNfsV3ReadCalls() {
        return nfsV3ReadCalls;
    }

    public Integer getNfsV3ReadErrors() {
        return nfsV3ReadErrors;
    }

    public Integer getNfsV3ReadResponseTimePerCall() {
        return nfsV3ReadResponseTimePerCall;
    }

    public Integer getNfsV3SetAttributeCalls() {
        return nfsV3SetAttributeCalls;
    }

    public Integer getNfsV3SetAttributeErrors() {
        return nfsV3SetAttributeErrors;
    }

    public Integer getNfsV3SetAttributeResponseTimePerCall() {
        return nfsV3SetAttributeResponseTimePerCall;
    }

    public Integer getNfsV3WriteCalls() {
        return nfsV3WriteCalls;
    }

    public Integer getNfsV3WriteErrors() {
        return nfsV3WriteErrors;
    }

    public Integer getNfsV3WriteResponseTimePerCall() {
        return nfsV3WriteResponseTimePerCall;
    }

    public Integer getNfsV4CloseCalls() {
        return nfsV4CloseCalls;
    }

    public Integer getNfsV4CloseErrors() {
        return nfsV4CloseErrors;
    }

    public Integer getNfsV4CloseResponseTimePerCall() {
        return nfsV4CloseResponseTimePerCall;
    }

    public Integer getNfsV4CompoundCalls() {
        return nfsV4CompoundCalls;
    }

    public Integer getNfsV4CompoundErrors() {
        return nfsV4CompoundErrors;
    }

    public Integer getNfsV4CompoundResponseTimePerCall() {
        return nfsV4CompoundResponseTimePerCall;
    }

    public Integer getNfsV4CreateCalls() {
        return nfsV4CreateCalls;
    }

    public Integer getNfsV4CreateErrors() {
        return nfsV4CreateErrors;
    }

    public Integer getNfsV4CreateResponseTimePerCall() {
        return nfsV4CreateResponseTimePerCall;
    }

    public Integer getNfsV4GetAttributeCalls() {
        return nfsV4GetAttributeCalls;
    }

    public Integer getNfsV4GetAttributeErrors() {
        return nfsV4GetAttributeErrors;
    }

    public Integer getNfsV4GetAttributeResponseTimePerCall() {
        return nfsV4GetAttributeResponseTimePerCall;
    }

    public Integer getNfsV4LookupCalls() {
        return nfsV4LookupCalls;
    }

    public Integer getNfsV4LookupErrors() {
        return nfsV4LookupErrors;
    }

    public Integer getNfsV4LookupResponseTimePerCall() {
        return nfsV4LookupResponseTimePerCall;
    }

    public Integer getNfsV4OpenCalls() {
        return nfsV4OpenCalls;
    }

    public Integer getNfsV4OpenErrors() {
        return nfsV4OpenErrors;
    }

    public Integer getNfsV4OpenResponseTimePerCall() {
        return nfsV4OpenResponseTimePerCall;
    }

    public Integer getNfsV4ReadCalls() {
        return nfsV4ReadCalls;
    }

    public Integer getNfsV4ReadErrors() {
        return nfsV4ReadErrors;
    }

    public Integer getNfsV4ReadResponseTimePerCall() {
        return nfsV4ReadResponseTimePerCall;
    }

    public Integer getNfsV4SetAttributeCalls() {
        return nfsV4SetAttributeCalls;
    }

    public Integer getNfsV4SetAttributeErrors() {
        return nfsV4SetAttributeErrors;
    }

    public Integer getNfsV4SetAttributeResponseTimePerCall() {
        return nfsV4SetAttributeResponseTimePerCall;
    }

    public Integer getNfsV4WriteCalls() {
        return nfsV4WriteCalls;
    }

    public Integer getNfsV4WriteErrors() {
        return nfsV4WriteErrors;
    }

    public Integer getNfsV4WriteResponseTimePerCall() {
        return nfsV4WriteResponseTimePerCall;
    }

    public Integer getNfsWriteOps() {
        return nfsWriteOps;
    }

    public Integer getOpenFileCacheHitRatio() {
        return openFileCacheHitRatio;
    }

    public String getSlot() {
        return slot;
    }

    public Integer getSmb1FlushAvgResponseTimePerCall() {
        return smb1FlushAvgResponseTimePerCall;
    }

    public Integer getSmb1FlushCalls() {
        return smb1FlushCalls;
    }

    public Integer getSmb1NtCreateXAvgResponseTimerPerCall() {
        return smb1NtCreateXAvgResponseTimerPerCall;
    }

    public Integer getSmb1NtCreateXCalls() {
        return smb1NtCreateXCalls;
    }

    public Integer getSmb1ReadXCalls() {
        return smb1ReadXCalls;
    }

    public Integer getSmb1ReadXAvgResponseTimerPerCall() {
        return smb1ReadXAvgResponseTimerPerCall;
    }

    public Integer getSmb1Trans2PrimAvgResponseTimerPerCall() {
        return smb1Trans2PrimAvgResponseTimerPerCall;
    }

    public Integer getSmb1Trans2PrimCalls() {
        return smb1Trans2PrimCalls;
    }

    public Integer getSmb1WriteXAvgResponseTimerPerCall() {
        return smb1WriteXAvgResponseTimerPerCall;
    }

    public Integer getSmb1WriteXCalls() {
        return smb1WriteXCalls;
    }

    public Integer getSmb2FlushAvgResponseTimePerCall() {
        return smb2FlushAvgResponseTimePerCall;
    }

    public Integer getSmb2FlushCalls() {
        return smb2FlushCalls;
    }

    public Integer getSmb2IoctlAvgResponseTimerPerCall() {
        return smb2IoctlAvgResponseTimerPerCall;
    }

    public Integer getSmb2IoctlCalls() {
        return smb2IoctlCalls;
    }

    public Integer getSmb2QueryInfoCalls() {
        return smb2QueryInfoCalls;
    }

    public Integer getSmb2QueryInfoAvgResponseTimerPerCall() {
        return smb2QueryInfoAvgResponseTimerPerCall;
    }

    public String getStandbyPolicy() {
        return standbyPolicy;
    }

    public String getStandbyServer() {
        return standbyServer;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTotalDiskIops() {
        return totalDiskIops;
    }

    public Integer getTotalDiskWriteIops() {
        return totalDiskWriteIops;
    }

    public Integer getTotalDiskReadIops() {
        return totalDiskReadIops;
    }

    /**
     * Returns the value computed by the most recent build, or null before any build; there is no
     * public setter for it.
     */
    public Integer getTotalDiskRate() {
        return totalDiskRate;
    }

    /**
     * Like getTotalDiskRate, reflects the last build call and is null before the first one.
     */
    public Integer getTotalNetworkRate() {
        return totalNetworkRate;
    }

    /**
     * Private and parameterless, so outside code cannot assign the total. It reads both inputs
     * through their getters and passes them, either of which may be null, to
     * Calculator.sumPotentiallyNull, storing whatever that returns.
     */
    private void setCifsTotalKibs(){
        cifsTotalKibs = Calculator.sumPotentiallyNull(getCifsReadKibs(), getCifsWriteKibs());
    }

    /**
     * Same pattern for disk: with diskReadRate 120 and diskWriteRate 80 the call made is
     * Calculator.sumPotentiallyNull(120, 80), and its result becomes totalDiskRate.
     */
    private void setTotalDiskRate(){
        totalDiskRate = Calculator.sumPotentiallyNull(getDiskReadRate(), getDiskWriteRate());
    }

    /**
     * Same pattern for the network rates, combining networkInRate and networkOutRate into
     * totalNetworkRate.
     */
    private void setTotalNetworkRate(){
        totalNetworkRate = Calculator.sumPotentiallyNull(getNetworkInRate(), getNetworkOutRate());
    }

    /**
     * Returns true only when both key fields are non-null. For example, celerraId "1" with name
     * null returns false and logs "Unable to build Data Mover due to missing unique identifier."
     * The message is built from RESOURCE_TYPE_LABEL, so it reads Data Mover for virtual movers
     * too.
     */
    @Override
    public boolean canBuild() {
        if (getCelerraId() != null && getName() != null)
            return true;
        // The warning goes through ExUnoLogger and the method then returns false; no exception is
        // thrown, so the caller has to act on the boolean.
        ExUnoLogger.warn(
            String.format("Unable to build %s due to missing unique identifier.", RESOURCE_TYPE_LABEL)
        );
        return false;
    }

    /**
     * Recomputes the three totals, adds the two keys and each metric to a new MetricList, then
     * wraps the list in an ExUnoResource named by the name field. It does not call canBuild, so
     * building with null keys hands those nulls to addKey. Each call creates a fresh MetricList,
     * so repeated builds do not carry metrics over from earlier calls.
     */
    @Override
    public ExUnoResource build() {
        // Set derived data first
        setCifsTotalKibs();
        // The totals must be computed before the metrics.add lines that read cifsTotalKibs,
        // totalDiskRate and totalNetworkRate; moving these calls below them would emit null on the
        // first build and stale totals on later ones.
        setTotalDiskRate();
        // Each derivation reads different input fields and writes a different total, so the order
        // among the three calls does not affect the results.
        setTotalNetworkRate();
        // Add metric results
        MetricList metrics = new MetricList();
        // Keys
        metrics.addKey(CELERRA_ID,CELERRA_ID_LABEL,celerraId);
        // Both keys are added with addKey before any value metric; name here is the same value
        // passed as the resource name at the end of build.
        metrics.addKey(NAME,NAME_LABEL,name);
        // Values
        metrics.add(AVERAGE_DISK_LATENCY,AVERAGE_DISK_LATENCY_LABEL,averageDiskLatency,AVERAGE_DISK_LATENCY_UNITS);
        metrics.add(BUFFER_CACHE_HIT,BUFFER_CACHE_HIT_LABEL,bufferCacheHit,BUFFER_CACHE_HIT_UNITS);
        metrics.add(CIFS_AVERAGE_READ_SIZE_KIB,CIFS_AVERAGE_READ_SIZE_KIB_LABEL,cifsAverageReadSizeKib,CIFS_AVERAGE_READ_SIZE_KIB_UNITS);
        metrics.add(CIFS_AVERAGE_WRITE_SIZE_KIB,CIFS_AVERAGE_WRITE_SIZE_KIB_LABEL,cifsAverageWriteSizeKib,CIFS_AVERAGE_WRITE_SIZE_KIB_UNITS);
        metrics.add(CIFS_READ_KIBS,CIFS_READ_KIBS_LABEL,cifsReadKibs,CIFS_READ_KIBS_UNITS);
        // Reads the total just computed by setCifsTotalKibs at the top of build.
        metrics.add(CIFS_TOTAL_KIBS,CIFS_TOTAL_KIBS_LABEL,cifsTotalKibs,CIFS_TOTAL_KIBS_UNITS);
        metrics.add(CIFS_WRITE_KIBS,CIFS_WRITE_KIBS_LABEL,cifsWriteKibs,CIFS_WRITE_KIBS_UNITS);
        // Boolean, String, Integer and Double values all go through the same add name, so
        // MetricList must accept each of these value types here.
        metrics.add(CONNECTED,CONNECTED_LABEL,connected,CONNECTED_UNITS);
        metrics.add(CPU_UTIL,CPU_UTIL_LABEL, cpuUtil,CPU_UTIL_UNITS);
        metrics.add(DART_VERSION,DART_VERSION_LABEL,dartVersion,DART_VERSION_UNITS);
        metrics.add(DISK_READ_RATE,DISK_READ_RATE_LABEL, diskReadRate,DISK_READ_RATE_UNITS);
        metrics.add(DISK_WRITE_RATE,DISK_WRITE_RATE_LABEL, diskWriteRate,DISK_WRITE_RATE_UNITS);
        metrics.add(DNLC_HIT_RATIO,DNLC_HIT_RATIO_LABEL, dnlcHitRatio,DNLC_HIT_RATIO_UNITS);
        metrics.add(MANAGEMENT_IP,MANAGEMENT_IP_LABEL,managementIp,MANAGEMENT_IP_UNITS);
        metrics.add(MEMORY_UTIL,MEMORY_UTIL_LABEL, memoryUtil,MEMORY_UTIL_UNITS);
        metrics.add(MODEL,MODEL_LABEL,model,MODEL_UNITS);
        metrics.add(NETWORK_IN_RATE,NETWORK_IN_RATE_LABEL, networkInRate,NETWORK_IN_RATE_UNITS);
        metrics.add(NETWORK_OUT_RATE,NETWORK_OUT_RATE_LABEL, networkOutRate,NETWORK_OUT_RATE_UNITS);
        metrics.add(NFS_READ_OPS,NFS_READ_OPS_LABEL, nfsReadOps,NFS_READ_OPS_UNITS);
        // Emitted exactly as stored, independent of the read and write ops metrics added around
        // it.
        metrics.add(NFS_TOTAL_OPS,NFS_TOTAL_OPS_LABEL, nfsTotalOps,NFS_TOTAL_OPS_UNITS);
        metrics.add(NFS_V3_ACCESS_CALLS,NFS_V3_ACCESS_CALLS_LABEL,nfsV3AccessCalls,NFS_V3_ACCESS_CALLS_UNITS);
        metrics.add(NFS_V3_ACCESS_ERRORS,NFS_V3_ACCESS_ERRORS_LABEL,nfsV3AccessErrors,NFS_V3_ACCESS_ERRORS_UNITS);
        metrics.add(NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL,NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL_LABEL,nfsV3AccessResponseTimePerCall,NFS_V3_ACCESS_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V3_CREATE_CALLS,NFS_V3_CREATE_CALLS_LABEL,nfsV3CreateCalls,NFS_V3_CREATE_CALLS_UNITS);
        metrics.add(NFS_V3_CREATE_ERRORS,NFS_V3_CREATE_ERRORS_LABEL,nfsV3CreateErrors,NFS_V3_CREATE_ERRORS_UNITS);
        metrics.add(NFS_V3_CREATE_RESPONSE_TIME_PER_CALL,NFS_V3_CREATE_RESPONSE_TIME_PER_CALL_LABEL,nfsV3CreateResponseTimePerCall,NFS_V3_CREATE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V3_GET_ATTRIBUTE_CALLS,NFS_V3_GET_ATTRIBUTE_CALLS_LABEL,nfsV3GetAttributeCalls,NFS_V3_GET_ATTRIBUTE_CALLS_UNITS);
        metrics.add(NFS_V3_GET_ATTRIBUTE_ERRORS,NFS_V3_GET_ATTRIBUTE_ERRORS_LABEL,nfsV3GetAttributeErrors, NFS_V3_GET_ATTRIBUTE_ERRORS_UNITS);
        metrics.add(NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL,NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL,nfsV3GetAttributeResponseTimePerCall,NFS_V3_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V3_LOOKUP_CALLS,NFS_V3_LOOKUP_CALLS_LABEL,nfsV3LookupCalls,NFS_V3_LOOKUP_CALLS_UNITS);
        metrics.add(NFS_V3_LOOKUP_ERRORS,NFS_V3_LOOKUP_ERRORS_LABEL,nfsV3LookupErrors, NFS_V3_LOOKUP_ERRORS_UNITS);
        metrics.add(NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL,NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL_LABEL,nfsV3LookupResponseTimePerCall,NFS_V3_LOOKUP_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V3_READ_CALLS,NFS_V3_READ_CALLS_LABEL,nfsV3ReadCalls,NFS_V3_READ_CALLS_UNITS);
        metrics.add(NFS_V3_READ_ERRORS,NFS_V3_READ_ERRORS_LABEL,nfsV3ReadErrors,NFS_V3_READ_ERRORS_UNITS);
        metrics.add(NFS_V3_READ_RESPONSE_TIME_PER_CALL,NFS_V3_READ_RESPONSE_TIME_PER_CALL_LABEL,nfsV3ReadResponseTimePerCall,NFS_V3_READ_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V3_SET_ATTRIBUTE_CALLS,NFS_V3_SET_ATTRIBUTE_CALLS_LABEL,nfsV3SetAttributeCalls,NFS_V3_SET_ATTRIBUTE_CALLS_UNITS);
        metrics.add(NFS_V3_SET_ATTRIBUTE_ERRORS,NFS_V3_SET_ATTRIBUTE_ERRORS_LABEL,nfsV3SetAttributeErrors,NFS_V3_SET_ATTRIBUTE_ERRORS_UNITS);
        metrics.add(NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL,NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL,nfsV3SetAttributeResponseTimePerCall,NFS_V3_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V3_WRITE_CALLS,NFS_V3_WRITE_CALLS_LABEL,nfsV3WriteCalls,NFS_V3_WRITE_CALLS_UNITS);
        metrics.add(NFS_V3_WRITE_ERRORS,NFS_V3_WRITE_ERRORS_LABEL,nfsV3WriteErrors,NFS_V3_WRITE_ERRORS_UNITS);
        metrics.add(NFS_V3_WRITE_RESPONSE_TIME_PER_CALL,NFS_V3_WRITE_RESPONSE_TIME_PER_CALL_LABEL,nfsV3WriteResponseTimePerCall,NFS_V3_WRITE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_CLOSE_CALLS,NFS_V4_CLOSE_CALLS_LABEL,nfsV4CloseCalls,NFS_V4_CLOSE_CALLS_UNITS);
        metrics.add(NFS_V4_CLOSE_ERRORS,NFS_V4_CLOSE_ERRORS_LABEL,nfsV4CloseErrors,NFS_V4_CLOSE_ERRORS_UNITS);
        metrics.add(NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL,NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL_LABEL,nfsV4CloseResponseTimePerCall,NFS_V4_CLOSE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_COMPOUND_CALLS,NFS_V4_COMPOUND_CALLS_LABEL,nfsV4CompoundCalls,NFS_V4_COMPOUND_CALLS_UNITS);
        metrics.add(NFS_V4_COMPOUND_ERRORS,NFS_V4_COMPOUND_ERRORS_LABEL,nfsV4CompoundErrors,NFS_V4_COMPOUND_ERRORS_UNITS);
        metrics.add(NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL,NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL_LABEL,nfsV4CompoundResponseTimePerCall,NFS_V4_COMPOUND_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_CREATE_CALLS,NFS_V4_CREATE_CALLS_LABEL,nfsV4CreateCalls,NFS_V4_CREATE_CALLS_UNITS);
        metrics.add(NFS_V4_CREATE_ERRORS,NFS_V4_CREATE_ERRORS_LABEL,nfsV4CreateErrors,NFS_V4_CREATE_ERRORS_UNITS);
        metrics.add(NFS_V4_CREATE_RESPONSE_TIME_PER_CALL,NFS_V4_CREATE_RESPONSE_TIME_PER_CALL_LABEL,nfsV4CreateResponseTimePerCall,NFS_V4_CREATE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_GET_ATTRIBUTE_CALLS,NFS_V4_GET_ATTRIBUTE_CALLS_LABEL,nfsV4GetAttributeCalls,NFS_V4_GET_ATTRIBUTE_CALLS_UNITS);
        metrics.add(NFS_V4_GET_ATTRIBUTE_ERRORS,NFS_V4_GET_ATTRIBUTE_ERRORS_LABEL,nfsV4GetAttributeErrors,NFS_V4_GET_ATTRIBUTE_ERRORS_UNITS);
        metrics.add(NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL,NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL,nfsV4GetAttributeResponseTimePerCall,NFS_V4_GET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_LOOKUP_CALLS,NFS_V4_LOOKUP_CALLS_LABEL,nfsV4LookupCalls,NFS_V4_LOOKUP_CALLS_UNITS);
        metrics.add(NFS_V4_LOOKUP_ERRORS,NFS_V4_LOOKUP_ERRORS_LABEL,nfsV4LookupErrors,NFS_V4_LOOKUP_ERRORS_UNITS);
        metrics.add(NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL,NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL_LABEL,nfsV4LookupResponseTimePerCall,NFS_V4_LOOKUP_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_OPEN_CALLS,NFS_V4_OPEN_CALLS_LABEL,nfsV4OpenCalls,NFS_V4_OPEN_CALLS_UNITS);
        metrics.add(NFS_V4_OPEN_ERRORS,NFS_V4_OPEN_ERRORS_LABEL,nfsV4OpenErrors,NFS_V4_OPEN_ERRORS_UNITS);
        metrics.add(NFS_V4_OPEN_RESPONSE_TIME_PER_CALL,NFS_V4_OPEN_RESPONSE_TIME_PER_CALL_LABEL,nfsV4OpenResponseTimePerCall,NFS_V4_OPEN_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_READ_CALLS,NFS_V4_READ_CALLS_LABEL,nfsV4ReadCalls,NFS_V4_READ_CALLS_UNITS);
        metrics.add(NFS_V4_READ_ERRORS,NFS_V4_READ_ERRORS_LABEL,nfsV4ReadErrors,NFS_V4_READ_ERRORS_UNITS);
        metrics.add(NFS_V4_READ_RESPONSE_TIME_PER_CALL,NFS_V4_READ_RESPONSE_TIME_PER_CALL_LABEL,nfsV4ReadResponseTimePerCall,NFS_V4_READ_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_SET_ATTRIBUTE_CALLS,NFS_V4_SET_ATTRIBUTE_CALLS_LABEL,nfsV4SetAttributeCalls,NFS_V4_SET_ATTRIBUTE_CALLS_UNITS);
        metrics.add(NFS_V4_SET_ATTRIBUTE_ERRORS,NFS_V4_SET_ATTRIBUTE_ERRORS_LABEL,nfsV4SetAttributeErrors,NFS_V4_SET_ATTRIBUTE_ERRORS_UNITS);
        metrics.add(NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL,NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_LABEL,nfsV4SetAttributeResponseTimePerCall,NFS_V4_SET_ATTRIBUTE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_V4_WRITE_CALLS,NFS_V4_WRITE_CALLS_LABEL,nfsV4WriteCalls,NFS_V4_WRITE_CALLS_UNITS);
        metrics.add(NFS_V4_WRITE_ERRORS,NFS_V4_WRITE_ERRORS_LABEL,nfsV4WriteErrors,NFS_V4_WRITE_ERRORS_UNITS);
        metrics.add(NFS_V4_WRITE_RESPONSE_TIME_PER_CALL,NFS_V4_WRITE_RESPONSE_TIME_PER_CALL_LABEL,nfsV4WriteResponseTimePerCall, NFS_V4_WRITE_RESPONSE_TIME_PER_CALL_UNITS);
        metrics.add(NFS_WRITE_OPS,NFS_WRITE_OPS_LABEL, nfsWriteOps,NFS_WRITE_OPS_UNITS);
        metrics.add(SLOT,SLOT_LABEL,slot,SLOT_UNITS);
        metrics.add(SMB1_FLUSH_AVG_RESPONSE_TIME,SMB1_FLUSH_AVG_RESPONSE_TIME_LABEL,smb1FlushAvgResponseTimePerCall,SMB1_FLUSH_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB1_FLUSH_CALLS,SMB1_FLUSH_CALLS_LABEL,smb1FlushCalls,SMB1_FLUSH_CALLS_UNITS);
        metrics.add(SMB1_NTCREATEX_AVG_RESPONSE_TIME,SMB1_NTCREATEX_AVG_RESPONSE_TIME_LABEL,smb1NtCreateXAvgResponseTimerPerCall,SMB1_NTCREATEX_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB1_NTCREATEX_CALLS,SMB1_NTCREATEX_CALLS_LABEL,smb1NtCreateXCalls,SMB1_NTCREATEX_CALLS_UNITS);
        metrics.add(SMB1_READX_AVG_RESPONSE_TIME,SMB1_READX_AVG_RESPONSE_TIME_LABEL,smb1ReadXAvgResponseTimerPerCall,SMB1_READX_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB1_READX_CALLS,SMB1_READX_CALLS_LABEL,smb1ReadXCalls,SMB1_READX_CALLS_UNITS);
        metrics.add(SMB1_TRANS2PRIM_AVG_RESPONSE_TIME,SMB1_TRANS2PRIM_AVG_RESPONSE_TIME_LABEL,smb1Trans2PrimAvgResponseTimerPerCall,SMB1_TRANS2PRIM_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB1_TRANS2PRIM_CALLS,SMB1_TRANS2PRIM_CALLS_LABEL,smb1Trans2PrimCalls,SMB1_TRANS2PRIM_CALLS_UNITS);
        metrics.add(SMB1_WRITEX_AVG_RESPONSE_TIME,SMB1_WRITEX_AVG_RESPONSE_TIME_LABEL,smb1WriteXAvgResponseTimerPerCall,SMB1_WRITEX_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB1_WRITEX_CALLS,SMB1_WRITEX_CALLS_LABEL,smb1WriteXCalls, SMB1_WRITEX_CALLS_UNITS);
        metrics.add(SMB2_FLUSH_AVG_RESPONSE_TIME,SMB2_FLUSH_AVG_RESPONSE_TIME_LABEL,smb2FlushAvgResponseTimePerCall,SMB2_FLUSH_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB2_FLUSH_CALLS,SMB2_FLUSH_CALLS_LABEL,smb2FlushCalls, SMB2_FLUSH_CALLS_UNITS);
        metrics.add(SMB2_IOCTL_AVG_RESPONSE_TIME,SMB2_IOCTL_AVG_RESPONSE_TIME_LABEL,smb2IoctlAvgResponseTimerPerCall,SMB2_IOCTL_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB2_IOCTL_CALLS,SMB2_IOCTL_CALLS_LABEL,smb2IoctlCalls,SMB2_IOCTL_CALLS_UNITS);
        metrics.add(SMB2_QUERYINFO_AVG_RESPONSE_TIME,SMB2_QUERYINFO_AVG_RESPONSE_TIME_LABEL,smb2QueryInfoAvgResponseTimerPerCall,SMB2_QUERYINFO_AVG_RESPONSE_TIME_UNITS);
        metrics.add(SMB2_QUERYINFO_CALLS,SMB2_QUERYINFO_CALLS_LABEL,smb2QueryInfoCalls,SMB2_QUERYINFO_CALLS_UNITS);
        metrics.add(STANDBY_POLICY,STANDBY_POLICY_LABEL,standbyPolicy,STANDBY_POLICY_UNITS);
        metrics.add(STANDBY_SERVER,STANDBY_SERVER_LABEL,standbyServer,STANDBY_SERVER_UNITS);
        metrics.add(STATUS,STATUS_LABEL,status,STATUS_UNITS);
        // Added after status, away from the other hit ratios; only the position of the call
        // differs, not the value or its unit.
        metrics.add(OPEN_FILE_CACHE_HIT_RATIO,OPEN_FILE_CACHE_HIT_RATIO_LABEL,openFileCacheHitRatio,OPEN_FILE_CACHE_HIT_RATIO_UNITS);
        metrics.add(TOTAL_DISK_IOPS,TOTAL_DISK_IOPS_LABEL, totalDiskIops,TOTAL_DISK_IOPS_UNITS);
        metrics.add(TOTAL_DISK_READ_IOPS,TOTAL_DISK_READ_IOPS_LABEL,totalDiskReadIops,TOTAL_DISK_READ_IOPS_UNITS);
        metrics.add(TOTAL_DISK_WRITE_IOPS,TOTAL_DISK_WRITE_IOPS_LABEL,totalDiskWriteIops,TOTAL_DISK_WRITE_IOPS_UNITS);
        // The value derived by setTotalDiskRate at the start of build.
        metrics.add(TOTAL_DISK_RATE,TOTAL_DISK_RATE_LABEL,totalDiskRate, TOTAL_DISK_RATE_UNITS);
        // The derived network total, emitted under the key network_rate.
        metrics.add(TOTAL_NETWORK_RATE,TOTAL_NETWORK_RATE_LABEL,totalNetworkRate,TOTAL_NETWORK_RATE_UNITS);
        // Type is emitted as an ordinary metric as well as steering the branch below.
        metrics.add(TYPE,TYPE_LABEL,type,TYPE_UNITS);
        // These three NFS statistics, added last among the shared metrics, are included for every
        // type.
        metrics.add(NFS_STD_ACTIVE_THREADS, NFS_STD_ACTIVE_THREADS_LABEL, activeThreads, NFS_STD_ACTIVE_THREADS_UNITS);
        metrics.add(NFS_STD_AVG_READ_SIZE, NFS_STD_AVG_READ_SIZE_LABEL, nfsAvgReadSize, NFS_STD_AVG_READ_SIZE_UNITS);
        metrics.add(NFS_STD_AVG_WRITE_SIZE, NFS_STD_AVG_WRITE_SIZE_LABEL, nfsAvgWriteSize, NFS_STD_AVG_WRITE_SIZE_UNITS);
        // Create a Generic Resource in ExUno
        if (isVirtual()) {
            // Reached only for type "VDM": physical_mover is appended to the same list before it
            // is wrapped, so it never appears in non-virtual resources.
            metrics.add(PHYSICAL_MOVER,PHYSICAL_MOVER_LABEL, physicalMover, PHYSICAL_MOVER_UNIT);

            // Virtual movers return early with the virtual resource type and label; getMetrics is
            // called after the last add, so the list includes physical_mover.
            return new ExUnoResource(VIRTUAL_RESOURCE_TYPE, VIRTUAL_RESOURCE_TYPE_LABEL, name, metrics.getMetrics());
        }
        // Every other type, including "NAS", "Standby", "RDF" and unrecognised strings, yields the
        // plain data mover resource type.
        return new ExUnoResource(RESOURCE_TYPE,RESOURCE_TYPE_LABEL,name,metrics.getMetrics());
    }
}
