package com.garterel.emc.vnxfile.resources;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * The Class ControlStation.
 */
public class ControlStation implements VnxResource {

    /**
     * This type string is passed to every ExUnoResource built here, together with its label.
     */
    public static final String RESOURCE_TYPE = "control_station";
    public static final String RESOURCE_TYPE_LABEL = "Control Station";

    /**
     * There is no units constant for the Celerra ID because it is added as a key, and addKey takes
     * no unit.
     */
    public static final String CELERRA_ID = "celerra_id";
    public static final String CELERRA_ID_LABEL = "Celerra ID";

    public static final String HOST_NAME = "host_name";
    public static final String HOST_NAME_LABEL = "Host Name";
    /**
     * Every metric is unitless because all values are held as strings.
     */
    public static final IUnit HOST_NAME_UNITS = ExUnoUnit.UNITLESS;

    public static final String VERSION = "version";
    public static final String VERSION_LABEL = "Version";
    public static final IUnit VERSION_UNITS = ExUnoUnit.UNITLESS;

    public static final String STATUS = "status";
    public static final String STATUS_LABEL = "Status";
    public static final IUnit STATUS_UNITS = ExUnoUnit.UNITLESS;

    public static final String IP_ADDRESS = "ip_address";
    public static final String IP_ADDRESS_LABEL = "IP Address";
    public static final IUnit IP_ADDRESS_UNITS = ExUnoUnit.UNITLESS;

    public static final String IP_NETMASK = "ip_netmask";
    public static final String IP_NETMASK_LABEL = "IP Netmask";
    public static final IUnit IP_NETMASK_UNITS = ExUnoUnit.UNITLESS;

    public static final String IP_GATEWAY = "ip_gateway";
    public static final String IP_GATEWAY_LABEL = "IP Gateway";
    public static final IUnit IP_GATEWAY_UNITS = ExUnoUnit.UNITLESS;

    public static final String DNS_SERVERS = "dns_servers";
    public static final String DNS_SERVERS_LABEL = "DNS Servers";
    public static final IUnit DNS_SERVERS_UNITS = ExUnoUnit.UNITLESS;

    /**
     * The system time is kept as a plain string, and nothing here parses it.
     */
    public static final String SYSTEM_TIME = "system_time";
    public static final String SYSTEM_TIME_LABEL = "System Time";
    public static final IUnit SYSTEM_TIME_UNITS = ExUnoUnit.UNITLESS;

    /**
     * All fields start as null. canBuild checks only celerraId and hostName, so any other field
     * may still be null when build runs.
     */
    private String celerraId;
    private String hostName;
    private String version;
    private String status;
    private String ipAddress;
    private String ipNetmask;
    private String ipGateway;
    private String dnsServers;
    private String systemTime;

    /**
     * Gets the celerra id.
     *
     * @return celerra id
     */
    @Override
    public String getCelerraId() { return celerraId; }

    /**
     * Sets the celerra id.
     *
     * @param celerraId the new celerra id
     */
    public void setCelerraId(String celerraId) { this.celerraId = celerraId; }

    /**
     * Gets the host name.
     *
     * @return host name
     */
    public String getHostName() { return hostName; }

    /**
     * Sets the host name.
     *
     * @param hostName the new host name
     */
    public void setHostName(String hostName) { this.hostName = hostName; }

    /**
     * Gets the version.
     *
     * @return version
     */
    public String getVersion() { return version; }

    /**
     * Sets the version.
     *
     * @param version the new version
     */
    public void setVersion(String version) { this.version = version; }

    /**
     * Gets the status.
     *
     * @return status
     */
    public String getStatus() { return status; }

    /**
     * Sets the status.
     *
     * @param status the new status
     */
    public void setStatus(String status) { this.status = status; }

    /**
     * Gets the ip address.
     *
     * @return ip address
     */
    public String getIpAddress() { return ipAddress; }

    /**
     * Sets the ip address.
     *
     * @param ipAddress the new ip address
     */
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

    /**
     * Gets the ip netmask.
     *
     * @return ip netmask
     */
    public String getIpNetmask() { return ipNetmask; }

    /**
     * Sets the ip netmask.
     *
     * @param ipNetmask the new ip netmask
     */
    public void setIpNetmask(String ipNetmask) { this.ipNetmask = ipNetmask; }

    /**
     * Gets the ip gateway.
     *
     * @return ip gateway
     */
    public String getIpGateway() { return ipGateway; }

    /**
     * Sets the ip gateway.
     *
     * @param ipGateway the new ip gateway
     */
    public void setIpGateway(String ipGateway) { this.ipGateway = ipGateway; }

    /**
     * Gets the DNS servers.
     *
     * @return DNS servers
     */
    public String getDnsServers() { return dnsServers; }

    /**
     * Sets the DNS servers.
     *
     * @param dnsServers the new DNS servers
     */
    public void setDnsServers(String dnsServers) { this.dnsServers = dnsServers; }

    /**
     * Gets the system time.
     *
     * @return system time
     */
    public String getSystemTime() { return systemTime; }

    /**
     * Sets the system time.
     *
     * @param systemTime the new system time
     */
    public void setSystemTime(String systemTime) { this.systemTime = systemTime; }

    /**
     * A missing identifier produces a warning and a false result rather than an exception.
     */
    @Override
    public boolean canBuild() {
        // Both identifiers are needed because build adds them as the resource keys. build does not
        // check them itself, so call it only after this returns true.
        if(getCelerraId() == null || getHostName() == null) {
            ExUnoLogger.warn("Unable to build Control Station due to missing unique identifier.");
            return false;
        }

        return true;
    }

    @Override
    public ExUnoResource build() {
        MetricList metrics = new MetricList();
        // Keys go through addKey without units, and every other field goes through add with its
        // units constant.
        metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, celerraId);
        metrics.addKey(HOST_NAME, HOST_NAME_LABEL, hostName);

        metrics.add(VERSION, VERSION_LABEL, version, VERSION_UNITS);
        metrics.add(STATUS, STATUS_LABEL, status, STATUS_UNITS);
        metrics.add(IP_ADDRESS, IP_ADDRESS_LABEL, ipAddress, IP_ADDRESS_UNITS);
        metrics.add(IP_NETMASK, IP_NETMASK_LABEL, ipNetmask, IP_NETMASK_UNITS);
        metrics.add(IP_GATEWAY, IP_GATEWAY_LABEL, ipGateway, IP_GATEWAY_UNITS);
        metrics.add(DNS_SERVERS, DNS_SERVERS_LABEL, dnsServers, DNS_SERVERS_UNITS);

        metrics.add(SYSTEM_TIME, SYSTEM_TIME_LABEL, systemTime, SYSTEM_TIME_UNITS);

        return new ExUnoResource(RESOURCE_TYPE, RESOURCE_TYPE_LABEL,
                hostName, metrics.getMetrics());
    }
}
