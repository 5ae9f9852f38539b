package com.garterel.emc.vnxfile.resources;

import com.garterel.exuno.result.ExUnoResource;

/**
 * An interface for objects that represent an ExUno resource
 */
public interface VnxResource 
{
	public String getCelerraId();
	
	/**
	 * Call before build. False means a required identifier is null.
	 */
	public boolean canBuild();
	
	public ExUnoResource build();
}
