package com.garterel.emc.vnxfile.remote;

import com.garterel.emc.vnxfile.Exceptions.JSchConnectionException;
import com.garterel.emc.vnxfile.Exceptions.JSchFileNotFoundException;
import com.garterel.exuno.logging.ExUnoLogger;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Manages execution of a command via a {@link ChannelExec} object.
 *
 */
public class ChannelManager {

    private ChannelExec channel;
    private InputStream inputStream;

    public ChannelManager(ChannelExec channel) {
        this.channel = channel;
    }

    /**
     * Execute the provided command using the set {@link ChannelExec} object and return as String of output from said command.
     * @param command VNX command
     * @return Output from provided command.
     */
    public String runCommandInChannel(String command, ISmartBuffer smartBuffer) throws JSchFileNotFoundException, JSchConnectionException {

        if (command == null || command.equals("")) {
            return "";
        }
        updateChannelParameters(command);
        getInputStream();
        connectChannel();
        String output = "";
        try {
            output = readInputStream(smartBuffer);
        } catch (IOException e) {
            ExUnoLogger.debug("Couldn't read from channel: " + e.getMessage());
            throw new JSchConnectionException("Couldn't read from channel: " + e.getMessage());
        } finally {
            disconnectChannel();
        }
        checkExitStatus();
        return output;
    }

    /**
     * Checks the exit status of the executed channel.
     * Status 127 means no such file or directory; status 5 means the VNX could not be reached.
     * @throws JSchFileNotFoundException
     */
    private void checkExitStatus() throws JSchFileNotFoundException, JSchConnectionException{
        int exitStatus = channel.getExitStatus();
        ExUnoLogger.debug("Channel Exit Status: " + exitStatus);
            if(channel.getExitStatus() == 127) {
                ExUnoLogger.debug("No such file or directory");
                throw new JSchFileNotFoundException("No such file or directory.");
            }

            if (channel.getExitStatus() == 5) {
                ExUnoLogger.debug("Could not connect to VNX.");
                throw new JSchConnectionException("Could not connect to VNX.");
            }
    }

    /**
     * Updates the {@link ChannelExec} object's parameters before executing a command
     * @param command the VNX command to be executed.
     */
    private void updateChannelParameters(String command) {
        channel.setInputStream(null);
        channel.setCommand(command);
        channel.setOutputStream(System.out);
        channel.setErrStream(null);
    }

    /**
     * Intermediate method that gets the input stream from the {@link ChannelExec} object the
     * ChannelManager is using.
     */
    private void getInputStream() {
        try {
            inputStream = channel.getInputStream();
        } catch (IOException e) {
            ExUnoLogger.debug("Unable to get InputStream from Channel.");
        }
    }

    /**
     * Connects the Channel
     */
    private void connectChannel() throws JSchConnectionException {
        try {
            channel.connect();
            ExUnoLogger.debug("Exec Channel Connected.");
        } catch (JSchException e) {
            ExUnoLogger.debug("Channel failed to connect: " + e.getMessage());
            throw new JSchConnectionException("Channel failed to connect: " + e.getMessage());
        }
    }

    /**
     * Read the input stream returned from the channel after a command is executed and add contents to the smart buffer
     * @return Output collected by the smart buffer
     * @throws IOException
     */
    private String readInputStream(ISmartBuffer smartBuffer) throws IOException {

        if(inputStream == null) {
            throw new IOException("No input stream to read.");
        }

        if(channel == null) {
            throw new IOException("No channel to read.");
        }

        while(channel.isConnected() || channel.isClosed() && isInputStreamAvailable()){
            readAvailableInputStream(smartBuffer);
        }

        return smartBuffer.getOutput();
    }

    /**
     * Reads through the available input stream while any content exists in the input stream.
     * @throws IOException
     */
    private void readAvailableInputStream(ISmartBuffer smartBuffer) throws IOException{
        while(isInputStreamAvailable()) {
            ExUnoLogger.debug("Reading input stream");
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

            String line;

            while((line = br.readLine()) != null){
                smartBuffer.append(line + "\n");
            }

            if(br != null) {
                br.close();
            }
        }
    }

    /**
     * Disconnects the channel from the session.
     */
    private void disconnectChannel() {
        channel.disconnect();
    }

    private boolean isInputStreamAvailable() {
        boolean isAvailable = false;
        try {
            isAvailable = inputStream.available() > 0;
        } catch (IOException e) {
            ExUnoLogger.debug("Channel InputStream threw an Exception: " + e.getMessage());
        }
        return isAvailable;
    }
}
