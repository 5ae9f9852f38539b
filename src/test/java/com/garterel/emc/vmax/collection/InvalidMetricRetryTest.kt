/*
 * Covers the two halves of the invalid-metric handling. Against the RestStandIn server, Client
 * turns a rejecting reply into InvalidMetricRequestException naming the metric. ResultSet is then
 * run over a hand-written IClient that records every metrics POST. That shows the rejected metric
 * is dropped for the retry and for every later array.
 */
package com.garterel.emc.vmax.collection

import com.garterel.emc.vmax.DataCollector
import com.garterel.emc.vmax.TypedConnectionInfo
import com.garterel.emc.vmax.exceptions.InvalidMetricRequestException
import com.garterel.emc.vmax.restclient.Client
import com.garterel.emc.vmax.restclient.IClient
import com.garterel.exuno.request.ConnectionInfo
import com.garterel.stubs.RestStandIn
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.DefaultBody
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import java.net.URL
import java.nio.file.Path

/**
 * A metrics request naming a metric Unisphere does not know: the client's reading of the reply and
 * ResultSet's retry without that metric.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class InvalidMetricRetryTest {

    private lateinit var standIn: RestStandIn

    @BeforeAll
    fun startStandIn() {
        standIn = RestStandIn.start(Path.of("stubs/data/vmax"), 0, true, "admin", "secret", null)
    }

    @AfterAll
    fun stopStandIn() {
        if (::standIn.isInitialized) standIn.stop()
    }

    private fun connection(vararg values: Pair<String, String>) = TypedConnectionInfo.parse(
        ConnectionInfo(mapOf("username" to "admin", "password" to "secret", "host" to "127.0.0.1", *values))
            .apply { applyDefaults(DataCollector().describeConnectionInfo()) })

    @Test
    fun clientTurnsInvalidMetricRepliesIntoInvalidMetricRequestException() {
        // Client needs the running server's port and trust store, which connection() does not set
        // on its own.
        val client = Client(connection("port" to standIn.port().toString(), "ssl_trust_store_path" to standIn.trustStore().toString()))
        // The stand-in answers 400 "Can not construct instance ..." for a metric array B's file lacks.
        val badRequest = assertThrows(InvalidMetricRequestException::class.java) {
            client.post("performance/Array/metrics", """{"symmetrixId":"000195700456","metrics":["HostReads","OverallCompressionRatio"]}""")
        }
        // The exception message names only the rejected metric, not the whole list sent.
        assertEquals("Invalid metric: OverallCompressionRatio", badRequest.message)
        // Any other 400 reaches the caller as "{}".
        assertEquals("{}", client.post("performance/Array/metrics", "{"))

        // A 502 whose body holds a "No enum constant" message also counts as an invalid metric.
        // The name FooRate is taken from the end of the enum constant path.
        val body = """{"message":"java.lang.IllegalArgumentException: No enum constant com.emc.PerformanceMetric.FooRate"}""".toByteArray()
        // The response is built by hand and passed straight to checkResponseCodeAndResult, so no
        // server is needed. The body comes from the response, not from the empty Result.
        val badGateway = Response(URL("https://127.0.0.1/univmax/restapi/performance/Array/metrics"), 502, "Bad Gateway", Headers(),
            body.size.toLong(), DefaultBody.from({ body.inputStream() }, { body.size.toLong() }))
        val noEnumConstant = assertThrows(InvalidMetricRequestException::class.java) {
            client.checkResponseCodeAndResult(badGateway, Result.success(""))
        }
        assertEquals("Invalid metric: FooRate", noEnumConstant.message)
    }

    @Test
    fun resultSetRetriesWithoutTheInvalidMetricAndKeepsItOutForLaterArrays() {
        val answer = """{"resultList":{"result":[{"HostReads":1.0}]}}"""
        // Each metrics POST, as symmetrix ID and metric list, in call order.
        val posted = mutableListOf<Pair<String, List<String>>>()
        // Two arrays and array metrics that reject OverallCompressionRatio; everything else is absent.
        val unisphere = object : IClient {
            // The keys endpoint lists two arrays, and each system endpoint gives a model. Every
            // other GET returns "{}".
            override fun get(endpoint: String) = when (endpoint) {
                "performance/Array/keys" -> """{"arrayInfo":[{"symmetrixId":"S1","lastAvailableDate":1},{"symmetrixId":"S2","lastAvailableDate":2}]}"""
                "system/symmetrix/S1", "system/symmetrix/S2" -> """{"symmetrix":[{"model":"PowerMax_2000"}]}"""
                else -> "{}"
            }

            override fun post(endpoint: String, requestBody: String): String {
                if (endpoint != "performance/Array/metrics") return "{}"
                val request = Gson().fromJson(requestBody, JsonObject::class.java)
                val metrics = request.getAsJsonArray("metrics").map { it.asString }
                posted += request.get("symmetrixId").asString to metrics
                // Rejects any request that still names OverallCompressionRatio, the way Client
                // reports such a reply.
                if ("OverallCompressionRatio" in metrics) throw InvalidMetricRequestException("Invalid metric: OverallCompressionRatio")
                return answer
            }

            override fun delete(endpoint: String) {}

            override fun createRequestBody(paramsList: Map<String, Any>): String = Gson().toJson(paramsList)
        }
        val resultSet = ResultSet(connection(), unisphere)
        resultSet.retrieve()

        // S1 is posted twice, first rejected and then retried, while S2 is posted only once.
        assertEquals(listOf("S1", "S1", "S2"), posted.map { it.first })
        // Removing the retry's metrics from the first request's metrics leaves exactly
        // OverallCompressionRatio, so the retry drops that metric only.
        assertEquals(listOf("OverallCompressionRatio"), posted[0].second - posted[1].second.toSet())
        // S2's only request equals S1's retry, so the reduced list carries over to later arrays.
        assertEquals(posted[1].second, posted[2].second)
        // Each array keeps the answer of its successful request.
        assertEquals(listOf(answer, answer), resultSet.arrays.map { it.performanceMetrics })
    }
}
