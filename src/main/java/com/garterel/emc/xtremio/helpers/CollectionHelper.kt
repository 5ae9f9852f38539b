package com.garterel.emc.xtremio.helpers

import com.garterel.emc.xtremio.EmcXtremioConstants.API_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.BATTERY_BACKUP_UNIT_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.CLUSTER_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.DAE_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.DATA_PROTECTION_GROUP_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.HOST_INTERFACE_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.INFINIBAND_SWITCH_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.JSON_NAME
import com.garterel.emc.xtremio.EmcXtremioConstants.LOCAL_DISK_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.PERFORMANCE_ENDPOINT
import com.garterel.emc.xtremio.EmcXtremioConstants.SNAPSHOT_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.SSD_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.STORAGE_CONTROLLER_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.VOLUME_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.XMS_TYPE
import com.garterel.emc.xtremio.EmcXtremioConstants.X_BRICK_TYPE
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.Pair
import com.garterel.emc.xtremio.restclient.IClient
import com.garterel.emc.xtremio.restclient.JSONParser
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.ExUnoResource
import com.garterel.exuno.result.IMetric
import com.garterel.exuno.result.IResource
import com.garterel.kotluno.Timer

/**
 * Contains helper methods relating to collecting resource properties and (ultimately more important) their metrics.
 */
class CollectionHelper {
    companion object {

        /**
         * PERFORMANCE COLLECTION
         *
         * These are properties from the performance endpoint we do NOT want to attempt to include as metrics.
         */
        private val NON_METRIC_PERFORMANCE_KEYS = listOf(
                "guid",
                "timestamp",
                "name",
                "index"
        )

        /**
         * Retrieves the key metrics and properties/metrics for a given set of resources.
         *
         * @client The [IClient] for interacting with the API
         * @definition The [ResourceDefinition] for the resource the [ExUnoCollectionResult] will contain.
         * @clusterNames The named clusters to collect against. When empty, the flexible endpoint is called.
         * @baseEndpointAndJSONKey Optional [Pair] containing an override for the primary endpoint and key to collect against.
         *
         * @return [ExUnoCollectionResult] containing the [IResource]s with all their [IMetric]s
         */
        @Throws(ExUnoException::class)
        fun getProperties(client: IClient, definition: ResourceDefinition, clusterNames: Set<String> = setOf(),
                          baseEndpointAndJSONKey: Pair<String, String>? = null): ExUnoCollectionResult {
            // An override must use the same base endpoint that the hrefs contain, because the
            // relative child path is cut at it. Types with no mapping throw
            // IllegalArgumentException.
            val (baseEndpoint, jsonKey) = baseEndpointAndJSONKey ?: getTypesEndpointJSONKey(definition)
            val endpoints = getBaseEndpoints(baseEndpoint, clusterNames)
            val resources = mutableListOf<IResource>()

            for (endpoint in endpoints) {
                val response = client.get(endpoint)
                val propertiesJSONArray = JSONParser.getJSONArray(response, jsonKey)

                // Perform check to see if we have anything to collect against. Empty arrays should not be included.
                if (propertiesJSONArray.size() == 0) {
                    // This text is only used for logging. For "types/volumes?cluster-name=c1" it
                    // gives "c1". Anything after a second '=' in the cluster name is dropped from
                    // the message.
                    val clusterMention = if (clusterNames.isNotEmpty() && endpoint.contains("=")) {
                        " for cluster ${endpoint.split("=")[1]}"
                    } else {
                        ""
                    }

                    ExUnoLogger.debug("No ${definition.typeLabel} were returned from the API $clusterMention. Not collecting any ${definition.typeLabel} resources.")
                    continue
                }

                for (jsonElement in propertiesJSONArray) {
                    // Every element of the array is expected to be an object. Any other element
                    // makes this cast throw.
                    val propertiesCollectionObject = jsonElement as JsonObject

                    // Verify href and name are there -- otherwise exclude.
                    if (!propertiesCollectionObject.has("href") || !propertiesCollectionObject.has("name")) {
                        ExUnoLogger.debug("${definition.typeLabel} element is missing either 'href' or 'name'. Not creating this resource. JSON: $propertiesCollectionObject")
                        continue
                    }

                    val properties = propertiesCollectionObject.get("href")
                    // The href is cut at the base endpoint and only the tail is kept. For example,
                    // "…/api/json/v2/types/volumes/12" split on "types/volumes" gives "/12". If
                    // the base endpoint does not appear in the href, the whole href is kept.
                    val relativeHref = properties.asString.split(baseEndpoint).last()
                    val resourceName = propertiesCollectionObject.get("name").asString

                    // This carries a cluster filter over to the detail request. For example,
                    // "types/volumes?cluster-name=c1" yields "?cluster-name=c1", so each child is
                    // queried within the same cluster as its list.
                    val childEndpoint = if (endpoint.contains("?")) {
                        "?${endpoint.split("?")[1]}"
                    } else {
                        ""
                    }
                    val fullChildEndpoint = "$baseEndpoint$relativeHref$childEndpoint"
                    val resourceDetailsReponse = client.get(fullChildEndpoint)
                    val properties2 = JSONParser.getJSONObject(resourceDetailsReponse, "content")

                    // Perform check to see if we have anything to collect against. Empty objects should not be included.
                    if (properties2.size() == 0) {
                        ExUnoLogger.debug("Property values are missing from the API response. Not collecting metrics for ${definition.typeLabel} [$resourceName]")
                        continue
                    }

                    val keyMetrics = MetricHelper.getKeyMetrics(definition, properties2)
                    // Every key definition must yield a key metric. A single missing key drops the
                    // whole resource rather than creating it with an incomplete identity.
                    if (keyMetrics.size != definition.keyDefinitions.size) {
                        ExUnoLogger.debug("Key metrics were missing from the API response. Not collecting metrics for ${definition.typeLabel} [$resourceName]")
                        continue
                    }

                    // Create our new resource with the name from the JSON object and add it to the mapping.
                    val resource = ExUnoResource(definition.type, definition.typeLabel, resourceName, keyMetrics)

                    // Important call. The response needs to be cached so that the property metrics can be generated from it.
                    client.addResponseToCache(resource, fullChildEndpoint, properties2)

                    MetricHelper.addPropertyMetricsToResource(definition, resource, properties2)

                    // Some snapshots don't have the values necessary to compute a name; those are skipped.
                    fixSnapshotNameIfEmpty(resource)?.let {
                        resources.add(it)
                    }
                }
            }

            // An empty list is never passed on; the no-argument result is used instead.
            return if (resources.size == 0) ExUnoCollectionResult() else ExUnoCollectionResult(resources)
        }

        /**
         * Handles the specific case where the 'name' of a snapshot is empty.
         *
         * The caller will need to deal with a null response (removal or exception)
         */
        private fun fixSnapshotNameIfEmpty(resource: ExUnoResource): ExUnoResource? {
            // Some Snapshot JSON responses don't actually return any name value.
            if (resource.type == SNAPSHOT_TYPE && resource.name.isEmpty()) {
                // These are read from metrics already on the resource, not from the raw JSON.
                val parentVolume = resource.getMetric("ancestor_vol_name")
                val creationTime = resource.getMetric("creation_time")

                if (parentVolume == null || creationTime == null) {
                    // The constraints to create an identifiable name for this resource aren't met -- return null
                    return null
                }

                // Named as "{ancestor_vol_name} at {creation_time}"
                resource.name = "${parentVolume.stringValue} at ${creationTime.stringValue}"
            }

            return resource
        }

        /**
         * Provides a set of endpoints to query properties on. Many of the APIs support a parameter to scope the queries
         * down to a named cluster.
         *
         * When none specified, the same endpoint is returned in a single-element set. When multiple clusters are provided,
         * each becomes an alias for the property endpoint with the cluster filter in the query string appended on.
         *
         * @baseEndpoint The base REST API endpoint (e.g. types/volumes).
         * @clusterNames The collection of cluster names to filter against. Empty is acceptable.
         *
         * @return Individual endpoints to query against.
         */
        fun getBaseEndpoints(baseEndpoint: String, clusterNames: Set<String>): Set<String> {
            // With no clusters, the result is one unfiltered endpoint. Otherwise there is one
            // endpoint per cluster, e.g. ("types/volumes", {"c1","c2"}) →
            // {"types/volumes?cluster-name=c1", "types/volumes?cluster-name=c2"}.
            return if (clusterNames.isEmpty()) {
                setOf(baseEndpoint)
            } else {
                clusterNames.map { "$baseEndpoint?cluster-name=$it" }.toSet()
            }
        }

        /**
         * Retrieves performance metrics for a given set of resources and adds them to the existing collection result.
         *
         * @client The [IClient] for interacting with the API
         * @definition The [ResourceDefinition] for the resource the [ExUnoCollectionResult] will contain.
         * @collectionResult The result from calling getProperties. Its resources are matched by name against the
         *                   performance endpoint response to obtain the perf metrics.
         * @clusterNames The named clusters to collect against. When empty, the flexible endpoint is called.
         */
        @Throws(ExUnoException::class)
        fun addPerformanceMetrics(client: IClient, definition: ResourceDefinition, collectionResult: ExUnoCollectionResult,
                                  clusterNames: Set<String>) {
            // With nothing to attach metrics to, no performance request is made.
            if (collectionResult.resources.size == 0) {
                return
            }

            // Each cluster gets its own performance request. A blank name means no cluster filter.
            val endpoints = if (clusterNames.isEmpty()) {
                mutableSetOf(getPerformanceEndpoint(definition, ""))
            } else {
                clusterNames.map { getPerformanceEndpoint(definition, it) }.toSet()
            }

            for (endpoint in endpoints) {
                val response = client.get(endpoint)

                // A null or blank response for one cluster skips only that cluster.
                if (response.isNullOrBlank()) {
                    continue
                }

                val clusterMention = if (endpoint.contains("cluster-name=")) {
                    " on cluster ${endpoint.split("cluster-name=")[1]}"
                } else {
                    ""
                }
                val collectionMessage = "Processing performance metrics for ${definition.typeLabel} resources$clusterMention."
                val startCollection = Timer.capture(collectionMessage)
                val performanceJSON = Gson().fromJson(response, JsonObject::class.java)

                // The timer is completed on this exit as well as at the end of the loop, so every
                // capture is closed.
                if (!jsonHasKeysAndValueArraysHaveContent(definition, performanceJSON, listOf("counters", "members"))) {
                    Timer.complete(startCollection)
                    continue
                }

                val names = performanceJSON.getAsJsonArray("members")
                // Each counter row lines up by position with "members". For members
                // ["guid","name","iops"] and the row ["ab","vol1","12"], the name is at index 1
                // and "vol1" is the resource to match.
                val metricNameIndex = names.indexOfFirst { it.asString == "name" }

                // The elvis binds tighter than ==, so a definition with no API_ENDPOINT metadata
                // is compared as the text "null". Only definitions tagged with
                // PERFORMANCE_ENDPOINT are kept.
                val performanceMetricDefinitions = definition.metricDefinitions.filter { it.getMetadata(API_ENDPOINT) ?: "null" == PERFORMANCE_ENDPOINT}

                for (resourceList in performanceJSON.getAsJsonArray("counters")) {
                    // Each counter row is re-parsed into its own JsonArray so that it can be read
                    // by index.
                    val valuesJsonArray = Gson().fromJson(resourceList.toString(), JsonArray::class.java)
                    val resourceName = valuesJsonArray.get(metricNameIndex).asString

                    // A row is matched to the first collected resource with the same name. Rows
                    // with no match, or whose match is not an ExUnoResource, are ignored.
                    val resource = collectionResult.resources.find { it.name == resourceName } as? ExUnoResource

                    if (resource == null) {
                        continue
                    }

                    ExUnoLogger.debug("Adding performance metrics to ${definition.typeLabel} resource [${resource.name}].")

                    for (nameIndex in 0 until names.size()) {
                        // Get the property name and value and determine if it should not be excluded
                        val propertyName = names[nameIndex].asString
                        // These columns are identifiers or row data, never metrics.
                        if (NON_METRIC_PERFORMANCE_KEYS.contains(propertyName)) {
                            continue
                        }

                        val sample = valuesJsonArray[nameIndex]

                        // A JSON null sample adds no metric; the metric is left absent rather than
                        // set to a value.
                        if (sample.isJsonNull) {
                            // Go to the next position in the iteration.
                            continue
                        }

                        // JSON_NAME is compared to the member name without regard to case.
                        val metricDefinition = performanceMetricDefinitions.firstOrNull { it.getMetadata(JSON_NAME).equals(propertyName, true) }

                        metricDefinition ?: continue

                        // The sample is passed as a string; MetricHelper decides how it is
                        // converted.
                        MetricHelper.addMetricToResource(resource, metricDefinition, valuesJsonArray[nameIndex].asString)
                    }
                }

                Timer.complete(startCollection)
            }
        }

        /**
         * Gets [/types] endpoint and JSON array key for the [ResourceDefinition].
         *
         * @definition The [ResourceDefinition] to generate query info for.
         */
        fun getTypesEndpointJSONKey(definition: ResourceDefinition): Pair<String, String> {
            return when (definition.type) {
                BATTERY_BACKUP_UNIT_TYPE -> Pair("types/bbus", "bbus")
                CLUSTER_TYPE -> Pair("types/clusters", "clusters")
                DAE_TYPE -> Pair("types/daes", "daes")
                DATA_PROTECTION_GROUP_TYPE -> Pair("types/data-protection-groups", "data-protection-groups")
                HOST_INTERFACE_TYPE -> Pair("types/targets", "targets")
                INFINIBAND_SWITCH_TYPE -> Pair("types/infiniband-switches", "infiniband-switches")
                LOCAL_DISK_TYPE -> Pair("types/local-disks", "local-disks")
                STORAGE_CONTROLLER_TYPE -> Pair("types/storage-controllers", "storage-controllers")
                SNAPSHOT_TYPE -> Pair("types/snapshots", "snapshots")
                SSD_TYPE -> Pair("types/ssds", "ssds")
                VOLUME_TYPE -> Pair("types/volumes", "volumes")
                X_BRICK_TYPE -> Pair("types/bricks", "bricks")
                // The JSON array key for XMS is "xmss", not "xms".
                XMS_TYPE -> Pair("types/xms", "xmss")
                else -> throw IllegalArgumentException("Entity type unknown for resource type [${definition.type}].")
            }
        }

        /**
         * Gets [types/performance] endpoint for resource definition. Invalid to attempt to collect against all resources.
         *
         * @definition [ResourceDefinition] to generate perf query endpoint from.
         * @clusterName Optional name of cluster to further scope the query.
         */
        fun getPerformanceEndpoint(definition: ResourceDefinition, clusterName: String = ""): String {
            // Only these six types have a performance entity. Any other type throws, so callers
            // must not request performance data for them.
            val entity = when (definition.type) {
                CLUSTER_TYPE -> "Cluster"
                DATA_PROTECTION_GROUP_TYPE -> "DataProtectionGroup"
                HOST_INTERFACE_TYPE -> "Target"
                SSD_TYPE -> "SSD"
                VOLUME_TYPE -> "Volume"
                XMS_TYPE -> "Xms"
                else -> throw IllegalArgumentException("Performance type unknown for resource type [${definition.type}].")

            }

            // "&" is used because the query string already starts with "entity". Example:
            // VOLUME_TYPE with "c1" gives
            // "types/performance?entity=Volume&time-frame=real_time&granularity=raw&cluster-name=c1".
            val clusterNameParameter = if (clusterName.isNullOrBlank()) "" else "&cluster-name=$clusterName"
            return "types/performance?entity=$entity&time-frame=real_time&granularity=raw$clusterNameParameter"
        }

        /**
         * Verifies that the given [JsonObject] contains each key on the list provided and the value of that key is not empty.
         *
         * If ANY of them fail then the whole operation should exit with false.
         *
         * @definition [ResourceDefinition] being collected against. For logging purpose.
         * @json [JsonObject] to inspect for having the provided keys.
         * @keyList [List] of keys to check values for.
         */
        private fun jsonHasKeysAndValueArraysHaveContent(definition: ResourceDefinition, json: JsonObject, keyList: List<String>): Boolean {
            for (key in keyList) {
                // Both keys must be present and non-empty. Either one missing or empty stops the
                // whole response from being used.
                if (!json.has(key) || json.getAsJsonArray(key).size() == 0) {
                    ExUnoLogger.debug("${definition.typeLabel} performance response is missing the keys, metrics, or values. Not collecting.")
                    return false
                }
            }

            return true
        }
    }
}
