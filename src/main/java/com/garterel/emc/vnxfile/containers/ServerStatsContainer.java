/*
 * Holds one Data Mover's statistics as plain maps, tied to the name given at construction.
 * ResultContainer files each instance under that name and reads the maps back through its
 * per-mover getters.
 */
package com.garterel.emc.vnxfile.containers;

import java.util.HashMap;

/**
 * Contains statistics about a single Data Mover in hash format.
 */

public class ServerStatsContainer {

    /**
     * Has no setter, so the key under which ResultContainer stores this object cannot change after
     * construction.
     */
    private String dataMoverName;
    private HashMap<String,String> dataMoverStats;
    /**
     * ResultContainer looks up this map and the meta volume map by device name and by file system
     * name, with each value holding one item's stats.
     */
    private HashMap<String,HashMap<String,String>> devicesStats;
    private HashMap<String,HashMap<String,String>> metaVolumesStats;
    private HashMap<String,String> nfsOpsStats;
    private HashMap<String,HashMap<String,String>> diskVolumesStats;
    private HashMap<String,HashMap<String,String>> nfsExportStats;

    public ServerStatsContainer(String dataMoverName) {
        // Every map starts empty, so a new container answers each getter with an empty map rather
        // than null until a setter replaces it.
        this.dataMoverName = dataMoverName;
        this.dataMoverStats = new HashMap<>();
        this.devicesStats = new HashMap<>();
        this.metaVolumesStats = new HashMap<>();
        this.nfsOpsStats = new HashMap<>();
        this.diskVolumesStats = new HashMap<>();
        this.nfsExportStats = new HashMap<>();
    }

    public String getDataMoverName() {
        return dataMoverName;
    }

    public HashMap<String, String> getDataMoverStats() {
        return dataMoverStats;
    }

    public HashMap<String, HashMap<String, String>> getDevicesStats() {
        return devicesStats;
    }

    public HashMap<String, HashMap<String, String>> getMetaVolumesStats() {
        return metaVolumesStats;
    }

    public HashMap<String, String> getNfsOpsStats() {
        return nfsOpsStats;
    }

    public HashMap<String, HashMap<String, String>> getDiskVolumesStats() {
        return diskVolumesStats;
    }

    public HashMap<String, HashMap<String, String>> getNfsExportStats() {
        return nfsExportStats;
    }

    /**
     * Setters replace the whole map by reference; entries are not merged with the earlier map.
     */
    public void setDataMoverStats(HashMap<String, String> dataMoverStats) {
        this.dataMoverStats = dataMoverStats;
    }

    public void setDevicesStats(HashMap<String, HashMap<String, String>> devicesStats) {
        this.devicesStats = devicesStats;
    }

    public void setMetaVolumesStats(HashMap<String, HashMap<String, String>> metaVolumesStats) {
        this.metaVolumesStats = metaVolumesStats;
    }

    public void setNfsOpsStats(HashMap<String, String> nfsOpsStats) {
        this.nfsOpsStats = nfsOpsStats;
    }

    public void setDiskVolumesStats(HashMap<String, HashMap<String, String>> diskVolumesStats) {
        this.diskVolumesStats = diskVolumesStats;
    }

    public void setNfsExportStats(HashMap<String, HashMap<String, String>> nfsExportStats) {
        this.nfsExportStats = nfsExportStats;
    }

    @Override
    public String toString() {
        // Fields are concatenated without separators between sections.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Data Mover Name: "+dataMoverName);
        stringBuffer.append("Data Mover Stats: "+dataMoverStats);
        stringBuffer.append("Devices Stats: "+devicesStats);
        stringBuffer.append("Meta Volumes Stats: "+metaVolumesStats);
        stringBuffer.append("NFS Ops Stats: "+nfsOpsStats);
        stringBuffer.append("Disk Volume Stats: "+diskVolumesStats);
        stringBuffer.append("NFS Export Stats: "+nfsExportStats);

        return stringBuffer.toString();
    }
}
