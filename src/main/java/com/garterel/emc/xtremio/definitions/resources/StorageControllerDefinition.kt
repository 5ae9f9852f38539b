/*
 * Declares the resource definition for the XtremIO storage controller type, against which storage
 * controller data is read and reported. A single chain of builder calls on ResourceDefinition does
 * the work: key metrics first, then property metrics, then a mixed group of properties and
 * counters, and finally the event definitions. Each metric's metadata map carries the JSON field
 * name to read. It may also carry a string post-processing mode (CAPITALIZE, ALL_CAPS or
 * KNOWN_ENUMERATION), an ARRAY_INDEX, or CONVERT_INTEGER_TO_BOOLEAN. Event definitions carry only
 * an id and a label, with no metadata.
 */
package com.garterel.emc.xtremio.definitions.resources

import com.garterel.emc.xtremio.EmcXtremioConstants.ALL_CAPS
import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.ARRAY_INDEX
import com.garterel.emc.xtremio.EmcXtremioConstants.CAPITALIZE
import com.garterel.emc.xtremio.EmcXtremioConstants.CONVERT_INTEGER_TO_BOOLEAN
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.KNOWN_ENUMERATION
import com.garterel.emc.xtremio.EmcXtremioConstants.POST_PROCESS_STRING
import com.garterel.emc.xtremio.EmcXtremioConstants.STORAGE_CONTROLLER_LABEL
import com.garterel.emc.xtremio.EmcXtremioConstants.STORAGE_CONTROLLER_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.TYPE_ENDPOINT
import com.garterel.exuno.common.ExUnoCategory.DETAILS
import com.garterel.exuno.common.ExUnoCategory.NETWORK
import com.garterel.exuno.common.ExUnoCategory.STATUS
import com.garterel.exuno.common.ExUnoCategory.USER_CONFIGURATION
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

/**
 * Holds the single resource definition for the storage controller type. The definition is built
 * once when the object is first used; Kotlin initialises an object's properties on first access,
 * and the JVM runs that initialisation on one thread only. Every metric here reads its value
 * through API_ENDPOINT set to TYPE_ENDPOINT, so all of them come from one response for the type.
 * None of them points at another endpoint.
 */
object StorageControllerDefinition {
    /**
     * Metric ids follow their JSON_NAME with underscores for hyphens, so the id sys_id reads the
     * field "sys-id". Of the four asKey metrics, sys_id, brick_id and rg_id also set ARRAY_INDEX
     * to "0", while guid does not. The third group holds both asProperty metrics and metrics with
     * neither asKey nor asProperty, such as obj_severity and the port error counters. Cumulative
     * error totals use ExUnoUnit.ERRORS, while their per-minute and per-long-period counterparts
     * stay UNITLESS. Only ssd_dn, targets_dn and ib_switch_psu_dn add CONVERT_INTEGER_TO_BOOLEAN
     * set to "true". A new metric should keep JSON_NAME and API_ENDPOINT in its metadata, as every
     * existing entry does.
     */
    val DEFINITION: ResourceDefinition = ResourceDefinition(
            STORAGE_CONTROLLER_TYPE,
            STORAGE_CONTROLLER_LABEL)
            .withMetricDefinitions(
                    MetricDefinition(
                            "guid",
                            "GUID")
                            .asKey()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("GUID of the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "guid",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sys_id",
                            "Cluster GUID")
                            .asKey()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("GUID of the storage controller's cluster.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sys-id",
                                    ARRAY_INDEX to "0",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "brick_id",
                            "X-Brick GUID")
                            .asKey()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("GUID of the storage controller's X-Brick.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "brick-id",
                                    ARRAY_INDEX to "0",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "rg_id",
                            "Data Protection Group GUID")
                            .asKey()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("GUID of the storage controller's data protection group.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "rg-id",
                                    ARRAY_INDEX to "0",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS)
            )
            .withMetricDefinitions(
                    MetricDefinition(
                            "node_index",
                            "Node Index")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Node index.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-index",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sw_version",
                            "Software Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Software version.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "index_in_brick",
                            "Index In Brick")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Index in brick.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "index-in-brick",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "dedicated_ipmi_port_speed",
                            "Dedicated IPMI Port Speed")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Negotiated speed of the dedicated IPMI port.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "dedicated-ipmi-port-speed",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "os_version",
                            "OS Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Storage Controller operating system version, equivalent to the firmware for other components.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "os-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_guid",
                            "Node GUID")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("GUID (Globally Unique Identifier) hardwired in the physical storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-guid",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "local_disk_controller_fw_version",
                            "Local Disk Controller Firmware Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Storage controller's current firmware version.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "local-disk-controller-fw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "local_disk_controller_hw_revision",
                            "Local Disk Controller Hardware Revision")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Revision for the local disk storage storage controller hardware.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "local-disk-controller-hw-revision",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "num_of_monitored_upses",
                            "Monitored UPS Count")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Number of BBUs that are connected to the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "num-of-monitored-upses",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "bios_fw_version",
                            "BIOS Firmware Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The BIOS firmware version of the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "bios-fw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sas1_port_rate",
                            "SAS 1 Port Rate")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Rate of the first serial attached SCSI (SAS) port used.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sas1-port-rate",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "fc_hba_model",
                            "FC HBA Model")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Fibre Channel host bus adaptors hardware model.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "fc-hba-model",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_csid",
                            "Node CSID")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Internal storage controller naming index number.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-csid",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "enabled_state",
                            "Enabled State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Indicates whether the Storage Controller is currently enabled or disabled, either by user or the cluster.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "enabled-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "is_sym_node",
                            "Is SYM Node")
                            .asProperty()
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Indicates if this storage controller is the storage controller running the SYM.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "is-sym-node",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "fc_hba_hw_revision",
                            "FC HBA Hardware Revision")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Detected Fibre Channel host bus adaptors hardware revision.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "fc-hba-hw-revision",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ups_discovery_needed",
                            "UPS Discovery Needed")
                            .asProperty()
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not BBU discovery is needed.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ups-discovery-needed",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "mgmt_port_speed",
                            "Management Port Speed")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Management port speed.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "mgmt-port-speed",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "mgmt_port_autoneg",
                            "Management Port Auto-Negotation")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Indicates if auto-negotiation is enabled (default) or disabled.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "mgmt-port-autoneg",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(USER_CONFIGURATION),

                    MetricDefinition(
                            "sc_start_timestamp",
                            "SC Start Timestamp")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The last time this storage controller was started.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sc-start-timestamp",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sc_start_timestamp_display",
                            "SC Start Timestamp Display")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The storage controller's last start time.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sc-start-timestamp-display",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "index",
                            "Index")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The index of the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "index",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "num_of_ssds",
                            "SSD Count")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The total number of SSDs in this storage controller’s X-Brick.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "num-of-ssds",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "mgmt_gw_ip",
                            "Management Gateway IP")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The IPMI default gateway’s IP management.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "mgmt-gw-ip",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_mgr_addr",
                            "Node Manager Address")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The IP addresses used to access the storage controller manager.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-mgr-addr",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_mgr_addr_subnet",
                            "Node Manager Address Subnet")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The storage controller’s subnet mask management IP.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-mgr-addr-subnet",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "serial_number",
                            "Serial Number")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The serial number of the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "serial-number",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_10ge_hba_fw_version",
                            "PCI 10GE HBA Firmware Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("iSCSI host bus adaptors firmware version.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-10ge-hba-fw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_10ge_hba_hw_revision",
                            "PCI 10GE HBA Hardware Revision")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("iSCSI host bus adaptors hardware revision.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-10ge-hba-hw-revision",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_10ge_hba_model",
                            "PCI 10GE HBA Model")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("iSCSI host bus adaptors model name.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-10ge-hba-model",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_ib_hba_hw_revision",
                            "PCI IB HBA Hardware Revision")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("InfiniBand host bus adaptors hardware revision.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-ib-hba-hw-revision",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "num_of_local_disks",
                            "Local Disk Count")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Number of local disks for the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "num-of-local-disks",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sas2_port_rate",
                            "SAS 2 Port Rate")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Rate of the second serial attached SCSI (SAS) port used.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sas2-port-rate",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_disk_controller_fw_version",
                            "PCI Disk Controller Firmware Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("DAE controller's firmware version.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-disk-controller-fw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_disk_controller_hw_revision",
                            "PCI Disk Controller Hardware Revision")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("DAE controller's hardware revision.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-disk-controller-hw-revision",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ipmi_gw_ip",
                            "IPMI Gateway IP")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The IPMI default gateway's IP address.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-gw-ip",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ipmi_bmc_model",
                            "IPMI BMC Model")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The hardware model of the IPMI.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-bmc-model",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ipmi_bmc_fw_version",
                            "IPMI BMC Firmware Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The firmware version of the IPMI.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-bmc-fw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ipmi_bmc_hw_revision",
                            "IPMI BMC Hardware Revision")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The hardware revision of the IPMI.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-bmc-hw-revision",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_port_peer_type",
                            "IB 1 Port Peer Type")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Defines whether port 1 is connected to a storage controller, another switch, or is disconnected.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-peer-type",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ipmi_addr",
                            "IPMI Address")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("IPMI address and subnet for the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-addr",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ipmi_addr_subnet",
                            "IPMI Address Subnet")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Subnet of the IPMI's address.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-addr-subnet",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib_addr1",
                            "IB Address 1")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Storage controller’s internal backend InfiniBand addresses for port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib-addr1",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib_addr2",
                            "IB Address 2")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Storage controller’s internal backend InfiniBand addresses for port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib-addr2",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "num_of_node_psus",
                            "Node PSU Count")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Storage controller’s number of storage controller PSU objects and the list of their object IDs. There should be two PSUs per storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "num-of-node-psus",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_ib_hba_fw_version",
                            "PCI IB HBA Firmware Version")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("InfiniBand host bus adaptors firmware revision.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-ib-hba-fw-version",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "pci_ib_hba_model",
                            "PCI IB HBA Model")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Infiniband host bus adaptors hardware model.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "pci-ib-hba-model",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_port_in_peer_index",
                            "IB 1 Port In Peer Index")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Index of the port within the storage controller this port is connected to (0 if the port is unconnected). The value is meaningful only when port_peer_type is not none.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-in-peer-index",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_in_peer_index",
                            "IB 2 Port In Peer Index")
                            .asProperty()
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Index of the port within the storage controller this port is connected to (0 if the port is unconnected). The value is meaningful only when port_peer_type is not none.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-in-peer-index",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_peer_type",
                            "IB 2 Port Peer Type")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Defines whether port 2 is connected to a storage controller, another switch, or is disconnected.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-peer-type",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_peer_oid",
                            "IB 1 Peer OID")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The object index number of the specific peer object connected to the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-peer-oid",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_peer_oid",
                            "IB 2 Peer OID")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The object index number of the specific peer object connected to the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-peer-oid",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sc_dae_access_state",
                            "SC DAE Access State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("DAE access state of the Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sc-dae-access-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_link_rate_in_gbps",
                            "IB 2 Link Rate In Gbps")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The InfiniBand link rate for port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-rate-in-gbps",
                                    POST_PROCESS_STRING to ALL_CAPS,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(NETWORK),

                    MetricDefinition(
                            "os_upgrade_current_step_info",
                            "OS Upgrade Current Step Info")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Information about the current step of the OS upgrade (if any).")
                            .withMetadata(mapOf(
                                    JSON_NAME to "os-upgrade-current-step-info",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "upgrade_failure_reason",
                            "Upgrade Failure Reason")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The reason for the failed upgrade (if any).")
                            .withMetadata(mapOf(
                                    JSON_NAME to "upgrade-failure-reason",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "journal_state",
                            "Journal State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the Storage Controller's journal.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "journal-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "temperature_health_state",
                            "Temperature Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health state of the least healthy temperature sensor, based on both analog and discrete sensors.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "temperature-health-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "node_stop_reason",
                            "Node Stop Reason")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The reason reported for the Storage Controller stoppage.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-stop-reason",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "active_ipmi_port",
                            "Active IPMI Port")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The port which is currently being used for IPMI.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "active-ipmi-port",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "remote_journal_health_state",
                            "Remote Journal Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health state of the remote journal.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "remote-journal-health-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "status_led",
                            "Status LED")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Status LED.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "status-led",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "fw_version_error",
                            "Firmware Version Error")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the firmware or OS upgrade has failed or is in the process of upgrading.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "fw-version-error",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_link_rate_in_gbps",
                            "IB 1 Link Rate In Gbps")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The link rate of InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-rate-in-gbps",
                                    POST_PROCESS_STRING to ALL_CAPS,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(NETWORK),

                    MetricDefinition(
                            "identify_led",
                            "Identify LED")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the identification LED is illuminated for the Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "identify-led",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sas1_port_state",
                            "SAS 1 Port State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the first SAS port used.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sas1-port-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_misconnection",
                            "IB 1 Port Misconnection")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not a problem exists in InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-misconnection",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "upgrade_state",
                            "Upgrade State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the last upgrade process for the Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "upgrade-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "low_ram_level",
                            "Low Ram Level")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The value from the Storage Controller's 'RAM Level Low' indicator.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "low-ram-level",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "sas2_port_state",
                            "SAS 2 Port State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the SAS port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sas2-port-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "backend_storage_controller_state",
                            "Backend Storage Controller State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the backend Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "backend-storage-controller-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "node_mgr_conn_error_reason",
                            "Node Manager Connection Error Reason")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Reason for the last disconnection between the XMS and the Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-mgr-conn-error-reason",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "fan_health_state",
                            "Fan Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health state of the least healthy fan, based on both analog and discrete sensors.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "fan-health-state",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS)
            )
            .withMetricDefinitions(
                    MetricDefinition(
                            "obj_severity",
                            "Object Severity")
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Object severity of the storage controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "obj-severity",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_link_error_recoveries",
                            "IB 2 Link Error Recoveries")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Number of times this InfiniBand port successfully completed a link error recovery procedure.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-error-recoveries",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "fru_lifecycle_state",
                            "FRU Lifecycle State")
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The Storage Controller’s FRU state, using the generic FRU transition states.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "fru-lifecycle-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_rcv_remote_physical_errors_per_minute",
                            "IB 1 Port Received Remote Physical Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Number of packets received on this InfiniBand port with errors over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-rcv-remote-physical-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "dimm_health_state",
                            "DIMM Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health state of the DIMM.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "dimm-health-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_port_rcv_errors_per_minute",
                            "IB 2 Port Received Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Number of packets received on this InfiniBand port with errors over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-rcv-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "jbod_dn",
                            "DAE Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not DAE discovery is needed.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "jbod-dn",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_symbol_errors",
                            "IB 2 Symbol Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("Total number of symbol errors on this InfiniBand port.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-symbol-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "mgmt_port_duplex",
                            "Management Port Duplex")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Ethernet port duplex. The current port configuration applies if the port is full duplex or half duplex.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "mgmt-port-duplex",
                                    POST_PROCESS_STRING to CAPITALIZE,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(USER_CONFIGURATION),

                    MetricDefinition(
                            "ib2_port_rcv_remote_physical_errors_per_minute",
                            "IB 2 Port Received Remote Physical Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of remote physical errors encountered by the InfiniBand port.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-rcv-remote-physical-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_state",
                            "IB 2 Port State")
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("State of the InfiniBand port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_local_link_integrity_errors_per_minute",
                            "IB 2 Local Link Integrity Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Number of local link integrity errors encountered by InfiniBand port 2 over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-local-link-integrity-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_fp_temperature_state",
                            "Node Front Panel Temperature State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The temperature sensor reading for above normal temperatures.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-fp-temperature-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_stop_type",
                            "Node Stop Type")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The type of the most recent stop.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-stop-type",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_rcv_errors",
                            "IB 2 Port Received Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("Number of packets received with errors by InfiniBand port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-rcv-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_symbol_errors_per_minute",
                            "IB 2 Symbol Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of symbol errors on this InfiniBand port in the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-symbol-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_health_state",
                            "Node Health State")
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Health state of the Storage Controller and its components.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-health-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "node_mgr_conn_state",
                            "Node Manager Connection State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the connection between XMS and Storage Controller manager.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-mgr-conn-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_link_downed_per_minute",
                            "IB 2 Link Downed Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of times this InfiniBand port was marked as 'down' over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-downed-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib_switches_dn",
                            "IB Switches Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected new InfiniBand switches.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib-switches-dn",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_port_rcv_remote_physical_errors_per_long_period",
                            "IB 2 Port Received Remote Physical Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of remote physical errors this InfiniBand port has encountered over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-rcv-remote-physical-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_misconnection",
                            "IB 2 Port Misconnection")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not there is a connection problem between the Storage Controller and InfiniBand port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-misconnection",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "sas2_hba_port_health_level",
                            "SAS 2 HBA Port Health Level")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health level of the Storage Controller's SAS port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sas2-hba-port-health-level",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "sas1_hba_port_health_level",
                            "SAS 1 HBA Port Health Level")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health level of the Storage Controller's SAS port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "sas1-hba-port-health-level",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_state",
                            "IB 1 Port State")
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the Storage Controller's InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ipmi_conn_error_reason",
                            "IPMI Connection Error Reason")
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The reason for the disconnection from the Storage Controller's IPMI.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ipmi-conn-error-reason",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_link_error_recoveries",
                            "IB 1 Link Error Recoveries")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of times this InfiniBand port successfully completed a link error recovery procedure.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-error-recoveries",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_local_link_integrity_errors_per_long_period",
                            "IB 2 Local Link Integrity Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of local link integrity errors this InfiniBand port has encountered over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-local-link-integrity-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_symbol_errors_per_long_period",
                            "IB 2 Symbol Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of symbol errors this InfiniBand port has encountered over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-symbol-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "current_health_state",
                            "Current Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The current health state of the Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "current-health-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "internal_sensor_health_state",
                            "Internal Sensor Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Reflects health state of the least healthy of all temperature/voltage/fan/current/internal sensor types. Value is based on both the analog and discrete sensors of each type.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "internal-sensor-health-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_symbol_errors",
                            "IB 1 Symbol Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("The total number of symbol errors encountered by InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-symbol-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_link_downed_per_long_period",
                            "IB 1 Link Downed Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of times InfiniBand port 1 was declared 'down' over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-downed-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "node_psu_dn",
                            "Node PSU Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected a new Storage Controller PSU.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-psu-dn",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_link_health_level",
                            "IB 2 Link Health Level")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The most severe problem detected over this InfiniBand link.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-health-level",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_rcv_remote_physical_errors",
                            "IB 1 Port Received Remote Physical Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("The total number of received remote physical errors encountered by InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-rcv-remote-physical-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ssd_dn",
                            "SSD Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected a new SSD.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ssd-dn",
                                    CONVERT_INTEGER_TO_BOOLEAN to "true",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_rcv_errors_per_long_period",
                            "IB 2 Port Received Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of packets received with error by InfiniBand port 2 over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-rcv-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_link_downed",
                            "IB 1 Link Downed")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The total number of times this port was declared 'down'.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-downed",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_symbol_errors_per_minute",
                            "IB 1 Symbol Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of symbol errors encountered by InfiniBand port 1 in the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-symbol-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_link_error_recoveries_per_minute",
                            "IB 1 Link Error Recoveries Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of link error recoveries for InfiniBand port 1 over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-error-recoveries-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "os_upgrade_current_step",
                            "OS Upgrade Current Step")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The current step of the OS upgrade.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "os-upgrade-current-step",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_rcv_remote_physical_errors_per_long_period",
                            "IB 1 Port Received Remote Physical Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of received remote physical errors over the past five minutes by InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-rcv-remote-physical-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_local_link_integrity_errors",
                            "IB 2 Local Link Integrity Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("The total number of local link integrity errors encountered by InfiniBand port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-local-link-integrity-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_local_link_integrity_errors_per_minute",
                            "IB 1 Local Link Integrity Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of local link integrity errors encountered by InfiniBand port 1 over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-local-link-integrity-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_symbol_errors_per_long_period",
                            "IB 1 Symbol Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of symbol errors encountered by InfiniBand port 1 over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-symbol-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "dimm_correctable_errors",
                            "DIMM Correctable Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("The number of DIMM ECC correctable errors.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "dimm-correctable-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_link_health_level",
                            "IB 1 Link Health Level")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The most severe problem detected on InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-health-level",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib2_link_downed_per_long_period",
                            "IB 2 Link Downed Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of times InfiniBand port 2 was declared 'down' over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-downed-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_link_error_recoveries_per_long_period",
                            "IB 2 Link Error Recoveries Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of link error recoveries by InfiniBand port 2 over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-error-recoveries-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_local_link_integrity_errors_per_long_period",
                            "IB 1 Local Link Integrity Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of local link integrity errors encountered by InfiniBand port 1 over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-local-link-integrity-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_link_downed",
                            "IB 2 Link Downed")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The total number of times InfiniBand port 2 was declared 'down'.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-downed",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "mgmt_port_state",
                            "Management Port State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The Storage Controller's managment port state.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "mgmt-port-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "voltage_health_state",
                            "Voltage Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The aggregated health state of the voltage sensors.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "voltage-health-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "targets_dn",
                            "Targets Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected new targets.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "targets-dn",
                                    CONVERT_INTEGER_TO_BOOLEAN to "true",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_link_downed_per_minute",
                            "IB 1 Link Downed Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of times InfiniBand port 1 was declared 'down' in the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-downed-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "jbod_lcc_discovery_needed",
                            "DAE Controller Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected new DAE controllers.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "jbod-lcc-discovery-needed",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_rcv_errors_per_minute",
                            "IB 1 Port Received Errors Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of received errors encountered by InfiniBand port 1 over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-rcv-errors-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib1_port_rcv_errors_per_long_period",
                            "IB 1 Port Received Errors Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of received errors encountered by InfiniBand port 1 over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-rcv-errors-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_port_rcv_remote_physical_errors",
                            "IB 2 Port Received Remote Physical Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("Total number of received remote physical errors encountered by InfiniBand port 2.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-port-rcv-remote-physical-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib_switch_psu_dn",
                            "IB Switch PSU Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected a new InfiniBand PSU.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib-switch-psu-dn",
                                    CONVERT_INTEGER_TO_BOOLEAN to "true",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "dedicated_ipmi_port_state",
                            "Dedicated IPMI Port State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the dedicated Ethernet port used for IPMI access.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "dedicated-ipmi-port-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_local_link_integrity_errors",
                            "IB 1 Local Link Integrity Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("The total number of local link integrity errors encountered by InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-local-link-integrity-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "iscsi_daemon_state",
                            "ISCSI Daemon State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the ISCSI daemon.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "iscsi-daemon-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "local_disk_dn",
                            "Local Disk Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected a new local disk.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "local-disk-dn",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "node_journaling_health_state",
                            "Node Journaling Health State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The health state of the journaling component.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "node-journaling-health-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_link_error_recoveries_per_long_period",
                            "IB 1 Link Error Recoveries Per Long Period")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of link error recoveries by InfiniBand port 1 over the past five minutes.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-link-error-recoveries-per-long-period",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "ib2_link_error_recoveries_per_minute",
                            "IB 2 Link Error Recoveries Per Minute")
                            .asInteger()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The number of link error recoveries by InfiniBand port 2 over the past minute.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib2-link-error-recoveries-per-minute",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "jbod_psu_dn",
                            "DAE PSU Discovery Needed")
                            .asBoolean()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("Whether or not the cluster has detected a new DAE PSU.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "jbod-psu-dn",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "dedicated_ipmi_link_conn_state",
                            "Dedicated IPMI Link Connection State")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The state of the link between the dedicated IPMI port and the other Storage Controller.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "dedicated-ipmi-link-conn-state",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS),

                    MetricDefinition(
                            "ib1_port_rcv_errors",
                            "IB 1 Port Received Errors")
                            .asInteger()
                            .withUnits(ExUnoUnit.ERRORS)
                            .withDescription("The total number of received errors encountered by InfiniBand port 1.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "ib1-port-rcv-errors",
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(DETAILS),

                    MetricDefinition(
                            "mgmt_link_health_level",
                            "Management Link Health Level")
                            .asProperty()
                            .asString()
                            .withUnits(ExUnoUnit.UNITLESS)
                            .withDescription("The Storage Controller's management port health state.")
                            .withMetadata(mapOf(
                                    JSON_NAME to "mgmt-link-health-level",
                                    POST_PROCESS_STRING to KNOWN_ENUMERATION,
                                    API_ENDPOINT to TYPE_ENDPOINT))
                            .withCategory(STATUS)
            )
            .withEventDefinitions(
                    EventDefinition(
                            "alert_def_module_failback",
                            "Module Failback"),

                    EventDefinition(
                            "alert_def_module_failed",
                            "Module Failed"),

                    EventDefinition(
                            "alert_def_module_failover",
                            "Module Failover"),

                    EventDefinition(
                            "alert_def_module_inactive",
                            "Module Inactive"),

                    EventDefinition(
                            "alert_def_backend_storage_controller_error",
                            "Backend Storage Controller Error"),

                    EventDefinition(
                            "alert_def_ded_ipmi_port_down",
                            "DED IPMI Port Down"),

                    EventDefinition(
                            "alert_def_disconnected_from_node_mgr",
                            "Disconnected From Node Manager"),

                    EventDefinition(
                            "alert_def_eth_port_down",
                            "Ethernet Port Down"),

                    EventDefinition(
                            "alert_def_eth_port_unknown",
                            "Ethernet Port Unknown"),

                    EventDefinition(
                            "alert_def_journal_dumping",
                            "Journal Dumping"),

                    EventDefinition(
                            "alert_def_journal_failback",
                            "Journal Failback"),

                    EventDefinition(
                            "alert_def_journal_failed",
                            "Journal Failed"),

                    EventDefinition(
                            "alert_def_journal_failover",
                            "Journal Failover"),

                    EventDefinition(
                            "alert_def_journal_fault",
                            "Journal Fault"),

                    EventDefinition(
                            "alert_def_mgmt_port_half_duplex",
                            "Management Port Half Duplex"),

                    EventDefinition(
                            "alert_def_node_curt_level_2_unknown",
                            "Node Curt Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_curt_level_3_warning",
                            "Node Curt Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_curt_level_4_minor",
                            "Node Curt Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_curt_level_5_major",
                            "Node Curt Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_curt_level_6_critical",
                            "Node Curt Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_dimm_level_2_unknown",
                            "Node DIMM Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_dimm_level_3_warning",
                            "Node DIMM Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_dimm_level_4_minor",
                            "Node DIMM Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_dimm_level_5_major",
                            "Node DIMM Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_dimm_level_6_critical",
                            "Node DIMM Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_discover_bbu_true",
                            "Node Discover BBU True"),

                    EventDefinition(
                            "alert_def_node_discover_dae_ctrl_true",
                            "Node Discover DAE Control"),

                    EventDefinition(
                            "alert_def_node_discover_dae_true",
                            "Node Discover DAE"),

                    EventDefinition(
                            "alert_def_node_discover_daepsu_true",
                            "Node Discover DAE PSU"),

                    EventDefinition(
                            "alert_def_node_discover_ibsw_true",
                            "Node Discover IBSW"),

                    EventDefinition(
                            "alert_def_node_discover_localdisk_true",
                            "Node Discover Localdisk"),

                    EventDefinition(
                            "alert_def_node_disk_limited_space",
                            "Node Disk Limited Space"),

                    EventDefinition(
                            "alert_def_node_disk_no_free_space",
                            "Node Disk No Free Space"),

                    EventDefinition(
                            "alert_def_node_eth_100m_rate",
                            "Node Ethernet 100M Rate"),

                    EventDefinition(
                            "alert_def_node_eth_10m_rate",
                            "Node Ethernet 10M Rate"),

                    EventDefinition(
                            "alert_def_node_ethport_level_2_unknown",
                            "Node Ethernet port Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_ethport_level_3_warning",
                            "Node Ethernet port Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_ethport_level_4_minor",
                            "Node Ethernet port Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_ethport_level_5_major",
                            "Node Ethernet port Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_ethport_level_6_critical",
                            "Node Ethernet port Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_failed_stop",
                            "Node Failed Stop"),

                    EventDefinition(
                            "alert_def_node_fan_level_2_unknown",
                            "Node Fan Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_fan_level_3_warning",
                            "Node Fan Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_fan_level_4_minor",
                            "Node Fan Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_fan_level_5_major",
                            "Node Fan Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_fan_level_6_critical",
                            "Node Fan Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_file_descriptors_high",
                            "Node File Descriptors High"),

                    EventDefinition(
                            "alert_def_node_fp_temperature_high",
                            "Node FP Temperature High"),

                    EventDefinition(
                            "alert_def_node_fp_temperature_invalid",
                            "Node FP Temperature Invalid"),

                    EventDefinition(
                            "alert_def_node_fp_temperature_warning",
                            "Node FP Temperature Warning"),

                    EventDefinition(
                            "alert_def_node_free_ram_low",
                            "Node Free RAM Low"),

                    EventDefinition(
                            "alert_def_node_fru_disconnected",
                            "Node FRU Disconnected"),

                    EventDefinition(
                            "alert_def_node_fru_failed",
                            "Node FRU Failed"),

                    EventDefinition(
                            "alert_def_node_fru_prepare_failed",
                            "Node FRU Prepare Failed"),

                    EventDefinition(
                            "alert_def_node_fru_uninitialized",
                            "Node FRU Uninitialized"),

                    EventDefinition(
                            "alert_def_node_fw_invalid",
                            "Node Firmware Invalid"),

                    EventDefinition(
                            "alert_def_node_fw_mismatch",
                            "Node Firmware Mismatch"),

                    EventDefinition(
                            "alert_def_node_fw_upgrading",
                            "Node Firmware Upgrading"),

                    EventDefinition(
                            "alert_def_node_ib1_level_2_unknown",
                            "Node IB1 Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_ib1_level_3_warning",
                            "Node IB1 Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_ib1_level_4_minor",
                            "Node IB1 Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_ib1_level_5_major",
                            "Node IB1 Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_ib1_level_6_critical",
                            "Node IB1 Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_ib1_port_down",
                            "Node IB1 Port Down"),

                    EventDefinition(
                            "alert_def_node_ib1_port_unknown",
                            "Node IB1 Port Unknown"),

                    EventDefinition(
                            "alert_def_node_ib2_level_2_unknown",
                            "Node IB2 Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_ib2_level_3_warning",
                            "Node IB2 Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_ib2_level_4_minor",
                            "Node IB2 Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_ib2_level_5_major",
                            "Node IB2 Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_ib2_level_6_critical",
                            "Node IB2 Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_ib2_port_down",
                            "Node IB2 Port Down"),

                    EventDefinition(
                            "alert_def_node_ib2_port_unknown",
                            "Node IB2 Port Unknown"),

                    EventDefinition(
                            "alert_def_node_intsense_level_2_unknown",
                            "Node Intsense Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_intsense_level_3_warning",
                            "Node Intsense Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_intsense_level_4_minor",
                            "Node Intsense Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_intsense_level_5_major",
                            "Node Intsense Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_intsense_level_6_critical",
                            "Node Intsense Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_ipmiport_disconnected",
                            "Node IPMI port Disconnected"),

                    EventDefinition(
                            "alert_def_node_ipmiport_invalid_wiring",
                            "Node IPMI port Invalid Wiring"),

                    EventDefinition(
                            "alert_def_node_mgr_controlled_disconnect",
                            "Node Manager Controlled Disconnect"),

                    EventDefinition(
                            "alert_def_node_orderly_stop",
                            "Node Orderly Stop"),

                    EventDefinition(
                            "alert_def_node_orderly_stopping",
                            "Node Orderly Stopping"),

                    EventDefinition(
                            "alert_def_node_ram_too_low",
                            "Node RAM Too Low"),

                    EventDefinition(
                            "alert_def_node_sas1_3gbps_rate",
                            "Node SAS1 3Gbps Rate"),

                    EventDefinition(
                            "alert_def_node_sas1_conn_unknown_dae",
                            "Node SAS1 Connection Unknown DAE"),

                    EventDefinition(
                            "alert_def_node_sas1_conn_wrong_lcc",
                            "Node SAS1 Connection Wrong LCC"),

                    EventDefinition(
                            "alert_def_node_sas1_conn_wrong_lcc_port",
                            "Node SAS1 Connection Wrong LCC Port"),

                    EventDefinition(
                            "alert_def_node_sas1_level_2_unknown",
                            "Node SAS1 Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_sas1_level_3_warning",
                            "Node SAS1 Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_sas1_level_4_minor",
                            "Node SAS1 Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_sas1_level_5_major",
                            "Node SAS1 Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_sas1_level_6_critical",
                            "Node SAS1 Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_sas2_3gbps_rate",
                            "Node SAS2 3Gbps Rate"),

                    EventDefinition(
                            "alert_def_node_sas2_conn_unknown_dae",
                            "Node SAS2 Connection Unknown Dae"),

                    EventDefinition(
                            "alert_def_node_sas2_conn_wrong_lcc",
                            "Node SAS2 Connection Wrong Lcc"),

                    EventDefinition(
                            "alert_def_node_sas2_conn_wrong_lcc_port",
                            "Node SAS2 Connection Wrong Lcc Port"),

                    EventDefinition(
                            "alert_def_node_sas2_level_2_unknown",
                            "Node SAS2 Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_sas2_level_3_warning",
                            "Node SAS2 Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_sas2_level_4_minor",
                            "Node SAS2 Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_sas2_level_5_major",
                            "Node SAS2 Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_sas2_level_6_critical",
                            "Node SAS2 Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_state_failed",
                            "Node State Failed"),

                    EventDefinition(
                            "alert_def_node_system_disabled",
                            "Node System Disabled"),

                    EventDefinition(
                            "alert_def_node_tech_tunnel_opened",
                            "Node Tech Tunnel Opened"),

                    EventDefinition(
                            "alert_def_node_temp_level_2_unknown",
                            "Node Temperature Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_temp_level_3_warning",
                            "Node Temperature Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_temp_level_4_minor",
                            "Node Temperature Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_temp_level_5_major",
                            "Node Temperature Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_temp_level_6_critical",
                            "Node Temperature Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_unbalanced_failback_allowed",
                            "Node Unbalanced Failback Allowed"),

                    EventDefinition(
                            "alert_def_node_unorderly_stop",
                            "Node Unorderly Stop"),

                    EventDefinition(
                            "alert_def_node_unorderly_stopping",
                            "Node Unorderly Stopping"),

                    EventDefinition(
                            "alert_def_node_upgrade_in_progress",
                            "Node Upgrade In Progress"),

                    EventDefinition(
                            "alert_def_node_user_disabled",
                            "Node User Disabled"),

                    EventDefinition(
                            "alert_def_node_volt_level_2_unknown",
                            "Node Voltage Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_node_volt_level_3_warning",
                            "Node Voltage Level 3 Warning"),

                    EventDefinition(
                            "alert_def_node_volt_level_4_minor",
                            "Node Voltage Level 4 Minor"),

                    EventDefinition(
                            "alert_def_node_volt_level_5_major",
                            "Node Voltage Level 5 Major"),

                    EventDefinition(
                            "alert_def_node_volt_level_6_critical",
                            "Node Voltage Level 6 Critical"),

                    EventDefinition(
                            "alert_def_node_wrong_ib1_port_connection",
                            "Node Wrong IB1 Port Connection"),

                    EventDefinition(
                            "alert_def_node_wrong_ib1_switch_connected",
                            "Node Wrong IB1 Switch Connected"),

                    EventDefinition(
                            "alert_def_node_wrong_ib2_port_connection",
                            "Node Wrong IB2 Port Connection"),

                    EventDefinition(
                            "alert_def_node_wrong_ib2_switch_connected",
                            "Node Wrong IB2 Switch Connected"),

                    EventDefinition(
                            "alert_def_remote_journal_dumping",
                            "Remote Journal Dumping"),

                    EventDefinition(
                            "alert_def_remote_journal_failed",
                            "Remote Journal Failed"),

                    EventDefinition(
                            "alert_def_sas1_port_down",
                            "SAS1 Port Down"),

                    EventDefinition(
                            "alert_def_sas2_port_down",
                            "SAS2 Port Down"),

                    EventDefinition(
                            "alert_def_upgrade_failed",
                            "Upgrade Failed"),

                    EventDefinition(
                            "alert_def_tar_fc_counter",
                            "Target FC Counter"),

                    EventDefinition(
                            "alert_def_tar_not_found",
                            "Target Not Found"),

                    EventDefinition(
                            "alert_def_target_add_pending",
                            "Target Add Pending"),

                    EventDefinition(
                            "alert_def_target_level_2_unknown",
                            "Target Level 2 Unknown"),

                    EventDefinition(
                            "alert_def_target_level_3_warning",
                            "Target Level 3 Warning"),

                    EventDefinition(
                            "alert_def_target_level_4_minor",
                            "Target Level 4 Minor"),

                    EventDefinition(
                            "alert_def_target_level_5_major",
                            "Target Level 5 Major"),

                    EventDefinition(
                            "alert_def_target_level_6_critical",
                            "Target Level 6 Critical"),

                    EventDefinition(
                            "alert_def_target_modify_pending",
                            "Target Modify Pending"),

                    EventDefinition(
                            "alert_def_target_port_state_down",
                            "Target Port State Down"),

                    EventDefinition(
                            "alert_def_target_remove_pending",
                            "Target Remove Pending"),

                    EventDefinition(
                            "alert_def_xenv_failback",
                            "XEnv Failback"),

                    EventDefinition(
                            "alert_def_xenv_failed",
                            "XEnv Failed"),

                    EventDefinition(
                            "alert_def_xenv_failover",
                            "XEnv Failover")
            )
}
