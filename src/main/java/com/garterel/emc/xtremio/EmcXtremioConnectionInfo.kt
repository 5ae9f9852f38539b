/*
 * Keeps the connection settings for the current collection in a thread-local slot, so code on that
 * thread can read them without passing them around. set() applies the parameter defaults and then
 * stores the object, and unset() clears it. Every getter reads the slot directly, so it expects
 * set() to have run earlier on this thread, or on a parent thread before this one was created.
 */
package com.garterel.emc.xtremio

import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.request.ConnectionInfo

class EmcXtremioConnectionInfo {
    companion object {
        /**
         * Because it is inheritable, a thread started after set() receives the same ConnectionInfo
         * reference; a later set() or unset() on the parent does not reach a thread that already
         * exists.
         */
        private val CONNECTION_INFO = InheritableThreadLocal<ConnectionInfo>()

        /**
         * Returns one value per key, in the order the keys are given, so a repeated key gives a
         * repeated value.
         */
        fun getConnectionInfoValues(vararg paramKeys: String): List<String> {
            val connectionInfo: ConnectionInfo = CONNECTION_INFO.get()
            val values = mutableListOf<String>()
            for (paramKey in paramKeys) {
                val value: String = connectionInfo.get(paramKey)
                values.add(value)
            }
            return values
        }

        /**
         * Looks up the same seven client keys every time; the returned list follows this key
         * order, so the meaning of each position depends on it.
         */
        fun getClientParams(): List<String> {
            val paramKeys = listOf(
                    "host",
                    EmcXtremioConstants.PROTOCOL,
                    "port",
                    "username",
                    "password",
                    EmcXtremioConstants.TIMEOUT_IN_SECONDS,
                    EmcXtremioConstants.SSL_KEY_STORE_PATH)
            val connectionInfo: ConnectionInfo = CONNECTION_INFO.get()
            val values = mutableListOf<String>()
            for (paramKey in paramKeys) {
                val value: String = connectionInfo.get(paramKey)
                values.add(value)
            }
            return values
        }

        /**
         * Uses the same keys as getClientParams, but a key the ConnectionInfo lacks is left out
         * rather than looked up, so the map can hold fewer than seven entries.
         */
        fun getClientParamsHash(): Map<String, String> {
            val paramKeys = listOf(
                    "host",
                    EmcXtremioConstants.PROTOCOL,
                    "port",
                    "username",
                    "password",
                    EmcXtremioConstants.TIMEOUT_IN_SECONDS,
                    EmcXtremioConstants.SSL_KEY_STORE_PATH)
            val connectionInfo: ConnectionInfo = CONNECTION_INFO.get()
            val values = mutableMapOf<String, String>()
            for (paramKey in paramKeys) {
                if (connectionInfo.has(paramKey)) {
                    val value: String = connectionInfo.get(paramKey)
                    values[paramKey] = value
                }
            }
            return values
        }



        /**
         * Returns null when the key is absent, which leaves the caller to handle a missing value.
         */
        fun getValue(key: String): String? {
            return CONNECTION_INFO.get()[key]
        }

        /**
         * The defaults are applied to the caller's object before it is stored, so later reads
         * already see the defaulted optional values.
         */
        fun set(connectionInfo: ConnectionInfo) {
            ExUnoLogger.debug("Setting ThreadLocal ConnectionInfo.")
            setDefaults(connectionInfo)
            CONNECTION_INFO.set(connectionInfo)
            ExUnoLogger.debug("ThreadLocal ConnectionInfo set.")
        }

        /**
         * Removes only this thread's value; threads that inherited it keep their reference.
         */
        fun unset() {
            ExUnoLogger.debug("Unsetting ThreadLocal ConnectionInfo.")
            CONNECTION_INFO.remove()
            ExUnoLogger.debug("ThreadLocal ConnectionInfo Unset.")
        }

        /**
         * Fills the defaults from a freshly built definition, then only logs whether a key store
         * path was given; an empty path is reported as trusting all certificates.
         */
        private fun setDefaults(connectionInfo: ConnectionInfo){
            connectionInfo.applyDefaults(EmcXtremioConnectionInfoDefinition.getConnectionInfoDefinition())
            if(connectionInfo[EmcXtremioConstants.SSL_KEY_STORE_PATH].isNullOrEmpty()) {
                ExUnoLogger.debug("[${EmcXtremioConstants.SSL_KEY_STORE_PATH}] empty - collection will trust all SSL Certificates.")
            } else {
                ExUnoLogger.debug("[${EmcXtremioConstants.SSL_KEY_STORE_PATH}] not empty: will look for SSL Key Store at ${connectionInfo[EmcXtremioConstants.SSL_KEY_STORE_PATH]}")
            }
        }
    }
}
