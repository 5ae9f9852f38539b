/*
 * Collects performance, property, capacity and event data for each array through an IClient. It
 * stores the results as ResponseContainer entries in a two-level map, keyed by resource type and
 * then by an id such as the bare symmetrix id or "symmetrixId|resourceId". retrieve() drives the
 * work: it lists arrays, skips those outside a non-empty allowlist and detects each array's system
 * type. It then runs performance calls, property calls and event collection, and finally reads the
 * Unisphere properties. Directors must be collected before ports, because the director ids
 * recorded in _parentIds feed the nested port calls. Key lists fan out to fixed thread pools that
 * write into the shared map under a lock on it.
 */
package com.garterel.emc.vmax.collection

import mu.KotlinLogging
import com.garterel.emc.vmax.TypedConnectionInfo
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
import com.garterel.emc.vmax.exceptions.InvalidMetricRequestException
import com.garterel.emc.vmax.restclient.IClient
import com.garterel.emc.vmax.util.EventHelper
import com.garterel.excavator.JsonException
import com.garterel.excavator.digElement
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garterel.kotluno.Timer
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeoutException

private val logger = KotlinLogging.logger {}


/**
 * The purpose of this class is to receive a client to communicate with REST API's
 * and collect information from Unisphere.
 */

class ResultSet constructor(internal val connectionInfo: TypedConnectionInfo, private val client: IClient) : IResultSet {

    /**
     * The outer key is the resource type, except that the board count uses the lowercased type
     * label. The inner key is the bare symmetrix id for array entries and otherwise
     * "symmetrixId|resourceId" or "symmetrixId|parentId|resourceId". Writers on pool threads lock
     * on this map.
     */
    private var _responseMap: MutableMap<String, MutableMap<String, ResponseContainer>> = mutableMapOf()
    /**
     * Maps a director type to the ids of that type's containers for the array being processed. It
     * is appended to in addMetricsToResponseMap, read for the nested port calls and cleared when
     * the next array starts.
     */
    private var _parentIds: MutableMap<String, ArrayList<String>> = mutableMapOf()
    /**
     * It is read by the version gate, by the endpoint choice and by every new ResponseContainer,
     * including those built on pool threads, so it must be set before any call for an array.
     */
    private  var _systemType = SystemType.VMAX3 // Defaults to VMAX3 but this will set to the release version of the system being queried
    /**
     * Holds pairs of a resource id (or the array id when none is found) and the alert JSON. Its
     * size is the starting count for the maxEvents cap, so events kept for earlier arrays shrink
     * the budget for later ones.
     */
    val events = arrayListOf<Pair<String,JsonObject>>()
    /**
     * Holds the raw response of the Unisphere properties endpoint. It is set only at the end of
     * retrieve(), so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var unisphereProperties: String

    // Query Caches
    private var _workingMetricsPerResourceCache = mutableMapOf<String, ArrayList<String>>()

    /**
     * These definitions are collected in the performance phase for every array. The two director
     * definitions here fill _parentIds for the front-end and back-end port calls that follow the
     * loop.
     */
    private val PERFORMANCE_METRICS_DEFINITIONS_LIST = listOf(
            BackEndDirectorDefinition.DEFINITION,
            FrontEndDirectorDefinition.DEFINITION,
            DiskGroupDefinition.DEFINITION,
            PortGroupDefinition.DEFINITION,
            StorageGroupDefinition.DEFINITION,
            StorageResourcePoolDefinition.DEFINITION)

    /**
     * These definitions are collected in the property phase. DirectorDefinition records the
     * director ids for the PortDefinition calls. The port group, storage group and pool
     * definitions also appear in the performance list, and their results merge into the same
     * containers.
     */
    private val PROPERTY_METRICS_DEFINITIONS_LIST = listOf(
            VolumeDefinition.DEFINITION,
            DirectorDefinition.DEFINITION,
            HostGroupDefinition.DEFINITION,
            MaskingViewConnectionDefinition.DEFINITION,
            MaskingViewDefinition.DEFINITION,
            PortGroupDefinition.DEFINITION,
            SLODefinition.DEFINITION,
            StorageGroupDefinition.DEFINITION,
            StorageResourcePoolDefinition.DEFINITION)

    override fun retrieve() = Timer.measure("ResultSet.retrieve()") {
        //Get Performance Keys Endpoint Response for all arrays

        // Parse context for keys that are ids and get all the keys
        val performanceKeysEndpoint = ArrayDefinition.DEFINITION.getMetadata("performance_keys_endpoint")
        // A JsonException while digging arrayInfo yields an empty list, so no array is collected
        // and only the Unisphere properties are read.
        val performanceKeysResponse = try {
            val jsonResponse = Gson().fromJson(client.get(performanceKeysEndpoint), JsonObject::class.java)
            jsonResponse.digElement(listOf("arrayInfo")).asJsonArray
        } catch (ex: JsonException) {
            JsonArray()
        }

        // Each element is re-parsed from its string form into a JsonObject so that its fields can
        // be read with get().
        val performanceResultsArray = performanceKeysResponse.map {
            Gson().fromJson(it.toString(), JsonObject::class.java)
        }

        performanceResultsArray.forEach {performanceResults ->
            val arraySymmetrixId = performanceResults.get("symmetrixId").asString

            //When the symmetrix ID's to include are set, we only collect metrics for the ids found in that list.
            //If the symmetrix ID's to include are not set, we will collect metrics for all symmetrix ids.

            if(connectionInfo.symmetrixIdsAllowlist.isNotEmpty() && !connectionInfo.symmetrixIdsAllowlist.contains(arraySymmetrixId)) {
                // The return moves on to the next array, so an excluded array also gets no event
                // collection.
                logger.info { "Symmetrix id [$arraySymmetrixId] is not in the allowlist ${connectionInfo.symmetrixIdsAllowlist}, skipping it." }
                // Array was not included in the inclusion list, so skip it.
                return@forEach
            }
            // This must come first, because the version gates, the endpoint choice and every new
            // container read _systemType.
            _systemType = getVmaxVersion(arraySymmetrixId)
            // Director ids from the previous array are dropped so that the port calls below use
            // only this array's directors.
            _parentIds.clear()

            // Order inside this block matters: the director definitions in the loop record their
            // ids before the front-end and back-end port calls read them.
            Timer.measure("Performance calls for symmetrixId [$arraySymmetrixId]") {
                // Here we call the array performance metrics using the arraySymmetrixId and the last available date
                getArrayPerformanceInfo(arraySymmetrixId, performanceResults.get("lastAvailableDate").asLong)
                // The board count is stored under the lowercased type label key, not under
                // ArrayDefinition.type as the performance metrics are.
                boardNumberCollection(ArrayDefinition.DEFINITION, arraySymmetrixId)

                for(definition in PERFORMANCE_METRICS_DEFINITIONS_LIST) {
                    // This check passes for every definition in this list, since only volumes and
                    // the two port types can be switched off.
                    if(!shouldCollect(definition))
                        continue
                    getPerformanceMetrics(definition, arraySymmetrixId)
                }

                //Get frontend and backend port data since they require the director ids collected above

                //Front End ports
                if (shouldCollect(FrontEndPortDefinition.DEFINITION) && _parentIds.containsKey(FrontEndDirectorDefinition.DEFINITION.type)){
                    // Each front-end director id triggers one nested performance call. The !!
                    // cannot fail because containsKey was checked first.
                    getNestedResource(FrontEndPortDefinition.DEFINITION, _parentIds[FrontEndDirectorDefinition.DEFINITION.type]!!, true, arraySymmetrixId)
                }

                //Back End ports
                if (shouldCollect(BackEndPortDefinition.DEFINITION) && _parentIds.containsKey(BackEndDirectorDefinition.DEFINITION.type)){
                    // This works as the front-end case above, but uses the back-end director ids
                    // for back-end ports.
                    getNestedResource(BackEndPortDefinition.DEFINITION, _parentIds[BackEndDirectorDefinition.DEFINITION.type]!!, true, arraySymmetrixId)
                }
            }

            Timer.measure("Property calls for symmetrixId [$arraySymmetrixId]") {
                // The property and capacity responses land on the same array container as the
                // performance metrics, keyed by the bare symmetrix id.
                getArrayPropertyInfo(arraySymmetrixId)
                getArrayCapacityInfo(arraySymmetrixId)

                //Call functions for property context
                for(definition in PROPERTY_METRICS_DEFINITIONS_LIST) {
                    // Volumes are skipped here when enableVolumes is false; every other property
                    // definition passes.
                    if(!shouldCollect(definition))
                        continue
                    getPropertyMetrics(definition, arraySymmetrixId)
                }

                //This is for collecting property info for the ports of each director
                //The director ids were stored during the properties collection
                if (_parentIds.containsKey(DirectorDefinition.DEFINITION.type)){
                    // Ports per director are collected with property calls and, unlike the
                    // performance port calls, without a shouldCollect check.
                    getNestedResource(PortDefinition.DEFINITION, _parentIds[DirectorDefinition.DEFINITION.type]!!, false, arraySymmetrixId)
                }
            }

            //This is for collecting the events for arrays.
            eventsCollection(arraySymmetrixId)
        }

        // This runs once after all arrays, and any exception from its client.get is not caught
        // here.
        retrieveUnisphereForVmaxProperties()
    }

    /**
     * This function makes a request to collect the number of boards
     */
    private fun boardNumberCollection(resourceDefinition: ResourceDefinition, symmetrixId: String) = Timer.measure("Collecting Number of Boards.") {

        val requestMap = mutableMapOf("symmetrixId" to symmetrixId)
        val boardsEndpoint = "performance/Board/keys"
        val requestBody = client.createRequestBody(requestMap)

        // Parse context for keys that are ids and get all the keys
        val boardsResponse = try {
            // Only the number of boardInfo entries is kept, and a JsonException counts as zero
            // boards.
            val jsonResponse = Gson().fromJson(client.post(boardsEndpoint, requestBody), JsonObject::class.java)
            jsonResponse.digElement(listOf("boardInfo")).asJsonArray
        } catch (ex: JsonException) {
            JsonArray()
        }

        val type = resourceDefinition.getTypeLabel().lowercase(Locale.getDefault())
        try {
            val responseContainer = getOrPutSymmetrixIdValue(type, symmetrixId)
            // This replaces any earlier countMetrics map; for example, five boardInfo entries give
            // {"board_count": 5}.
            responseContainer!!.countMetrics = mutableMapOf("board_count" to boardsResponse.size())

        } catch (e: NullPointerException) {
            // A null container surfaces as a NullPointerException from !!, which is only logged,
            // so board collection never stops the run.
            logger.warn { "Could not store the board count for Array [$symmetrixId]." }
            logger.debug(e.message, e)
        }

    }

    /**
     * This function will retrieve all the events on a specified array.
     * @param arraySymmetrixId - The array to call against.
     */
    private fun eventsCollection (arraySymmetrixId: String) = Timer.measure("Collecting Events for Array <$arraySymmetrixId>."){
        try{
            // Only alerts in state new that are not acknowledged are listed, and their details are
            // then fetched one id at a time.
            val eventsParams = "?state=new&acknowledged=false"

            // A JsonException while digging alertId is treated as no alerts.
            val eventsResponse = try{
                Gson().fromJson(
                    client.get("system/symmetrix/$arraySymmetrixId/alert$eventsParams"),
                    JsonObject::class.java).digElement(listOf("alertId")).asJsonArray
            } catch (ex: JsonException) {
                JsonArray()
            }
            logger.debug("Found <${eventsResponse.size()}> alerts on Array <$arraySymmetrixId>.")
            addEventsToResponseMap(arraySymmetrixId, eventsResponse)
        } catch (exUno: ExUnoException){
            // An ExUnoException is logged so that an event failure does not stop retrieve(). An
            // InterruptedException from addEventsToResponseMap is not caught here and propagates.
            logger.warn("Encountered an ExUnoException while retrieving events with message: " +
                    exUno.message)
        }
    }

    /**
     * This function will add the events to the response map.
     * Events matching the denylist are dropped, and events with the same description on a resource
     * are reduced to the newest one.
     */
    private fun addEventsToResponseMap(
        arraySymmetrixId: String,
        eventsResponse: JsonArray
    ) {
        // All alert fetches are submitted before any result is read, so up to maxThreadCount
        // requests run at once, and results are consumed in submission order.
        val tasks = mutableListOf<Future<JsonObject>>()
        val threadPool = Executors.newFixedThreadPool(connectionInfo.maxThreadCount)
        eventsResponse.forEach {
            val eventId = it.asString
            val threadHelper = EventsThreadHelper(eventId, arraySymmetrixId)
            val future = threadPool.submit(threadHelper)
            tasks.add(future)
        }
        try {
            // Events are grouped by resource id, and the LinkedHashMap keeps first-seen order for
            // the output.
            val hashMapAlerts = LinkedHashMap<String, MutableList<JsonObject>>()
            // The count starts with the events already stored from earlier arrays; for example,
            // maxEvents 100 with 95 stored leaves room for 5 more from this array.
            var acceptedEvents = events.size
            //Collect all of the events into a listing from their respected systems.
            for (eventsResponseFuture in tasks) {
                // An ExecutionException from any fetch leaves this loop before grouping, so no
                // event of this array is stored.
                val eventsResponse = eventsResponseFuture.get()
                var filterReason = ""

                if (eventsResponse.has("description")){
                    // An event is skipped when its description contains a denylist entry as
                    // plain text; empty entries match nothing.
                    val eventDescription = eventsResponse.get("description").asString
                    // This is a plain substring match where the first matching entry wins; for
                    // example, the entry "backup" skips the description "backup job failed".
                    filterReason = connectionInfo.eventDenylist.firstOrNull { it.isNotEmpty() && eventDescription.contains(it) } ?: ""
                    //filter out any events that have a message that we are looking for.
                    if (filterReason.isNotBlank()) {
                        logger.debug { "Event matched denylist entry [$filterReason] and was skipped: $eventsResponse" }
                        continue
                    }
                }
                else {
                    // An event with no description passes only when the denylist has no entries.
                    if(connectionInfo.eventDenylist.any { it.isNotEmpty() }) {
                        logger.debug { "Event has no description while a denylist is set and was skipped: $eventsResponse" }
                        continue
                    }
                }

                //At this point the event has passed any filtering.
                if (acceptedEvents < connectionInfo.maxEvents) {
                    // Only events that passed the denylist count toward maxEvents.
                    acceptedEvents++
                    val resourceId = EventHelper.getResourceId(eventsResponse)
                    // Events whose resource id cannot be found are attached to the array itself.
                    val id = resourceId ?: arraySymmetrixId
                    hashMapAlerts.getOrPut(id) {arrayListOf()}
                        .add(eventsResponse)
                } else {
                    //we have hit the maxEvent limit.
                    //We need to abandon the remaining threads.
                    logger.warn { "More than " +
                            "[${connectionInfo.maxEvents}] events exist on Array [$arraySymmetrixId]" +
                            ", crucial event information may be omitted." }
                    // The remaining futures are never read, and shutdownNow in finally interrupts
                    // those still running.
                    break
                }
            }

            // For each resource, events are reduced to one per description, keeping the one with
            // the largest created_date_milliseconds.
            hashMapAlerts.forEach {(resourceId, entry) ->
                val eventsMap = mutableMapOf<String, JsonObject>()

                for (event in entry) {
                    // Events without a creation time are dropped because the timestamp comparison
                    // below needs it.
                    if (!event.has("created_date_milliseconds")){
                        logger.trace { "Event has no created_date_milliseconds and was skipped: $event" }
                        continue
                    }
                    //let go ahead and see if the event is a duplicate.  If it is will keep the newest event found.

                    val eventMessage = event.get("description").toString()
                    // The key is the description's JSON text, quotes included. For example, two
                    // "Disk failed" events at 1000 and 2000 ms leave only the one at 2000, and
                    // equal timestamps keep the one seen first.
                    if (eventsMap.containsKey(eventMessage)){
                        val newAlertTimeStamp = event.get("created_date_milliseconds").asLong
                        val existingAlertTimeStamp = eventsMap[eventMessage]!!.get("created_date_milliseconds").asLong
                        if (newAlertTimeStamp > existingAlertTimeStamp)
                            eventsMap[eventMessage] = event
                    }
                    else{
                        eventsMap[eventMessage] = event
                    }

                }

                for (event in eventsMap.values) {
                    // Events are appended to the shared list, and nothing in this method removes
                    // entries added for earlier arrays.
                    events.add(Pair(resourceId, event))
                    logger.debug("alert: $event")
                }
            }
        } catch (e: TimeoutException) {
            logger.warn { "Timed out while retrieving events: ${e.message}" }
        } catch (e: InterruptedException) {
            //this will happen when a shutdown order was received in an attempt to get the future.
            //Log warn and raise up.
            logger.warn { "Interrupted while retrieving events: ${e.message}" }
            // The exception is rethrown so that a shutdown request stops collection; finally still
            // shuts the pool down first.
            throw e
        } catch (e: ExecutionException) {
            // One failed fetch ends processing of this whole batch, and the events already grouped
            // are discarded.
            logger.warn { "Failed to retrieve an event: ${e.message}" }
        } finally {
            // Each call owns its pool, and shutdownNow also interrupts fetches abandoned after the
            // cap or an error.
            threadPool.shutdownNow()
        }
    }

    /**
     * This function will set common relative fields for connection.
     */
    private fun retrieveUnisphereForVmaxProperties(){
        logger.trace("ENTER: retrieveUnisphereForVmaxProperties()")
        val uniPropertiesEndpoint = UnisphereforVMAXConnectionDefinition.DEFINITION.getMetadata("properties_endpoint")
        // The response is stored as a raw string and nothing is parsed here.
        unisphereProperties = client.get(uniPropertiesEndpoint)
        logger.trace("EXIT: retrieveUnisphereForVmaxProperties()")
    }

    /**
     * This function goes out to the Array endpoints to collect response context.
     * It will call the specific metrics endpoint application against an array to receive the minute in series dataset
     * metrics. postUntilYouSucceed is used in order to drop out metrics that are unable to be queried for.
     * It will then store those metrics into the symmetrixId's ResponseContainer.
     */
    private fun getArrayPerformanceInfo(symmetrixId: String, lastAvailableDate: Long){
        logger.trace { "ENTER: getArrayPerformanceInfo($symmetrixId, $lastAvailableDate)" }

        val resourceName = ArrayDefinition.DEFINITION.type
        // Start and end date are both lastAvailableDate, so one Average sample at the array's
        // latest available time is requested. postUntilYouSucceed drops any metrics the server
        // rejects.
        val performanceMetricsForSymmetrixId = postUntilYouSucceed(
            ArrayDefinition.DEFINITION,
            mutableMapOf("startDate" to lastAvailableDate, "endDate" to lastAvailableDate,
            "symmetrixId" to symmetrixId, "dataFormat" to "Average"))
        try {
            // The result is stored under ArrayDefinition.type, keyed by the bare symmetrix id; the
            // property and capacity calls fill this same container later.
            val symmetrixEntry = getOrPutSymmetrixIdValue(resourceName, symmetrixId)
            symmetrixEntry!!.performanceMetrics = performanceMetricsForSymmetrixId
        }catch (e: NullPointerException ) {
            logger.warn { "Could not store the performance metrics for Array [$symmetrixId]." }
            logger.debug(e.message, e)
        }
        logger.trace { "EXIT: getArrayPerformanceInfo($symmetrixId, $lastAvailableDate)" }
    }

    /**
     * Returns the container stored for the symmetrix id under the given key, creating it when missing.
     */
    private fun getOrPutSymmetrixIdValue(key: String, symmetrixId: String): ResponseContainer? {
        logger.debug { "Looking up the response map entry for [$key]." }
        // There are two cases: the type has no inner map yet, or it has one without this array. An
        // existing container is never replaced, so data from earlier calls is kept.
        if (!_responseMap.containsKey(key)){
            logger.debug { "Creating the response map entry for [$key] with symmetrix id [$symmetrixId]." }
            _responseMap[key] = mutableMapOf(symmetrixId to createBaseResponseMap(symmetrixId))
        }else {
            if(_responseMap[key]!![symmetrixId] == null){
                logger.debug { "Adding symmetrix id [$symmetrixId] to the response map entry for [$key]." }
                _responseMap[key]?.put(symmetrixId, createBaseResponseMap(symmetrixId))
            }
        }

        return _responseMap[key]?.get(symmetrixId)
    }

    private fun createBaseResponseMap(symmetrixId: String): ResponseContainer {
        // The symmetrix id pair serves as both the array id and the resource id. The current
        // _systemType is captured, so this must run after the version is detected.
        return ResponseContainer(
            Pair("symmetrix_id", symmetrixId), Pair("symmetrix_id",symmetrixId),
            systemType = _systemType)
    }

    /*
     * This function goes out to the Array endpoints to collect response context.
     */
    private fun getArrayPropertyInfo(symmetrixId: String) {
        logger.trace { "ENTER: getArrayPropertyInfo($symmetrixId)" }

        val resourceName = ArrayDefinition.DEFINITION.type
        // The placeholder is the api_name metadata wrapped in braces; if api_name were X, the
        // token {X} in the template would become the array id.
        val arrayPropertyMetricsEndpoint = ArrayDefinition.DEFINITION.getMetadata("properties_endpoint")
            .replace("{${ArrayDefinition.DEFINITION.getMetadata("api_name")}}", symmetrixId)

        val arrayPropertyMetricsResponse = client.get(arrayPropertyMetricsEndpoint)
        try {
            val symmetrixEntry = getOrPutSymmetrixIdValue(resourceName, symmetrixId)
            // propertyMetrics is overwritten with the raw response text.
            symmetrixEntry!!.propertyMetrics = arrayPropertyMetricsResponse
        }catch (e: NullPointerException) {
            logger.warn { "Could not store the property metrics for Array [$symmetrixId]." }
            logger.debug(e.message, e)
        }
        logger.trace { "EXIT: getArrayPropertyInfo($symmetrixId)" }
    }
    /*
     * This function goes out to the Array endpoints to collect response context.
     */
    private fun getArrayCapacityInfo(symmetrixId: String) {
        logger.trace { "ENTER: getArrayCapacityInfo($symmetrixId)" }

        val resourceName = ArrayDefinition.DEFINITION.type
        // The capacity endpoint uses the same placeholder substitution as the property endpoint,
        // but from the capacity_endpoint template.
        val arrayCapacityMetricsEndpoint = ArrayDefinition.DEFINITION.getMetadata("capacity_endpoint")
            .replace("{${ArrayDefinition.DEFINITION.getMetadata("api_name")}}", symmetrixId)

        val arrayCapacityResponse = client.get(arrayCapacityMetricsEndpoint)
        try {
            val symmetrixEntry = getOrPutSymmetrixIdValue(resourceName, symmetrixId)
            symmetrixEntry!!.capacityMetrics = arrayCapacityResponse
        }catch (e: NullPointerException) {
            logger.warn { "Could not store the capacity metrics for Array [$symmetrixId]." }
            logger.debug(e.message, e)
        }
        logger.trace { "EXIT: getArrayCapacityInfo($symmetrixId)" }
    }

    /**
     * This function will populate the responseMap with performance and property data the rest of the components.
     */
    private fun getNestedResource(resourceDefinition: ResourceDefinition, parentIds: ArrayList<String>, isPerformanceCall: Boolean, symmetrixId: String) {
        logger.trace { "ENTER: getNestedResource(isPerformanceCall=$isPerformanceCall, $symmetrixId)" }

        // Parents are handled one after another, and each call creates and shuts down its own
        // thread pool for that parent's keys.
        for(parentId in parentIds) {
            if(isPerformanceCall)
                getPerformanceMetrics(resourceDefinition, symmetrixId, parentId)
            else
                getPropertyMetrics(resourceDefinition, symmetrixId, parentId)
        }

        logger.trace { "EXIT: getNestedResource(isPerformanceCall=$isPerformanceCall, $symmetrixId)" }
    }

    /**
     * This function takes the context information and stores it into an object that can be worked with
     */
    private fun getPerformanceMetrics(resourceDefinition: ResourceDefinition, symmetrixId: String, parentId: String = "") {
        // This is the version gate: vmax_version must contain the version code. For example,
        // metadata "3P" admits VMAX3 and PowerMax but skips VMAX2.
        if (!resourceDefinition.getMetadata("vmax_version").contains(_systemType.version)){
            return
        }

        logger.trace { "ENTER: getPerformanceMetrics(${resourceDefinition.type}, $symmetrixId, $parentId)" }

        val resourceApiName = resourceDefinition.getMetadata("api_name").lowercase(Locale.getDefault())
        val performanceKeysEndpoint = resourceDefinition.getMetadata("performance_keys_endpoint")

        // Port keys are looked up per director, so the parent id is sent as directorId.
        val requestBody = if (resourceApiName == "feport" || resourceApiName == "beport") {
            client.createRequestBody(mutableMapOf("symmetrixId" to symmetrixId, "directorId" to parentId))
        } else
            client.createRequestBody(mutableMapOf("symmetrixId" to symmetrixId))

        val performanceKeysResponse = Gson().fromJson(client.post(performanceKeysEndpoint, requestBody), JsonObject::class.java)

        // An empty JSON object means there are no keys. Nothing is stored and, for director types,
        // no ids are recorded.
        if(performanceKeysResponse.size() == 0){
            logger.trace { "EXIT: getPerformanceMetrics(${resourceDefinition.type}, $symmetrixId, $parentId) - no keys found" }
            return
        }

        // Each top-level key replaces the previous array, so only the array under the last key is
        // used.
        var keys = JsonArray()
        for (key in performanceKeysResponse.keySet()) {
            keys = performanceKeysResponse.getAsJsonArray(key)
        }

        addMetricsToResponseMap(true, resourceDefinition, keys, symmetrixId, parentId)

        logger.trace { "EXIT: getPerformanceMetrics(${resourceDefinition.type}, $symmetrixId, $parentId)" }
    }

    /**
     * This function will post to the metrics endpoint of the resource, and will iterate over
     * the workingMetrics and remove the ones it finds to be bad resulting in only the metric names that return a successful response
     */
    @Suppress("TooGenericExceptionCaught")
    private fun postUntilYouSucceed(resourceDefinition: ResourceDefinition, requestBody: MutableMap<String, Any>): String{
        var encounteredAnyBadMetrics = false
        // The first call for a type builds the list from metric definitions flagged
        // is_performance_metric. Later calls reuse the cached list object itself, so removals
        // below change the cache and persist for later keys and arrays of that type.
        val workingMetrics = if(resourceDefinition.type !in _workingMetricsPerResourceCache)
            createArrayOfDesiredMetrics(resourceDefinition.metricDefinitions.filter{ (it as MetricDefinition).hasMetadata("is_performance_metric")}.map { it as MetricDefinition })
        else
            _workingMetricsPerResourceCache[resourceDefinition.type]!!

        while(true) {
            // The caller's map is modified in place, and its metrics entry points at the current
            // list.
            requestBody.put("metrics", workingMetrics)
            val request = client.createRequestBody(requestBody)

            try {
                val requestResult = client.post(resourceDefinition.getMetadata("metrics_endpoint"), request)
                //We do not want to overwrite our working metrics if we have cached them.
                if (_workingMetricsPerResourceCache[resourceDefinition.type] == null)
                    // The cache is filled only after a successful request, so any names rejected
                    // during this attempt are already gone from the list.
                    _workingMetricsPerResourceCache[resourceDefinition.type] = workingMetrics
                return requestResult

            } catch (exception: InvalidMetricRequestException) {
                encounteredAnyBadMetrics = true
                exception.message?.let {
                    // The rejected name is the text after the last "Invalid metric: ". For
                    // example, "...Invalid metric: PercentBusy" removes PercentBusy, and the loop
                    // posts again with the rest.
                    if(it.contains("Invalid metric: ")) {
                        val metricToRemove = it.substringAfterLast("Invalid metric: ")
                        // A name that is not in the list ends the retries with "{}", an empty JSON
                        // object, as the response.
                        if (!workingMetrics.remove(metricToRemove)) {
                            logger.error { "Invalid metric [$metricToRemove] was not part of the requested metrics." }
                            return "{}"
                        }

                        if (workingMetrics.size == 0) {
                            // workingMetrics should never be allowed to be empty
                            throw ExUnoException("Could not find any valid metrics for resource type [${resourceDefinition.type}].")
                        }

                        logger.debug { "Removed invalid metric [$metricToRemove] for resource type [${resourceDefinition.type}]." }
                    }
                }
            }
        }
    }

    private fun createArrayOfDesiredMetrics(metrics: List<MetricDefinition>): ArrayList<String> {
        logger.trace("ENTER: createArrayOfDesiredMetrics( metrics )")

        val output = ArrayList<String>()
        // The api_name comparison ignores case; for example, api names timestamp, Reads and
        // SymmetrixID give [Reads].
        for(metric in metrics) {
            //If there is no API Name, then we skip the metric
            val apiName = metric.getMetadata("api_name") ?: continue

            //symmetrixId and timestamp are not requested as metrics
            if(!apiName.equals("symmetrixId", true) && !apiName.equals("timestamp", true))
                output.add(apiName)
        }

        logger.trace("EXIT: createArrayOfDesiredMetrics( metrics )")
        return output
    }

    /**
     * This function takes the context information and stores it into an object that can be worked with
     */
    private fun getPropertyMetrics(resourceDefinition: ResourceDefinition, symmetrixId: String, parentId: String = "") {

        // This is the same vmax_version gate as on the performance path.
        if (!resourceDefinition.getMetadata("vmax_version").contains(_systemType.version)){
            return
        }

        logger.trace { "ENTER: getPropertyMetrics(${resourceDefinition.type}, $symmetrixId, $parentId)" }

        val resourceApiName = resourceDefinition.getMetadata("api_name").lowercase(Locale.getDefault())
        // The keys endpoint depends on _systemType and is empty when the definition has no
        // matching metadata.
        val propertyKeysEndpoint = getPropertyKeysEndpoint(resourceDefinition, symmetrixId, parentId)
        val response = client.get(propertyKeysEndpoint)
        val propertyKeysResponse = Gson().fromJson(response, JsonObject::class.java)

        // An empty JSON object means there is nothing to collect.
        if(propertyKeysResponse.size() == 0){
            logger.trace { "EXIT: getPropertyMetrics(${resourceDefinition.type}, $symmetrixId, $parentId) - no keys found" }
            return
        }

        // getKeys turns each resource-specific response shape into a flat array of objects holding
        // one id field, which the thread helpers read.
        addMetricsToResponseMap(false, resourceDefinition, getKeys(resourceApiName, propertyKeysResponse), symmetrixId, parentId)

        logger.trace { "EXIT: getPropertyMetrics(${resourceDefinition.type}, $symmetrixId, $parentId)" }
    }

    /**
     * Adds the performance or property metrics to the response map
     * @param isPerformanceCall boolean answering whether or not the call is a performance call (true) or a property call (false)
     * @param resourceDefinition - The resource that we are collecting.
     * @param keys - an array of keys that we can parse for.
     * @param symmetrixId - the symmetrix id of the array we are collecting from
     * @param parentId - the id of the parent of the object.  This may be empty.
     */
    private fun addMetricsToResponseMap(isPerformanceCall: Boolean, resourceDefinition: ResourceDefinition, keys: JsonArray, symmetrixId: String, parentId: String) {

        // The pool size comes from maxThreadCount, and each call owns its pool and shuts it down
        // in finally.
        val threadPool = Executors.newFixedThreadPool(connectionInfo.maxThreadCount)
        val nestedIds = mutableListOf<Future<Map<String, ResponseContainer>>>()

        // Each key element becomes one task, which parses it into a JsonObject carrying the
        // resource id.
        for ((i, keyArray) in keys.withIndex()) {
            val threadHelper =

                if (isPerformanceCall)
                    PerformanceThreadHelper(
                        Gson().fromJson(keyArray.toString(), JsonObject::class.java),
                        resourceDefinition,symmetrixId,parentId)
                 else
                    PropertiesThreadHelper(
                        Gson().fromJson(keyArray.toString(), JsonObject::class.java),
                         resourceDefinition,symmetrixId,parentId)

            val future = threadPool.submit(threadHelper)
            nestedIds.add(future)

            //The first task is waited on before the remaining keys are submitted.

            if (i == 0) {
                // The first task finishes before the rest are submitted. On the performance path
                // this fills _workingMetricsPerResourceCache, so the parallel tasks start from an
                // already pruned metric list.
                try {
                    future.get()
                } catch (e: ExecutionException) {
                    // A failing first task shuts the pool down and rethrows. The callers in this
                    // class do not catch ExecutionException, so it leaves them and retrieve().
                    threadPool.shutdownNow()
                    throw e
                }
            }
        }

        try {
            for (nestedID in nestedIds) {

                // A failure in a later task only skips that key: the cause message is logged and
                // the loop continues.
                val nestedCall = try {
                    nestedID.get()
                } catch (e: ExecutionException) {
                    logger.error(e.cause!!.message)
                    logger.debug { "Failed to collect metrics: ${e.message}" }
                    continue
                }

                for (key in nestedCall.keys){
                    // getOrPut keeps an existing container. For example, a storage group stored as
                    // "S1|sg1" in the performance phase receives its propertyMetrics in the
                    // property phase. New keys take the helper's container.
                    val resourceEntry = synchronized(_responseMap) {
                        _responseMap.getOrPut(resourceDefinition.type){ mutableMapOf() }
                            .getOrPut(key) { nestedCall[key]!! }
                    }

                    // Only one metrics field is copied onto an existing container, so its other
                    // fields, such as childrenIds, stay untouched.
                    if (isPerformanceCall)
                        resourceEntry.performanceMetrics = nestedCall[key]!!.performanceMetrics
                    else
                        resourceEntry.propertyMetrics = nestedCall[key]!!.propertyMetrics
                }
            }
        } catch (e: TimeoutException) {
            logger.debug { "Timed out while collecting metrics: ${e.message}" }
        } catch (e: InterruptedException) {
            //this will happen when a shut-down order was received in an attempt to get the future.
            logger.debug { "Interrupted while collecting metrics: ${e.message}" }
        } catch (exUno: ExUnoException) {
            logger.debug(exUno.message)
        } finally {
            threadPool.shutdownNow()
        }


        //This section of code stores the director ids into the _parentIds array list
        //so that the ports of each director can be collected.
        val resourceName = resourceDefinition.type
        // Ids are appended only for the containers of the current array. The list is cleared for
        // each array in retrieve().
        if (resourceName.contains("director", true)) {
            // Ids come from each container's second pair. For example, containers S1|FA-1D and
            // S1|FA-2D add FA-1D and FA-2D for array S1, while S2 entries are skipped.
            for((arrayId , resourceId) in getResponseContainers(resourceName)) {
                if (arrayId.second != symmetrixId)
                    continue
                _parentIds.getOrPut(resourceDefinition.type) {arrayListOf()}.
                add(resourceId.second)
            }
        }
    }

    private fun getKeys(resourceApiName: String, propertyKeysResponse : JsonObject) : JsonArray{
        if(propertyKeysResponse.size() == 0)
            return JsonArray()

        logger.trace { "ENTER: getKeys($resourceApiName)" }
        val keys = JsonArray()
        // Three response shapes are handled. For any other resource, each top-level field whose
        // name contains "Id" (case-sensitive) holds id strings; for example, {"storageGroupId":
        // ["a","b"]} becomes [{"storageGroupId":"a"},{"storageGroupId":"b"}].
        when {
            // Volumes come back paged. When count exceeds maxPageSize, every page is read through
            // the iterator; otherwise resultList.result from this response is used.
            resourceApiName == "volume" -> {
                if (needIteratorResponse(propertyKeysResponse)) {
                    val responseJson = getIteratorResponse(propertyKeysResponse)
                    if (responseJson.has("result"))
                        responseJson.digElement(listOf("result")).asJsonArray.forEach{keys.add(it.asJsonObject)}
                } else {
                    propertyKeysResponse.digElement(listOf("resultList", "result")).asJsonArray.forEach{keys.add(it.asJsonObject)}
                }
            }
            resourceApiName == "symmetrixport" -> {
                // Port keys are reduced to objects holding only portId, and a response without
                // symmetrixPortKey yields no keys.
                if (propertyKeysResponse.has("symmetrixPortKey"))
                    propertyKeysResponse.digElement(listOf("symmetrixPortKey")).asJsonArray
                        .map { Gson().fromJson(it.toString(), JsonObject::class.java) }
                        .map{ portKey -> JsonObject().apply { addProperty("portId", portKey.get("portId").asString) } }
                        .forEach{keys.add(it)}
            }
            else -> propertyKeysResponse.keySet()
                .filter{key -> key.contains("Id", false)}
                .forEach{key ->
                    propertyKeysResponse.getAsJsonArray(key).forEach {item -> keys.add(JsonObject().apply { addProperty(key, item.asString) })}}
        }
        logger.trace { "EXIT: getKeys($resourceApiName)" }
        return keys
    }

    private fun needIteratorResponse(propertyKeysResponse: JsonObject): Boolean =
        try {
            // For example, count 2500 with maxPageSize 1000 needs the iterator, while equal values
            // do not.
            propertyKeysResponse.has("count") && propertyKeysResponse.has("maxPageSize") && propertyKeysResponse.get("count").asInt > propertyKeysResponse.get("maxPageSize").asInt
        }
        catch (e : JsonException){
            logger.info { "Could not determine whether an iterator is needed: ${e.message}" }
            false
        }

    private fun getIteratorResponse(propertyKeysResponse: JsonObject): JsonObject {
        val responseJson = JsonObject()
        val iteratorId = propertyKeysResponse.get("id").asString ?: return JsonObject()
        val count = propertyKeysResponse.get("count").asInt
        val maxPageSize = propertyKeysResponse.get("maxPageSize").asInt
        // Pages are 1-based and inclusive. Count 2500 with page size 1000 reads 1-1000, 1001-2000
        // and 2001-2500; then from becomes 3001 and the loop ends.
        var from = 1
        var to = maxPageSize
        while (from <= count) {
            val page = Gson().fromJson(client.get("common/Iterator/$iteratorId/page?from=$from&to=$to"), JsonObject::class.java)
            // A page without result stops paging early and keeps what was merged so far.
            if(page.has("result")) {
                page.getAsJsonArray("result").forEach{
                    // Elements of each page's result are appended into one result field. The first
                    // element alone becomes that field unless it is itself an array, and a second
                    // element turns a single value into an array.
                    if (!responseJson.has("result")) {
                        if (it.isJsonArray)
                        {
                            val newArray = JsonArray()
                            newArray.addAll(it.asJsonArray)
                            responseJson.add("result", newArray)
                        }
                        else
                            responseJson.add("result", it)
                    } else {
                        val result = responseJson.get("result")
                        if (result.isJsonArray)
                            result.asJsonArray.add(it)
                        else {
                            val newArray = JsonArray()
                            newArray.add(result)
                            newArray.add(it)
                            responseJson.add("result", newArray)
                        }
                    }
                }
            }
            else
                break

            from += maxPageSize
            // to is clamped to count so that the last page never asks past the end.
            to = if (to + maxPageSize > count) count else to + maxPageSize
        }
        // The server-side iterator is released once paging ends.
        client.delete("common/Iterator/$iteratorId")

        return responseJson
    }

    private fun getPropertyKeysEndpoint(resourceDefinition: ResourceDefinition, symmetrixId: String, parentId: String): String {
        // VMAX2 uses the v2 keys template, while VMAX3 and PowerMax use the general one. A
        // definition without the needed metadata gives an empty endpoint.
        val keysEndpoint: String = if (_systemType == SystemType.VMAX2 && resourceDefinition.hasMetadata("properties_vmax_v2_keys_endpoint")) {
            resourceDefinition.getMetadata("properties_vmax_v2_keys_endpoint").replace("{symmetrixId}", symmetrixId)
        } else if ((_systemType == SystemType.VMAX3 || _systemType == SystemType.POWERMAX) && resourceDefinition.hasMetadata("properties_keys_endpoint")) {
            resourceDefinition.getMetadata("properties_keys_endpoint").replace("{symmetrixId}", symmetrixId)
        } else ""

        val resourceApiName = resourceDefinition.getMetadata("api_name")
        // This api_name comparison is case-sensitive, unlike the lowercased checks elsewhere. Only
        // symmetrixPort fills {director} with the parent id.
        return if(resourceApiName == "symmetrixPort")
            keysEndpoint.replace("{director}", parentId)
        else
            keysEndpoint
    }

    private fun getResponseContainers(resourceName: String): ArrayList<ResponseContainer> {
        // This returns a new list of the stored containers in insertion order, or an empty list
        // when the type has not been collected.
        val output = ArrayList<ResponseContainer>()
        if(resourceName in _responseMap) {
            for(entry in _responseMap[resourceName]!!.values)
                output.add(entry)
        }

        return output
    }

    private fun getVmaxVersion(symmetrixId: String): SystemType {

        val metricsEndpoint = "system/symmetrix/$symmetrixId"
        val systemMetricsResponse = client.get(metricsEndpoint)
        val versionCheck = Gson().fromJson(systemMetricsResponse, JsonObject::class.java)
        // Only the first entry of the symmetrix array is read, and its model string decides the
        // type.
        val versionPayload = versionCheck.digElement(listOf("symmetrix")).asJsonArray


        val systemVersion = Gson().fromJson(versionPayload[0].toString(), JsonObject::class.java).get("model").asString


        // The patterns are checked in order as substring matches. A model containing 10K, 20K or
        // 40K is VMAX2, and 100K, 200K or 400K is VMAX3. The listed F models are also VMAX3, and
        // any other model, including an unknown one, is PowerMax.
        return when {
            "10K|20K|40K".toRegex().containsMatchIn(systemVersion) -> {
                logger.info{ "Array [$symmetrixId] is a VMAX2 system." }
                SystemType.VMAX2
            }
            "100K|200K|400K".toRegex().containsMatchIn(systemVersion) -> {
                logger.info{ "Array [$symmetrixId] is a VMAX3 system." }
                SystemType.VMAX3
            }
            "250F|450F|850F|950F".toRegex().containsMatchIn(systemVersion) -> {
                logger.info{ "Array [$symmetrixId] is a VMAX All Flash system, treated as VMAX3." }
                SystemType.VMAX3
            }
            else -> {
                logger.info{ "Array [$symmetrixId] is a PowerMax system." }
                SystemType.POWERMAX
            }
        }
    }

    /**
     * This function will determine if a resource should be collected based on the connectionInfo.
     * @param definition
     */
    private fun shouldCollect(definition: ResourceDefinition): Boolean = when(definition){
            // Definitions are compared by equality, and only volumes and the two port types can be
            // switched off.
            VolumeDefinition.DEFINITION -> connectionInfo.enableVolumes
            FrontEndPortDefinition.DEFINITION -> connectionInfo.enableFrontEndPorts
            BackEndPortDefinition.DEFINITION -> connectionInfo.enableBackEndPorts
            else -> true
        }

    /**
     * These Functions get the objects from the Response Map
     */

    override val unisphereForVmaxConnection get() = getResponseContainers(UnisphereforVMAXConnectionDefinition.DEFINITION.type)
    /**
     * Each getter builds a fresh list from the map, so callers get a snapshot whose changes do not
     * affect the stored data.
     */
    override val arrays get() = getResponseContainers(ArrayDefinition.DEFINITION.type)
    override val backEndDirectors get() = getResponseContainers(BackEndDirectorDefinition.DEFINITION.type)
    override val backEndPorts get() = getResponseContainers(BackEndPortDefinition.DEFINITION.type)
    override val diskGroups get() = getResponseContainers(DiskGroupDefinition.DEFINITION.type)
    override val frontEndDirectors get() = getResponseContainers(FrontEndDirectorDefinition.DEFINITION.type)
    override val frontEndPorts get() = getResponseContainers(FrontEndPortDefinition.DEFINITION.type)
    override val hostGroups get() = getResponseContainers(HostGroupDefinition.DEFINITION.type)
    override val storageGroups get() = getResponseContainers(StorageGroupDefinition.DEFINITION.type)
    override val storageResourcePools get() = getResponseContainers(StorageResourcePoolDefinition.DEFINITION.type)
    override val directors get() = getResponseContainers(DirectorDefinition.DEFINITION.type)
    override val maskingViews get() = getResponseContainers(MaskingViewDefinition.DEFINITION.type)
    override val portGroups get() = getResponseContainers(PortGroupDefinition.DEFINITION.type)
    override val slos get() = getResponseContainers(SLODefinition.DEFINITION.type)
    override val ports get() = getResponseContainers(PortDefinition.DEFINITION.type)
    override val volumes get() = getResponseContainers(VolumeDefinition.DEFINITION.type)


    override val maskingViewConnections: ArrayList<ResponseContainer> get() {
        // This reads the containers stored by the MaskingViewConnectionDefinition property calls
        // and expands each into one container per connection.
        val maskingViewDefinition = MaskingViewConnectionDefinition.DEFINITION.type
        val maskingViews = getResponseContainers(maskingViewDefinition)
        val output = ArrayList<ResponseContainer>()
        /**  We are going to iterate through all the masking views found within the result set.
         *   If the masking view does not have any active connections, its not going to be included in the output.
         */
        for(maskingView in maskingViews) {
            // This destructures ResponseContainer by position: the first component is the array
            // pair, the second the masking view id pair, the fourth the system type and the
            // seventh the property JSON.
            val (symmetrixId, maskingViewId, _, systemType, _, _, maskingViewProperties) = maskingView
            if (!Gson().fromJson(maskingViewProperties, JsonObject::class.java).has("maskingViewConnection"))
                continue
            // Each connection is tied to its masking view through a "<type>_id" pair, which is
            // used in both the second and third positions.
            val parentIdContainer = Pair(MaskingViewDefinition.DEFINITION.type + "_id", maskingViewId.second)
            val maskingViewConnectionArray =
                Gson().fromJson(maskingViewProperties, JsonObject::class.java).
                getAsJsonArray("maskingViewConnection")
            //Since this object is typically an array which has 1-n children, we need to iterate over these in order to get their detail payloads.
            //Below is the mapping of that information
            for(maskingViewConnection in maskingViewConnectionArray) {
                val propertyMetrics = maskingViewConnection.toString()
                // For example, a masking view with three connections yields three containers, each
                // holding one connection object as its propertyMetrics.
                output.add(ResponseContainer(symmetrixId, parentIdContainer, parentIdContainer, systemType, propertyMetrics = propertyMetrics))
            }
        }
        return output
    }

    /**
     * Fetches the details of one alert on a pool thread for addEventsToResponseMap.
     */
    inner class EventsThreadHelper
    constructor(val id: String,
                val symmetrixId: String)
        : Callable<JsonObject> {

        override fun call(): JsonObject {
            logger.trace ("ENTER: EventsThreadHelper.call()")

            // A JsonException leaves an empty array, so the indexing below throws and the future
            // reports an ExecutionException.
            val eventMetrics = try {
                Gson().fromJson(
                    client.get("system/symmetrix/$symmetrixId/alert/$id"),
                    JsonObject::class.java).digElement(listOf("alert")).asJsonArray
            } catch (ex: JsonException) {
                JsonArray()
            }

            logger.trace ("EXIT: EventsThreadHelper.call()")
            // Only the first alert object of the response is returned.
            return eventMetrics[0].asJsonObject
        }

    }
    /**
     * Runs one performance request for a single key on a pool thread and returns its container
     * under the composite id.
     */
    inner class PerformanceThreadHelper
        constructor(val keyInfo: JsonObject,
                    val resourceDefinition: ResourceDefinition,
                    val symmetrixId: String,
                    val parentId: String)
        : Callable<Map<String, ResponseContainer>> {

        override fun call(): Map<String, ResponseContainer> {
            logger.trace ("ENTER: PerformanceThreadHelper.call()")
            val apiName = resourceDefinition.getMetadata("api_name")
            val resourceApiName = apiName.lowercase(Locale.getDefault())
            val output = mutableMapOf<String, ResponseContainer>()
            var resourceLabel = Pair("", "")
            var parentIdPair = Pair("", "")


            var keyLabel: String = ""
            var keyVal: String = ""


            // The first field whose name contains "Id" (case-sensitive) supplies both the request
            // field and the resource id.
            for (key in keyInfo.keySet()){

                if (key.contains("Id", false)) {
                    keyLabel = key
                    keyVal = keyInfo.get(keyLabel).asString
                    break
                }
            }

            // Start and end are both the key's lastAvailableDate, so one Average sample at its
            // latest time is requested.
            val callBody = mutableMapOf<String, Any>("startDate" to  keyInfo.get("lastAvailableDate").asLong,
                    "endDate" to  keyInfo.get("lastAvailableDate").asLong,
                    "symmetrixId" to symmetrixId, "dataFormat" to "Average"
            )

            val keyDefsApis = resourceDefinition.keyDefinitions.filter { (it as MetricDefinition).hasMetadata("api_name")}
            // The key definition whose api_name contains the key field name labels the resource;
            // when several match, the last one wins.
            for (apiKey in keyDefsApis){
                if (apiKey.getMetadata("api_name").contains(keyLabel, false))
                    resourceLabel = Pair(apiKey.type, keyVal)
            }

            callBody[keyLabel] = keyVal

            if (resourceApiName.equals("feport", true)) {
                parentIdPair = Pair("director_id", parentId)
                // The lock is needed because sibling tasks on other threads create or update the
                // same director container.
                synchronized(_responseMap) {
                    // The parent director container is created if missing, and it records the port
                    // as "symmetrixId|portId" in childrenIds, for example "S1|4".
                    _responseMap.getOrPut(FrontEndDirectorDefinition.DEFINITION.type){mutableMapOf()}
                        .getOrPut("$symmetrixId|$parentId") {
                            ResponseContainer(Pair("symmetrix_id",
                            symmetrixId), parentIdPair,
                            systemType = _systemType) }
                        .childrenIds.add("$symmetrixId|$keyVal")
                }
                // The port metrics request is scoped to its director.
                callBody["directorId"] = parentId
            }

            // Back-end ports go through the same parent registration, under the back-end director
            // type.
            if (resourceApiName == "beport") {
                parentIdPair = Pair("director_id", parentId)
                synchronized(_responseMap) {
                    _responseMap.getOrPut(BackEndDirectorDefinition.DEFINITION.type){mutableMapOf()}
                        .getOrPut("$symmetrixId|$parentId") {
                            ResponseContainer(Pair("symmetrix_id",
                            symmetrixId), parentIdPair,
                            systemType = _systemType) }
                        .childrenIds.add("$symmetrixId|$keyVal")
                }

                callBody["directorId"] = parentId
            }

            // Metric pruning and caching are shared with the array call through
            // postUntilYouSucceed.
            val callResponse = postUntilYouSucceed(resourceDefinition, callBody)


            // With a parent the id has three parts, such as "S1|FA-1D|4"; without one it has two,
            // such as "S1|sg1", matching the property helper's ids.
            if (parentId.isNotEmpty()) {
                output["$symmetrixId|$parentId|$keyVal"] = ResponseContainer(Pair("symmetrix_id", symmetrixId),
                    resourceLabel, parentIdPair, performanceMetrics = callResponse, systemType = _systemType)
            } else {
                output["$symmetrixId|$keyVal"] = ResponseContainer(Pair("symmetrix_id", symmetrixId),
                    resourceLabel, parentIdPair, performanceMetrics = callResponse, systemType = _systemType)
            }

            logger.trace ("EXIT: PerformanceThreadHelper.call()")
            return output

        }
    }


    /**
     * Fetches the property JSON for one key on a pool thread and returns it under the same
     * composite id scheme as the performance helper.
     */
    inner class PropertiesThreadHelper
    constructor(val keyInfo: JsonObject,
                val resourceDefinition: ResourceDefinition,
                val symmetrixId: String,
                val parentId: String)
        : Callable<Map<String, ResponseContainer>> {

        override fun call():Map<String, ResponseContainer> {
            logger.trace ("ENTER: ThreadHelper.call()")
            var url = ""
            var resourceId = ""
            var apiName = ""
            // As in the performance helper, the first field whose name contains "Id" supplies the
            // resource id and the endpoint.
            for (key in keyInfo.keySet()) {

                if (key.contains("Id", false)) {
                    url = getPropertyEndpoint(keyInfo.get(key).asString)
                    resourceId = keyInfo.get(key).asString
                    apiName = key
                    break
                }
            }
            // A key with no Id field yields an empty map, which the merge loop skips.
            if (url.isEmpty())
                return mutableMapOf()

            val properties = client.get(url)
            val id = if(parentId.isEmpty()) "$symmetrixId|$resourceId" else "$symmetrixId|$parentId|$resourceId"
            var keyLabel = ""
            val keyDefsApis = resourceDefinition.keyDefinitions.filter { (it as MetricDefinition).hasMetadata("api_name")}
            // Here the key definition's api_name must equal the field name exactly and the first
            // match is taken, unlike the contains and last-match rule of the performance helper.
            for (apiKey in keyDefsApis){
                if (apiKey.getMetadata("api_name") == apiName) {
                    keyLabel = apiKey.type
                    break
                }
            }
            var parentPair = Pair("","")
            // Types whose name contains lowercase "port" get the parent id as director_id, while
            // others keep an empty pair.
            if (resourceDefinition.type.contains("port", false))
                parentPair = Pair("director_id", parentId)


            val output = mutableMapOf(id to ResponseContainer(Pair("symmetrix_id", symmetrixId),
                Pair(keyLabel, resourceId), parentPair, systemType = _systemType, propertyMetrics = properties))

            logger.trace ("EXIT: ThreadHelper.call()")
            return output
        }

        private fun getPropertyEndpoint(key : String) : String {
            var endpoint: String
            val apiName = resourceDefinition.getMetadata("api_name")
            val resourceApiName = apiName.lowercase(Locale.getDefault())
            // The when covers all three SystemType values: VMAX2 uses the v2 properties template
            // and the others use the general one.
            endpoint = when (_systemType) {
                SystemType.VMAX2 -> resourceDefinition.getMetadata("properties_vmax_v2_endpoint")
                SystemType.VMAX3, SystemType.POWERMAX -> resourceDefinition.getMetadata("properties_endpoint")
            }

            endpoint = endpoint.replace("{symmetrixId}", symmetrixId)
            // The {<api_name>} placeholder receives the resource id. Symmetrix ports also get
            // their director filled in, and masking view connections get the masking view id in
            // {maskingView}.
            if (endpoint.contains("{${resourceDefinition.getMetadata("api_name")}}", false))
                endpoint = endpoint.replace("{${resourceDefinition.getMetadata("api_name")}}", key)

            if(resourceApiName == "symmetrixport")
                endpoint = endpoint.replace("{director}", parentId)
            else if(resourceApiName == "maskingviewconnection")
                endpoint = endpoint.replace("{maskingView}", key)

            return endpoint
        }

    }

}
