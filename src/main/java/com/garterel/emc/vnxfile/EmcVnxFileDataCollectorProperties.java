/*
 * Fixed identity values that the collector returns from its type, version, label and description
 * getters.
 */
package com.garterel.emc.vnxfile;

public class EmcVnxFileDataCollectorProperties {
	//IDataCollector Basic Properties
    public static final String DATA_COLLECTOR_TYPE = "emc.vnxfile";
    public static final String DATA_COLLECTOR_VERSION = "2.0.2";
    public static final String DATA_COLLECTOR_LABEL = "EMC VNX File Data Provider";
    public static final String DATA_COLLECTOR_DESCRIPTION = "Data Collector for EMC VNX File";

}
