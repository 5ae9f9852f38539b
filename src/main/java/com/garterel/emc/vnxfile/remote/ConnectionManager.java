/*
 * Opens a JSch SSH session to a control station using credentials read from ConnectionInfo, then
 * runs commands over it. connect tries the primary station first and the secondary second,
 * checking each with a test query. connectTo stores the new session in the shared session field.
 * executeCommand opens an exec channel on that field without checking it, so it relies on connect
 * having returned true first. ChannelManager then runs the command and fills a smart buffer with
 * the output.
 */
package com.garterel.emc.vnxfile.remote;

import com.garterel.emc.vnxfile.Exceptions.JSchConnectionException;
import com.garterel.emc.vnxfile.Exceptions.JSchFileNotFoundException;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.request.ConnectionInfo;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.util.Properties;
import java.util.regex.Pattern;

public class ConnectionManager {

    /**
     * A single JSch instance creates the session for every connection attempt.
     */
    private JSch jsch = new JSch();
    /**
     * Each attempt in connectToControlStation replaces this field, so after a fallback it holds
     * the secondary session.
     */
    private Session session;

    private String primaryHost;
    private String primaryUsername;
    private String primaryPassword;
    /**
     * Set when host, username and password are all non-null; unlike the secondary flag, empty
     * strings still count as specified.
     */
    private boolean primaryFullySpecified;

    private String secondaryHost;
    private String secondaryUsername;
    private String secondaryPassword;
    /**
     * Every secondary value must be non-null and non-empty, so a secondary station given as ""
     * disables the fallback.
     */
    private boolean secondaryFullySpecified;

    private String nasPath;

    public ConnectionManager(ConnectionInfo connectionInfo) {
        this.primaryHost = connectionInfo.get("primary_control_station");
        this.primaryUsername = connectionInfo.get("primary_username");
        this.primaryPassword = connectionInfo.get("primary_password");
        this.primaryFullySpecified = primaryHost != null && primaryUsername != null
                && primaryPassword != null;
        this.secondaryHost = connectionInfo.get("secondary_control_station");
        this.secondaryUsername = connectionInfo.get("secondary_username");
        this.secondaryPassword = connectionInfo.get("secondary_password");
        this.secondaryFullySpecified = secondaryHost != null && !"".equals(secondaryHost)
                && secondaryUsername != null && !"".equals(secondaryUsername) && secondaryPassword != null
                && !"".equals(secondaryPassword);
        this.nasPath = connectionInfo.get("nas_path");
    }

    /**
     * Attempts to connect to the primary control station, falling back to the secondary one.
     * @return true if a control station was connected and could be queried
     */
    public boolean connect() {
        // The same scope string is passed to captureTime and logSecondsSince, and the finally
        // block logs the elapsed time on every return path.
        final String timeScope = "Establishing Connection";
        ExUnoTimer.captureTime(timeScope);
        ExUnoLogger.debug("Connecting to VNX File");

        try {
            // The secondary is reached only when the primary cannot connect or its test query
            // fails.
            if(connectTo(ControlStation.PRIMARY)) {
                ExUnoLogger.debug("Connected to primary control station.");
                try {
                    executeTestCommand("Testing Primary CS");
                    ExUnoLogger.debug("Able to query data from primary control station");
                    return true;
                } catch(Throwable ex) {
                    ExUnoLogger.debug("Unable to query data from primary control station: " + ex.getMessage());
                    // The session must be disconnected here, because connectTo for the secondary
                    // overwrites the field and the primary session would otherwise stay open with
                    // no reference.
                    disconnect();
                }
            } else {
                ExUnoLogger.debug("Unable to connect to primary control station.");
            }

            if(connectTo(ControlStation.SECONDARY)) {
                ExUnoLogger.debug("Connected to secondary control station.");
                try {
                    executeTestCommand("Testing Secondary CS");
                    ExUnoLogger.debug("Able to query data from secondary control station");
                    return true;
                } catch(Throwable ex) {
                    ExUnoLogger.debug("Unable to query data from secondary control station: " + ex.getMessage());
                    disconnect();
                }
            } else {
                ExUnoLogger.debug("Unable to connect to secondary control station.");
            }
            return false;
        } finally {
            ExUnoTimer.logSecondsSince(timeScope);
        }
    }

    /**
     * Disconnects the session with the ConnectionManager.
     */
    public void disconnect() {
        // The session is null when no attempt ever created one, for example when neither station
        // is fully specified or getSession failed.
        if(session == null) {
            ExUnoLogger.debug("No session to disconnect.");
            return;
        }
        ExUnoLogger.debug("Disconnecting session");
        session.disconnect();
    }

    /**
     * Opens a {@link ChannelExec} object and uses it to call executeCommand on the {@link ChannelManager}
     * @param command VNX command
     * @return Output from provided command.
     */
    public String executeCommand(String command, String commandName) throws JSchConnectionException, JSchFileNotFoundException {
        // The default buffer keeps every output line unfiltered.
        return executeCommand(command, commandName, new DefaultSmartBuffer());
    }

    public String executeCommand(String command, String commandName, ISmartBuffer smartBuffer) throws JSchConnectionException, JSchFileNotFoundException {
        // Masking applies only to the logged text; the unmasked command is the one executed.
        // Pattern.quote makes regex characters literal, so a password "a.b" replaces only "a.b"
        // and not "axb".
        String safeCommand = command.replaceAll(Pattern.quote(primaryPassword), "**********"); //Pattern.quote() is used to properly escape the password.
        // The secondary password is skipped when empty, because replacing an empty pattern would
        // match at every position and insert the mask between every character.
        if (secondaryPassword != null && !"".equals(secondaryPassword)) {
            safeCommand = safeCommand.replaceAll(Pattern.quote(secondaryPassword), "**********");
        }

        ExUnoLogger.debug("Executing Command <" + safeCommand + ">.");
        // commandName doubles as the timer scope, and the finally block logs the elapsed time even
        // when opening the channel throws.
        ExUnoTimer.captureTime(commandName);
        try {
            ChannelManager channelManager;
            final ChannelExec channelExec;
            // Each call opens a new exec channel; ChannelManager disconnects it after reading the
            // output.
            channelExec = (ChannelExec) session.openChannel("exec");

            channelManager = new ChannelManager(channelExec);
            final String output = channelManager.runCommandInChannel(command, smartBuffer);

            ExUnoLogger.debug("Command output: " + output);

            return output;
        } catch (JSchException e) {
            ExUnoLogger.debug("Unable to open channel: " + e.getMessage());
            throw new JSchConnectionException("Unable to open channel: " + e.getMessage());
        } finally {
            ExUnoTimer.logSecondsSince(commandName);
        }
    }

    /**
     * Executes a test command to ensure a valid connection.
     * @throws JSchConnectionException
     */
    public String executeTestCommand(String commandName) throws JSchConnectionException, JSchFileNotFoundException {
        ExUnoLogger.debug("Attempting to query data");
        // With CommandBuilder this becomes roughly "export NAS_DB=<nasPath>;<nasPath>/bin/nas_cel
        // -query:*  -fields:CelerraID" followed by a -format clause. Succeeding without an
        // exception is what counts as a usable connection.
        final String nasVerb = "nas_cel";
        final String[] fields = {"CelerraID"};
        return executeCommand(CommandBuilder.buildNasQuery(nasPath, nasVerb, fields), commandName);
    }

    /**
     * Attempts to connect to the given control station to the ConnectionManager.
     */
    public boolean connectTo(ControlStation controlStation) {
        ExUnoLogger.debug("Attempting to connect to control station: " + controlStation);
        // This path returns without touching the session, so after a failed primary the field
        // still holds the disconnected primary session.
        if(!fullySpecified(controlStation)) {
            ExUnoLogger.debug("Control Station not fully specified: " + controlStation);
            return false;
        } else {
            final String host = (controlStation == ControlStation.PRIMARY) ? primaryHost : secondaryHost,
                    username = (controlStation == ControlStation.PRIMARY) ? primaryUsername : secondaryUsername,
                    password = (controlStation == ControlStation.PRIMARY) ? primaryPassword : secondaryPassword;

            final String timeScope = "Connect " + controlStation + " CS";
            ExUnoTimer.captureTime(timeScope);
            // The value reflects whether session.connect succeeded; the timer is logged either
            // way.
            final boolean connected = connectToControlStation(host, username, password);
            ExUnoTimer.logSecondsSince(timeScope);
            return connected;
        }
    }

    /**
     * Determines if the ConnectionManager has properly provided credentials for the given control station.
     */
    public boolean fullySpecified(ControlStation controlStation) {
        // A null station matches neither branch and yields false.
        return (controlStation == ControlStation.PRIMARY && primaryFullySpecified)
                || (controlStation == ControlStation.SECONDARY && secondaryFullySpecified);
    }

    /**
     * Connects to the given control station given their credentials are provided by this connection manager.
     */
    private boolean connectToControlStation(String host, String username, String password) {
        ExUnoLogger.debug("Attempting to connect to: " + host);

        boolean canConnect = true;
        // The field is assigned before connecting, so a failed connect leaves an unconnected
        // session stored in it.
        session = getJschSession(username, host);

        if (session == null) {
            canConnect = false;
        } else {
            // Configuration and password must be set before connectToSession calls
            // session.connect.
            session.setConfig(getSessionProperties());
            session.setPassword(password);

            ExUnoLogger.debug("Attempting to create session to host: " + host);
            canConnect = connectToSession();
        }
        return canConnect;
    }

    /**
     * Returns null instead of throwing when JSch rejects the username or host; the caller treats
     * null as a failed connection.
     */
    private Session getJschSession(String username, String host) {
        Session session = null;
        try {
            session = jsch.getSession(username, host);
        } catch (JSchException e) {
            ExUnoLogger.debug("Couldn't create JSch Session: " + e.getMessage() + "");
        }
        return session;
    }

    private boolean connectToSession() {

        if (session == null) {
            return false;
        }

        boolean canConnect = false;
        try {
            ExUnoLogger.debug("About to connect to session");
            session.connect();
            ExUnoLogger.debug("Successfully opened session");
            canConnect = true;
        } catch (JSchException e) {
            ExUnoLogger.debug("Couldn't connect to JSch Session: " + e.getMessage() + "");
        }
        return canConnect;
    }

    private static Properties getSessionProperties() {
        Properties config = new Properties();
        config.put("StrictHostKeyChecking", "no");
        return config;
    }

    /**
     * These toString values appear in log messages and timer scopes, for example "Connect Primary
     * CS".
     */
    public enum ControlStation {
        PRIMARY {
            @Override
            public String toString() {
                return "Primary";
            }
        },
        SECONDARY {
            @Override
            public String toString() {
                return "Secondary";
            }
        }
    }
}
