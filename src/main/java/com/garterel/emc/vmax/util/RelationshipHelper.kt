/*
 * Builds parent-to-child relationships between storage-array resources (adapter instance, arrays,
 * directors, ports, masking views, storage groups, SLOs, SRPs, disk groups, volumes) from the
 * resource maps passed in. Each related resource collection is first indexed under pipe-joined
 * keys taken from its metrics, for example "symmetrix_id|director_id". Each parent kind is then
 * walked, and the same key is rebuilt from the parent's own metrics to find its children. Every
 * matched pair becomes an ExUnoRelationship through
 * DataCollector.COLLECTION_DEFINITION.toRelationship(parent, child), and all pairs are gathered
 * into one list. The indexes must exist before the walks, since every lookup reads them.
 */
package com.garterel.emc.vmax.util

import com.garterel.emc.vmax.DataCollector
import com.garterel.excavator.digElement
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.result.ExUnoRelationship
import com.garterel.exuno.result.ExUnoResource
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Implements IRelationshipHelper and keeps no state between calls; all indexes live inside
 * addRelationships.
 */
class RelationshipHelper : IRelationshipHelper {
    /**
     * Only the values of each map are used, apart from systemAdapterInstance, whose entries supply
     * the top-level parent. Any ExUnoException raised by toRelationship propagates out, and the
     * partial output is lost.
     */
    @Throws(ExUnoException::class)
    override fun addRelationships(systemAdapterInstance: Map<String, ExUnoResource>,
                                  arrays: Map<String, ExUnoResource>,
                                  beDirectors: Map<String, ExUnoResource>,
                                  bePorts: Map<String, ExUnoResource>,
                                  diskGroups: Map<String, ExUnoResource>,
                                  feDirectors: Map<String, ExUnoResource>,
                                  fePorts: Map<String, ExUnoResource>,
                                  hostGroups: Map<String, ExUnoResource>,
                                  maskingViews: Map<String, ExUnoResource>,
                                  maskingViewConnections: Map<String, ExUnoResource>,
                                  portGroups: Map<String, ExUnoResource>,
                                  slos: Map<String, ExUnoResource>,
                                  srps: Map<String, ExUnoResource>,
                                  storageGroups: Map<String, ExUnoResource>,
                                  volumes: Map<String, ExUnoResource>) : MutableList<ExUnoRelationship> {
        // Gets relationships in the order they are produced: arrays, directors, masking views,
        // storage groups, SLOs, port groups, volumes, then SRPs.
        val output = mutableListOf<ExUnoRelationship>()
        // Uses a single-part key, so every back-end director of one array lands in the same list
        // under that array's symmetrix_id.
        val arrayToBackEndDirectorMap = getRelationshipMap(beDirectors.values, arrayListOf("symmetrix_id"))
        val arrayToFrontEndDirectorMap = getRelationshipMap(feDirectors.values, arrayListOf("symmetrix_id"))
        val arrayToStorageGroupMap = getRelationshipMap(storageGroups.values, arrayListOf("symmetrix_id"))
        val arrayToSrp = getRelationshipMap(srps.values, arrayListOf("symmetrix_id"))

        // Two-part keys are joined with "|"; a port with symmetrix_id "A1" and director_id "D2" is
        // stored under "A1|D2", which the director walk rebuilds from its own two metrics.
        val backEndDirectorToBackEndPortMap = getRelationshipMap(bePorts.values, arrayListOf(
            "symmetrix_id",
            "director_id"
        ))
        val frontEndDirectorToFrontEndPortMap = getRelationshipMap(fePorts.values, arrayListOf(
            "symmetrix_id",
            "director_id"
        ))

        // Host groups are found by the host_group_id metric that a masking view carries, so at
        // most the groups sharing that id are its children.
        val maskingViewToHostGroupMap = getRelationshipMap(hostGroups.values, arrayListOf(
            "symmetrix_id",
            "host_group_id"
        ))
        // Connections are grouped by masking_view_id, giving one masking view many connections.
        val maskingViewToMaskingViewConnectionMap = getRelationshipMap(maskingViewConnections.values, arrayListOf(
            "symmetrix_id",
            "masking_view_id"
        ))
        val maskingViewToPortGroupMap = getRelationshipMap(portGroups.values, arrayListOf(
            "symmetrix_id",
            "port_group_id"
        ))
        // Volumes are indexed by volume_id; the lookup key comes from each masking view
        // connection, not from the masking view.
        val maskingViewToVolumeMap = getRelationshipMap(volumes.values, arrayListOf(
            "symmetrix_id",
            "volume_id"
        ))

        // Three-part key "symmetrix_id|director_id|portId" matches the directorId and portId pairs
        // read from a port group's symmetrix_port_key JSON.
        val portGroupToFePortMap = getRelationshipMap(
            fePorts.values, arrayListOf(
                "symmetrix_id",
                "director_id",
                "port_id"
            )
        )


        // An SRP is stored once per entry of its srp_slo_demand_id JSON array, so one SRP can sit
        // under several SLO keys. In the SLO walk each SLO finds its SRPs by slo_id, and they
        // become its parents.
        val sloToSrpMap = getRelationshipMapWhereMetricIsAnArray(srps.values, "srp_slo_demand_id")

        // Disk groups are keyed by disk_group_id to match each id listed in an SRP's disk_group_id
        // array.
        val srpToDiskGroup = getRelationshipMap(diskGroups.values, arrayListOf(
            "symmetrix_id",
            "disk_group_id"
        ))

        // Masking views are grouped by their storage_group_id, making them children of that
        // storage group.
        val storageGroupToMaskingViewMap = getRelationshipMap(maskingViews.values, arrayListOf(
            "symmetrix_id",
            "storage_group_id"
        ))
        // SLOs are keyed by slo_id and matched against a storage group's "slo" metric; the SLO
        // then becomes the parent, not the child.
        val storageGroupToSloMap = getRelationshipMap(slos.values, arrayListOf(
            "symmetrix_id",
            "slo_id"
        ))
        // A volume whose storage_group_id is ["SG1","SG2"] on array "A1" is stored under both
        // "A1|SG1" and "A1|SG2", so it becomes a child of each storage group.
        val storageGroupToVolumeMap = getRelationshipMapWhereMetricIsAnArray(volumes.values, "storage_group_id")

        // Built with the same keys as portGroupToFePortMap, but read only by the volume walk.
        val volumeToFePortMap = getRelationshipMap(fePorts.values, arrayListOf(
            "symmetrix_id",
            "director_id",
            "port_id"
        ))

        // The placeholder resource stays the parent of every array if systemAdapterInstance is
        // empty.
        var adapterInstanceResource = ExUnoResource("", "")
        // With several entries, the one reached last in the map's iteration order wins.
        systemAdapterInstance.keys.forEach { adapterInstanceId ->
            adapterInstanceResource = systemAdapterInstance[adapterInstanceId]!!
        }

        // add arrays
        arrays.values.forEach { array ->
            val arrayRelationShip = DataCollector.COLLECTION_DEFINITION.toRelationship(
                adapterInstanceResource,
                array
            )
            // Puts the adapter-to-array link first, then one link from the array to each director,
            // storage group and SRP sharing its symmetrix_id; a missing index entry contributes
            // nothing.
            val allChildren = listOf(
                listOf(arrayRelationShip),
                // 1 to many relationship with this array and its directors, storage groups and srps
                addAllChildrenToParent(
                    array,
                    listOf(
                        arrayToBackEndDirectorMap[array.getMetricStringValue("symmetrix_id")] ?: arrayListOf(),
                        arrayToFrontEndDirectorMap[array.getMetricStringValue("symmetrix_id")] ?: arrayListOf(),
                        arrayToStorageGroupMap[array.getMetricStringValue("symmetrix_id")] ?: arrayListOf(),
                        arrayToSrp[array.getMetricStringValue("symmetrix_id")] ?: arrayListOf()
                    ).flatten()
                )
            )
            // Flattening merges the single adapter link with the child links into the output.
            output.addAll(allChildren.flatten())
        }

        // add directors
        // backend directors
        beDirectors.values.forEach { beDirector ->
            val backEndPorts = backEndDirectorToBackEndPortMap[
                "${beDirector.getMetricStringValue("symmetrix_id")}" +
                "|${beDirector.getMetricStringValue("director_id")}"
            ] ?: listOf()
            // Wrapping in a list and flattening leaves the ports unchanged; an unmatched director
            // yields no relationships.
            val beDirectorRelationShips = addAllChildrenToParent(
                beDirector,
                listOf(
                    backEndPorts.toList()
                ).flatten()
            )
            // A director with no ports adds an empty list.
            output.addAll(beDirectorRelationShips)
        }
        // frontend directors
        feDirectors.values.forEach { feDirector ->
            val frontEndPorts = frontEndDirectorToFrontEndPortMap[
                "${feDirector.getMetricStringValue("symmetrix_id")}" +
                "|${feDirector.getMetricStringValue("director_id")}"
            ] ?: listOf()
            // Same pattern as back-end directors, using the front-end port index.
            val feDirectorRelationShip = addAllChildrenToParent(
                feDirector,
                listOf(
                    frontEndPorts.toList()
                ).flatten()
            )
            // Each front-end director contributes one relationship per matching port.
            output.addAll(feDirectorRelationShip)
        }

        // add masking views
        maskingViews.values.forEach { maskingView ->
            // one to one mapping
            val portGroups = maskingViewToPortGroupMap[
                "${maskingView.getMetricStringValue("symmetrix_id")}" +
                 "|${maskingView.getMetricStringValue("port_group_id")}"
            ] ?: listOf()
            // The key uses the masking view's host_group_id, the same metric that indexed
            // hostGroups.
            val hostGroups = maskingViewToHostGroupMap[
                    "${maskingView.getMetricStringValue("symmetrix_id")}" +
                    "|${maskingView.getMetricStringValue("host_group_id")}"
            ] ?: listOf()
            // Port groups come before host groups in the masking view's relationships.
            val maskingViewRelationShip = addAllChildrenToParent(
                maskingView,
                listOf(
                    // one to one mapping
                    portGroups.toList(),
                    hostGroups.toList()
                ).flatten()
            )
            // These links are added before the volume links of the same masking view.
            output.addAll(
                maskingViewRelationShip
            )

            // one to many mapping
            val maskingViewConnections = maskingViewToMaskingViewConnectionMap[
                "${maskingView.getMetricStringValue("symmetrix_id")}" +
                "|${maskingView.getMetricStringValue("masking_view_id")}"
            ] ?: listOf()
            // relationships from this masking view to all volumes of its connections
            val volumes = mutableListOf<ExUnoRelationship>()
            // Several connections can name the same volume, so the same masking-view-to-volume
            // pair may be built more than once here.
            maskingViewConnections.forEach { maskingViewConnection ->
                val volume = maskingViewToVolumeMap[
                    "${maskingViewConnection.getMetricStringValue("symmetrix_id")}" +
                    "|${maskingViewConnection.getMetricStringValue("volume_id")}"
                ] ?: listOf()
                // The masking view is the parent of volumes reached through any of its
                // connections.
                volumes.addAll(
                    addAllChildrenToParent(
                        maskingView,
                        listOf(
                            volume.toList()
                        ).flatten()
                    )
                )
            }
            // Keeps the first relationship for each getResourceTwoId() value; two connections
            // naming volume "V1" yield one link.
            output.addAll(volumes.distinctBy { it.getResourceTwoId() })
        }

        // add storage groups
        storageGroups.values.forEach { storageGroup ->
            // one to many relationship
            var volumes = storageGroupToVolumeMap[
                "${storageGroup.getMetricStringValue("symmetrix_id")}" +
                "|${storageGroup.getMetricStringValue("storage_group_id")}"
            ] ?: listOf()
            // Both storage-group lookups share the key "symmetrix_id|storage_group_id", but
            // volumes come from the array-metric index and masking views from the plain index.
            var maskingView = storageGroupToMaskingViewMap[
                "${storageGroup.getMetricStringValue("symmetrix_id")}" +
                "|${storageGroup.getMetricStringValue("storage_group_id")}"
            ] ?: listOf()
            // Volumes are listed before masking views among the storage group's children.
            val storageGroupRelationShips = addAllChildrenToParent(
                storageGroup,
                listOf(
                    volumes.toList(),
                    maskingView.toList()
                ).flatten()
            )
            // After its children, the storage group's SLO is looked up by its "slo" metric and
            // added through addAllParentsToChild, so the SLO is the parent.
            output.addAll(storageGroupRelationShips)

            // one to one relationship
            val slo = storageGroupToSloMap[
                    "${storageGroup.getMetricStringValue("symmetrix_id")}" +
                    "|${storageGroup.getMetricStringValue("slo")}"
            ] ?: listOf()
            // the slo is the parent of the storage group
            output.addAll(
                addAllParentsToChild(
                    storageGroup,
                    slo
                )
            )
        }

        // add slos
        slos.values.forEach { slo ->
            val srp = sloToSrpMap[
                "${slo.getMetricStringValue("symmetrix_id")}" +
                "|${slo.getMetricStringValue("slo_id")}"
            ] ?: listOf()

            // the srps are the parents of the slo
            output.addAll(
                addAllParentsToChild(
                    slo,
                    listOf(
                        srp.toList()
                    ).flatten()
                )
            )
        }

        // add port groups
        portGroups.values.forEach { portGroup ->
            if (portGroup.hasMetric("symmetrix_port_key")) {
                // The symmetrix_port_key metric holds JSON array text; each element is
                // re-serialised and parsed again into a JsonObject so its fields can be read by
                // name.
                val arr = Gson().fromJson(
                    portGroup.getMetricStringValue("symmetrix_port_key"),
                    JsonArray::class.java
                ).map { arrayElement ->
                    Gson().fromJson(
                        arrayElement.toString(),
                        JsonObject::class.java
                    )
                }

                // Entries missing either directorId or portId are skipped; an entry
                // {"directorId":"D1","portId":"4"} on array "A1" looks up "A1|D1|4".
                arr.forEach { portGroupPort ->
                    if (portGroupPort.has("directorId") && portGroupPort.has("portId")) {
                        // A port group links to every front-end port stored under that three-part
                        // key.
                        val port = portGroupToFePortMap[
                            "${portGroup.getMetricStringValue("symmetrix_id")}" +
                            "|${portGroupPort.digElement(listOf("directorId")).asString}" +
                            "|${portGroupPort.digElement(listOf("portId")).asString}"
                        ] ?: listOf()
                        // port groups are 1 to many mapping with fe ports
                        // this is an inner iteration of the above loop on port groups
                        output.addAll(
                            addAllChildrenToParent(
                                portGroup,
                                listOf(
                                    port.toList()
                                ).flatten()
                            )
                        )
                    }
                }
            }
        }

        // add volumes
        volumes.values.forEach { volume ->
            if (volume.hasMetric("symmetrix_port_key")) {
                // Volumes carry the same symmetrix_port_key JSON shape as port groups and are
                // parsed the same way.
                val arr = Gson().fromJson(
                    volume.getMetricStringValue("symmetrix_port_key"),
                    JsonArray::class.java
                ).map { arrayElement ->
                    Gson().fromJson(
                        arrayElement.toString(),
                        JsonObject::class.java
                    )
                }
                // Only entries with both directorId and portId produce a lookup.
                arr.forEach { portGroupPort ->
                    if (portGroupPort.has("directorId") && portGroupPort.has("portId")) {
                        // Reads volumeToFePortMap, whose keys match the three-part port key built
                        // here.
                        val port = volumeToFePortMap[
                            "${volume.getMetricStringValue("symmetrix_id")}" +
                            "|${portGroupPort.digElement(listOf("directorId")).asString}" +
                            "|${portGroupPort.digElement(listOf("portId")).asString}"
                        ] ?: listOf()
                        // volumes are 1 to many mapping with fe ports
                        // this is an inner iteration of the above loop on volumes
                        output.addAll(
                            addAllChildrenToParent(
                                volume,
                                listOf(
                                    port.toList()
                                ).flatten()
                            )
                        )
                    }
                }
            }
        }

        // add srps
        srps.values.forEach { srp ->
            if (srp.hasMetric("disk_group_id")) {
                // disk_group_id is read as a JSON array of disk group ids; SRPs without this
                // metric are skipped.
                val arr = Gson().fromJson(
                    srp.getMetricStringValue("disk_group_id"),
                    JsonArray::class.java
                )
                // Each id forms "symmetrix_id|id"; an SRP with ["1","2"] on array "A1" looks up
                // "A1|1" and "A1|2".
                arr.forEach { arrayElement ->
                    val dg = srpToDiskGroup[
                        "${srp.getMetricStringValue("symmetrix_id")}" +
                        "|${arrayElement.asString}"
                    ] ?: listOf()
                    // srps are 1 to many mapping with disk groups
                    output.addAll(
                        addAllChildrenToParent(
                            srp,
                            listOf(
                                dg.toList()
                            ).flatten()
                        )
                    )
                }
            }
        }
        // Duplicates across walks are kept; only the masking-view volume links were de-duplicated.
        return output
    }

    /**
     * Strips brackets and quotes from a JSON-like string list and splits it on commas. Each id is
     * then looked up as "arrayId|id", and the matches are flattened. Text ["V1","V2"] on array
     * "A1" looks up "A1|V1" and "A1|V2"; ids with no entry are dropped by mapNotNull.
     */
    private fun findMatchingVolumesInStringArrayMetric(
        metricType: String, thinPool: ExUnoResource,
        thinPoolToVolumeMap: Map<String, List<ExUnoResource>>
    ): List<ExUnoResource> {
        // A missing symmetrix_id falls back through the elvis operator rather than producing
        // "null" in the key.
        val arrayId = thinPool.getMetricStringValue("symmetrix_id") ?: ""
        val deviceArr = thinPool.getMetricStringValue(metricType) ?: ""

        // Spaces around ids are not trimmed, so the id text must match the map key exactly.
        return deviceArr.replace("[", "")
            .replace("]", "").split(",")
            .map { id ->
                id.replace("\"", "")
            }.mapNotNull { deviceId ->
                thinPoolToVolumeMap["$arrayId|${deviceId}"]
            }.flatten()
    }

    /**
     * Groups resources by a key made from the named metrics in list order, joined with "|".
     * Resources sharing a key share one list, in input order.
     */
    private fun getRelationshipMap(resources : Collection<ExUnoResource>,
                                   metricTypesReferenced: ArrayList<String>) : MutableMap<String, ArrayList<ExUnoResource>>{
        // An ArrayList for each key is created on first use.
        val output : MutableMap<String, ArrayList<ExUnoResource>> = mutableMapOf()
        // A metric the resource lacks is written into the key as the text "null", since the
        // template formats a null value that way.
        resources.forEach { resource ->
            var key : String = ""
            // Each value is followed by "|", which leaves one trailing separator to drop
            // afterwards.
            metricTypesReferenced.forEach { metricType ->
                key += "${resource.getMetricStringValue(metricType)}|"
            }
            // remove last appended | character
            key = key.dropLast(1)
            // getOrPut makes the first resource with a key create its list and later ones append
            // to it.
            output.getOrPut(key) {
                ArrayList()
            }.add(resource)
        }
        // Keys absent from the map mean no resources matched; callers default to an empty list.
        return output
    }

    /**
     * Indexes each resource once per element of a JSON array metric, under "symmetrix_id|element",
     * so one resource may appear under many keys.
     */
    private fun getRelationshipMapWhereMetricIsAnArray(
        resources: Collection<ExUnoResource>,
        metricKey: String
    ) : MutableMap<String, ArrayList<ExUnoResource>>{
        // Resources without the metric never appear in the result.
        val output : MutableMap<String, ArrayList<ExUnoResource>> = mutableMapOf()
        resources.forEach { resource ->
            if (resource.hasMetric(metricKey)) {
                // The metric value is expected to be JSON array text, parsed with a fresh Gson
                // instance.
                val arr: JsonArray = Gson().fromJson(
                    resource.getMetricStringValue(metricKey),
                    JsonArray::class.java
                )
                // Duplicate elements in one array add the same resource to the same list twice.
                arr.forEach { arrayElement ->
                    val key = "${resource.getMetricStringValue("symmetrix_id")}|${arrayElement.asString}"
                    // getOrPut creates the list on the first occurrence of a key.
                    output.getOrPut(key) { ArrayList() }.add(resource)
                }
            }
        }
        // Returned mutable so callers could extend it, though the walks only read it.
        return output
    }

    /**
     * Makes one relationship per child with the given resource as parent, passing parent first to
     * toRelationship.
     */
    @Throws(ExUnoException::class)
    private fun addAllChildrenToParent(parent: ExUnoResource, childrenToAdd: Collection<ExUnoResource>): MutableList<ExUnoRelationship> {
        val output: MutableList<ExUnoRelationship> = mutableListOf()

        // An empty input returns at once with an empty list, giving the same result as the loop.
        if (childrenToAdd.isEmpty()) { return output }

        // Relationships keep the order of childrenToAdd.
        childrenToAdd.forEach { childResourceToAdd ->
            val relationship = DataCollector.COLLECTION_DEFINITION.toRelationship(
                parent,
                childResourceToAdd
            )
            // Each call to toRelationship yields one relationship; an exception stops the loop.
            output.add(relationship)
        }
        return output
    }

    /**
     * Mirror of addAllChildrenToParent: the given resource is the child, and each listed resource
     * becomes its parent.
     */
    @Throws(ExUnoException::class)
    private fun addAllParentsToChild(child: ExUnoResource, parentsToAdd: Collection<ExUnoResource>): MutableList<ExUnoRelationship> {
        val output: MutableList<ExUnoRelationship> = mutableListOf()

        // No parents means an empty list.
        if (parentsToAdd.isEmpty()) { return output }

        // Argument order to toRelationship is reversed here: parent first, then the fixed child.
        parentsToAdd.forEach { parentResourceToAdd ->
            val relationship = DataCollector.COLLECTION_DEFINITION.toRelationship(
                parentResourceToAdd,
                child
            )
            // One relationship is added per parent, in input order.
            output.add(relationship)
        }
        // Callers add this list straight into the shared output.
        return output
    }
}
