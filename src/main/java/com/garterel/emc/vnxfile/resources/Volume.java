/*
 * Holds one volume's name, type and used and total capacity, and turns them into an ExUnoResource
 * of type volume. Utilization is derived rather than set: build first recomputes it from the
 * current used and total values through a private setUtilization, so the percentage matches the
 * capacities at build time. Callers set both ids, check canBuild, then call build.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * A resource representing a Volume
 */
public class Volume implements VnxResource
{
	public static final String RESOURCE_TYPE = "volume";
	public static final String RESOURCE_TYPE_LABEL = "Volume";
	
	public static final String CELERRA_ID = "celerra_id";
	public static final String CELERRA_ID_LABEL = "Celerra ID";
	public static final String ID = "id";
    public static final String ID_LABEL = "ID";
    public static final String NAME = "name";
    public static final String NAME_LABEL = "Name";
    public static final IUnit NAME_UNITS = ExUnoUnit.UNITLESS;
    public static final String TYPE = "type";
    public static final String TYPE_LABEL = "Type";
    public static final IUnit TYPE_UNITS = ExUnoUnit.UNITLESS;
    /**
     * Capacities carry the MBS unit, while storage pools use GBS. Both values are stored as
     * supplied, with no conversion.
     */
    public static final String USED = "used";
    public static final String USED_LABEL = "Used Capacity";
    public static final IUnit USED_UNITS = ExUnoUnit.MBS;
    public static final String TOTAL = "total";
    public static final String TOTAL_LABEL = "Total Capacity";
    public static final IUnit TOTAL_UNITS = ExUnoUnit.MBS;
    public static final String UTILIZATION = "utilization";
    public static final String UTILIZATION_LABEL = "Utilization";
    public static final IUnit UTILIZATION_UNITS = ExUnoUnit.PERCENT;
    
    private String celerraId;
    private String id;
    private String name;
    private String type;
    private Double used;
    private Double total;
    private Double utilization;
    
	@Override
	public String getCelerraId() 
	{
		return celerraId;
	}
		
	public void setCelerraId(String celerraId) 
	{
		this.celerraId = celerraId;
	}
	
	public String getId() 
	{
		return id;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public String getName() 
	{
		return name;
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}
	
	public String getType() 
	{
		return type;
	}
	
	public void setType(String type) 
	{
		this.type = type;
	}
	
	public Double getUsed() 
	{
		return used;
	}
	
	public void setUsed(Double used) 
	{
		this.used = used;
	}
	
	public Double getTotal() 
	{
		return total;
	}
	
	public void setTotal(Double total) 
	{
		this.total = total;
	}
	
	public Double getUtilization() 
	{
		return utilization;
	}
	
	/**
	 * This method is private and called only from build, so utilization cannot be set from
	 * outside. It passes whatever used and total hold, including null, to the Calculator.
	 */
	private void setUtilization() 
	{
		this.utilization = Calculator.calculateUtilization(getUsed(), getTotal());
	}
	
	@Override
	public boolean canBuild() 
	{
		// Both ids are required because build adds both as key metrics. A missing one is reported
		// with a warning and a false result rather than an exception.
		if(getCelerraId() != null && getId() != null)
		{
			return true;
		}
		else
		{
			ExUnoLogger.warn("Unable to build Volume due to missing unique identifier.");
			return false;
		}
	}
	
	@Override
	public ExUnoResource build()
	{
		// Recomputing here, before any metric is added, keeps the utilization metric consistent
		// with the used and total metrics added right after it.
		setUtilization();
		
		MetricList metrics = new MetricList();
		
		metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, celerraId);
		metrics.addKey(ID, ID_LABEL, id);
		metrics.add(NAME, NAME_LABEL, name, NAME_UNITS);
		metrics.add(TYPE, TYPE_LABEL, type, TYPE_UNITS);
		metrics.add(USED, USED_LABEL, used, USED_UNITS);
		metrics.add(TOTAL, TOTAL_LABEL, total, TOTAL_UNITS);
		metrics.add(UTILIZATION, UTILIZATION_LABEL, utilization, UTILIZATION_UNITS);
		
		// The resource is named by the volume name rather than by either id.
		return new ExUnoResource(
				RESOURCE_TYPE,
				RESOURCE_TYPE_LABEL,
				name,
				metrics.getMetrics());
	}
}
