/*
 * Checks how TypedConnectionInfo.parse reads the allowlist and the denylist strings. parse()
 * builds a ConnectionInfo from the three required values plus any overrides, then applies
 * DataCollector's declared defaults before parsing, as a host would.
 */
package com.garterel.emc.vmax

import com.garterel.exuno.request.ConnectionInfo
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Parsing of the allowlist and denylist, from connection info with the declared defaults applied.
 */
class TypedConnectionInfoTest {

    private fun parse(vararg values: Pair<String, String>): TypedConnectionInfo {
        val connectionInfo = ConnectionInfo(mapOf("username" to "admin", "password" to "secret", "host" to "127.0.0.1", *values))
        connectionInfo.applyDefaults(DataCollector().describeConnectionInfo())
        return TypedConnectionInfo.parse(connectionInfo)
    }

    @Test
    fun allowlistLosesAllWhitespaceAndDuplicatesButKeepsOrder() {
        // " 0001979 00123 " becomes 000197900123 because inner whitespace is removed too. The
        // third entry then repeats the first and is dropped, and the order of first appearance is
        // kept.
        assertEquals(listOf("000197900123", "000195700456"),
            parse("symmetrix_ids_whitelist" to " 0001979 00123 ,\t000195700456,000197900123").symmetrixIdsAllowlist.toList())
        assertEquals(emptySet<String>(), parse("symmetrix_ids_whitelist" to "").symmetrixIdsAllowlist)
        // Leaving the field out gives the same empty set as an empty string.
        assertEquals(emptySet<String>(), parse().symmetrixIdsAllowlist)
    }

    @Test
    fun blankAllowlistMeansEveryArray() {
        // Quoted, so that an empty id shows as '' rather than as an empty set.
        assertEquals(emptyList<String>(), parse("symmetrix_ids_whitelist" to "  ").symmetrixIdsAllowlist.map { "'$it'" })
    }

    @Test
    fun denylistEntriesAreTrimmed() {
        // Only the outer spaces are trimmed; the space inside "diagnostic test" stays.
        assertEquals(setOf("diagnostic test", "Job 2417"),
            parse("comma_separated_event_denylist" to " diagnostic test ,Job 2417 ").eventDenylist)
    }
}
