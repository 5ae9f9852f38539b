package com.garterel.emc.xtremio

import com.garterel.exuno.request.ConnectionInfo
import com.garterel.stubs.RestStandIn
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Path

/**
 * Test connection over https, trusting the stand-in's self-signed certificate through the
 * key-store setting.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EmcXtremioHttpsTest {
    private val collector = EmcXtremioDataCollector()
    private lateinit var standIn: RestStandIn

    @BeforeAll
    fun start(@TempDir dir: Path) {
        standIn = RestStandIn.start(Path.of("stubs/data/xtremio"), 0, true, "admin", "secret", dir.resolve("trust.jks"))
    }

    @AfterAll
    fun stop() {
        standIn.stop()
    }

    @Test
    fun testConnectionOverHttpsWithTheKeyStore() {
        val connectionInfo = ConnectionInfo(mapOf("host" to "127.0.0.1", "port" to "${standIn.port()}",
                "username" to "admin", "password" to "secret", "protocol" to "https",
                "ssl_key_store_path" to standIn.trustStore().toString()))
        // Fills the parameters not given here with the defaults from the collector's own
        // connection definition.
        connectionInfo.applyDefaults(collector.describeConnectionInfo())
        val result = collector.testConnection(connectionInfo)
        // The message is built before the check, so single() also requires exactly one critical
        // result; on failure, that result's details say why.
        assertTrue(result.passed(), result.criticalTestResults.single().details)
    }
}
