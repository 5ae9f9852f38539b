/*
 * Checks three calculated-metric helpers on edge inputs: a data protection group with reads and
 * zero writes, and a battery unit holding only its guid.
 */
package com.garterel.emc.xtremio.helpers

import com.garterel.emc.xtremio.definitions.resources.BatteryBackupUnitDefinition
import com.garterel.emc.xtremio.definitions.resources.DataProtectionGroupDefinition
import com.garterel.exuno.result.ExUnoCollectionResult
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class CalculatedMetricHelperTest {

    @Test
    fun zeroWritesGiveTheReadsAsRatioAndAMissingInputGivesNoMetric() {
        val dpg = DataProtectionGroupDefinition.DEFINITION
        val group = dpg.toResource("X1-DPG", dpg.toMetric("guid", "g1"))
        // rd_bw is given without wr_bw, so the throughput helper lacks one of its inputs.
        listOf("rd_iops" to 300f, "wr_iops" to 0f, "rd_bw" to 2400f).forEach { (type, value) -> group.addMetric(dpg.toMetric(type, value)) }
        val bbu = BatteryBackupUnitDefinition.DEFINITION
        val battery = bbu.toResource("X1-BBU1", bbu.toMetric("guid", "g2"))
        val result = ExUnoCollectionResult(listOf(group, battery))

        // Each helper runs over the whole result, so each must pass over resources lacking its
        // inputs, such as the battery for the ratio.
        CalculatedMetricHelper.addCalculatedReadWriteRatioToResource(result)
        CalculatedMetricHelper.addCalculatedThroughputToResource(result)
        CalculatedMetricHelper.addCalculatedBatteryUnchargedToResource(result)

        // With 300 reads and 0 writes there is no division: the read count itself, 300, becomes
        // the ratio.
        assertEquals(300f, group.getMetric("read_write_ratio").getFloatValue())
        assertFalse(group.hasMetric("bw"), "bw without wr_bw")
        assertFalse(battery.hasMetric("ups_battery_uncharged_in_percent"), "uncharged without a charge")
    }
}
