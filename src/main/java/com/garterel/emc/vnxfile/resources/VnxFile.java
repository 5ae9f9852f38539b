/*
 * Holds the system-wide readings of one VNX File unit, set through plain setters, and turns them
 * into an ExUnoResource of type vnx_file. Unlike the pool and volume resources, it has a single
 * identifier, the Celerra id. canBuild checks that id, and build uses it both as the only key
 * metric and as the resource name. Nothing here is derived: build copies each stored value under
 * its key, label and unit exactly as it was set.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * Implementing VnxResource lets callers treat this system-level record like pools and volumes:
 * read its Celerra id, check canBuild, then call build.
 */
public class VnxFile implements VnxResource
{
	public static final String RESOURCE_TYPE = "vnx_file";
	public static final String RESOURCE_TYPE_LABEL = "VNX File";
	
	/**
	 * The Celerra id has no unit constant because build adds it as a key through addKey.
	 */
	public static final String CELERRA_ID = "celerra_id";
	public static final String CELERRA_ID_LABEL = "Celerra ID";
	
	public static final String TYPE = "celerra_type";
	public static final String TYPE_LABEL = "Celerra Type";
	public static final IUnit TYPE_UNITS = ExUnoUnit.UNITLESS;
	
	public static final String MODEL = "model";
	public static final String MODEL_LABEL = "Model";
	public static final IUnit MODEL_UNITS = ExUnoUnit.UNITLESS;
	
	/**
	 * Each reading is emitted with the unit constant declared beside it (WATTS, CELSIUS,
	 * KIBIBITS_PER_SECOND, OPS_PER_SECOND, KBS_PER_SECOND, MICROSECONDS, PERCENT). Setters must
	 * therefore be given values already in that unit, since nothing here converts them.
	 */
	public static final String SYSTEM_POWER = "system_power";
	public static final String SYSTEM_POWER_LABEL = "System Power";
	public static final IUnit SYSTEM_POWER_UNITS = ExUnoUnit.WATTS;
	
	public static final String HIGHEST_TEMP = "highest_temp";
	public static final String HIGHEST_TEMP_LABEL = "Highest Component Temperature";
	public static final IUnit HIGHEST_TEMP_UNITS = ExUnoUnit.CELSIUS;
	
	public static final String AVERAGE_TEMP = "average_temp";
	public static final String AVERAGE_TEMP_LABEL = "Average Component Temperature";
	public static final IUnit AVERAGE_TEMP_UNITS = ExUnoUnit.CELSIUS;
	
	public static final String TOTAL_NETWORK_THROUGHPUT = "total_network_throughput";
	public static final String TOTAL_NETWORK_THROUGHPUT_LABEL = "Total Network Throughput";
	public static final IUnit TOTAL_NETWORK_THROUGHPUT_UNITS = ExUnoUnit.KIBIBITS_PER_SECOND;
	
	public static final String TOTAL_DISK_IOPS = "total_disk_iops";
	public static final String TOTAL_DISK_IOPS_LABEL = "Total Disk IOPS";
	public static final IUnit TOTAL_DISK_IOPS_UNITS = ExUnoUnit.OPS_PER_SECOND;
	
	public static final String TOTAL_DISK_RATE = "total_disk_rate";
	public static final String TOTAL_DISK_RATE_LABEL = "Total Disk Rate";
	public static final IUnit TOTAL_DISK_RATE_UNITS = ExUnoUnit.KBS_PER_SECOND;
	
	public static final String AVERAGE_DISK_LATENCY = "average_disk_latency";
	public static final String AVERAGE_DISK_LATENCY_LABEL = "Average Disk Latency";
	public static final IUnit AVERAGE_DISK_LATENCY_UNITS = ExUnoUnit.MICROSECONDS;
	
	/**
	 * CPU and memory utilization are stored as given in percent. Unlike the volume and pool
	 * utilization, nothing in this class computes them.
	 */
	public static final String CPU_UTIL = "cpu_utilization";
	public static final String CPU_UTIL_LABEL = "CPU Utilization";
	public static final IUnit CPU_UTIL_UNITS = ExUnoUnit.PERCENT;
	
	public static final String MEMORY_UTIL = "memory_utilization";
	public static final String MEMORY_UTIL_LABEL = "Memory Utilization";
	public static final IUnit MEMORY_UTIL_UNITS = ExUnoUnit.PERCENT;
	
	/**
	 * Every reading uses a wrapper type, so a value that was never set stays null rather than
	 * becoming zero. Power and highest temperature are whole numbers, and the averages, rates and
	 * utilizations are Double.
	 */
	private String celerraId;
	private String type;
	private String model;
	private Integer systemPower;
	private Integer highestTemp;
	private Double averageTemp; 
	private Double totalNetworkThroughput;
	private Double totalDiskIops;
	private Double totalDiskRate;
	private Double averageDiskLatency;
	private Double cpuUtil;
	private Double memoryUtil;

	@Override
	public String getCelerraId() 
	{
		return celerraId;
	}

	public void setCelerraId(String celerraId) 
	{
		this.celerraId = celerraId;
	}

	public String getType() 
	{
		return type;
	}

	public void setType(String type) 
	{
		this.type = type;
	}

	public String getModel() 
	{
		return model;
	}

	public void setModel(String model) 
	{
		this.model = model;
	}

	public Integer getSystemPower() 
	{
		return systemPower;
	}

	public void setSystemPower(Integer systemPower) 
	{
		this.systemPower = systemPower;
	}

	public Integer getHighestTemp() 
	{
		return highestTemp;
	}

	public void setHighestTemp(Integer highestTemp) 
	{
		this.highestTemp = highestTemp;
	}

	public Double getAverageTemp() 
	{
		return averageTemp;
	}

	public void setAverageTemp(Double averageTemp) 
	{
		this.averageTemp = averageTemp;
	}

	public Double getTotalNetworkThroughput() 
	{
		return totalNetworkThroughput;
	}

	public void setTotalNetworkThroughput(Double totalNetworkThroughput)
	{
		this.totalNetworkThroughput = totalNetworkThroughput;
	}

	public Double getTotalDiskIops() 
	{
		return totalDiskIops;
	}

	public void setTotalDiskIops(Double totalDiskIops) 
	{
		this.totalDiskIops = totalDiskIops;
	}

	public Double getTotalDiskRate() 
	{
		return totalDiskRate;
	}

	public void setTotalDiskRate(Double totalDiskRate) 
	{
		this.totalDiskRate = totalDiskRate;
	}

	public Double getAverageDiskLatency() 
	{
		return averageDiskLatency;
	}

	public void setAverageDiskLatency(Double averageDiskLatency) 
	{
		this.averageDiskLatency = averageDiskLatency;
	}

	public Double getCpuUtil() 
	{
		return cpuUtil;
	}

	public void setCpuUtil(Double cpuUtil) 
	{
		this.cpuUtil = cpuUtil;
	}

	public Double getMemoryUtil() 
	{
		return memoryUtil;
	}

	public void setMemoryUtil(Double memoryUtil) 
	{
		this.memoryUtil = memoryUtil;
	}

	@Override
	public boolean canBuild() 
	{
		// Only the Celerra id is required here. Without it the resource would have neither a key
		// metric nor a name, so canBuild logs a warning and returns false.
		if(getCelerraId() != null)
		{
			return true;
		}
		else
		{
			ExUnoLogger.warn("Unable to build VNX File due to missing unique identifier.");
			return false;
		}
	}

	@Override
	public ExUnoResource build() 
	{
		// build does not call canBuild, so it relies on the caller having checked it. Each metric
		// is added in the fixed order below, whether or not its field was set.
		MetricList metrics = new MetricList();
		
		metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, celerraId);
		metrics.add(TYPE, TYPE_LABEL, type, TYPE_UNITS);
		metrics.add(MODEL, MODEL_LABEL, model, MODEL_UNITS);
		metrics.add(SYSTEM_POWER, SYSTEM_POWER_LABEL, systemPower, SYSTEM_POWER_UNITS);
		metrics.add(HIGHEST_TEMP, HIGHEST_TEMP_LABEL, highestTemp, HIGHEST_TEMP_UNITS);
		metrics.add(AVERAGE_TEMP, AVERAGE_TEMP_LABEL, averageTemp, AVERAGE_TEMP_UNITS);
		metrics.add(TOTAL_NETWORK_THROUGHPUT, TOTAL_NETWORK_THROUGHPUT_LABEL, totalNetworkThroughput, TOTAL_NETWORK_THROUGHPUT_UNITS);
		metrics.add(TOTAL_DISK_IOPS, TOTAL_DISK_IOPS_LABEL, totalDiskIops, TOTAL_DISK_IOPS_UNITS);
		metrics.add(TOTAL_DISK_RATE, TOTAL_DISK_RATE_LABEL, totalDiskRate, TOTAL_DISK_RATE_UNITS);
		metrics.add(AVERAGE_DISK_LATENCY, AVERAGE_DISK_LATENCY_LABEL, averageDiskLatency, AVERAGE_DISK_LATENCY_UNITS);
		metrics.add(CPU_UTIL, CPU_UTIL_LABEL, cpuUtil, CPU_UTIL_UNITS);
		metrics.add(MEMORY_UTIL, MEMORY_UTIL_LABEL, memoryUtil, MEMORY_UTIL_UNITS);
		
		// The Celerra id doubles as the resource name, so two VNX File resources with the same id
		// carry the same name.
		return new ExUnoResource(
				RESOURCE_TYPE,
				RESOURCE_TYPE_LABEL,
				celerraId,
				metrics.getMetrics());
	}
}
