package com.garterel.emc.vnxfile;

import com.garterel.emc.vnxfile.Exceptions.JSchConnectionException;
import com.garterel.emc.vnxfile.Exceptions.JSchFileNotFoundException;
import com.garterel.emc.vnxfile.remote.ConnectionManager;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoTestConnectionResult;
import com.garterel.exuno.result.ExUnoTestResult;
import com.garterel.exuno.result.ITestConnectionResult;

/**
 * Tests to see if the connection information provided by the user is connectable given the provided credentials.
 */
public class ConnectionTester {

    /**
     * Tests whether or not a connection can be established. This is the main entry point of the tester
     * @param connectionInfo contains simple map properties necessary to connect to the resource.
     * @return a test connection result with the results from the test of each criteria
     */
    public static ITestConnectionResult testConnection(ConnectionInfo connectionInfo){
        ExUnoLogger.debug("Testing whether or not a connection can be established.");

        // One ConnectionManager is shared by every test below, so each connect and disconnect
        // affects the next test's starting state.
        ConnectionManager connectionManager = new ConnectionManager(connectionInfo);

        // If secondary control station not fully specified, short-circuit to test only primary.
        if(!connectionManager.fullySpecified(ConnectionManager.ControlStation.SECONDARY)) {
            ExUnoLogger.debug("Secondary control station not fully specified. Skipping secondary connection test. Primary tests are required to work.");
            // Without a full secondary configuration, the primary connect and query results alone
            // decide the outcome, and both are critical.
            return testPrimaryControlStation(connectionManager, connectionInfo);
        }

        return testBothControlStations(connectionManager, connectionInfo);

    }

    /**
     *  Tests to ensure we can connect and query the primary control station.
     */
    private static ITestConnectionResult testPrimaryControlStation(ConnectionManager connectionManager, ConnectionInfo connectionInfo){

        ExUnoTestConnectionResult testResults = new ExUnoTestConnectionResult();

        ExUnoLogger.debug("Attempting to connect to Primary Control Station.");
        // The connect result is added as critical so that passed() reflects it. The query runs
        // only when the connection succeeded.
        testResults.addCriticalResult(connectTo(connectionManager, ConnectionManager.ControlStation.PRIMARY));

        if (testResults.passed()) {
            ExUnoLogger.debug("Successfully connected to Primary Control Station. Attempting to query data.");
            testResults.addCriticalResult(executeTestCommand(connectionManager, ConnectionManager.ControlStation.PRIMARY));
        }
        else {
            ExUnoLogger.debug("Could not connect to Primary Control Station.");
        }
        
        // The manager is disconnected on both the success and failure paths, so callers start
        // again from a closed manager.
        connectionManager.disconnect();
        return testResults;
    }

    /**
     * First tests to ensure we can connect and query the primary control station.
     * If that works, the secondary connection is tested as optional; otherwise the secondary station is
     * tested for connectivity and querying.
     */
    private static ITestConnectionResult testBothControlStations(ConnectionManager connectionManager, ConnectionInfo connectionInfo){

        ExUnoTestConnectionResult testResults = new ExUnoTestConnectionResult();
        // The primary is tested first and disconnected before any secondary attempt. Its critical
        // results are reused below as critical or optional.
        ITestConnectionResult primaryTestResults = testPrimaryControlStation(connectionManager, connectionInfo);

        // Primary works: its results stay critical, secondary connectivity is only optional.
        if(primaryTestResults.passed()){
            testResults.addCriticalResults(primaryTestResults.getCriticalTestResults());

            ExUnoLogger.debug("Primary Control Station is active. Testing optional connectivity to Secondary.");
            // When the primary works, the secondary is only connected to, never queried, and its
            // result is optional, so it cannot fail the test.
            testResults.addOptionalResult(connectTo(connectionManager, ConnectionManager.ControlStation.SECONDARY));

            connectionManager.disconnect();
            return testResults;
        }

        ExUnoLogger.debug("Attempting to connect to Secondary Control Station.");
        ExUnoTestResult secondaryConnect = connectTo(connectionManager, ConnectionManager.ControlStation.SECONDARY);

        if(secondaryConnect.failed()) {
            ExUnoLogger.debug("Could not connect to Secondary Control Station.");
            // Since we can't connect to secondary, then we're using the results from the primary test.
            testResults.addCriticalResults(primaryTestResults.getCriticalTestResults());
            testResults.addOptionalResult(secondaryConnect);
            return testResults;
        }

        ExUnoLogger.debug("Successfully connected to Secondary Control Station. Attempting to query data.");
        ExUnoTestResult secondaryQuery = executeTestCommand(connectionManager, ConnectionManager.ControlStation.SECONDARY);
        // Disconnecting before the result is checked leaves the manager closed on both branches
        // below.
        connectionManager.disconnect();

        if(secondaryQuery.failed()) {
            ExUnoLogger.debug("Could query data from Secondary Control Station.");
            // Since we can't query secondary, then we're using the results from the primary test.
            testResults.addCriticalResults(primaryTestResults.getCriticalTestResults());
            testResults.addOptionalResult(secondaryConnect);
            testResults.addOptionalResult(secondaryQuery);
            return testResults;
        }
        
        // If we're here, the secondary connection and query worked while the primary did not.
        // The secondary results become critical and the primary results become optional.
        ExUnoLogger.debug("Successfully queries data from Secondary Control Station.");
        testResults.addCriticalResult(secondaryConnect);
        testResults.addCriticalResult(secondaryQuery);
        // Demoting the primary's failed results to optional lets a working secondary pass the test
        // on its own.
        testResults.addOptionalResults(primaryTestResults.getCriticalTestResults());
        return testResults;
    }

    /**
     * Attempts to establish a connection to the specified control station and returns a result.
     * @param connectionManager contains the connectivity information necessary to connect to the resource
     * @param controlStation that needs tested
     * @return the result of the connection test
     */
    private static ExUnoTestResult connectTo(ConnectionManager connectionManager, ConnectionManager.ControlStation controlStation){
        // The same description is used for both the pass and fail results, so the criterion is
        // named the same either way.
        String description = "Can connect to " + controlStation + " Control Station";

        if (connectionManager.connectTo(controlStation)) {
            String message = "Successfully connected to " + controlStation + " Control Station.";
            ExUnoLogger.debug(message);
            return new ExUnoTestResult(true, description, message);
        }

        String message = "Cannot connect to " + controlStation + " Control Station. Check hostname, username, and password.";
        ExUnoLogger.debug(message);
        return new ExUnoTestResult(false, description, message);
    }

    /**
     * Runs the test command on the specified control station and returns a result.
     * @param connectionManager contains the connectivity information necessary to connect to the resource
     * @param controlStation that needs tested
     * @return the result of the test query
     */
    private static ExUnoTestResult executeTestCommand(ConnectionManager connectionManager, ConnectionManager.ControlStation controlStation){
        ExUnoLogger.debug("Executing test command for Control Station: " + controlStation);
        String description = "Can query data from " + controlStation + " Control Station";

        String result;
        try {
            result = connectionManager.executeTestCommand(description);
        } catch (JSchConnectionException e) {
            // Exceptions become failed results instead of propagating, so a failed query is
            // reported rather than aborting the test.
            return new ExUnoTestResult(false, description, "Command did not run successfully, returned: " + e.getMessage());
        } catch (JSchFileNotFoundException e) {
            return new ExUnoTestResult(false, description, "Command not found, nas path may be incorrect");
        }

        // Null or empty output counts as failure. Only the first "BlueResult:" is removed, so
        // "BlueResult:OK" reports "Command returned: OK".
        if(result != null && result.length() != 0)
            return new ExUnoTestResult(true, description, "Command returned: " + result.replaceFirst("BlueResult:", ""));
        else
            return new ExUnoTestResult(false, description, "Command did not return a value.");
    }
}
