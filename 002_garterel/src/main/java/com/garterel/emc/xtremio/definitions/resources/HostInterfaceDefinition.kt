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
        val DEFINITION = ResourceDefinition(type = EmcXtremioConstants.HOST_INTERFACE_TYPE, label = EmcXtremioConstants.HOST_INTERFACE_LABEL).withMetricDefinitions(
                // Key Properties
                MetricDefinition(key = "guid", label = "GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("GUID")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "guid")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "sys_guid", label = "Sys GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the Cluster that this Host Interface is on.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "sys-id"), Pair(EmcXtremioConstants.ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "brick_id", label = "X-Brick GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the X-Brick that this Host Interface is on.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "brick-id"), Pair(EmcXtremioConstants.ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "node_id", label = "Storage Controller GUID").asKey().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The GUID of the Storage Controller that this Host Interface is on.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "node-id"), Pair(EmcXtremioConstants.ARRAY_INDEX, "0")))
                        .withCategory(ExUnoCategory.DETAILS)
        ).withMetricDefinitions(
                MetricDefinition(key = "driver_version", label = "Driver Version").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Driver version of the Target object.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "driver-version"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "port_type", label = "Port Type").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port type (Fibre Channel or iSCSI) and port’s address.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-type"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.ALL_CAPS), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "port_speed", label = "Port Speed").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The negotiated speed of the port (some applicable for Ethernet and some for Fibre Channel).")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-speed"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "index", label = "Index").asProperty().asInteger().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Index")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "index"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "certainty", label = "Certainty").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates confidence that the XMS and the cluster are synchronized. Value changes from OK if a request is sent but the XMS is unable to determine the success of the request.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "certainty"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "fw_version", label = "Firmware Version").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Current firmware version of the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fw-version"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "port_mac_addr", label = "Port MAC Address").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("MAC address of this target port (relevant for iSCSI Targets only).")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-mac-addr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "port_address", label = "Port Address").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port Address")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-address"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "port_health_level", label = "Port Health Level").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port Health Level")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-health-level"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.CAPITALIZE), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(key = "tar_error_reason", label = "Tar Error Reason").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Failure type causing the Target’s target_health_state not to be 'clear'.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "tar-error-reason"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.CAPITALIZE), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(key = "port_state", label = "Port State").asProperty().asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("State of the Target port (Fibre Channel or iSCSI).")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-state"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.CAPITALIZE), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(key = "port_index", label = "Port Index").asProperty().asInteger().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Port Index")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "port-index"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS)
        ).withMetricDefinitions(
                MetricDefinition(key = "fc_dumped_frames", label = "Fibre Channel Dumped Frames").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for dumped frames. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-dumped-frames"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "eth_kbytes_rx", label = "Ethernet Kbytes Received").asFloat().withUnits(ExUnoUnit.KBS)
                        .withDescription("The total KBS received. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-kbytes-rx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "mtu", label = "MTU").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Maximum valid values for maximum transmission unit sizes are 1500 when non-jumbo frames are enabled and 9216 when jumbo frames are enabled for iSCSI Targets. Applicable for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "mtu"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "wr_latency", label = "Write Latency").asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                        .withDescription("Real-time average latency of write operations.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "wr-latency"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "eth_pkt_rx", label = "Ethernet Packet Received").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet packets received. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-rx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "acc_num_of_small_wr", label = "Accumulated Small Write IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number of small writes input/output operations recursively held by this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-small-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "bw", label = "Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Total read and write bandwidth.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "wr_bw", label = "Write Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Total write bandwidth in MB per second")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "wr-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "acc_size_of_wr", label = "Accumulated Size of Write Operation Count").asFloat().withUnits(ExUnoUnit.TEBIBYTES)
                        .withDescription("Accumulative capacity KB size of write operations having occurred during the Target's lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-size-of-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT), Pair(EmcXtremioConstants.CONVERT_UNITS, EmcXtremioConstants.KIB_TO_TIB)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "obj_severity", label = "Object Severity").asString().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Target's severity, based on severity level of current Alerts (Alerts still uncleared) for this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "obj-severity"), Pair(EmcXtremioConstants.POST_PROCESS_STRING, EmcXtremioConstants.KNOWN_ENUMERATION), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.STATUS),
                MetricDefinition(key = "rd_iops", label = "Read IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Total read real-time input/output operations per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "rd-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "small_wr_iops", label = "Small Write IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of small write input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-wr-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "avg_latency", label = "Average Latency").asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                        .withDescription("Average latency of read and write operations.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "avg-latency"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "eth_pkt_rx_no_buffer_error", label = "Total No Buffer Error Ethernet Packets Received").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet packets that failed to be received due to lack of buffer space. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-rx-no-buffer-error"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "small_wr_bw", label = "Small Write Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of small write input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-wr-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "fc_link_failure_count", label = "Fibre Channel Link Failure Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for failure count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-link-failure-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "eth_pkt_tx_error", label = "Total Dropped Ethernet Packets").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of packets that failed to be transmitted due to error. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-tx-error"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "acc_num_of_rd", label = "Accumulated Read Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Total accumulative number of read operations having occurred during the Target’s lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "small_bw", label = "Small Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of small input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "fc_seq_retx_req_count", label = "Fibre Channel Sequential Retransmitted Request Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for sequential retransmission request count. Values impact the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-seq-retx-req-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "fc_invalid_crc_count", label = "Fibre Channel Invalid CRC Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for invalid CRC count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-invalid-crc-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "unaligned_wr_bw", label = "Unaligned Write Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of unaligned write input/output operation, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-wr-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "rd_latency", label = "Read Latency").asFloat().withUnits(ExUnoUnit.MICROSECONDS)
                        .withDescription("Real-time average latency of read operations.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "rd-latency"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "wr_iops", label = "Write IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Total write real-time input/output operations per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "wr-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "unaligned_wr_iops", label = "Unaligned Write IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of unaligned write input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-wr-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "eth_pkt_tx", label = "Ethernet Packets Transmitted").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet packets transmitted. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-tx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "acc_num_of_unaligned_wr", label = "Accumulated Unaligned Write IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number of unaligned writes for input/output operations recursively contained by this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-unaligned-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "small_rd_bw", label = "Small Read Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of small input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-rd-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "unaligned_bw", label = "Unaligned Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of unaligned input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "iops", label = "IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Target's total read and write real-time input/output operations per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "small_iops", label = "Small IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of small input/output operations per second, addressed at the Initiator Group.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "unaligned_rd_iops", label = "Unaligned Read IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of unaligned read input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-rd-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "acc_size_of_rd", label = "Accumulated Size of Read Operation Count").asFloat().withUnits(ExUnoUnit.TEBIBYTES)
                        .withDescription("Accumulative capacity KB size of read operations having occurred during the Target’s lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-size-of-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT), Pair(EmcXtremioConstants.CONVERT_UNITS, EmcXtremioConstants.KIB_TO_TIB)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "acc_num_of_small_rd", label = "Accumulated Small Read IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number small reads input/output operations for the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-small-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "unaligned_iops", label = "Unaligned IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of unaligned input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "eth_kbytes_tx", label = "Ethernet Kbytes Transmitted").asFloat().withUnits(ExUnoUnit.KBS)
                        .withDescription("The total number of KBS transmitted. Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-kbytes-tx"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "fc_prim_seq_prot_err_count", label = "Fibre Channel Primary Sequential Protocol Error Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for primary sequential protocol error count. Impacts the port-health-level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-prim-seq-prot-err-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "fc_loss_of_signal_count", label = "Fibre Channel Loss of Signal Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for loss of signal count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-loss-of-signal-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "eth_pkt_rx_crc_error", label = "Total CRC Error Ethernet Packets Received").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The number of Ethernet frames received with CRC error (and thus dropped). Relevant for iSCSI only.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "eth-pkt-rx-crc-error"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "small_rd_iops", label = "Small Read IOPS").asFloat().withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withDescription("Current IOPS of small read input/output operations per second, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "small-rd-iops"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "acc_num_of_unaligned_rd", label = "Accumulated Unaligned Read IO Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulated number of unaligned reads for input/output operations recursively contained by this Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-unaligned-rd"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "jumbo_enabled", label = "Jumbo Enabled").asBoolean().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Determines whether jumbo frames are supported for this Target. The default value is false.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "jumbo-enabled"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.NETWORK),
                MetricDefinition(key = "rd_bw", label = "Read Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Total read bandwidth in MB per second.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "rd-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "fc_loss_of_sync_count", label = "Fibre Channel Loss of Sync Count").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The Fibre Channel ports' diagnostic counter for loss of synchronized count. Impacts the port_health_level.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "fc-loss-of-sync-count"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "relative_target_port", label = "Relative Target Port").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("Indicates the relative Target port.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "relative-target-port"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DETAILS),
                MetricDefinition(key = "unaligned_rd_bw", label = "Unaligned Read Throughput").asFloat().withUnits(ExUnoUnit.KBS_PER_SECOND)
                        .withDescription("Current bandwidth of unaligned input/output operations, addressed at the Target.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "unaligned-rd-bw"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK),
                MetricDefinition(key = "acc_num_of_wr", label = "Accumulated Write Operation Count").asFloat().withUnits(ExUnoUnit.OPS)
                        .withDescription("Accumulative number of write operations having occurred during the Target’s lifespan.")
                        .withMetadata(mapOf(Pair(EmcXtremioConstants.JSON_NAME, "acc-num-of-wr"), Pair(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.TYPE_ENDPOINT)))
                        .withCategory(ExUnoCategory.DISK)
        ).withMetricDefinitions(
                MetricDefinition(key = "read_write_ratio", label = "Read / Write Ratio").asFloat().withUnits(ExUnoUnit.UNITLESS)
                        .withDescription("The ratio of read to write IOPS.")
                        .withMetadata(EmcXtremioConstants.API_ENDPOINT, EmcXtremioConstants.CALCULATED)
                        .withCategory(ExUnoCategory.DISK)
        )
    }
}
