/*
 * Declares the connection parameters the VNX File collector accepts and how each is checked.
 * Primary username, password and control station have no optional marker, while secondary
 * username, password and control station are marked optional; the remaining settings fall back to
 * defaults when absent. A new definition object is built on every call, and the collector uses it
 * both to describe its connection info and to validate incoming values.
 */
package com.garterel.emc.vnxfile;

import static com.garterel.emc.vnxfile.Constants.ConnectionParams.COLLECT_EVENTS;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.EVENT_CUTOFF_TIME;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.MAX_EVENTS_PER_RESOURCE;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.NAS_PATH;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.PRIMARY_CONTROL_STATION;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.PRIMARY_PASSWORD;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.PRIMARY_USERNAME;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.SAMPLE_SECONDS;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.SECONDARY_CONTROL_STATION;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.SECONDARY_PASSWORD;
import static com.garterel.emc.vnxfile.Constants.ConnectionParams.SECONDARY_USERNAME;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.definition.BooleanParameterDefinition;
import com.garterel.exuno.definition.BoundedIntegerParameterDefinition;
import com.garterel.exuno.definition.ConnectionInfoDefinition;
import com.garterel.exuno.definition.HostnameParameterDefinition;
import com.garterel.exuno.definition.IConnectionInfoDefinition;
import com.garterel.exuno.definition.ParameterDefinition;
import com.garterel.exuno.definition.TimestampParameterDefinition;

/**
 * Contains the structure of VNXFile connection information properties.
 */
public class EmcVnxFileConnectionInfoDefinition {

    /**
     * Contains the structure and parameters of the required and optional connection information
     */
    static IConnectionInfoDefinition getConnectionInfoDefinition() {

        // Each with call adds one parameter to the chain. Both hostnames accept short names,
        // FQDNs, IPv4 and IPv6 addresses. Sample seconds must lie between 1 and 60 and defaults to
        // 20; max events per resource must lie between 1 and 10000 and defaults to 1000. Event
        // collection defaults to true, and the event cutoff defaults to one day ago. The nas path
        // defaults to "/nas"; ConnectionTester reports a not-found test command as a possibly
        // wrong nas path.
        return
                new ConnectionInfoDefinition()
                        .with(new ParameterDefinition(PRIMARY_USERNAME))
                        .with(new ParameterDefinition(PRIMARY_PASSWORD))
                        .with(new ParameterDefinition(SECONDARY_USERNAME).asOptional())
                        .with(new ParameterDefinition(SECONDARY_PASSWORD).asOptional())
                        .with(new HostnameParameterDefinition(PRIMARY_CONTROL_STATION)
                                .acceptShortName()
                                .acceptFqdn()
                                .acceptIpv4()
                                .acceptIpv6())
                        .with(new HostnameParameterDefinition(SECONDARY_CONTROL_STATION)
                                .acceptShortName()
                                .acceptFqdn()
                                .acceptIpv4()
                                .acceptIpv6()
                                .asOptional())
                        .with(new ParameterDefinition(NAS_PATH).asOptionalWithDefault("/nas"))
                        .with(new BoundedIntegerParameterDefinition(SAMPLE_SECONDS).withMin(1).withMax(60).asOptionalWithDefault(20))
                        .with(new BooleanParameterDefinition(COLLECT_EVENTS).asOptionalWithDefault(true)
                                .withDescription("Whether or not to collect events."))
                        .with(new BoundedIntegerParameterDefinition(MAX_EVENTS_PER_RESOURCE).withMin(1).withMax(10000).asOptionalWithDefault(1000))
                        .with(new TimestampParameterDefinition(EVENT_CUTOFF_TIME).asOptionalWithDefault(ExUnoDate.Time.ONE_DAY_AGO)
                                .withDescription("The time before which events will be ignored."));

    }

}
