/*
 * Converts a string-keyed ConnectionInfo into an immutable object with typed fields. The
 * constructor is private, so the companion parse function is the only way to build one. Parse
 * reads each setting by key and turns the two comma-separated settings into sets. It logs which
 * behaviour applies when the allowlist or trust store path is empty, then passes every value to
 * the constructor.
 */
package com.garterel.emc.vmax

import com.garterel.exuno.request.ConnectionInfo
import mu.KotlinLogging

private val logger = KotlinLogging.logger {}

class TypedConnectionInfo private constructor(
    val username: String,
    val password: String,
    val host: String,
    val port: Int,
    val maxEvents: Int,
    val symmetrixIdsAllowlist: Set<String>,
    val sslTrustStorePath: String?,
    val requestTimeoutMillis: Int,
    val maxThreadCount: Int,
    val eventDenylist: Set<String>,
    val enableAllCiphers: Boolean,
    val enableVolumes: Boolean,
    val enableFrontEndPorts: Boolean,
    val enableBackEndPorts: Boolean
) {
    companion object {

        /**
         * Parses the [ConnectionInfo] and returns a [TypedConnectionInfo] object.
         * @param connectionInfo the incoming [ConnectionInfo]
         * @return a typed [TypedConnectionInfo] object
         */
        fun parse(connectionInfo: ConnectionInfo): TypedConnectionInfo {
            // All whitespace is removed before splitting, so " 001, 002 " becomes {"001", "002"},
            // kept in input order by the LinkedHashSet. A missing or blank value gives an empty
            // set, which the debug message treats as meaning every symmetrix ID.
            val symmetrixIdsAllowlist = connectionInfo["symmetrix_ids_whitelist"]?.takeIf { it.isNotBlank() }
                ?.replace("\\s".toRegex(), "")
                ?.split(",")
                ?.toCollection(LinkedHashSet())
                ?: run {
                    logger.debug { "'symmetrix_ids_whitelist' empty - collection will use all available symmetrix ID's on the system" }
                    emptySet()
                }
            val sslTrustStorePath = connectionInfo["ssl_trust_store_path"]
            // A null value and an empty string both count as unset here; the path itself is passed
            // on unchanged in either case.
            if (sslTrustStorePath.isNullOrEmpty()) {
                logger.debug { "'ssl_trust_store_path' empty - collection will trust all SSL Certificates." }
            } else {
                logger.debug { "'ssl_trust_store_path' not empty: will look for SSL trust store at $sslTrustStorePath" }
            }
            // Each entry is trimmed after splitting, so "a, b" gives {"a", "b"}; an absent key
            // gives an empty set.
            val eventDenylist = connectionInfo["comma_separated_event_denylist"]?.split(",")?.map { it.trim() }?.toSet() ?: emptySet()
            // The !! on username, password and host throws NullPointerException when any of those
            // keys is absent.
            return TypedConnectionInfo(
                username = connectionInfo["username"]!!,
                password = connectionInfo["password"]!!,
                host = connectionInfo["host"]!!,
                port = connectionInfo.getInteger("port"),
                maxEvents = connectionInfo.getInteger("max_events"),
                symmetrixIdsAllowlist = symmetrixIdsAllowlist,
                sslTrustStorePath = sslTrustStorePath,
                requestTimeoutMillis = connectionInfo.getInteger("request_timeout"),
                maxThreadCount = connectionInfo.getInteger("max_thread_count"),
                eventDenylist = eventDenylist,
                enableAllCiphers = connectionInfo.getBoolean("enable_all_ciphers"),
                enableVolumes = connectionInfo.getBoolean("enable_volumes"),
                enableFrontEndPorts = connectionInfo.getBoolean("enable_front_end_ports"),
                enableBackEndPorts = connectionInfo.getBoolean("enable_back_end_ports")
            )
        }
    }
}
