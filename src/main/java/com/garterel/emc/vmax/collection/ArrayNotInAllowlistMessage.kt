/*
 * Builds, only when invoked, a log text naming a skipped array id and the connection's allowlist,
 * both rendered through Repr.repr.
 */
package com.garterel.emc.vmax.collection

import com.vmware.reprlib.Repr

import kotlin.jvm.functions.Function0

internal class ArrayNotInAllowlistMessage(private val symmetrixId: String, private val resultSet: ResultSet) : Function0<String> {
    override fun invoke() =
            "Not collecting array with ID ${Repr.repr(symmetrixId)} as it was not in allowlist ${Repr.repr(resultSet.connectionInfo.symmetrixIdsAllowlist)}"

}
