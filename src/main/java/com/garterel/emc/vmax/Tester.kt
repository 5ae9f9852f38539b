/*
 * Runs a series of connection checks through the REST client and collects their outcomes into one
 * test-connection result. testConnection first builds a Client. It then sends a GET to the
 * performance keys endpoint, and getCredentialsPostTestRequestBody turns that response into the
 * body for a POST to the metrics endpoint, so the POST runs only after the GET passes. If the
 * connection info names symmetrix IDs, a last check compares them with the IDs the system endpoint
 * lists, but only when both credential checks passed. ExUnoException failures are caught and
 * turned into failed results instead of being thrown.
 */
package com.garterel.emc.vmax

import mu.KotlinLogging
import com.garterel.emc.vmax.restclient.Client
import com.garterel.emc.vmax.restclient.IClient
import com.garterel.excavator.JsonException
import com.garterel.excavator.dig
import com.garterel.excavator.digElement
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoTestConnectionResult
import com.garterel.exuno.result.ExUnoTestResult
import com.garterel.exuno.result.ITestConnectionResult
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.garterel.kotluno.Timer

private val logger = KotlinLogging.logger {}

class Tester {

    /**
     * The keys endpoint gives the array data that the POST to the metrics endpoint is built from.
     */
    companion object {
        val AUTHORIZATION_GET_ENDPOINT = "performance/Array/keys"
        val AUTHORIZATION_POST_ENDPOINT = "performance/Array/metrics"
        val SYMMETRIX_IDS_ENDPOINT = "system/symmetrix"
    }

    fun testConnection(connectionInfo: TypedConnectionInfo): ITestConnectionResult {
        return Timer.measure("Test Connection") {
            val testResults = ExUnoTestConnectionResult()

            // Create Client
            val clientCreationResult = ExUnoTestResult("client_creation", "Client Creation", true, "Client created successfully")
            val client: Client
            // If the client cannot be built, the result holds only this critical failure, because
            // every later check needs the client.
            try {
                client = Client(connectionInfo)
            } catch (ex: ExUnoException) {
                testResults.addCriticalResult(ExUnoTestResult("client_creation", "Client Creation", ex))
                return testResults
            }
            testResults.addCriticalResult(clientCreationResult)

            // Test: Can GET Endpoint Be Hit?
            val (getTestResult, postTestParams) = credentialsGetTest(client)

            // This placeholder failure is only added to the results if it is replaced by a real
            // POST result, and that happens only when the GET passed. It also stops the allowlist
            // check from running without a POST.
            var postTestResult = ExUnoTestResult(
                "default_failure",
                "DEFAULT FAILURE",
                false,
                "POST untested, presumed Failure"
            )
            // Test: Can POST Endpoint Be Hit?
            if (getTestResult.passed()) {
                postTestResult = credentialsPostTest(client, postTestParams)
                testResults.addCriticalResult(postTestResult)
            }
            // The POST result, when there is one, is added before the GET result.
            testResults.addCriticalResult(getTestResult)

            // Test: Ensure that provided SymmetrixId's are valid
            if (connectionInfo.symmetrixIdsAllowlist.isNotEmpty() && getTestResult.passed() && postTestResult.passed()) {
                val allowlistTestResult = symmetrixAllowlistTest(client, connectionInfo.symmetrixIdsAllowlist)
                testResults.addOptionalResult(allowlistTestResult)
            }

            testResults
        }
    }

    /**
     * Returns the result paired with the POST body built from the GET response, or paired with an
     * empty string whenever the GET check fails.
     */
    private fun credentialsGetTest(client: IClient): Pair<ExUnoTestResult, String> {
        val testName = "Checking credentials against a GET request to endpoint [$AUTHORIZATION_GET_ENDPOINT]"
        val testType = "${AUTHORIZATION_GET_ENDPOINT}_credential_get_test"
        logger.debug { "Executing: $testName" }

        try {
            val result = client.get(AUTHORIZATION_GET_ENDPOINT)

            // A literal "{}" response counts as failure even though no exception was thrown.
            return if(result != "{}") {
                // If the response has no usable "arrayInfo", the body builder throws
                // ExUnoException. The catch below handles it, so a passing GET status can still
                // give a failed result that carries that message.
                val body = client.createRequestBody(getCredentialsPostTestRequestBody(result))

                val details = "GET request to endpoint [$AUTHORIZATION_GET_ENDPOINT] successful"
                logger.debug(details)
                Pair(
                    ExUnoTestResult(testType, testName, true, details),
                    body
                )
            } else {
                val details = "GET request to endpoint [$AUTHORIZATION_GET_ENDPOINT] unsuccessful. Please verify your Unisphere configuration."
                logger.debug(details)
                Pair(
                    ExUnoTestResult(testType, testName, false, details),
                    ""
                )
            }
        } catch (ex: ExUnoException) {
            val details = "GET request to endpoint [$AUTHORIZATION_GET_ENDPOINT] unsuccessful: ${ex.message}"
            logger.debug(details, ex)
            return Pair(
                ExUnoTestResult(testType, testName, false, details),
                ""
            )
        }
    }

    /**
     * params is the body that credentialsGetTest produced; this method is only called after that
     * check passed.
     */
    private fun credentialsPostTest(client: IClient, params: String): ExUnoTestResult {
        val testName = "Checking credentials against a POST request to endpoint [$AUTHORIZATION_POST_ENDPOINT]"
        val testType = "${AUTHORIZATION_GET_ENDPOINT}_credential_post_test"
        logger.debug { "Executing: $testName" }

        try {
            val result = client.post(AUTHORIZATION_POST_ENDPOINT, params)

            // As with the GET check, an exact "{}" reply is treated as failure.
            return if(result != "{}") {
                val details = "POST request to endpoint [$AUTHORIZATION_POST_ENDPOINT] successful"
                logger.debug(details)

                ExUnoTestResult(testType, testName, true, details)

            } else {
                val details = "POST request to endpoint [$AUTHORIZATION_POST_ENDPOINT] unsuccessful"
                logger.debug(details)

                ExUnoTestResult(testType, testName, false, details)
            }
        } catch (ex: ExUnoException) {
            val details = "POST request to endpoint [$AUTHORIZATION_POST_ENDPOINT] unsuccessful: ${ex.message}"
            logger.debug(details, ex)

            return ExUnoTestResult(testType, testName, false, details)
        }
    }

    @Throws(ExUnoException::class)
    fun getCredentialsPostTestRequestBody(result: String): MutableMap<String, Any> {
        val json = Gson().fromJson(result, JsonObject::class.java)
        // A missing or mistyped "arrayInfo" leaves the array empty
        var arrayInfoArray = JsonArray()
        try {
            arrayInfoArray = json.dig<JsonArray>(listOf("arrayInfo"))
        } catch (ex: JsonException) {
        }

        // When the array is empty because "arrayInfo" is missing, the wrong type, or has no
        // entries, the method throws here instead of indexing element 0.
        if(arrayInfoArray.size() == 0) {
            throw ExUnoException("Unisphere did not return any array information.  Unable to collect any resources.  Please verify your Unisphere configuration.")
        }

        // Any entries after the first are ignored.
        val arrayOne = arrayInfoArray[0].asJsonObject

        // The same element is used for both start and end, so the requested range is the single
        // latest sample.
        val lastAvailableDate: JsonElement = arrayOne.digElement(listOf("lastAvailableDate"))

        return mutableMapOf(
            "startDate" to lastAvailableDate,
            "endDate" to lastAvailableDate,
            "symmetrixId" to (arrayOne.digElement(listOf("symmetrixId")).asString),
            "dataFormat" to "Average",
            "metrics" to arrayListOf("CopySlotCount")
        )
    }

    /**
     * Returns as soon as it finds the first allowlisted ID that is not listed, so at most one
     * invalid ID is reported.
     */
    private fun symmetrixAllowlistTest(client: IClient, symmetrixIdAllowlist: Set<String>): ExUnoTestResult {
        val testName = "Checking that provided symmetrix ID's are valid."
        val testType = "symmetrix_id_valid"
        val availableSymmetrixIds: JsonArray
        try {
            val symmetrixIdRequest = client.get(SYMMETRIX_IDS_ENDPOINT)
            val json = Gson().fromJson(symmetrixIdRequest, JsonObject::class.java)

            // A missing or non-array "symmetrixId" raises JsonException, which the second catch
            // turns into a failed result.
            availableSymmetrixIds = json.dig<JsonArray>(listOf("symmetrixId"))
        } catch (ex: ExUnoException) {
            val details = "GET request to endpoint [$SYMMETRIX_IDS_ENDPOINT] unsuccessful: ${ex.message}"
            logger.debug(details, ex)
            return ExUnoTestResult(testType, testName, false, details)
        } catch (ex: JsonException) {
            val details = "Unable to read symmetrix ID's from endpoint [$SYMMETRIX_IDS_ENDPOINT]: ${ex.message}"
            logger.debug(details, ex)
            return ExUnoTestResult(testType, testName, false, details)
        }
        symmetrixIdAllowlist.forEach {
            // If a symmetrixId provided in the allow list isn't found in the array, report back
            if (!availableSymmetrixIds.contains(JsonPrimitive(it))) {
                val details = "Symmetrix ID [$it] is not a valid ID to collect against."
                logger.debug(details)
                return ExUnoTestResult(testType, testName, false, details)
            }
        }

        // This point is reached only when every allowlisted ID was found.
        val details = "Allowlist contains valid symmetrix ID's."
        logger.debug(details)
        return ExUnoTestResult(testType, testName, true, details)
    }

}
