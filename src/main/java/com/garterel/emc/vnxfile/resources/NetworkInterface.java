/*
 * Holds one network interface's identity, addressing, status and traffic counters, filled in
 * through setters, and turns them into an ExUnoResource of type network_interface. A caller checks
 * canBuild, which logs a warning and returns false unless the celerra ID, MAC and name are all
 * set, and then calls build. build first derives the combined rate and error totals from the
 * separate in and out values. It then registers every field in a MetricList under the key, label
 * and unit constants declared here, with the three identifiers registered as keys.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

public class NetworkInterface implements VnxResource
{
    /**
     * RESOURCE_TYPE and its label are the first two arguments of the ExUnoResource that build
     * returns; each key string below names one metric inside that resource, and its label is
     * passed beside it.
     */
    public static final String RESOURCE_TYPE = "network_interface";
    public static final String NETWORK_INTERFACE_RESOURCE_TYPE_LABEL = "Network Interface";
    /**
     * The celerra ID, MAC and name identify an interface: canBuild requires all three and build
     * registers them through addKey, which takes no unit argument, so none of the three has a
     * units constant.
     */
    public static final String CELERRA_ID = "celerra_id";
    public static final String CELERRA_ID_LABEL = "Celerra ID";
    public static final String NAME = "name";
    public static final String NAME_LABEL = "Name";

    public static final String DATA_MOVER_NAME = "data_mover";
    public static final String DATA_MOVER_NAME_LABEL = "Data Mover";
    public static final IUnit DATA_MOVER_NAME_UNITS = ExUnoUnit.UNITLESS;

    public static final String IP_KEY = "ip";
    public static final String IP_LABEL = "IP Address";
    public static final IUnit IP_UNITS = ExUnoUnit.UNITLESS;

    public static final String NETMASK_KEY = "netmask";
    public static final String NETMASK_LABEL = "Netmask";
    public static final IUnit NETMASK_UNITS = ExUnoUnit.UNITLESS;

    public static final String BROADCAST_KEY = "broadcast";
    public static final String BROADCAST_LABEL = "Broadcast Address";
    public static final IUnit BROADCAST_UNITS = ExUnoUnit.UNITLESS;

    public static final String DEVICE_KEY = "device";
    public static final String DEVICE_LABEL = "Network Device";
    public static final IUnit DEVICE_UNITS = ExUnoUnit.UNITLESS;

    public static final String MAC_KEY = "mac";
    public static final String MAC_LABEL = "MAC Address";

    /**
     * Error counts are per second and rates are in kibibits per second; the combined
     * network_errors and network_rate metrics use the same units as their in and out parts.
     */
    public static final String ERRORS_IN_KEY = "network_in_errors";
    public static final String ERRORS_IN_LABEL = "Network In Errors";
    public static final IUnit ERRORS_IN_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String ERRORS_OUT_KEY = "network_out_errors";
    public static final String ERRORS_OUT_LABEL = "Network Out Errors";
    public static final IUnit ERRORS_OUT_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String ERRORS_KEY = "network_errors";
    public static final String ERRORS_LABEL = "Network Errors";
    public static final IUnit ERRORS_UNITS = ExUnoUnit.ERRORS_PER_SECOND;

    public static final String THROUGHPUT_IN_KEY = "network_in_rate";
    public static final String THROUGHPUT_IN_LABEL = "Network In Rate";
    public static final IUnit THROUGHPUT_IN_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    public static final String THROUGHPUT_OUT_KEY = "network_out_rate";
    public static final String THROUGHPUT_OUT_LABEL = "Network Out Rate";
    public static final IUnit THROUGHPUT_OUT_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;

    public static final String THROUGHPUT_KEY = "network_rate";
    public static final String THROUGHPUT_LABEL = "Network Rate";
    public static final IUnit THROUGHPUT_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;


    public static final String STATUS = "status";
    public static final String STATUS_LABEL = "Status";
    public static final IUnit STATUS_UNITS = ExUnoUnit.UNITLESS;

    /**
     * MTU is the only metric here measured in bytes, and it is held as an Integer while the
     * counters are Longs.
     */
    public static final String MTU = "mtu";
    public static final String MTU_LABEL = "MTU";
    public static final IUnit MTU_UNITS = ExUnoUnit.BYTES;

    private String celerraId;
    private String name;
    private String dataMoverName;
    private String ip;
    private String netmask;
    private String broadcast;
    private String device;
    private String mac;
    private String status;

    private Long networkInErrors;
    private Long networkOutErrors;
    /**
     * networkErrors and networkRate have no public setter; only build writes them, through the
     * private setters below. Their getters therefore return null until build has run, and
     * afterwards they hold the values from the most recent build.
     */
    private Long networkErrors;

    private Long networkInRate;
    private Long networkOutRate;
    private Long networkRate;

    private Integer mtu;

    public Integer getMtu()
    {
        return mtu;
    }

    public void setMtu(Integer mtu)
    {
        this.mtu = mtu;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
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

    public String getDataMoverName()
    {
        return dataMoverName;
    }

    public void setDataMoverName(String dataMoverName)
    {
        this.dataMoverName = dataMoverName;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public void setNetmask(String netmask)
    {
        this.netmask = netmask;
    }

    public void setBroadcast(String broadcast)
    {
        this.broadcast = broadcast;
    }

    public void setDevice(String device)
    {
        this.device = device;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public void setNetworkInErrors(Long networkInErrors)
    {
        this.networkInErrors = networkInErrors;
    }

    public void setNetworkOutErrors(Long networkOutErrors)
    {
        this.networkOutErrors = networkOutErrors;
    }

    public void setNetworkInRate(Long networkInRate)
    {
        this.networkInRate = networkInRate;
    }

    public void setNetworkOutRate(Long networkOutRate)
    {
        this.networkOutRate = networkOutRate;
    }

    public String getName()
    {
        return this.name;
    }

    public String getIp()
    {
        return this.ip;
    }

    public String getNetmask()
    {
        return this.netmask;
    }

    public String getBroadcast()
    {
        return this.broadcast;
    }

    public String getDevice()
    {
        return this.device;
    }

    public String getMac()
    {
        return this.mac;
    }

    public Long getNetworkInErrors()
    {
        return this.networkInErrors;
    }

    public Long getNetworkOutErrors()
    {
        return this.networkOutErrors;
    }

    public Long getNetworkErrors()
    {
        return this.networkErrors;
    }

    public Long getNetworkInRate()
    {
        return this.networkInRate;
    }

    public Long getNetworkOutRate()
    {
        return this.networkOutRate;
    }

    public Long getNetworkRate()
    {
        return this.networkRate;
    }

    /**
     * Passes the in and out rates to Calculator.sumPotentiallyNull; either may still be null if
     * its setter was never called. With an in rate of 100 and an out rate of 50, the call is
     * sumPotentiallyNull(100, 50), and its result becomes network_rate.
     */
    private void setNetworkRate()
    {
        this.networkRate = Calculator.sumPotentiallyNull(getNetworkInRate(), getNetworkOutRate());
    }

    /**
     * Same derivation as setNetworkRate, applied to the in and out error counters and feeding
     * network_errors.
     */
    private void setNetworkErrors()
    {
        this.networkErrors = Calculator.sumPotentiallyNull(getNetworkInErrors(), getNetworkOutErrors());
    }

    @Override
    public boolean canBuild()
    {
        if ((getCelerraId() == null) || (getMac() == null) || (getName() == null))
        {
            ExUnoLogger.warn("Unable to build Network Interface due to missing unique identifier.");
            return false;
        }
        return true;
    }

    @Override
    public ExUnoResource build()
    {
        // The totals are recomputed here, before any metric is added, so network_errors and
        // network_rate reflect the in and out values set since the previous build. build does not
        // repeat the identifier check from canBuild.
        setNetworkRate();
        setNetworkErrors();

        MetricList metrics = new MetricList();
        // These three addKey calls cover exactly the fields that canBuild requires, so they carry
        // non-null values whenever canBuild returned true before this call.
        metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, this.celerraId);
        metrics.addKey(MAC_KEY, MAC_LABEL, this.mac);
        metrics.addKey(NAME, NAME_LABEL, this.name);
        metrics.add(DATA_MOVER_NAME, DATA_MOVER_NAME_LABEL, this.dataMoverName, DATA_MOVER_NAME_UNITS );
        metrics.add(IP_KEY, IP_LABEL, this.ip, IP_UNITS);
        metrics.add(NETMASK_KEY, NETMASK_LABEL, this.netmask, NETMASK_UNITS);
        metrics.add(BROADCAST_KEY, BROADCAST_LABEL, this.broadcast, BROADCAST_UNITS);
        metrics.add(DEVICE_KEY, DEVICE_LABEL, this.device, DEVICE_UNITS);
        metrics.add(STATUS, STATUS_LABEL, this.status, STATUS_UNITS);
        // The in, out and combined values are each registered separately, so a combined metric
        // sits beside the two values it was derived from.
        metrics.add(ERRORS_IN_KEY, ERRORS_IN_LABEL, this.networkInErrors, ERRORS_IN_UNITS);
        metrics.add(ERRORS_OUT_KEY, ERRORS_OUT_LABEL, this.networkOutErrors, ERRORS_OUT_UNITS);
        metrics.add(ERRORS_KEY, ERRORS_LABEL, this.networkErrors, ERRORS_UNITS);
        metrics.add(THROUGHPUT_IN_KEY, THROUGHPUT_IN_LABEL, this.networkInRate, THROUGHPUT_IN_UNITS);
        metrics.add(THROUGHPUT_OUT_KEY, THROUGHPUT_OUT_LABEL, this.networkOutRate, THROUGHPUT_OUT_UNITS);
        metrics.add(THROUGHPUT_KEY, THROUGHPUT_LABEL, this.networkRate, THROUGHPUT_UNITS);
        metrics.add(MTU, MTU_LABEL, this.mtu, MTU_UNITS);

        // The interface name, not the MAC or the celerra ID, is the third constructor argument,
        // beside the type and its label.
        return new ExUnoResource(RESOURCE_TYPE, NETWORK_INTERFACE_RESOURCE_TYPE_LABEL, this.name, metrics.getMetrics());
    }
}
