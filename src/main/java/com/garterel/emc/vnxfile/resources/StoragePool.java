/*
 * Holds the attributes of one storage pool, filled in field by field through setters, and turns
 * them into an ExUnoResource of type pool. Callers set the Celerra and pool ids, check canBuild,
 * and then call build, which copies every field into a MetricList under its key, label and unit.
 * Utilization is the one derived value. It is stored only when setUtilization is called, from
 * whatever used and total space are set at that moment, so that call belongs after both space
 * setters and before build.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

/**
 * This class represents a Data Storage Pool. 
 */
public class StoragePool implements VnxResource
{
	/**
	 * Resource type key and display label handed to the ExUnoResource that build creates.
	 */
	public static final String RESOURCE_TYPE = "pool";
	public static final String RESOURCE_TYPE_LABEL = "Storage Pool";
	
	/**
	 * The two identifying fields have a key and a label but no unit constant, because build passes
	 * them through addKey rather than add.
	 */
	public static final String CELERRA_ID = "celerra_id";
	public static final String CELERRA_ID_LABEL = "Celerra ID";
	public static final String ID = "id";
    public static final String ID_LABEL = "ID";
    
    public static final String DESCRIPTION = "description";
    public static final String DESCRIPTION_LABEL = "Description";
    public static final IUnit DESCRIPTION_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String DISK_TYPE = "disk_type";
    public static final String DISK_TYPE_LABEL = "Disk Type";
    public static final IUnit DISK_TYPE_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String DYNAMIC = "dynamic";
    public static final String DYNAMIC_LABEL = "Dynamically Allocated";
    public static final IUnit DYNAMIC_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String IN_USE = "in_use";
    public static final String IN_USE_LABEL = "In Use";
    public static final IUnit IN_USE_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String MEMBERS = "members";
    public static final String MEMBERS_LABEL = "Members";
    public static final IUnit MEMBERS_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String MOVERS = "data_movers";
    public static final String MOVERS_LABEL = "Data Movers";
    public static final IUnit MOVERS_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String NAME = "name";
    public static final String NAME_LABEL = "Name";
    public static final IUnit NAME_UNITS = ExUnoUnit.UNITLESS;
    
    public static final String THIN_PROVISIONED = "thin_provisioned";
    public static final String THIN_PROVISIONED_LABEL = "Thin Provisioned";
    public static final IUnit THIN_PROVISIONED_UNITS = ExUnoUnit.UNITLESS;
    
    /**
     * Space sizes carry the GBS unit. The numbers given to setTotalSpace and setUsedSpace are
     * emitted as given, with no conversion in this class.
     */
    public static final String TOTAL_SPACE = "total_space";
    public static final String TOTAL_SPACE_LABEL = "Total Space";
    public static final IUnit TOTAL_SPACE_UNITS = ExUnoUnit.GBS;
    
    public static final String USED_SPACE = "used_space";
    public static final String USED_SPACE_LABEL = "Used Space";
    public static final IUnit USED_SPACE_UNITS = ExUnoUnit.GBS;
    
    public static final String USER_DEFINED = "user_defined";
    public static final String USER_DEFINED_LABEL = "User Defined";
    public static final IUnit USER_DEFINED_UNITS = ExUnoUnit.UNITLESS;
    
    /**
     * Utilization carries a percent unit and has no plain setter; its value comes only from
     * setUtilization.
     */
    public static final String UTILIZATION = "utilization";
    public static final String UTILIZATION_LABEL = "Utilization";
    public static final IUnit UTILIZATION_UNITS = ExUnoUnit.PERCENT;
    
    public static final String VIRTUAL = "virtual";
    public static final String VIRTUAL_LABEL = "Virtually Provisioned";
    public static final IUnit VIRTUAL_UNITS = ExUnoUnit.UNITLESS;
    
    private String celerraId;
	private String id;
    private String description;
    private String diskType;
    /**
     * Flags are Boolean wrappers, so an attribute that was never set stays null rather than
     * defaulting to false, and build passes that null along.
     */
    private Boolean dynamic;
    private Boolean inUse;
    private String members;
    private String movers;
    private String name;
    private Boolean thinProvisioned;
    /**
     * Space values are typed as Number, so integer or floating values can be stored. They are also
     * the two inputs to the utilization calculation.
     */
    private Number totalSpace;
    private Number usedSpace;
    private Boolean userDefined;
    private Number utilization;
    private Boolean virtual;
    
    @Override
	public String getCelerraId() 
	{
		return celerraId;
	}

	public void setCelerraId(String celerraId) 
	{
		this.celerraId = celerraId;
	}

	public String getDescription() 
	{
		return description;
	}

	public void setDescription(String description) 
	{
		this.description = description;
	}

	public String getDiskType() 
	{
		return diskType;
	}

	public void setDiskType(String diskType) 
	{
		this.diskType = diskType;
	}

	public Boolean isDynamic() 
	{
		return dynamic;
	}

	public void setDynamic(Boolean dynamic) 
	{
		this.dynamic = dynamic;
	}

	public String getId() 
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public Boolean isInUse() 
	{
		return inUse;
	}

	public void setInUse(Boolean inUse) 
	{
		this.inUse = inUse;
	}

	public String getMembers() 
	{
		return members;
	}

	public void setMembers(String members) 
	{
		this.members = members;
	}

	public String getMovers() 
	{
		return movers;
	}

	public void setMovers(String movers) 
	{
		this.movers = movers;
	}

	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public Boolean isThinProvisioned() 
	{
		return thinProvisioned;
	}

	public void setThinProvisioned(Boolean thinProvisioned) 
	{
		this.thinProvisioned = thinProvisioned;
	}

	public Number getTotalSpace() 
	{
		return totalSpace;
	}

	public void setTotalSpace(Number totalSpace) 
	{
		this.totalSpace = totalSpace;
	}

	public Number getUsedSpace() 
	{
		return usedSpace;
	}

	public void setUsedSpace(Number usedSpace)
	{
		this.usedSpace = usedSpace;
	}

	public Boolean isUserDefined() 
	{
		return userDefined;
	}

	public void setUserDefined(Boolean userDefined) 
	{
		this.userDefined = userDefined;
	}

	public Number getUtilization() 
	{
		return utilization;
	}

	/**
	 * Takes no argument. It reads the current used and total space through their getters and
	 * stores the Calculator result. Calling it before both are set passes null or stale values,
	 * and later changes to either space are not reflected until it is called again.
	 */
	public void setUtilization() 
	{
		this.utilization = Calculator.calculateUtilization(getUsedSpace(), getTotalSpace());
	}

	public Boolean isVirtual() 
	{
		return virtual;
	}

	public void setVirtual(Boolean virtual) 
	{
		this.virtual = virtual;
	}

	@Override
	public boolean canBuild() 
	{
		// Both the Celerra id and the pool id are required, since build emits them as the
		// resource's key metrics. A pool missing either is rejected with a logged warning rather
		// than an exception.
		if(getCelerraId() != null && getId() != null)
		{
			return true;
		}
		else
		{
			ExUnoLogger.warn("Unable to build Storage Pool due to missing unique identifier.");
			return false;
		}
	}

	@Override
	public ExUnoResource build() 
	{
		// build does not call canBuild itself, so callers run that check first. Every field is
		// handed to the MetricList in turn, whether or not it was set.
		MetricList metrics = new MetricList();
		
		metrics.addKey(CELERRA_ID, CELERRA_ID_LABEL, celerraId);
		metrics.addKey(ID, ID_LABEL, id);
		metrics.add(DESCRIPTION, DESCRIPTION_LABEL, description, DESCRIPTION_UNITS);
		metrics.add(DISK_TYPE, DISK_TYPE_LABEL, diskType, DISK_TYPE_UNITS);
		metrics.add(DYNAMIC, DYNAMIC_LABEL, dynamic, DYNAMIC_UNITS);
		metrics.add(IN_USE, IN_USE_LABEL, inUse, IN_USE_UNITS);
		metrics.add(MEMBERS, MEMBERS_LABEL, members, MEMBERS_UNITS);
		metrics.add(MOVERS, MOVERS_LABEL, movers, MOVERS_UNITS);
		metrics.add(NAME, NAME_LABEL, name, NAME_UNITS);
		metrics.add(THIN_PROVISIONED, THIN_PROVISIONED_LABEL, thinProvisioned, THIN_PROVISIONED_UNITS);
		metrics.add(TOTAL_SPACE, TOTAL_SPACE_LABEL, totalSpace, TOTAL_SPACE_UNITS);
		metrics.add(USED_SPACE, USED_SPACE_LABEL, usedSpace, USED_SPACE_UNITS);
		metrics.add(USER_DEFINED, USER_DEFINED_LABEL, userDefined, USER_DEFINED_UNITS);
		metrics.add(UTILIZATION, UTILIZATION_LABEL, utilization, UTILIZATION_UNITS);
		metrics.add(VIRTUAL, VIRTUAL_LABEL, virtual, VIRTUAL_UNITS);
		
		// The resource is labelled by the pool name, not by its ids, which travel only as the key
		// metrics.
		return new ExUnoResource(
				RESOURCE_TYPE,
				RESOURCE_TYPE_LABEL,
				name,
				metrics.getMetrics());
	}
}
