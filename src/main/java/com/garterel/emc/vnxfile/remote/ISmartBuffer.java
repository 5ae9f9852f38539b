/*
 * Receives command output piece by piece and returns the collected text.
 */
package com.garterel.emc.vnxfile.remote;

public interface ISmartBuffer {

    public void append(String output);

    public String getOutput();

}
