/*
 * Describes the connection parameters this collector accepts: the host, the port, a credential
 * set, an advanced group for protocol, timeout and key store path, and an event group. Each
 * optional parameter has a default, and EmcXtremioConnectionInfo.set applies these defaults to
 * fill in values the user left out. Some parameters are marked relevant only when another
 * parameter has a given value: the key store path when the protocol is https, and the event
 * settings when collect_events is true. The collector reads collect_events and the minimum
 * severity from here when deciding whether and which events to gather.
 */
package com.garterel.emc.xtremio

import com.garterel.exuno.common.ExUnoDate
import com.garterel.exuno.definition.BooleanParameterDefinition
import com.garterel.exuno.definition.BoundedIntegerParameterDefinition
import com.garterel.exuno.definition.ConnectionInfoDefinition
import com.garterel.exuno.definition.EnumParameterDefinition
import com.garterel.exuno.definition.GroupDefinition
import com.garterel.exuno.definition.HostnameParameterDefinition
import com.garterel.exuno.definition.IConnectionInfoDefinition
import com.garterel.exuno.definition.ParameterDefinition
import com.garterel.exuno.definition.PortParameterDefinition
import com.garterel.exuno.definition.TimestampParameterDefinition

/**
 * Holds no state; the definition is only available through the companion function.
 */
class EmcXtremioConnectionInfoDefinition {
    companion object {
        /**
         * Builds a new definition object on every call. The defaults are port 443 and protocol
         * http. The timeout runs from 15 to 300 seconds with 15 as the default, max_events runs
         * from 1 to 100000 with 10000 as the default, and the event cutoff defaults to one day
         * ago. The key store path defaults to an empty string, and the minimum severity defaults
         * to the information level. The four allowed severity values are the strings that
         * EmcXtremioCollector looks up in EventsCollector.SEVERITY_MAP. Any value with no entry
         * there is treated as INFO, so the severities listed here and the keys of that map must
         * stay in step.
         */
        fun getConnectionInfoDefinition(): IConnectionInfoDefinition =
                ConnectionInfoDefinition()
                .with(HostnameParameterDefinition("host", "Host")
                        .acceptFqdn()
                        .acceptShortName()
                        .acceptIpv4()
                        .acceptIpv6()
                        .withDescription("The EMC XtremeIO Management Server to connect to."))
                .with(PortParameterDefinition("port", "Port")
                        .asOptionalWithDefault(443)
                        .withDescription("The port for communication to the EMC XtremeIO Management Server."))
                .with(GroupDefinition("credentials", "Credentials")
                        .asCredentialSet()
                        .with(ParameterDefinition("username", "Username"))
                        .with(ParameterDefinition("password", "Password").asSensitive()))
                .with(GroupDefinition("advanced", "Advanced")
                        .asAdvanced()
                        .with(EnumParameterDefinition(EmcXtremioConstants.PROTOCOL, EmcXtremioConstants.PROTOCOL_LABEL)
                                .withValidValue("http", "HTTP")
                                .withValidValue("https", "HTTPS")
                                .asOptionalWithDefault("http"))
                        .with(BoundedIntegerParameterDefinition(EmcXtremioConstants.TIMEOUT_IN_SECONDS, EmcXtremioConstants.TIMEOUT_IN_SECONDS_LABEL)
                                .withMin(15)
                                .withMax(300)
                                .asOptionalWithDefault(15)
                                .withDescription("The number of seconds to allow for the API to return a response."))
                        .with(ParameterDefinition(EmcXtremioConstants.SSL_KEY_STORE_PATH, EmcXtremioConstants.SSL_KEY_STORE_PATH_LABEL)
                                .asOptionalWithDefault("")
                                .relevantIf(EmcXtremioConstants.PROTOCOL, "https")
                                .withDescription("Path to the SSL Key Store. Default: Trust all certificates.")))
                .with(GroupDefinition("event_configuration", "Event Configuration")
                        .asAdvanced()
                        .with(BooleanParameterDefinition("collect_events", EmcXtremioConstants.COLLECT_EVENTS_LABEL)
                                .asOptionalWithDefault(true)
                                .withDescription("Controls whether events are collected and returned."))
                        .with(BoundedIntegerParameterDefinition("max_events", EmcXtremioConstants.MAX_EVENTS_LABEL)
                                .withMin(1)
                                .withMax(100000)
                                .asOptionalWithDefault(10000)
                                .relevantIf("collect_events", "true")
                                .withDescription("The maximum number of events to collect."))
                        .with(TimestampParameterDefinition("event_cutoff_time", EmcXtremioConstants.EVENT_CUTOFF_TIME_LABEL)
                                .asOptionalWithDefault(ExUnoDate.Time.ONE_DAY_AGO)
                                .relevantIf("collect_events", "true")
                                .withDescription("Events before this time will not be collected."))
                        .with(EnumParameterDefinition(EmcXtremioConstants.MINIMUM_EVENT_SEVERITY, EmcXtremioConstants.MINIMUM_EVENT_SEVERITY_LABEL)
                                .asOptionalWithDefault(EmcXtremioConstants.INFORMATION_SEVERITY)
                                .withValidValue(EmcXtremioConstants.INFORMATION_SEVERITY, EmcXtremioConstants.INFORMATION_SEVERITY)
                                .withValidValue(EmcXtremioConstants.MINOR_SEVERITY, EmcXtremioConstants.MINOR_SEVERITY)
                                .withValidValue(EmcXtremioConstants.MAJOR_SEVERITY, EmcXtremioConstants.MAJOR_SEVERITY)
                                .withValidValue(EmcXtremioConstants.CRITICAL_SEVERITY, EmcXtremioConstants.CRITICAL_SEVERITY)
                                .relevantIf("collect_events", "true")
                                .withDescription("Events with a severity level below this minimum will not be returned.")))
    }

}
