package com.garterel.emc.vnxfile.Constants;

/**
 * Contains string constants for use with parsing connection parameters from ConnectionInfo
 */
public class ConnectionParams{
    /**
     * These keys name the parameters declared in EmcVnxFileConnectionInfoDefinition. Changing one
     * changes the key users must supply.
     */
    public static final String PRIMARY_CONTROL_STATION = "primary_control_station";
    public static final String PRIMARY_USERNAME = "primary_username";
    public static final String PRIMARY_PASSWORD = "primary_password";
    public static final String NAS_PATH = "nas_path";

    //How many seconds to sample over when retrieving stats.
    public static final String SAMPLE_SECONDS = "sample_seconds";

    // Beginning event collection params
    public static final String MAX_EVENTS_PER_RESOURCE = "max_events_per_resource";

    // Optional
    public static final String SECONDARY_CONTROL_STATION = "secondary_control_station";
    /**
     * The secondary host, username and password are all declared optional.
     */
    public static final String SECONDARY_USERNAME = "secondary_username";
    public static final String SECONDARY_PASSWORD = "secondary_password";

    public static final String COLLECT_EVENTS = "collect_events";
    public static final String EVENT_CUTOFF_TIME = "event_cutoff_time";
}
