/*
 * Describes a host interface resource for an XtremIO monitoring integration as one
 * ResourceDefinition, built from the type and label constants and four batches of MetricDefinition
 * entries. The first batch holds the four key metrics: the interface's own guid and the sys, brick
 * and node references. The second batch holds string and integer properties. The third holds
 * numeric, string and boolean values that are not marked as keys or properties. The last batch
 * holds the single read_write_ratio entry. Nearly every entry carries a metadata map that ties it
 * to a field of the REST response, and that map is read by code outside this file.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * This class holds no state and no methods of its own and serves only to hold DEFINITION. Its type
 * and label come from HOST_INTERFACE_TYPE and HOST_INTERFACE_LABEL in EmcXtremioConstants, while
 * many of the metric descriptions speak of a Target.
 */
class HostInterfaceDefinition {
    /**
     * DEFINITION lives in the companion object, so it is created once, when the class is first
     * initialised, and every caller shares that same ResourceDefinition instance. The whole
     * builder chain runs during that initialisation. If any call in it throws, the JVM reports
     * this as a class initialisation failure at the first access rather than at a point inside
     * this file.
     */
    companion object {
        /**
         * In each entry, the first MetricDefinition argument is the underscore key and JSON_NAME
         * holds the hyphenated field name, for example "port_mac_addr" and "port-mac-addr". The
         * three parent keys also carry ARRAY_INDEX "0"; guid does not, and neither does any other
         * entry. POST_PROCESS_STRING picks ALL_CAPS, CAPITALIZE or KNOWN_ENUMERATION for a few
         * strings. The two acc_size entries declare TEBIBYTES and pair that unit with
         * CONVERT_UNITS KIB_TO_TIB. read_write_ratio uses the two-argument withMetadata, marks
         * API_ENDPOINT as CALCULATED and has no JSON_NAME. New entries should go in the batch
         * whose asKey, asProperty or plain form they share.
         */
        val DEFINITION = ResourceDefinition(EmcXtremioConstants.HOST_INTERFACE_TYPE, EmcXtremioConstants.HOST_INTERFACE_LABEL).withMetricDefinitions(
                // Key Properties
                MetricDefinition("guid", "GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "guid")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("sys_guid", "Sys GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the Cluster that this Host Interface is on.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "sys-id"), Pair(EmcXtremioConstants.ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("brick_id", "X-Brick GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the X-Brick that this Host Interface is on.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "brick-id"), Pair(EmcXtremioConstants.ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("node_id", "Storage Controller GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the Storage Controller that this Host Interface is on.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "node-id"), Pair(EmcXtremioConstants.ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS)
        ).withMetricDefinitions(
                MetricDefinition("driver_version", "Driver Version").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Driver version of the Target object.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "driver-version"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("port_type", "Port Type").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port type (Fibre Channel or iSCSI) and port’s address.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-type"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.ALL_CAPS), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("port_speed", "Port Speed").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The negotiated speed of the port (some applicable for Ethernet and some for Fibre Channel).")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-speed"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("index", "Index").asProperty().asInteger().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Index")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "index"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("certainty", "Certainty").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates confidence that the XMS and the cluster are synchronized. Value changes from OK if a request is sent but the XMS is unable to determine the success of the request.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "certainty"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fw_version", "Firmware Version").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Current firmware version of the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fw-version"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("port_mac_addr", "Port MAC Address").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("MAC address of this target port (relevant for iSCSI Targets only).")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-mac-addr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("port_address", "Port Address").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port Address")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-address"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("port_health_level", "Port Health Level").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port Health Level")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-health-level"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.CAPITALIZE), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("tar_error_reason", "Tar Error Reason").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Failure type causing the Target’s target_health_state not to be 'clear'.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "tar-error-reason"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.CAPITALIZE), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("port_state", "Port State").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("State of the Target port (Fibre Channel or iSCSI).")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-state"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.CAPITALIZE), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("port_index", "Port Index").asProperty().asInteger().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port Index")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-index"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS)
        ).withMetricDefinitions(
                MetricDefinition("fc_dumped_frames", "Fibre Channel Dumped Frames").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for dumped frames. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-dumped-frames"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("eth_kbytes_rx", "Ethernet Kbytes Received").asFloat().withUnits(ExUnoUnit.KBS)
                        .withDescription("The total KBS received. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-kbytes-rx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("mtu", "MTU").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Maximum valid values for maximum transmission unit sizes are 1500 when non-jumbo frames are enabled and 9216 when jumbo frames are enabled for iSCSI Targets. Applicable for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "mtu"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("wr_latency", "Write Latency").asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                        .withDescription("Real-time average latency of write operations.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "wr-latency"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("eth_pkt_rx", "Ethernet Packet Received").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet packets received. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-rx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("acc_num_of_small_wr", "Accumulated Small Write IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number of small writes input/output operations recursively held by this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-small-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("bw", "Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Total read and write bandwidth.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("wr_bw", "Write Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Total write bandwidth in MB per second")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "wr-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("acc_size_of_wr", "Accumulated Size of Write Operation Count").asFloat().withUnits(ExUnoUnit.TEBIBYTES)
                        .withDescription("Accumulative capacity KB size of write operations having occurred during the Target's lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-size-of-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT), Pair(EmcXtremioConstants.CONVERT_UNITS, EmcXtremioConstants.KIB_TO_TIB)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("obj_severity", "Object Severity").asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Target's severity, based on severity level of current Alerts (Alerts still uncleared) for this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "obj-severity"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.KNOWN_ENUMERATION), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition("rd_iops", "Read IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Total read real-time input/output operations per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "rd-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("small_wr_iops", "Small Write IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of small write input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-wr-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("avg_latency", "Average Latency").asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                        .withDescription("Average latency of read and write operations.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "avg-latency"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("eth_pkt_rx_no_buffer_error", "Total No Buffer Error Ethernet Packets Received").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet packets that failed to be received due to lack of buffer space. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-rx-no-buffer-error"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("small_wr_bw", "Small Write Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of small write input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-wr-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("fc_link_failure_count", "Fibre Channel Link Failure Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for failure count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-link-failure-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("eth_pkt_tx_error", "Total Dropped Ethernet Packets").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of packets that failed to be transmitted due to error. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-tx-error"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("acc_num_of_rd", "Accumulated Read Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Total accumulative number of read operations having occurred during the Target’s lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("small_bw", "Small Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of small input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("fc_seq_retx_req_count", "Fibre Channel Sequential Retransmitted Request Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for sequential retransmission request count. Values impact the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-seq-retx-req-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fc_invalid_crc_count", "Fibre Channel Invalid CRC Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for invalid CRC count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-invalid-crc-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("unaligned_wr_bw", "Unaligned Write Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of unaligned write input/output operation, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-wr-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("rd_latency", "Read Latency").asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                        .withDescription("Real-time average latency of read operations.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "rd-latency"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("wr_iops", "Write IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Total write real-time input/output operations per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "wr-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("unaligned_wr_iops", "Unaligned Write IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of unaligned write input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-wr-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("eth_pkt_tx", "Ethernet Packets Transmitted").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet packets transmitted. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-tx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("acc_num_of_unaligned_wr", "Accumulated Unaligned Write IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number of unaligned writes for input/output operations recursively contained by this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-unaligned-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("small_rd_bw", "Small Read Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of small input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-rd-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("unaligned_bw", "Unaligned Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of unaligned input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("iops", "IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Target's total read and write real-time input/output operations per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("small_iops", "Small IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of small input/output operations per second, addressed at the Initiator Group.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("unaligned_rd_iops", "Unaligned Read IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of unaligned read input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-rd-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("acc_size_of_rd", "Accumulated Size of Read Operation Count").asFloat().withUnits(ExUnoUnit.TEBIBYTES)
                        .withDescription("Accumulative capacity KB size of read operations having occurred during the Target’s lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-size-of-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT), Pair(EmcXtremioConstants.CONVERT_UNITS, EmcXtremioConstants.KIB_TO_TIB)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("acc_num_of_small_rd", "Accumulated Small Read IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number small reads input/output operations for the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-small-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("unaligned_iops", "Unaligned IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of unaligned input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("eth_kbytes_tx", "Ethernet Kbytes Transmitted").asFloat().withUnits(ExUnoUnit.KBS)
                        .withDescription("The total number of KBS transmitted. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-kbytes-tx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("fc_prim_seq_prot_err_count", "Fibre Channel Primary Sequential Protocol Error Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for primary sequential protocol error count. Impacts the port-health-level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-prim-seq-prot-err-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("fc_loss_of_signal_count", "Fibre Channel Loss of Signal Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for loss of signal count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-loss-of-signal-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("eth_pkt_rx_crc_error", "Total CRC Error Ethernet Packets Received").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet frames received with CRC error (and thus dropped). Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-rx-crc-error"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("small_rd_iops", "Small Read IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of small read input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-rd-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("acc_num_of_unaligned_rd", "Accumulated Unaligned Read IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number of unaligned reads for input/output operations recursively contained by this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-unaligned-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("jumbo_enabled", "Jumbo Enabled").asBoolean().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Determines whether jumbo frames are supported for this Target. The default value is false.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "jumbo-enabled"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition("rd_bw", "Read Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Total read bandwidth in MB per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "rd-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("fc_loss_of_sync_count", "Fibre Channel Loss of Sync Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for loss of synchronized count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-loss-of-sync-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("relative_target_port", "Relative Target Port").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates the relative Target port.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "relative-target-port"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition("unaligned_rd_bw", "Unaligned Read Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of unaligned input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-rd-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition("acc_num_of_wr", "Accumulated Write Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulative number of write operations having occurred during the Target’s lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK)
        ).withMetricDefinitions(
                MetricDefinition("read_write_ratio", "Read / Write Ratio").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ratio of read to write IOPS.")
                        .withMetadata(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.CALCULATED)
                        .withCategory(ExUnoCategory.DISK)
        )
    }
}
