/*
 * Declares the set of connection parameters the collector accepts by chaining `with` calls onto a
 * fresh library definition object. Each call adds one parameter with a key and a display label,
 * plus any host format rule, integer range, default or description set on it. Nine keys come from
 * Constants and five are literals written here, so those strings must stay in step with whatever
 * reads the values.
 */
package com.garterel.emc.vmax

import com.garterel.exuno.definition.BooleanParameterDefinition
import com.garterel.exuno.definition.BoundedIntegerParameterDefinition
import com.garterel.exuno.definition.HostnameParameterDefinition
import com.garterel.exuno.definition.IConnectionInfoDefinition
import com.garterel.exuno.definition.ParameterDefinition
import com.garterel.exuno.definition.PortParameterDefinition

/**
 * Holds no instance state and serves only as a namespace for the companion below, so it never
 * needs to be constructed.
 */
internal class ConnectionInfoDefinition {
    /**
     * Placing the property in a companion object lets callers read
     * ConnectionInfoDefinition.connectionInfoDefinition without creating an instance first.
     */
    companion object {
        /**
         * This getter has no backing field, so every read runs the whole chain below and returns a
         * new definition; two reads yield two distinct objects.
         */
        val connectionInfoDefinition: IConnectionInfoDefinition
                get() {
                    // The library class is written with its full package because it shares its
                    // simple name with this internal class; unqualified,
                    // ConnectionInfoDefinition() would build this empty wrapper, which has no
                    // `with`. The three integer bounds are 1 to Int.MAX_VALUE, so a value of 0 for
                    // max events, request timeout or thread count falls outside the range, while
                    // leaving them out gives 10000, 15000 or 2. Username, password and host carry
                    // no asOptional or asOptionalWithDefault call, unlike every later parameter;
                    // port falls back to 8443.
                    return com.garterel.exuno.definition.ConnectionInfoDefinition()
                        .with(ParameterDefinition(
                            "username",
                            "Username"
                        ))
                        .with(ParameterDefinition(
                            "password",
                            "Password"
                        ))
                        .with(HostnameParameterDefinition(
                            "host",
                            "Host")
                            .acceptFqdn()
                            .acceptShortName()
                            .acceptIpv4()
                        )
                        .with(
                            PortParameterDefinition(
                                "port",
                                "Port"
                            )
                                .asOptionalWithDefault(8443)
                                .withDescription("The port for communication to the host. Default: 8443")
                        )
                        .with(
                            BoundedIntegerParameterDefinition(
                                "max_events",
                                "Max Events"
                            )
                                .withMin(1)
                                .withMax(Int.MAX_VALUE)
                                .asOptionalWithDefault(10000)
                                .withDescription("The maximum number of events to collect. Defaults to 10000 events.")
                        )
                        .with(
                            ParameterDefinition(
                                Constants.SYMMETRIX_IDS_ALLOWLIST,
                                "Symmetrix ID Allowlist"
                            )
                                .asOptional()
                                .withDescription("A list of symmetrix IDs to collect data from.")
                        )
                        .with(
                            ParameterDefinition(
                                Constants.SSL_TRUST_STORE_PATH,
                                "SSL Truststore Path")
                                .asOptionalWithDefault("")
                                .withDescription("Path to the SSL trust store. Default: Trust all certificates.")
                        )
                        .with(BoundedIntegerParameterDefinition(Constants.REQUEST_TIMEOUT,
                            "Request Timeout")
                            .withMin(1)
                            .withMax(Int.MAX_VALUE)
                            .asOptionalWithDefault(15000)
                            .withDescription("Timeout for HTTP Requests. Defaults to 15000 milliseconds.")
                        )
                        .with(
                            BoundedIntegerParameterDefinition(
                                Constants.MAX_THREAD_COUNT,
                                "Max Thread Count")
                                .withMin(1)
                                .withMax(Int.MAX_VALUE)
                                .asOptionalWithDefault(2)
                                .withDescription("Max thread count for the data collector. Defaults to 2 threads.")
                        )
                        .with(
                            ParameterDefinition(
                                Constants.COMMA_SEPARATED_EVENT_DENYLIST,
                                "Event Denylist")
                                .asOptional()
                                .withDescription(
                                    "A comma separated list of strings. Events will not be created when their message contains any of these strings."
                                )
                        )
                        .with(
                            BooleanParameterDefinition(
                                Constants.ENABLE_ALL_CIPHERS,
                                "Enable All Ciphers")
                                .asOptionalWithDefault(false)
                                .withDescription("Whether or not to enable all available SSL ciphers.")
                        )
                        .with(
                            BooleanParameterDefinition(
                                Constants.ENABLE_VOLUMES,
                                "Enable Volumes")
                                .asOptionalWithDefault(false)
                                .withDescription("Whether or not to collect volumes. True by default.")
                        ).with(
                            BooleanParameterDefinition(
                                Constants.ENABLE_FRONT_END_PORTS,
                                "Enable Front End Ports")
                                .asOptionalWithDefault(true)
                                .withDescription("Whether or not to collect front end ports. True by default.")
                        ).with(
                            BooleanParameterDefinition(
                                Constants.ENABLE_BACK_END_PORTS,
                                "Enable Back End Ports")
                                .asOptionalWithDefault(true)
                                .withDescription("Whether or not to collect back end ports. True by default.")
                        )
                }
        }
}
