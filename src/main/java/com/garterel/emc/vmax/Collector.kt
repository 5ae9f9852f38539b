/*
 * Runs one collection pass for a connection. Data is retrieved once into a ResultSet, each
 * resource kind is turned into a keyed map of ExUnoResource through ICollectionHelper, and those
 * maps are flattened into a GenericCollectionResult. Generic director and port metrics are not
 * reported on their own; they are folded into the back-end and front-end maps by key match.
 * Relationships are built from the finished maps by IRelationshipHelper, and events are attached
 * last so they can be matched against every resource already in the result. Each stage runs inside
 * a Timer measurement labelled with its resource type.
 */
package com.garterel.emc.vmax

import com.garterel.emc.vmax.collection.ICollectionHelper
import com.garterel.emc.vmax.collection.ResultSet
import com.garterel.emc.vmax.definitions.ArrayDefinition
import com.garterel.emc.vmax.definitions.BackEndDirectorDefinition
import com.garterel.emc.vmax.definitions.BackEndPortDefinition
import com.garterel.emc.vmax.definitions.DirectorDefinition
import com.garterel.emc.vmax.definitions.DiskGroupDefinition
import com.garterel.emc.vmax.definitions.FrontEndDirectorDefinition
import com.garterel.emc.vmax.definitions.FrontEndPortDefinition
import com.garterel.emc.vmax.definitions.HostGroupDefinition
import com.garterel.emc.vmax.definitions.MaskingViewConnectionDefinition
import com.garterel.emc.vmax.definitions.MaskingViewDefinition
import com.garterel.emc.vmax.definitions.PortDefinition
import com.garterel.emc.vmax.definitions.PortGroupDefinition
import com.garterel.emc.vmax.definitions.SLODefinition
import com.garterel.emc.vmax.definitions.StorageGroupDefinition
import com.garterel.emc.vmax.definitions.StorageResourcePoolDefinition
import com.garterel.emc.vmax.definitions.UnisphereforVMAXConnectionDefinition
import com.garterel.emc.vmax.definitions.VolumeDefinition
import com.garterel.emc.vmax.restclient.Client
import com.garterel.emc.vmax.util.EventHelper
import com.garterel.emc.vmax.util.IRelationshipHelper
import com.garterel.excavator.digElement
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.result.ExUnoResource
import com.garterel.exuno.result.GenericCollectionResult
import com.garterel.exuno.result.ICollectionResult
import com.garterel.kotluno.Timer
import mu.KotlinLogging

/**
 * Used only for the debug message written when an event matches no resource.
 */
private val logger = KotlinLogging.logger {}

/**
 * Holds no state; all work happens in companion functions, so callers use Collector.collect
 * without creating an instance.
 */
class Collector {
    companion object {

        /**
         * Returns the filled result, because the outer Timer.measure yields the lambda's last
         * expression, collectionResult. The step order matters: merges add metrics onto resources
         * before their maps are stored, and relationships and events only see what was built
         * before them.
         */
        @Throws(ExUnoException::class)
        fun collect(connectionInfo: TypedConnectionInfo, collectionHelper: ICollectionHelper, relationshipHelper: IRelationshipHelper): ICollectionResult{
            return Timer.measure("Collecting metrics for all resources.", {
                val client = Client(connectionInfo)
                val resultSet = ResultSet(connectionInfo, client)
                // One map per resource kind. At the end only these maps are flattened into the
                // result, so a map that is never added here is not reported as a resource.
                val resources = mutableListOf<Map<String, ExUnoResource>>()

                // Called before any of resultSet's collections are read below.
                resultSet.retrieve()

                // Director metrics need to be merged
                val directors = Timer.measure("Collecting metrics for ${DirectorDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.directors, DirectorDefinition.DEFINITION) })

                val beDirectors = Timer.measure("Collecting metrics for ${BackEndDirectorDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.backEndDirectors, BackEndDirectorDefinition.DEFINITION) })
                // Each back-end director picks up the metrics of every generic director whose key
                // values equal its own. The directors map itself is never added to resources, so
                // its metrics reach the result only through these merges.
                mergeResourceMetrics(beDirectors, directors, DirectorDefinition.DEFINITION)
                resources.add(beDirectors)

                val feDirectors = Timer.measure("Collecting metrics for ${FrontEndDirectorDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.frontEndDirectors, FrontEndDirectorDefinition.DEFINITION) })
                // The same generic directors are merged a second time, so one generic director can
                // feed both a front-end and a back-end director if their keys match.
                mergeResourceMetrics(feDirectors, directors, DirectorDefinition.DEFINITION)
                resources.add(feDirectors)

                // Port metrics need to be merged
                // If FE or BE ports are enabled, they take precedence
                val ports = Timer.measure("Collecting metrics for ${PortDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.ports, PortDefinition.DEFINITION) })

                // When front-end ports are disabled, an empty map is used, so the following merge
                // has no main resources and no generic port metrics are attached on this side.
                val fePorts = if(connectionInfo.enableFrontEndPorts)
                    Timer.measure("Collecting metrics for ${FrontEndPortDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.frontEndPorts, FrontEndPortDefinition.DEFINITION) })
                else
                    mutableMapOf<String, ExUnoResource>()

                mergeResourceMetrics(fePorts, ports, PortDefinition.DEFINITION)
                resources.add(fePorts)

                // Same rule as for front-end ports; with both flags off, the generic port metrics
                // do not appear in the result at all.
                val bePorts = if(connectionInfo.enableBackEndPorts)
                    Timer.measure("Collecting metrics for ${BackEndPortDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.backEndPorts, BackEndPortDefinition.DEFINITION) })
                else
                    mutableMapOf<String, ExUnoResource>()

                mergeResourceMetrics(bePorts, ports, PortDefinition.DEFINITION)
                resources.add(bePorts)

                // Built from the Unisphere properties through its own helper method rather than
                // getResources.
                val unisphereForVmaxConnection = Timer.measure("Collecting metrics for ${UnisphereforVMAXConnectionDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getUnisphereForVmaxConnection(resultSet.unisphereProperties) })
                resources.add(unisphereForVmaxConnection)

                // When volumes are disabled, the empty map is still passed to the rollup and to
                // addRelationships, so both receive no volumes.
                val volumes = if(connectionInfo.enableVolumes) {
                    Timer.measure("Collecting metrics for ${VolumeDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.volumes, VolumeDefinition.DEFINITION) })
                } else {
                    mutableMapOf<String, ExUnoResource>()
                }
                resources.add(volumes)

                // Both maps are kept: the rolled-up one goes through percentage computation and
                // into resources, while the plain arrays map is what addRelationships receives.
                val (arrays, arraysWithVolumeRollup) = Timer.measure("Collecting metrics for ${ArrayDefinition.DEFINITION.typeLabel} resources.",
                        {
                            val arrays = collectionHelper.getResources(resultSet.arrays, ArrayDefinition.DEFINITION)
                            Pair(arrays, collectionHelper.rollupVolumeMetrics(arrays, volumes))
                        })
                resources.add(collectionHelper.computeArrayPercentageMetrics(arraysWithVolumeRollup))

                val diskGroups = Timer.measure("Collecting metrics for ${DiskGroupDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.diskGroups, DiskGroupDefinition.DEFINITION) })
                resources.add(diskGroups)

                val hostGroups = Timer.measure("Collecting metrics for ${HostGroupDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.hostGroups, HostGroupDefinition.DEFINITION) })
                resources.add(hostGroups)

                val maskingViews = Timer.measure("Collecting metrics for ${MaskingViewDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.maskingViews, MaskingViewDefinition.DEFINITION) })
                resources.add(maskingViews)

                // Passed to addRelationships but not added to resources.
                val maskingViewConnections = Timer.measure("Collecting metrics for ${MaskingViewConnectionDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.maskingViewConnections, MaskingViewConnectionDefinition.DEFINITION) })
                val portGroups = Timer.measure("Collecting metrics for ${PortGroupDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.portGroups, PortGroupDefinition.DEFINITION) })
                resources.add(portGroups)

                val slos = Timer.measure("Collecting metrics for ${SLODefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.slos, SLODefinition.DEFINITION) })
                resources.add(slos)

                val srps = Timer.measure("Collecting metrics for ${StorageResourcePoolDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.storageResourcePools, StorageResourcePoolDefinition.DEFINITION) })
                resources.add(srps)

                val storageGroups = Timer.measure("Collecting metrics for ${StorageGroupDefinition.DEFINITION.typeLabel} resources.", { collectionHelper.getResources(resultSet.storageGroups, StorageGroupDefinition.DEFINITION) })
                resources.add(storageGroups)

                // The maps are passed by position in a fixed order, so any change to
                // addRelationships' parameter order must be mirrored here.
                val relationships = Timer.measure("Creating relationships between resources.",
                        { relationshipHelper.addRelationships(unisphereForVmaxConnection, arrays, beDirectors, bePorts, diskGroups, feDirectors,
                                fePorts, hostGroups, maskingViews, maskingViewConnections, portGroups, slos, srps, storageGroups, volumes) })

                val collectionResult = GenericCollectionResult()

                // Map keys are dropped; resources are added in list order, which is also the order
                // the event matching below sees them in.
                resources
                        .forEach {resourceSet -> resourceSet.values.forEach({ resource -> collectionResult.addResource(resource)}) }
                relationships
                        .forEach({ relationship -> collectionResult.addRelationship(relationship)})

                //WE HAVE TO ADD EVENTS AFTER EVERYTHING.
                /* Event keys may hold several values separated by a pipe, e.g. "sbs1|sbs2", which splits into
                    ["sbs1", "sbs2"]. A resource matches when each of its keys equals one of those values.
                 */
                Timer.measure("Creating Events for all resources.", {
                    // Each event is a pair: first is the pipe-separated key string, and second is
                    // an element read with digElement for severity and description.
                    resultSet.events.forEach { event ->
                        val eventKeys = event.first.split("|")

                        // Worked example for "sbs1|sbs2": a resource with keys sbs1 and sbs2
                        // matches, a resource with only sbs1 also matches, and a resource with
                        // sbs1 and x does not, because x equals no event key.
                        val resourcesList = collectionResult.getGenericResources().filter {
                            val isMatchList = mutableListOf<Boolean>()
                            var isOverallMatch: Boolean
                            for(metric in it.keys) {
                                var isCurrentMatch = false
                                // Here we'll search for a match, if there is one, we'll add true to the isMatch list if not we'll add false
                                for (eventKey in eventKeys) {
                                    if (metric.stringValue.equals(eventKey)) {
                                        isCurrentMatch = true
                                        break
                                    }
                                }
                                isMatchList.add(isCurrentMatch)
                            }
                            // Starts true and is cleared only by a false entry, so a resource with
                            // no keys matches every event.
                            isOverallMatch = true
                            for (bool in isMatchList) {
                                if (!bool) {
                                    isOverallMatch = false
                                }
                            }
                            isOverallMatch
                        }

                        if (resourcesList.isEmpty()) {
                            logger.debug { "Count not attach event with keys ${event.first} to any resource." }
                            // Moves on to the next event, in the same way continue would in a
                            // loop.
                            return@forEach
                        }

                        // When several resources match, only the one with the most keys gets the
                        // event; ties go to the first in collectionResult order.
                        val resource = resourcesList.sortedByDescending { it.keys.count() }[0]

                        // Chosen by the winning resource's type and by the severity that
                        // EventHelper maps from the event's severity string.
                        val eventDefinition = DataCollector.COLLECTION_DEFINITION.getEventDefinition(
                                resource.type,
                                EventHelper.mapSeverity(event.second.digElement(listOf("severity")).asString)
                        )

                        val exUnoEvent = eventDefinition.toEvent(
                                event.second.digElement(listOf("description")).asString)

                        resource.addEvent(exUnoEvent)
                    }
                })

                collectionResult
            })
          }

        /**
         * This method merges a set of metrics into another. A merge will only occur when the resources' keys match. If the keys don't
         * match the resource will be added into the result map.
         *
         * The keys of the [mainResources] will take preference when algorithm executes.
         */
        private fun mergeResourceMetrics(mainResources: Map<String, ExUnoResource>, mergingResources: Map<String, ExUnoResource>, mergingResourceDefinition: ResourceDefinition): Map<String, ExUnoResource> {
            // Collects merging resources under their own keys whenever a main resource does not
            // match them.
            val unmergedResources = mutableMapOf<String, ExUnoResource>()
            mainResources.values.forEach { mainResource ->
                mergingResources.forEach { (key, value) ->
                    var canMerge = true
                    // A merge needs every key definition's metric string to be equal on both
                    // sides, and one differing key clears canMerge. For example, with one key
                    // definition, main value "dirA" and merging value "dirA" merge, while "dirB"
                    // does not.
                    mergingResourceDefinition.keyDefinitions.forEach { resourceId ->
                        if(
                            !value.getMetric(resourceId.type).stringValue.equals(
                                    mainResource.getMetric(resourceId.type).stringValue))
                            canMerge = false
                    }

                    // The metrics are added to the main resource object held in mainResources, so
                    // the caller sees them through the map it passed in.
                    if(canMerge)
                        mainResource.addMetrics(value)
                    else
                        unmergedResources.put(key, value)
                }
            }
            return unmergedResources
        }
    }
}


/**
 * Wraps body in a Timer capture labelled with the definition's type. The finally block completes
 * the capture even if body throws, and body's value is returned unchanged.
 */
internal inline fun <T> measureCollectionTime(resourcDefinition: ResourceDefinition, body: () -> T): T{
    val description = "Collecting metrics for ${resourcDefinition.typeLabel} resources."
    val id = Timer.capture(description)
    try {
        return body()
    } finally {
        Timer.complete(id)
    }
}
