/*
 * Pairs a Data Mover name with the list of event maps collected for it;
 * ResultContainer.setDataMoverEventsHashes stores that list keyed by the name.
 */
package com.garterel.emc.vnxfile.containers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the list of log event hashes collected for a single Data Mover.
 */
public class MoverLogContainer {

    private String dataMoverName;
    private ArrayList<HashMap<String,String>> eventHashes;

    /**
     * The list is kept by reference, not copied, so later changes to it show through
     * getEventHashes.
     */
    public MoverLogContainer(String dataMoverName, ArrayList<HashMap<String, String>> eventHashes) {
        this.dataMoverName = dataMoverName;
        this.eventHashes = eventHashes;
    }

    public String getDataMoverName() {
        return dataMoverName;
    }

    public void setDataMoverName(String dataMoverName) {
        this.dataMoverName = dataMoverName;
    }

    public ArrayList<HashMap<String, String>> getEventHashes() {
        return eventHashes;
    }

    public void setEventHashes(ArrayList<HashMap<String, String>> eventHashes) {
        this.eventHashes = eventHashes;
    }
}
