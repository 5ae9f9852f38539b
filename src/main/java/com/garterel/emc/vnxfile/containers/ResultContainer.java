/*
 * Gathers the maps collected from the array into one object and answers lookups by Data Mover
 * name. Per-mover data sits in three keyed maps: mover descriptions from setMoverHashes,
 * ServerStatsContainer objects from setServerStats, and event lists from setDataMoverEventsHashes.
 * A name must match across all three for the lookups to line up. Most per-mover getters return a
 * new empty map or list when the name is unknown, so callers can iterate without null checks;
 * getFileSystem instead returns null on a miss.
 */
package com.garterel.emc.vnxfile.containers;

import com.garterel.exuno.logging.ExUnoLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * Contains all the information collected from the VNX in raw hashmap form. This information is a set of nested
 * HashMaps and ArrayLists. Effectively a direct, close-to-raw formatting of the information we collect. This
 * information does not contain any processed or additional information, no calculations have been run against
 * it.
 */
public class ResultContainer {

    /**
     * Stays null until setCelerraId is called; hasCelerraId tests exactly this.
     */
    private String celerraId = null;
    private HashMap<String,String> vnxHash = new HashMap<>();
    private HashMap<String,String> controlStationHash = new HashMap<>();
    private ArrayList<HashMap<String,String>> environmentHashes = new ArrayList<>();
    private ArrayList<HashMap<String,String>> diskHashes = new ArrayList<>();
    private ArrayList<HashMap<String,String>> poolHashes = new ArrayList<>();
    private ArrayList<HashMap<String,String>> volumeHashes = new ArrayList<>();
    /**
     * This and the four fields after it are initialised in the constructor rather than inline.
     * Either way every collection field starts empty, so getters return non-null values until a
     * setter is passed null.
     */
    private ArrayList<HashMap<String,String>> networkInterfaceHashes;
    /**
     * Keyed by the value of each mover map's "name" entry; filled only through setMoverHashes.
     */
    private HashMap<String,HashMap<String,String>> moverHashes= new HashMap<>();
    /**
     * Keyed by ServerStatsContainer.getDataMoverName() and read by the per-mover stats getters
     * below.
     */
    private HashMap<String,ServerStatsContainer> serverStats = new HashMap<>();
    /**
     * Keyed by whatever names the caller of setFileSystemsHashes used; getFileSystemsHashes
     * exposes only the values.
     */
    private HashMap<String,HashMap<String,String>> fileSystemsHashes;
    private ArrayList<HashMap<String,String>> vnxEventsHashes;
    /**
     * One event list per Data Mover name, filled by setDataMoverEventsHashes.
     */
    private HashMap<String,ArrayList<HashMap<String,String>>> dataMoverEventsHashes;
    private ArrayList<HashMap<String,String>> nfsExportHashes;

    public ResultContainer() {
        networkInterfaceHashes = new ArrayList<>();
        fileSystemsHashes = new HashMap<>();
        vnxEventsHashes = new ArrayList<>();
        dataMoverEventsHashes = new HashMap<>();
        nfsExportHashes = new ArrayList<>();
    }

    public ArrayList<HashMap<String, String>> getNfsExportHashes() {
        return nfsExportHashes;
    }

    public void setNfsExportHashes(ArrayList<HashMap<String, String>> nfsExportHashes) {
        this.nfsExportHashes = nfsExportHashes;
    }

    public boolean hasCelerraId() {
        return celerraId != null;
    }

    public String getCelerraId() {
        return celerraId;
    }

    public void setCelerraId(String celerraId) {
        this.celerraId = celerraId;
    }

    public HashMap<String, String> getVnxHash() {
        return vnxHash;
    }

    public void setVnxHash(HashMap<String, String> vnxHash) {
        this.vnxHash = vnxHash;
    }

    public HashMap<String, String> getControlStationHash() {
        return controlStationHash;
    }

    public void setControlStationHash(HashMap<String, String> controlStationHash) {
        this.controlStationHash = controlStationHash;
    }

    public ArrayList<HashMap<String, String>> getEnvironmentHashes() {
        return environmentHashes;
    }

    public void setEnvironmentHashes(ArrayList<HashMap<String, String>> environmentHashes) {
        this.environmentHashes = environmentHashes;
    }

    public ArrayList<HashMap<String, String>> getDiskHashes() {
        return diskHashes;
    }

    public void setDiskHashes(ArrayList<HashMap<String, String>> diskHashes) {
        this.diskHashes = diskHashes;
    }

    public ArrayList<HashMap<String, String>> getPoolHashes() {
        return poolHashes;
    }

    public void setPoolHashes(ArrayList<HashMap<String, String>> poolHashes) {
        this.poolHashes = poolHashes;
    }

    public ArrayList<HashMap<String, String>> getVolumeHashes() {
        return volumeHashes;
    }

    public void setVolumeHashes(ArrayList<HashMap<String, String>> volumeHashes) {
        this.volumeHashes = volumeHashes;
    }

    /**
     * Returns a HashMap with format: {Data Mover Name: Data Mover Hash}
     */
    public HashMap<String, HashMap<String, String>> getMoverHashes() {
        return moverHashes;
    }

    /**
     * Set the Mover Hashes using a label of "name"
     */
    public void setMoverHashes(ArrayList<HashMap<String, String>> moverHashes) {

        // Merges rather than replaces. Earlier entries stay, a later map with the same name
        // overwrites the earlier one, and maps without a "name" entry are dropped. For example,
        // maps named server_2, server_3 and server_2 leave two keys, with the third map stored
        // under server_2.
        for(HashMap<String,String> serverHash : moverHashes) {
            String dataMoverName = serverHash.get("name");
            if(dataMoverName != null) {
                this.moverHashes.put(dataMoverName,serverHash);
            }
        }
    }

    public void setServerStats(ServerStatsContainer serverStatsContainer) {
        // A second container for the same mover name replaces the first; no stats are merged.
        this.serverStats.put(serverStatsContainer.getDataMoverName(), serverStatsContainer);
    }

    public HashMap<String,HashMap<String,String>> getNfsExportStatsHash(String dataMoverName) {
        // Each miss returns a new empty map, so entries a caller puts into it are not stored here.
        ServerStatsContainer serverStatsContainer = serverStats.get(dataMoverName);
        // No stats were stored for this Data Mover
        if(serverStatsContainer == null) {
            return new HashMap<String,HashMap<String,String>>();
        }
        // No NFS export stats were stored for this Data Mover
        if(serverStatsContainer.getNfsExportStats() == null) {
            return new HashMap<String,HashMap<String,String>>();
        }
        return serverStatsContainer.getNfsExportStats();
    }

    /**
     * Returns the stats of the given Data Mover, or an empty HashMap if none were stored.
     */
    public HashMap<String,String> getDataMoverStats(String dataMoverName) {
        ServerStatsContainer serverStatsContainer = serverStats.get(dataMoverName);
        // Only an unknown mover yields the empty map; a known mover returns whatever map its
        // container holds.
        if(serverStatsContainer == null) {
            return new HashMap<String,String>();
        }
        return serverStatsContainer.getDataMoverStats();
    }

    /**
     * Returns a HashMap with format: {Disk Volume Name: Stats} for the given Data Mover.
     */
    public HashMap<String,HashMap<String,String>> getDiskVolumesStatsHashes(String dataMoverName) {
        ServerStatsContainer serverStatsContainer = serverStats.get(dataMoverName);
        if(serverStatsContainer == null) {
            return new HashMap<String, HashMap<String, String>>();
        }
        return serverStatsContainer.getDiskVolumesStats();
    }

    /**
     * Returns a HashMap with format: {File System Name: Stats} for the given Data Mover.
     */
    public HashMap<String,HashMap<String,String>> getMetaVolumesStatsHashes(String dataMoverName) {
        ServerStatsContainer serverStatsContainer = serverStats.get(dataMoverName);
        if(serverStatsContainer == null) {
            return new HashMap<String, HashMap<String,String>>();
        }
        return serverStatsContainer.getMetaVolumesStats();
    }

    public HashMap<String,String> getMetaVolumesStatsHash(String dataMoverName, String fileSystemName) {

        ExUnoLogger.debug("Looking for Stats for Mover '"+dataMoverName+"' and File System: "+fileSystemName);
        // getMetaVolumesStatsHashes already turns an unknown mover into an empty map. The null
        // branch below is therefore reached only when a stored container's meta volume map was set
        // to null.
        HashMap<String,HashMap<String,String>> statsHashes = getMetaVolumesStatsHashes(dataMoverName);
        if(statsHashes == null) {
            ExUnoLogger.debug("No stats found for Data Mover: " + dataMoverName);
            return new HashMap<String,String>();
        }
        HashMap<String,String> statsHash = statsHashes.get(fileSystemName);
        // Also covers a known mover that has no entry for this file system; both cases log and
        // return a fresh empty map.
        if(statsHash == null) {
            ExUnoLogger.debug("No stats found for File System: " + fileSystemName);
            return new HashMap<String,String>();
        }
        return statsHash;
    }

    public HashMap<String,HashMap<String,String>> getDevicesStatsHashes(String dataMoverName) {
        ServerStatsContainer serverStatsContainer = serverStats.get(dataMoverName);
        if(serverStatsContainer == null) {
            return new HashMap<String, HashMap<String, String>>();
        }
        return serverStatsContainer.getDevicesStats();
    }

    /**
     * Device volume stats are organized by Data Mover and by Device Name.
     */
    public HashMap<String,String> getDevicesStatsHash(String dataMoverName, String deviceName) {
        ExUnoLogger.debug("Looking for Stats for Mover '"+dataMoverName+"' and Device: "+deviceName);
        // Same two-step pattern as getMetaVolumesStatsHash, over the device stats map. A null here
        // comes only from a container whose device map was set to null.
        HashMap<String,HashMap<String,String>> statsHashes = getDevicesStatsHashes(dataMoverName);
        if(statsHashes == null) {
            ExUnoLogger.debug("No stats found for Data Mover: " + dataMoverName);
            return new HashMap<String,String>();
        }
        HashMap<String,String> statsHash = statsHashes.get(deviceName);
        if(statsHash == null) {
            ExUnoLogger.debug("No stats found for Device: " + deviceName);
            return new HashMap<String,String>();
        }
        return statsHash;
    }

    public HashMap<String,String> getNfsOpsStats(String dataMoverName) {
        ServerStatsContainer serverStatsContainer = serverStats.get(dataMoverName);
        if(serverStatsContainer == null) {
            return new HashMap<String,String>();
        }
        return serverStatsContainer.getNfsOpsStats();
    }

    public Collection<HashMap<String,String>> getFileSystemsHashes() {
        // Returns the HashMap's live values view: names are dropped, iteration order is not
        // defined, and later changes to the map show through. A view taken before
        // setFileSystemsHashes keeps pointing at the old map.
        return fileSystemsHashes.values();
    }

    public HashMap<String,String> getFileSystem(String fileSystemName) {
        // Unlike the per-mover getters, a missing name returns null here rather than an empty map.
        return fileSystemsHashes.get(fileSystemName);
    }

    public void setFileSystemsHashes(HashMap<String, HashMap<String, String>> fileSystemsHashes) {
        this.fileSystemsHashes = fileSystemsHashes;
    }

    public ArrayList<HashMap<String, String>> getNetworkInterfaceHashes() {
        return networkInterfaceHashes;
    }

    public void setNetworkInterfaceHashes(ArrayList<HashMap<String, String>> networkInterfaceHashes) {
        this.networkInterfaceHashes = networkInterfaceHashes;
    }

    public ArrayList<HashMap<String,String>> getDataMoverEventsHash(String dataMoverName) {
        ArrayList<HashMap<String, String>> dataMoverEventsHash = dataMoverEventsHashes.get(dataMoverName);
        // No events were stored for this Data Mover
        if(dataMoverEventsHash == null) {
            return new ArrayList<HashMap<String,String>>();
        }
        return dataMoverEventsHash;
    }

    public void setDataMoverEventsHashes(MoverLogContainer moverLogContainer) {
        // Stores the container's list by reference under its mover name, replacing any list stored
        // before for that name.
        this.dataMoverEventsHashes.put(moverLogContainer.getDataMoverName(), moverLogContainer.getEventHashes());
    }

    public ArrayList<HashMap<String,String>> getVnxEventsHashes() {
        return vnxEventsHashes;
    }

    public void setVnxEventsHashes(ArrayList<HashMap<String, String>> vnxEventsHashes) {
        this.vnxEventsHashes = vnxEventsHashes;
    }

    public Set<String> getDataMoverNames() {
        // Live key set of moverHashes, so names added by later setMoverHashes calls appear in it,
        // and removing a name through the set removes that mover.
        return moverHashes.keySet();
    }

    /**
     * True for any recorded type other than "standby", so a mover with type "vdm" counts as
     * active. An unknown mover, or one without a "type" entry, counts as inactive.
     */
    public boolean isActiveServer(String dataMoverName) {
        HashMap<String,String> serverHash = moverHashes.get(dataMoverName);
        if(serverHash == null) {
            return false;
        }
        String serverType = serverHash.get("type");
        if(serverType == null) {
            return false;
        }
        return !serverType.equals("standby");
    }

    public boolean isVirtualServer(String dataMoverName) {
        HashMap<String,String> serverHash = moverHashes.get(dataMoverName);
        if(serverHash == null) {
            return false;
        }
        String serverType = serverHash.get("type");
        if(serverType == null) {
            return false;
        }
        // Only the exact lowercase string "vdm" matches, since equals is case-sensitive.
        return serverType.equals("vdm");
    }

    @Override
    public String toString() {
        // Sections are appended with no separator between them. The Celerra id and both event
        // collections are not included.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("VNX Hash: ").append(vnxHash);
        stringBuffer.append("Control Station Hash: ").append(controlStationHash);
        stringBuffer.append("Environment Hashes: ").append(environmentHashes);
        stringBuffer.append("Disk Hashes: ").append(diskHashes);
        stringBuffer.append("Pool Hashes: ").append(poolHashes);
        stringBuffer.append("Volume Hashes: ").append(volumeHashes);
        stringBuffer.append("Mover Hashes: ").append(moverHashes);
        stringBuffer.append("Sever Stats: ").append(serverStats);
        stringBuffer.append("Network Interface Hashes: ").append(networkInterfaceHashes);
        stringBuffer.append("File System Hashes: ").append(fileSystemsHashes);
        stringBuffer.append("NFS Exports Hashes: ").append(nfsExportHashes);

        return stringBuffer.toString();
    }
}
