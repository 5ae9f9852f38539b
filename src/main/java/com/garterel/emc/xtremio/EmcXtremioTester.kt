/*
 * Checks the connection by building a client and requesting the test endpoint once, then reports
 * the outcome as a single critical test result.
 */
package com.garterel.emc.xtremio

import com.garterel.emc.xtremio.restclient.Client
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.exuno.result.ExUnoTestConnectionResult
import com.garterel.exuno.result.ExUnoTestResult
import com.garterel.exuno.result.ITestConnectionResult

class EmcXtremioTester {
    companion object {
        /**
         * Catching Throwable turns any failure, from building the client or from the request, into
         * a failed result that carries the exception and its message, so testConnection itself
         * does not throw for these.
         */
        fun testConnection(): ITestConnectionResult {
            val testResults : ExUnoTestConnectionResult = ExUnoTestConnectionResult()
            val testName = "Data Retrieval Test"
            val result : ExUnoTestResult = try {
                val client: IClient = Client.Builder.getClient()
                client.get(EmcXtremioConstants.TEST_ENDPOINT)
                ExUnoTestResult(testName, "Successfully retrieved data from the API.", true)
            } catch (t: Throwable) {
                ExUnoTestResult(testName, testName, "Unable to retrieve data from the API. ${t.message}", t)
            }
            testResults.addCriticalResult(result)
            return testResults
        }
    }
}
