/*
 * Links resources already in a collection result as parent-child pairs by matching string metrics
 * such as names, export paths and comma-separated member lists, then removes the helper metrics
 * that were needed only for that matching. setRelationships handles one resource type at a time:
 * file systems, disks, network interfaces, pools, data movers, virtual data movers, control
 * stations and NFS exports. Partners are found with getResourcesWithMetricValue or by scanning
 * every resource of a type. The first vnx_file resource serves as the array for data movers,
 * virtual data movers, control stations and NFS exports. Helper metrics are removed as each
 * resource is handled, so they are gone for any later pass.
 */
package com.garterel.emc.vnxfile.builders;

import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.ArrayList;

/**
 * Static Builder class for creating relationships between built {@link IResource}s in an {@link ExUnoCollectionResult}.
 */
public class RelationshipBuilder {

    /**
     * Creates relationships between already built {@code ExUnoResources} in an {@link ExUnoCollectionResult}.
     * @param collectionResult The {@code ExUnoCollectionResult} to set the relationships to.
     */
    static void setRelationships(ExUnoCollectionResult collectionResult) {
        // The same label is used for captureTime here and logSecondsSince at the end, which pairs
        // the two timer calls.
        String timeScope = "Creating Relationships";
        ExUnoLogger.debug(timeScope);
        ExUnoTimer.captureTime(timeScope);

        // Only the first vnx_file is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException, but ResultBuilder returns before this method if the Vnx build
        // throws.
        ArrayList<IResource> vnxFiles = collectionResult.getResourcesOfType("vnx_file");
        IResource array = vnxFiles.get(0);

        ExUnoLogger.info("Adding Relationship data");

        //FileSystem - Discover - Volume/Datamover
        for (IResource fileSystem : collectionResult.getResourcesOfType("file_system")) {
            // These three reads have no hasMetric guard, unlike the disk, network interface and
            // pool sections, so each file_system resource is expected to carry all three metrics.
            String dataMoverName = fileSystem.getMetric("data_mover").getStringValue();
            String volumeName = fileSystem.getMetric("volume_name").getStringValue();
            String poolName = fileSystem.getMetric("pool_name").getStringValue();

            // The data mover and virtual data mover links are nested inside the volume loop. If no
            // volume matches volume_name, the file system gets no mover link at all, even when a
            // mover with that name exists.
            for (IResource volume : collectionResult.getResourcesWithMetricValue("volume","name",volumeName)) {
                for (IResource dataMover : collectionResult.getResourcesWithMetricValue("data_mover","name",dataMoverName)) {
                    ExUnoLogger.debug("Adding Relationship between " + dataMover.getUniqueId() + " and " + volume.getUniqueId());
                    // The data mover is passed first and the volume second. The next call passes
                    // the file system first and the data mover second.
                    collectionResult.addParentChildRelationship(dataMover, volume);
                    ExUnoLogger.debug("Adding Relationship between " + dataMover.getUniqueId() + " and " + fileSystem.getUniqueId());
                    collectionResult.addParentChildRelationship(fileSystem, dataMover);
                }
                // Virtual data movers are matched on the same data_mover name as physical ones, so
                // one name can yield both kinds of link.
                for (IResource virtualDataMover : collectionResult.getResourcesWithMetricValue("virtual_data_mover","name",dataMoverName)) {
                    ExUnoLogger.debug("Adding Relationship between " + virtualDataMover.getUniqueId() + " and " + fileSystem.getUniqueId());
                    collectionResult.addParentChildRelationship(fileSystem, virtualDataMover);

                }
            }

            // The pool link does not depend on a volume match, so it is made whenever pool_name
            // matches a pool's name metric.
            for (IResource pool : collectionResult.getResourcesWithMetricValue("pool", "name", poolName)) {
                ExUnoLogger.debug("Adding Relationship between " + pool.getUniqueId() + " and " + fileSystem.getUniqueId());
                collectionResult.addParentChildRelationship(fileSystem,pool);
            }

            // All NFS exports are fetched again for each file system and compared one by one.
            ArrayList<IResource> nfsExports = collectionResult.getResourcesOfType("nfs_export");
            for (IResource nfsExport : nfsExports) {
                // The match is an exact, case-sensitive String.equals. For example, export_path
                // "/fs1" links to an export with "/fs1" but not to one with "/FS1".
                if (fileSystem.getMetric("export_path").getStringValue().equals(nfsExport.getMetric("export_path").getStringValue())) {
                    ExUnoLogger.debug("Adding Relationship between " + nfsExport.getName() + " and " + fileSystem.getUniqueId());
                    collectionResult.addParentChildRelationship(nfsExport, fileSystem);
                }
            }

            //Cleanup metrics only needed to build new relationship
            ((ExUnoResource) fileSystem).removeMetric("data_mover");
            ((ExUnoResource) fileSystem).removeMetric("pool_name");
            ((ExUnoResource) fileSystem).removeMetric("volume_name");

        }

        //Disk - Discover - Volume
        for (IResource disk : collectionResult.getResourcesOfType("disk")) {
            //Volume relationship by volume_name
            if(disk.hasMetric("volume_name")){
                // volume_name is removed inside the match loop. It is therefore removed only when
                // at least one volume matched and stays on the disk otherwise.
                String volumeName = disk.getMetric("volume_name").getStringValue();
                for (IResource volume : collectionResult.getResourcesWithMetricValue("volume","name",volumeName)) {
                    ExUnoLogger.debug("Adding Relationship between " + volume.getUniqueId() + " and " + disk.getUniqueId());
                    collectionResult.addParentChildRelationship(volume, disk);
                    ((ExUnoResource) disk).removeMetric("volume_name");
                }
            }
            //Volume relationship by clients
            if (disk.hasMetric("clients")) {
                // clients is split on commas without trimming. "vol1, vol2" looks up "vol1" and "
                // vol2", and the leading space stops the second name from matching.
                IMetric diskClients = disk.getMetric("clients");
                String[] clients = diskClients.getStringValue().split(",");
                ArrayList<IResource> volumes = new ArrayList<IResource>();
                for (String client : clients) {
                    volumes.addAll(collectionResult.getResourcesWithMetricValue("volume", "name", client));
                }
                for (IResource volume : volumes) {
                    ExUnoLogger.debug("Adding Relationship between " + disk.getUniqueId() + " and " + volume.getUniqueId());
                    // The disk is passed first here, the reverse of the volume_name case above,
                    // where the volume comes first.
                    collectionResult.addParentChildRelationship(disk, volume);
                }
            }
            //Pool relationship by storage profile (pools)
            if (disk.hasMetric("storage_profile")) {
                // Every pool is scanned rather than looked up by metric, so the pool's resource
                // name is compared directly.
                for (IResource storagePool : collectionResult.getResourcesOfType("pool")) {
                    // The comparison ignores case, so storage_profile "pool_a" matches a pool
                    // named "Pool_A".
                    if(storagePool.getName().equalsIgnoreCase(disk.getMetricStringValue("storage_profile"))){
                        ExUnoLogger.debug("Adding Relationship between " + storagePool.getName() + " and " + disk.getUniqueId());
                        collectionResult.addParentChildRelationship(storagePool, disk);
                    }
                }
            }
            //Cleanup metrics only needed to build new relationships
            ((ExUnoResource) disk).removeMetric("servers");
            ((ExUnoResource) disk).removeMetric("clients");
        }

        //NetworkInterface - Discover - DataMover
        for (IResource networkInterface : collectionResult.getResourcesOfType("network_interface")) {
            // data_mover is removed whether or not a matching data mover was found, but only when
            // the metric was present.
            if (networkInterface.hasMetric("data_mover")){
                String dataMoverName = networkInterface.getMetric("data_mover").getStringValue();
                for (IResource dataMover : collectionResult.getResourcesWithMetricValue("data_mover","name",dataMoverName)){
                    ExUnoLogger.debug("Adding Relationship between " + dataMover.getUniqueId() + " and " + networkInterface.getUniqueId());
                    collectionResult.addParentChildRelationship(dataMover, networkInterface);
                }
                //Cleanup metric only needed to build new relationship
                ((ExUnoResource) networkInterface).removeMetric("data_mover");
            }
        }

        //Pool - Discover - Volume
        for (IResource pool : collectionResult.getResourcesOfType("pool")) {
            if (pool.hasMetric("members")) {
                // members is split on commas without trimming, and each piece is looked up as a
                // volume name.
                String[] volumeNames = pool.getMetric("members").getStringValue().split(",");
                for (String volumeName : volumeNames) {
                    for (IResource volume : collectionResult.getResourcesWithMetricValue("volume","name",volumeName)) {
                        ExUnoLogger.debug("Adding Relationship between " + pool.getUniqueId() + " and " + volume.getUniqueId());
                        collectionResult.addParentChildRelationship(pool, volume);
                    }
                }
            }
            else {
                // A pool without members loses only data_movers, and continue skips the shared
                // cleanup below.
                ExUnoLogger.debug("StoragePool " + pool.getName() + " does not have members metric. Skipping relationship for pool/volume.");
                if (pool.hasMetric("data_movers")) {
                    ((ExUnoResource) pool).removeMetric("data_movers");
                }
                // Without this continue, removeMetric("members") below would run on a pool that
                // has no members metric.
                continue;
            }
            //Cleanup metrics only needed to build relationship
            ((ExUnoResource) pool).removeMetric("data_movers");
            ((ExUnoResource) pool).removeMetric("members");
        }

        //Datamover - Discover - Vnx
        for (IResource datamover : collectionResult.getResourcesOfType("data_mover")) {
            // Every data mover is linked under the single array found at the top of the method.
            ExUnoLogger.debug("Adding Relationship between " + array.getName() + " and " + datamover.getUniqueId());
            collectionResult.addParentChildRelationship(array, datamover);
        }

        //VirtualDataMover relationships with Vnx/DataMover
        for (IResource virtualDataMover : collectionResult.getResourcesOfType("virtual_data_mover")) {
            // Each virtual data mover gets a link with the array first, and also a link with
            // itself first and the data mover whose name equals physical_mover second.
            ExUnoLogger.debug("Adding Relationship between " + array.getName() + " and " + virtualDataMover.getUniqueId());
            collectionResult.addParentChildRelationship(array, virtualDataMover);
            for (IResource datamover : collectionResult.getResourcesOfType("data_mover")) {
                // physical_mover is removed right after the first matching data mover is found.
                if (datamover.getName().equals(virtualDataMover.getMetricStringValue("physical_mover"))) {
                    ExUnoLogger.debug("Adding Relationship between " + virtualDataMover.getUniqueId() + " and " + datamover.getUniqueId());
                    collectionResult.addParentChildRelationship(virtualDataMover, datamover);
                    ((ExUnoResource) virtualDataMover).removeMetric("physical_mover");
                }
            }
        }

        //ControlStation - Discover - Vnx
        for (IResource controlStation: collectionResult.getResourcesOfType("control_station")) {
            // This call reverses the usual order: the control station is passed first and the
            // array second.
            ExUnoLogger.debug("Adding Relationship between " + controlStation.getName() + " and " + array.getName());
            collectionResult.addParentChildRelationship(controlStation, array);
        }

        //NFSExport - Discover - Vnx
        for (IResource nfsExport : collectionResult.getResourcesOfType("nfs_export")) {
            // NFS exports that were already linked to file systems above also get a link under the
            // array.
            ExUnoLogger.debug("Adding Relationship between " + array.getName() + " and " + nfsExport.getName());
            collectionResult.addParentChildRelationship(array, nfsExport);
        }
        // Logs the time elapsed since the capture made at the start of the method.
        ExUnoTimer.logSecondsSince(timeScope);
    }
}
