/*
 * Drives CollectionHelper directly, with no server, using ResponseContainers shaped as ResultSet
 * fills them. getResources turns containers into resources keyed by their IDs. rollupVolumeMetrics
 * and then computeArrayPercentageMetrics run on that array map, the rollup also taking the volume
 * map.
 */
package com.garterel.emc.vmax.collection

import com.garterel.emc.vmax.DataCollector
import com.garterel.emc.vmax.TypedConnectionInfo
import com.garterel.emc.vmax.definitions.ArrayDefinition
import com.garterel.emc.vmax.definitions.VolumeDefinition
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.exuno.result.ExUnoResource
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Aggregate metrics, the volume rollup and the capacity percentages, from response containers as
 * ResultSet fills them.
 */
class CollectionHelperTest {

    /**
     * Built from the three required values with the declared defaults applied.
     */
    private val helper = CollectionHelper(TypedConnectionInfo.parse(
        ConnectionInfo(mapOf("username" to "admin", "password" to "secret", "host" to "127.0.0.1"))
            .apply { applyDefaults(DataCollector().describeConnectionInfo()) }))

    /**
     * The default property JSON carries a model, so an array built without other arguments still
     * has property metrics. The array's own ID fills both pairs.
     */
    private fun array(id: String, performance: String = "{}", properties: String = """{"symmetrix":[{"model":"PowerMax_2000"}]}""",
                      capacity: String = "{}", boards: Map<String, Int> = mapOf()) =
        ResponseContainer(Pair("symmetrix_id", id), Pair("symmetrix_id", id), systemType = SystemType.POWERMAX,
            performanceMetrics = performance, propertyMetrics = properties, capacityMetrics = capacity, countMetrics = boards)

    /**
     * used_space is derived from cap_mb and allocated_percent, the two values set here.
     */
    private fun volume(array: String, id: String, capMb: Double, allocatedPercent: Double) =
        ResponseContainer(Pair("symmetrix_id", array), Pair("volume_id", id), systemType = SystemType.POWERMAX,
            propertyMetrics = """{"volume":[{"cap_mb":$capMb,"allocated_percent":$allocatedPercent}]}""")

    private fun ExUnoResource.numbers(vararg metrics: String) = metrics.map { getMetricNumberValue(it)?.toDouble() }

    @Test
    fun arrayAggregatesComeFromItsPerformanceMetricsAndBoardCount() {
        val arrays = helper.getResources(arrayListOf(
            array("S1", """{"resultList":{"result":[{"ReadResponseTime":0.5,"WriteResponseTime":0.25,"HostReads":1200,"HostWrites":800,"PercentHit":92.5}]}}""",
                boards = mapOf("board_count" to 3)),
            array("S2", properties = "{}")), ArrayDefinition.DEFINITION)
        // S2 has neither performance nor property metrics, so it gives no resource.
        assertEquals(setOf("S1"), arrays.keys)
        // Traced from S1's sample: latency 0.5 + 0.25 = 0.75, IOPS 1200 + 800 = 2000, cache miss
        // 100 − 92.5 = 7.5, and 3 boards from board_count.
        assertEquals(listOf(0.75, 2000.0, 7.5, 3.0),
            arrays.getValue("S1").numbers("combined_latency", "total_host_iops", "cache_miss_ratio", "number_of_boards"))
        assertEquals("PowerMax", arrays.getValue("S1").getMetricStringValue("system_type"))
    }

    @Test
    fun anEmptyPerformanceSampleStillGivesTheArray() {
        // An empty result list still gives the array, because its property metrics are present.
        val arrays = helper.getResources(arrayListOf(array("S1", """{"resultList":{"result":[]}}""")), ArrayDefinition.DEFINITION)
        assertEquals("PowerMax", arrays.getValue("S1").getMetricStringValue("system_type"))
    }

    @Test
    fun volumesRollUpIntoTheirOwnArrayAndCapacityGivesPercentages() {
        val volumes = helper.getResources(arrayListOf(volume("S1", "V1", 2000.0, 25.0), volume("S1", "V2", 1000.0, 50.0),
            volume("S2", "V3", 4000.0, 10.0)), VolumeDefinition.DEFINITION)
        // Volume keys join the array ID and the volume ID with "|". used_space is the capacity
        // times the allocated percentage: 2000 × 25% = 500, 1000 × 50% = 500, 4000 × 10% = 400.
        assertEquals(mapOf("S1|V1" to 500.0, "S1|V2" to 500.0, "S2|V3" to 400.0),
            volumes.mapValues { it.value.getMetricNumberValue("used_space")?.toDouble() })

        val arrays = helper.getResources(arrayListOf(
            array("S1", capacity = """{"system_capacity":{"subscribed_total_tb":170.0,"subscribed_allocated_tb":42.5,"usable_total_tb":0.0,"usable_used_tb":0.0}}"""),
            array("S3", capacity = """{"system_capacity":{"usable_total_tb":50.0,"usable_used_tb":20.0}}""")), ArrayDefinition.DEFINITION)
        // The rollup must run before the percentages. S1 sums its own volumes: 2000 + 1000 = 3000
        // capacity and 500 + 500 = 1000 used. V3 belongs to S2, which is not in this array map.
        // Subscribed utilization is 42.5 / 170 = 25%. A usable total of 0 gives no percentage.
        val rolledUp = helper.computeArrayPercentageMetrics(helper.rollupVolumeMetrics(arrays, volumes))
        val metrics = arrayOf("total_volume_capacity", "total_volume_used_space", "subscribed_capacity_utilization", "usable_capacity_utilization")
        // A total of 0 gives no percentage; an array without volumes gets no rollup.
        assertEquals(listOf(3000.0, 1000.0, 25.0, null), rolledUp.getValue("S1").numbers(*metrics))
        // S3 has 20 / 50 = 40% usable utilization, and with no volumes it gets no rollup.
        assertEquals(listOf(null, null, null, 40.0), rolledUp.getValue("S3").numbers(*metrics))
    }
}
