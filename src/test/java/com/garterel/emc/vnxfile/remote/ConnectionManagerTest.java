/*
 * Starts two SshStandIn servers once for the class and drives ConnectionManager.connect() against
 * them. One test checks that a primary which accepts the login but fails the test query is passed
 * over for the secondary. The other checks that connect returns false when neither station can be
 * used. Both servers are shared by the two tests and stopped in stopStations.
 */
package com.garterel.emc.vnxfile.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.stubs.SshStandIn;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Failover in ConnectionManager.connect(), the path collect takes. The primary stand-in
 * (127.0.0.1:22) serves another nas path, so it accepts the login but fails the test query; the
 * secondary (127.0.0.2:22) serves /nas.
 */
class ConnectionManagerTest {

    private static SshStandIn primary;
    private static SshStandIn secondary;

    @BeforeAll
    static void startStations() throws IOException {
        primary = SshStandIn.start(Path.of("stubs/data/vnxfile"), "127.0.0.1", 22, "nasadmin", "nasadmin", "/other");
        secondary = SshStandIn.start(Path.of("stubs/data/vnxfile"), "127.0.0.2", 22, "nasadmin", "nasadmin", "/nas");
    }

    @AfterAll
    static void stopStations() throws IOException {
        // The nested finally stops the secondary even if stopping the primary throws, and the null
        // checks cover a start that failed part way.
        try {
            if (primary != null) primary.stop();
        } finally {
            if (secondary != null) secondary.stop();
        }
    }

    /**
     * Builds the connection settings from the given primary host and secondary password; every
     * other value matches what the servers accept, and nas_path is /nas.
     */
    private static ConnectionManager manager(String primaryHost, String secondaryPassword) {
        return new ConnectionManager(new ConnectionInfo(Map.of("primary_control_station", primaryHost,
                "primary_username", "nasadmin", "primary_password", "nasadmin", "secondary_control_station", "127.0.0.2",
                "secondary_username", "nasadmin", "secondary_password", secondaryPassword, "nas_path", "/nas")));
    }

    @Test
    void connectFallsBackToTheSecondaryWhenThePrimaryCannotBeQueried() throws Exception {
        ConnectionManager manager = manager("127.0.0.1", "nasadmin");
        try {
            assertTrue(manager.connect());
            // The primary would answer 127 (JSchFileNotFoundException): the session is the secondary's.
            assertEquals("BlueResult:APM00111111111\n", manager.executeTestCommand("test"));
        } finally {
            // disconnect runs even when an assertion fails, so no session is left open for the
            // next test.
            manager.disconnect();
        }
    }

    @Test
    void connectFailsWhenNeitherStationAnswers() {
        // No server was started at this primary host and the secondary gets a wrong password, so
        // both attempts fail.
        ConnectionManager manager = manager("127.0.0.3", "wrong");
        try {
            assertFalse(manager.connect());
        } finally {
            // disconnect is called even though connect failed; the test passes only if that does
            // not throw.
            manager.disconnect();
        }
    }
}
