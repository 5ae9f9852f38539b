package com.garterel.emc.vnxfile.Exceptions;

/**
 * For problems occurring during low level connection.
 */
public class JSchConnectionException extends Exception {

    /**
     * ConnectionTester puts this message into the failed query result.
     */
    public JSchConnectionException(String message) {
        super(message);
    }

    public JSchConnectionException() { }
}
