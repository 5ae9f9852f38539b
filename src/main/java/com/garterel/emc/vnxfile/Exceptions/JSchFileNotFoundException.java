package com.garterel.emc.vnxfile.Exceptions;

/**
 * For problems occurring when a 'file' cannot be found.
 */
public class JSchFileNotFoundException extends Exception {

    /**
     * ConnectionTester reports this as a possibly wrong nas path.
     */
    public JSchFileNotFoundException(String message) {
        super(message);
    }

    public JSchFileNotFoundException() { }
}
