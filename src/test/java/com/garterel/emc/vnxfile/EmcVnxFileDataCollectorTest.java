package com.garterel.emc.vnxfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.definition.IParameterDefinition;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoEvent;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.ExUnoTestResult;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.stubs.SshStandIn;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The collector's jobs as a host runs them: a ConnectionInfo with the declared defaults applied,
 * against the control-station stand-in (stubs/data/vnxfile) on 127.0.0.1:22 (primary) and
 * 127.0.0.2:22 (secondary). The 2001 events lie before the default cutoff (one day ago).
 */
class EmcVnxFileDataCollectorTest {

    /**
     * Static, like the servers and the cached result, because the lifecycle hooks are static and
     * the default per-method lifecycle gives each test a new instance.
     */
    private static final EmcVnxFileDataCollector collector = new EmcVnxFileDataCollector();
    private static SshStandIn primary;
    private static SshStandIn secondary;
    /**
     * Null until collected() first runs, and never written again, so every reader sees the same
     * result.
     */
    private static ExUnoCollectionResult collected;

    @BeforeAll
    static void startStations() throws IOException {
        primary = SshStandIn.start(Path.of("stubs/data/vnxfile"), "127.0.0.1", 22, "nasadmin", "nasadmin", "/nas");
        secondary = SshStandIn.start(Path.of("stubs/data/vnxfile"), "127.0.0.2", 22, "nasadmin", "nasadmin", "/nas");
    }

    @AfterAll
    static void stopStations() throws IOException {
        // The finally block stops the secondary even when stopping the primary throws.
        try {
            if (primary != null) primary.stop();
        } finally {
            if (secondary != null) secondary.stop();
        }
    }

    /** The primary station's values plus key/value overrides (null removes), then the declared defaults. */
    private static ConnectionInfo connection(String... overrides) {
        // Copied into a HashMap because put throws on the immutable map that Map.of gives, and a
        // HashMap accepts the null value an override may carry.
        Map<String, String> values = new HashMap<>(Map.of("primary_control_station", "127.0.0.1",
                "primary_username", "nasadmin", "primary_password", "nasadmin"));
        // Overrides are read as key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, and a null value is stored under its key.
        for (int i = 0; i < overrides.length; i += 2) values.put(overrides[i], overrides[i + 1]);
        ConnectionInfo connectionInfo = new ConnectionInfo(values);
        // Defaults apply after the overrides, as on a host.
        connectionInfo.applyDefaults(collector.describeConnectionInfo());
        return connectionInfo;
    }

    private static ExUnoCollectionResult collect(String... overrides) throws ExUnoException {
        // The cast fails with ClassCastException if collect returns another kind of result.
        return (ExUnoCollectionResult) collector.collect(connection(overrides));
    }

    /** One collect with the defaults, shared by the tests that only read it. */
    private static ExUnoCollectionResult collected() throws ExUnoException {
        if (collected == null) collected = collect();
        return collected;
    }

    private static IResource resource(ExUnoCollectionResult result, String type, String name) {
        // orElseThrow throws NoSuchElementException when no resource of the type has the name.
        // With duplicate names, the first match is taken.
        return result.getResourcesOfType(type).stream().filter(r -> name.equals(r.getName())).findFirst().orElseThrow();
    }

    private static double number(IResource resource, String metric) {
        // Unboxing throws NullPointerException when the metric's value is null, which fails the
        // test that reads it.
        return resource.getMetricNumberValue(metric).doubleValue();
    }

    private static List<String> titles(IResource resource) {
        // Titles in the order the resource holds its events.
        return resource.getEvents().stream().map(ExUnoEvent::getTitle).collect(Collectors.toList());
    }

    private static List<String> details(List<ExUnoTestResult> results) {
        return results.stream().map(ExUnoTestResult::getDetails).collect(Collectors.toList());
    }

    @Test
    void describeDeclaresTheConnectionFields() {
        // toMap throws IllegalStateException on a duplicate name, so this also checks that the
        // parameter names are unique.
        Map<String, IParameterDefinition> fields = collector.describeConnectionInfo().getParameterDefinitions().stream()
                .collect(Collectors.toMap(IParameterDefinition::getName, p -> p));
        // Eleven names, compared as a set, so their declared order is not checked.
        assertEquals(Set.of("primary_control_station", "primary_username", "primary_password", "secondary_control_station",
                "secondary_username", "secondary_password", "nas_path", "sample_seconds", "collect_events",
                "max_events_per_resource", "event_cutoff_time"), fields.keySet());
        // Only the three primary-station values are required; the secondary station and the rest
        // are optional.
        assertEquals(Set.of("primary_control_station", "primary_username", "primary_password"),
                fields.values().stream().filter(IParameterDefinition::isRequired).map(IParameterDefinition::getName).collect(Collectors.toSet()));
        // Defaults are strings even for numbers and booleans, and the event cutoff default is the
        // word ONE_DAY_AGO.
        assertEquals(List.of("/nas", "20", "true", "1000", "ONE_DAY_AGO"), List.of(fields.get("nas_path").getDefaultValue(),
                fields.get("sample_seconds").getDefaultValue(), fields.get("collect_events").getDefaultValue(),
                fields.get("max_events_per_resource").getDefaultValue(), fields.get("event_cutoff_time").getDefaultValue()));
    }

    @Test
    void validatePassesGoodValuesAndFailsBadOnes() {
        assertTrue(collector.validateConnectionInfo(connection()).passed());
        // The failing cases each break one thing: the station set to null, a sample period of 0
        // seconds, and a host name that begins with a hyphen.
        assertFalse(collector.validateConnectionInfo(connection("primary_control_station", null)).passed());
        assertFalse(collector.validateConnectionInfo(connection("sample_seconds", "0")).passed());
        assertFalse(collector.validateConnectionInfo(connection("primary_control_station", "-bad.example.com")).passed());
    }

    @Test
    void testConnectionConnectsToAndQueriesThePrimary() {
        ITestConnectionResult result = collector.testConnection(connection());
        assertTrue(result.passed());
        // The second detail is the command's output, compared exactly, trailing newline included.
        assertEquals(List.of("Successfully connected to Primary Control Station.", "Command returned: APM00111111111\n"),
                details(result.getCriticalTestResults()));
    }

    @Test
    void testConnectionFailsOverToAWorkingSecondary() {
        ITestConnectionResult result = collector.testConnection(connection("primary_control_station", "127.0.0.3",
                "secondary_control_station", "127.0.0.2", "secondary_username", "nasadmin", "secondary_password", "nasadmin"));
        assertTrue(result.passed());
        assertEquals(List.of("Successfully connected to Secondary Control Station.", "Command returned: APM00111111111\n"),
                details(result.getCriticalTestResults()));
        // An optional result records a failure while the whole result still passes.
        assertTrue(result.getOptionalTestResults().get(0).failed());
    }

    @Test
    void testConnectionFailsOnAWrongPassword() {
        ITestConnectionResult result = collector.testConnection(connection("primary_password", "wrong"));
        assertFalse(result.passed());
        // A wrong password yields only this one critical result, so the command check does not run
        // after the connection fails.
        assertEquals(List.of("Cannot connect to Primary Control Station. Check hostname, username, and password."),
                details(result.getCriticalTestResults()));
    }

    @Test
    void testConnectionFailsOnAWrongNasPath() {
        ITestConnectionResult result = collector.testConnection(connection("nas_path", "/wrong"));
        assertFalse(result.passed());
        // The connection succeeds here, and the second critical result reports that the command
        // was not found under /wrong.
        assertEquals("Command not found, nas path may be incorrect", details(result.getCriticalTestResults()).get(1));
    }

    @Test
    void collectGivesEveryKindWithTheServerStats() throws ExUnoException {
        ExUnoCollectionResult result = collected();
        // Counts per type from one collect add up to 21, the total collectWithoutEventsGivesNone
        // expects.
        assertEquals(Map.of("vnx_file", 1L, "control_station", 1L, "data_mover", 2L, "virtual_data_mover", 1L, "disk", 2L,
                        "pool", 1L, "volume", 4L, "file_system", 2L, "nfs_export", 3L, "network_interface", 4L),
                result.getResources().stream().collect(Collectors.groupingBy(IResource::getType, Collectors.counting())));
        // server_2's network_in_rate is expected as 177 times 8, that is 1416.
        assertEquals(177 * 8, number(resource(result, "data_mover", "server_2"), "network_in_rate"));
        assertEquals(55, number(resource(result, "disk", "d7"), "total_iops"));
        assertEquals(300, number(resource(result, "file_system", "fs_1"), "read_rate"));
        assertEquals(7, number(resource(result, "nfs_export", "/fs_1"), "total_iops"));
        // This interface's network_rate is expected as the sum of two figures times 8: (125 + 80)
        // × 8 = 1640.
        assertEquals((125 + 80) * 8, number(resource(result, "network_interface", "cge0_1"), "network_rate"));
    }

    @Test
    void collectRelatesTheResources() throws ExUnoException {
        ExUnoCollectionResult result = collected();
        // The set collapses duplicate strings, so the count below is of distinct relationships.
        Set<String> relationships = result.getRelationships().stream().map(ExUnoRelationship::toString).collect(Collectors.toSet());
        String[][] expected = {
                {"control_station", "cs0", "vnx_file", "APM00111111111"},
                {"vnx_file", "APM00111111111", "data_mover", "server_2"},
                {"virtual_data_mover", "vdm_1", "data_mover", "server_2"},
                {"data_mover", "server_2", "network_interface", "cge0_1"},
                {"file_system", "fs_2", "virtual_data_mover", "vdm_1"},
                {"nfs_export", "/fs_1", "file_system", "fs_1"},
                {"pool", "sas_archive", "volume", "v105"},
                {"disk", "d7", "volume", "v105"}};
        for (String[] pair : expected) {
            // Each row is parent type and name, then child type and name. The expected string is
            // the parent's unique ID, " -> ", and the child's unique ID.
            assertTrue(relationships.contains(resource(result, pair[0], pair[1]).getUniqueId() + " -> "
                    + resource(result, pair[2], pair[3]).getUniqueId()), String.join(" ", pair));
        }
        // 27 distinct relationships in all, of which the eight rows above are a sample.
        assertEquals(27, relationships.size());
    }

    @Test
    void collectKeepsRecentSevereEventsOnce() throws ExUnoException {
        ExUnoCollectionResult result = collected();
        // Compared as lists, so the number of titles, their order and the absence of repeats are
        // all checked.
        assertEquals(List.of("Power supply B failed", "Data mover server_2 lost contact with the control station",
                "Standby control station heartbeat missed", "Enclosure over temperature"),
                titles(resource(result, "vnx_file", "APM00111111111")));
        assertEquals(List.of("NFS mount of /fs_1 refused for client 10.0.0.50", "Write cache of disk d7 disabled"),
                titles(resource(result, "data_mover", "server_2")));
        assertEquals(List.of("Standby data mover server_3 failed its health check"), titles(resource(result, "data_mover", "server_3")));
        assertEquals(List.of("Virtual data mover vdm_1 could not load a share"), titles(resource(result, "virtual_data_mover", "vdm_1")));
    }

    @Test
    void collectCapsEventsPerResource() throws ExUnoException {
        ExUnoCollectionResult result = collect("max_events_per_resource", "1");
        // With a cap of 1, the vnx_file keeps "Enclosure over temperature", the last of its four
        // default titles, and server_2 keeps "Write cache of disk d7 disabled", the last of its
        // two.
        assertEquals(List.of("Enclosure over temperature"), titles(resource(result, "vnx_file", "APM00111111111")));
        assertEquals(List.of("Write cache of disk d7 disabled"), titles(resource(result, "data_mover", "server_2")));
    }

    @Test
    void collectWithoutEventsGivesNone() throws ExUnoException {
        ExUnoCollectionResult result = collect("collect_events", "false");
        // 21 resources, the same total as the default collect, so switching events off removes no
        // resource.
        assertEquals(21, result.getResources().size());
        assertTrue(result.getResources().stream().allMatch(r -> r.getEvents().isEmpty()));
    }

    @Test
    void collectThrowsWhenNoStationCanBeQueried() {
        // A wrong primary password with no secondary set leaves no station to query, and collect
        // throws rather than returning a result.
        ExUnoException thrown = assertThrows(ExUnoException.class, () -> collect("primary_password", "wrong"));
        assertTrue(thrown.getMessage().startsWith("Celerra ID could not be collected"));
    }

    @Test
    void totalNetworkThroughputIsTheSumOfTheInterfaceRates() throws ExUnoException {
        ExUnoCollectionResult result = collected();
        // Only interfaces that have network_rate are added, so number() is never asked for a
        // missing metric.
        double sum = result.getResourcesOfType("network_interface").stream()
                .filter(r -> r.hasMetric("network_rate")).mapToDouble(r -> number(r, "network_rate")).sum();
        assertEquals(2264, sum);
        // The vnx_file's total_network_throughput must equal that sum of 2264.
        assertEquals(sum, number(resource(result, "vnx_file", "APM00111111111"), "total_network_throughput"));
    }
}
