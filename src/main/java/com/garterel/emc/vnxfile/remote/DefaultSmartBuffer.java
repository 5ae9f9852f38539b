/*
 * Collects every appended chunk unchanged and in order, and returns them concatenated without
 * adding separators.
 */
package com.garterel.emc.vnxfile.remote;

public class DefaultSmartBuffer implements ISmartBuffer {

    StringBuffer output = new StringBuffer();

    @Override
    public void append(String output) {
        this.output.append(output);
    }

    @Override
    public String getOutput() {
        return output.toString();
    }
}
