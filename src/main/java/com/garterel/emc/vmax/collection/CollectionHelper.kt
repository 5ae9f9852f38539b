/*
 * Turns the JSON strings held in ResponseContainer objects into ExUnoResource objects keyed by
 * composite ids, then adds rollup and percentage metrics to array resources. getResources builds
 * each resource from its key metrics and then layers performance, property, capacity and aggregate
 * metrics plus a system type metric onto it, in that order, because aggregate metrics read values
 * already attached to the resource. Each metric is matched to its definition through the api_name
 * metadata and converted by addMetricToOutputWithProperDataType. rollupVolumeMetrics and
 * computeArrayPercentageMetrics change the array resources they receive and return the same map.
 */
package com.garterel.emc.vmax.collection

import mu.KotlinLogging
import com.garterel.emc.vmax.TypedConnectionInfo
import com.garterel.emc.vmax.definitions.ArrayDefinition
import com.garterel.emc.vmax.definitions.MaskingViewConnectionDefinition
import com.garterel.emc.vmax.definitions.SYSTEM_TYPE_DEFINITION
import com.garterel.emc.vmax.definitions.UnisphereforVMAXConnectionDefinition
import com.garterel.excavator.JsonException
import com.garterel.excavator.digElement
import com.garterel.excavator.dig
import com.garterel.exuno.common.ExUnoDataType
import com.garterel.exuno.common.ExUnoException
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition
import com.garterel.exuno.result.ExUnoMetric
import com.garterel.exuno.result.ExUnoResource
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.absoluteValue

private val logger = KotlinLogging.logger {}

/**
 * Holds no state apart from connectionInfo, whose host is read only when building the Unisphere
 * connection resource.
 */
class CollectionHelper(private val connectionInfo: TypedConnectionInfo) : ICollectionHelper {

    /**
     * Builds one resource per valid container, keyed by its ids joined with "|"; masking view
     * connections are built by getMaskingViewConnection instead. A later container with the same
     * key replaces the earlier resource in the map.
     */
    @Throws(ExUnoException::class)
    override fun getResources(resultSetResponses: ArrayList<ResponseContainer>, resourceDefinition: ResourceDefinition): Map<String, ExUnoResource> {
        val output = mutableMapOf<String, ExUnoResource>()

        // For each resource in the responses
        for(resultSetResource in resultSetResponses) {

            // If resource is invalid, don't add it
            if(resultSetResource.symmetrixId.second.isEmpty() || resultSetResource.resourceId.second.isEmpty() ||
                resultSetResource.symmetrixId.first.isEmpty() || resultSetResource.resourceId.first.isEmpty() ||
                resultSetResource.performanceMetrics == "{}" && resultSetResource.propertyMetrics == "{}") {
                // A container is skipped when any id name or value is empty, or when both the
                // performance and property JSON are exactly "{}". Because && binds tighter than
                // ||, one non-empty JSON string is enough to keep the container.
                continue
            }

            // Masking view connections take part of their key from property values, so they use a
            // separate builder and get no performance, capacity or aggregate metrics.
            if(resourceDefinition.type == MaskingViewConnectionDefinition.DEFINITION.type) {
                output += getMaskingViewConnection(resultSetResource, resourceDefinition)
            } else {
                var resourceKeyValue: String
                val keyMetrics = mutableListOf<ExUnoMetric>()
                // An array (api_name "symmetrix", in any case) is keyed by its Symmetrix id alone,
                // with a single key metric.
                if (resourceDefinition.getMetadata("api_name").equals("symmetrix", true)) {
                    keyMetrics += resourceDefinition.toMetric(resultSetResource.symmetrixId.first, resultSetResource.symmetrixId.second)
                    resourceKeyValue = resultSetResource.symmetrixId.second
                } else if (resultSetResource.parentId.second.isNotEmpty()) {
                    keyMetrics += resourceDefinition.toMetric(resultSetResource.symmetrixId.first, resultSetResource.symmetrixId.second)
                    keyMetrics += resourceDefinition.toMetric(resultSetResource.parentId.first, resultSetResource.parentId.second)
                    keyMetrics += resourceDefinition.toMetric(resultSetResource.resourceId.first, resultSetResource.resourceId.second)
                    resourceKeyValue =
                        resultSetResource.symmetrixId.second + "|" + resultSetResource.parentId.second + "|" + resultSetResource.resourceId.second
                } else {
                    keyMetrics += resourceDefinition.toMetric(resultSetResource.symmetrixId.first, resultSetResource.symmetrixId.second)
                    // When the resource id uses the same metric name as the Symmetrix id, only one
                    // key metric is added, so that key metric is not duplicated.
                    if (resultSetResource.resourceId.first != resultSetResource.symmetrixId.first) {
                        keyMetrics += resourceDefinition.toMetric(resultSetResource.resourceId.first, resultSetResource.resourceId.second)
                    }
                    // For example, Symmetrix "A1" and resource "V7" give the key "A1|V7".
                    resourceKeyValue = resultSetResource.symmetrixId.second + "|" + resultSetResource.resourceId.second
                }

                // Port names include the parent id: for example, type label "Port", parent "D2"
                // and resource "8" give "Port D2:8".
                val resourceToAdd: ExUnoResource = if (resourceDefinition.type == "front_end_port" ||
                    resourceDefinition.type == "back_end_port") {
                    resourceDefinition.toResource(resourceDefinition.typeLabel + " " + resultSetResource.parentId.second +
                            ":" + resultSetResource.resourceId.second, *keyMetrics.toTypedArray())
                } else {
                    resourceDefinition.toResource(resourceDefinition.typeLabel + " " + resultSetResource.resourceId.second,
                        *keyMetrics.toTypedArray())
                }

                logger.trace { "Resource to add:\n$resourceToAdd" }
                // Aggregate metrics must come after the other metrics, because getAggregateMetrics
                // reads the values already attached to resourceToAdd.
                resourceToAdd.addMetrics(getPerformanceMetrics(resultSetResource, resourceDefinition))
                logger.trace { "Resource to add with performance metrics:\n$resourceToAdd" }
                resourceToAdd.addMetrics(getPropertyMetrics(resultSetResource, resourceDefinition))
                logger.trace { "Resource to add with property metrics:\n$resourceToAdd" }
                resourceToAdd.addMetrics(getCapacityMetrics(resultSetResource, resourceDefinition))
                logger.trace { "Resource to add with capacity metrics:\n$resourceToAdd" }
                resourceToAdd.addMetrics(getAggregateMetrics(resourceToAdd, resourceDefinition, resultSetResource))
                logger.trace { "Resource to add with aggregate metrics:\n$resourceToAdd" }
                // Each resource also carries the generation of its system type as a metric.
                resourceToAdd.addMetric(SYSTEM_TYPE_DEFINITION.toMetric(resultSetResource.systemType.generation))
                // This is plain assignment, so a duplicate key keeps the last resource built.
                output[resourceKeyValue] = resourceToAdd
            }
        }

        return output
    }

    @Throws(ExUnoException::class)
    override fun getUnisphereForVmaxConnection(unisphereProperties: String): Map<String, ExUnoResource> {
        // An empty string yields an empty map.
        if(unisphereProperties.isEmpty()){
            return mutableMapOf()
        }
        val root = Gson().fromJson(unisphereProperties, JsonObject::class.java)
        val version: String = root.dig<String>(listOf("version"))
        // A blank version also yields an empty map, so no connection resource is reported.
        if(version.isBlank()) {
            return mutableMapOf()
        }

        // Only key definitions of type "host" become key metrics, and each is set to the
        // configured host.
        val keyMetrics = UnisphereforVMAXConnectionDefinition.DEFINITION.keyDefinitions
            .filter{it.type == "host"}
            .map{it.toMetric(connectionInfo.host)}

        val resourceToAdd = UnisphereforVMAXConnectionDefinition.DEFINITION
            .toResource(UnisphereforVMAXConnectionDefinition.DEFINITION.typeLabel + " to " + connectionInfo.host, keyMetrics)
        resourceToAdd.addMetric(UnisphereforVMAXConnectionDefinition.DEFINITION.toMetric("version", version))
        // The single resource is keyed by the version string, not by the host.
        return mutableMapOf(version to resourceToAdd)
    }

    /**
     * Sums the capacity and used space of all volumes per Symmetrix id and attaches the totals to
     * the matching array resources, which are changed in place and returned.
     */
    @Throws(ExUnoException::class)
    override fun rollupVolumeMetrics(arrays: Map<String, ExUnoResource>, volumes: Map<String, ExUnoResource>): Map<String, ExUnoResource> {

        val totalCapacityInMegabytes = mutableMapOf<String, Float>()
        val totalUsedSpaceInMegabytes = mutableMapOf<String, Float>()
        for(volume in volumes.values) {
            val symmetrixId = volume.getMetricStringValue("symmetrix_id")
            val allocatedPercent = volume.getMetricNumberValue("allocated_percent")
            val capacityInMegabytes = volume.getMetricNumberValue("cap_mb")
            // Volumes lacking either number are left out of the totals rather than counted as
            // zero.
            if(allocatedPercent == null || capacityInMegabytes == null) {
                logger.warn { "Volume has been missing metric 'cap_mb' or 'allocated_percent'. Volume: $volume" }
                continue
            }
            // Both totals start at zero the first time a Symmetrix id is seen.
            if(!totalCapacityInMegabytes.containsKey(symmetrixId)) {
                totalCapacityInMegabytes[symmetrixId] = 0.0F
            }
            if(!totalUsedSpaceInMegabytes.containsKey(symmetrixId)) {
                totalUsedSpaceInMegabytes[symmetrixId] = 0.0F
            }
            // The casts require the stored numbers to be Float instances. Used space is the
            // allocated share of capacity: for example, 25 percent of 200 MB adds 50 MB.
            totalCapacityInMegabytes[symmetrixId] = totalCapacityInMegabytes[symmetrixId]!!.plus(capacityInMegabytes as Float)
            totalUsedSpaceInMegabytes[symmetrixId] = totalUsedSpaceInMegabytes[symmetrixId]!!.plus(allocatedPercent as Float * capacityInMegabytes.toFloat() / 100)
        }

        arrays.values.forEach {
            val symmetrixId = it.getMetricStringValue("symmetrix_id")
            if(symmetrixId == null) {
                logger.warn { "Trying to rollup volume metrics but array is missing symmetrixID" }
                return@forEach
            }
            // An array with no counted volumes gets no total metrics.
            if(!totalCapacityInMegabytes.containsKey(symmetrixId) || !totalUsedSpaceInMegabytes.containsKey(symmetrixId)) {
                logger.warn { "Trying to rollup volume metrics but couldn't find volume totals for key: $symmetrixId" }
                return@forEach
            }
            it.addMetric(ArrayDefinition.DEFINITION.toMetric("total_volume_capacity", totalCapacityInMegabytes[symmetrixId]))
            it.addMetric(ArrayDefinition.DEFINITION.toMetric("total_volume_used_space", totalUsedSpaceInMegabytes[symmetrixId]))
        }

        return arrays
    }

    /**
     * Adds utilization percentages to each array as used * 100 / total: for example, 30 used of
     * 120 total gives 25.0.
     */
    @Throws(ExUnoException::class)
    override fun computeArrayPercentageMetrics(arrays: Map<String, ExUnoResource>): Map<String, ExUnoResource> {
        arrays.values.forEach {
            // free holds the used_subscribed_capacity value. Each metric is added only when both
            // numbers exist.
            var total = it.getMetricNumberValue("total_subscribed_capacity")?.toDouble()
            var free = it.getMetricNumberValue("used_subscribed_capacity")?.toDouble()
            if(total != null && free != null) {
                // Totals within 0.00001 of zero are skipped, so the division never runs on a zero
                // or near-zero total.
                if(total.absoluteValue > 0.00001) {
                    it.addMetric(ArrayDefinition.DEFINITION.toMetric("subscribed_capacity_utilization", free * 100.0 / total))
                }
            }

            // The same calculation repeats for usable capacity, reusing both variables.
            total = it.getMetricNumberValue("total_usable_capacity")?.toDouble()
            free = it.getMetricNumberValue("used_usable_capacity")?.toDouble()
            if(total != null && free != null) {
                if(total.absoluteValue > 0.00001) {
                    it.addMetric(ArrayDefinition.DEFINITION.toMetric("usable_capacity_utilization", free * 100.0 / total))
                }
            }
        }
        return arrays
    }

    // region Private methods
    @Throws(ExUnoException::class)
    private fun getMaskingViewConnection(resultSetResponse: ResponseContainer, resourceDefinition: ResourceDefinition) : MutableMap<String, ExUnoResource>{
        // Builds a masking view connection keyed by Symmetrix id, parent id and then each key
        // definition whose api_name appears in the property JSON, in keyDefinitions order: for
        // example, "A1|MV1|H3". Only property metrics and the system type metric are added.
        val output = mutableMapOf<String, ExUnoResource>()

        val propertiesJson = Gson().fromJson(resultSetResponse.propertyMetrics, JsonObject::class.java)

        val keyMetrics = mutableListOf(resourceDefinition.toMetric(resultSetResponse.symmetrixId.first, resultSetResponse.symmetrixId.second),
            resourceDefinition.toMetric(resultSetResponse.parentId.first, resultSetResponse.parentId.second))
        var resourceKeyValue = resultSetResponse.symmetrixId.second + "|" + resultSetResponse.parentId.second
        for (metricDefinition in resourceDefinition.keyDefinitions){
            // The cast narrows the type for hasMetadata and toMetric. A key definition of another
            // class throws ClassCastException here.
            metricDefinition as MetricDefinition
            // Key definitions whose api_name is absent from the JSON are skipped, so the key can
            // have fewer parts.
            if(metricDefinition.hasMetadata("api_name") &&
                propertiesJson.has(metricDefinition.getMetadata("api_name"))){
                val keyValue: String = propertiesJson.dig<String>(listOf(metricDefinition.getMetadata("api_name") ?: ""))
                keyMetrics += metricDefinition.toMetric(keyValue)
                resourceKeyValue += "|" + keyValue
            }
        }

        val resourceToAdd = resourceDefinition.toResource(resourceDefinition.typeLabel + " " +
                resultSetResponse.resourceId.second, *keyMetrics.toTypedArray())
        resourceToAdd.addMetrics(getPropertyMetrics(resultSetResponse, resourceDefinition))
        resourceToAdd.addMetric(SYSTEM_TYPE_DEFINITION.toMetric(resultSetResponse.systemType.generation))

        output[resourceKeyValue] = resourceToAdd

        return output
    }

    @Throws(ExUnoException::class)
    private fun getPerformanceMetrics(resultSetResponse: ResponseContainer,
                                      resourceDefinition: ResourceDefinition) : ArrayList<ExUnoMetric> {
        // Reads performance values from resultList.result[0] and adds one metric per JSON key that
        // is matched by exactly one performance definition. The children metric is added whether
        // or not performance data exists.
        val output = ArrayList<ExUnoMetric>()

        if(!resultSetResponse.performanceMetrics.equals("{}", true)){
            // Extract the performance metrics json response for the resource from the resultSetResponse
            val performanceResultListResponse = Gson().fromJson(resultSetResponse.performanceMetrics, JsonObject::class.java)

            // The metrics are within resultList -> result
            val resultArray: JsonArray = performanceResultListResponse.dig<JsonArray>(listOf("resultList", "result"))
            // An empty result array gives an empty object, which means no performance metrics.
            val metricsJson = if (resultArray.size() > 0) resultArray[0].asJsonObject else JsonObject() // Only the first value in the result[] array is used

            // Iterate over every raw response metric for the resource
            for (key in metricsJson.keySet()) {
                // The timestamp key is kept only when the definition declares a metric of type
                // timestamp.
                if(key == "timestamp" && resourceDefinition.metricDefinitions.none { it.type=="timestamp" }) {
                    continue
                }
                // If there is exactly one metric associated with that response metric name, add it to the output list
                val metricDefinitions = resourceDefinition.nonKeyDefinitions
                    .filter { (it as MetricDefinition).hasMetadata("is_performance_metric") &&
                            it.hasMetadata("api_name") && it.getMetadata("api_name").equals(key, false)}
                // Keys matched by no definition, or by several, are dropped. The api_name
                // comparison is case-sensitive.
                if(metricDefinitions.size == 1) {
                    val metricDefinition = metricDefinitions[0] as MetricDefinition
                    // toString gives JSON text, so string values keep their quotes while numbers
                    // pass as plain digits.
                    addMetricToOutputWithProperDataType(output, resourceDefinition, metricDefinition, metricsJson[key].toString())
                }
            }
        }
        if (resultSetResponse.childrenIds.isNotEmpty()){
            // Children are stored as one string in list form: for example, "[c1, c2]".
            output += resourceDefinition.toMetric("relationship_reference", resultSetResponse.childrenIds.toString())
        }
        return output
    }

    private fun getPropertyMetrics(resultSetResponse: ResponseContainer,
                                   resourceDefinition: ResourceDefinition): ArrayList<ExUnoMetric> {
        // Reads the first object of the array named by the definition's api_name, or the whole
        // object for masking view connections. It adds a metric for each non-key property
        // definition whose api_name matches a JSON key.
        val output = ArrayList<ExUnoMetric>()

        // If there are no property metrics, return empty list
        if(resultSetResponse.propertyMetrics.equals("{}", true)) {
            return output
        }

        // Extract property metric json from the container
        val metricsJson: JsonObject
        if(resourceDefinition.type != "masking_view_connection"){
            val propertiesResultListResponse = Gson().fromJson(resultSetResponse.propertyMetrics, JsonObject::class.java)
            // If dig throws JsonException, the resource gets no property metrics.
            val metricsJsonArray: JsonArray = try{
                propertiesResultListResponse.dig<JsonArray>(listOf(resourceDefinition.getMetadata("api_name")))
            } catch(e: JsonException){
                JsonArray()
            }
            // Check if there is at least one property metrics
            if (metricsJsonArray.size() == 0) {
                return output
            }
            metricsJson = metricsJsonArray[0].asJsonObject // Only the first value in the array is used
        }else {
            // Masking view connection properties are a flat object, the same one
            // getMaskingViewConnection reads its key values from.
            metricsJson = Gson().fromJson(resultSetResponse.propertyMetrics, JsonObject::class.java)
        }

        val desiredMetrics = resourceDefinition.nonKeyPropertyDefinitions

        // Check to see if there is a metric in apiResponse for each desired metric, if there is add that metric to the resource
        for (key in metricsJson.keySet()) {
            // Several definitions sharing one api_name each get a metric from the same value.
            for (desiredMetric in desiredMetrics) {
                // If the desired metric for the resource has the same key as that we got from VMAX
                if(desiredMetric.getMetadata("api_name") == key) {
                    desiredMetric as MetricDefinition
                    // Objects and arrays keep their JSON text. Primitives use asString, so strings
                    // lose their quotes.
                    val metricValue: String = if(!metricsJson[key].isJsonPrimitive) metricsJson[key].toString() else metricsJson[key].asString
                    addMetricToOutputWithProperDataType(output, resourceDefinition, desiredMetric, metricValue)
                }
            }
        }

        return output
    }

    /**
     * Reads capacity values only for definitions with capacity_endpoint metadata. Each capacity
     * metric's api_name is followed as a "|"-separated path: for example, "a|b" digs into a, then
     * b.
     */
    private fun getCapacityMetrics(resultSetResponse: ResponseContainer,
                                   resourceDefinition: ResourceDefinition): List<ExUnoMetric> {
        if(!resourceDefinition.hasMetadata("capacity_endpoint")) {
            return listOf()
        }
        val capacityResultListResponse = Gson().fromJson(resultSetResponse.capacityMetrics, JsonObject::class.java)
        // The flag must be the exact string "true". This scans all metric definitions, key ones
        // included.
        val capacityMetrics = resourceDefinition.metricDefinitions.filter { it.metadataMap["is_capacity_metric"] == "true" }
        val output = ArrayList<ExUnoMetric>()
        for(metricDefinition in capacityMetrics) {
            try {
                val metricValue: Number? = capacityResultListResponse.dig<Number?>(metricDefinition.getMetadata("api_name").split("|"))
                // A null value skips the metric. A JsonException is logged and the loop goes on.
                if(metricValue == null) {
                    continue
                }
                addMetricToOutputWithProperDataType(output, resourceDefinition, metricDefinition as MetricDefinition, metricValue.toString())
            } catch(e: JsonException) {
                logger.warn { "Could not extract metric value: ${e.message}" }
            }
        }
        return output
    }

    /**
     * Computes metrics flagged is_aggregate_metric from values already on resourceToAdd, according
     * to calculation_type. Each branch sets value afresh, so the shared variable carries nothing
     * between definitions.
     */
    private fun getAggregateMetrics(resourceToAdd: ExUnoResource, resourceDefinition: ResourceDefinition, responseContainer: ResponseContainer): ArrayList<ExUnoMetric>{
        var value: Float = 0.0F
        val output = ArrayList<ExUnoMetric>()
        for(element in resourceDefinition.nonKeyDefinitions.filter{ (it as MetricDefinition).hasMetadata("is_aggregate_metric")}){
            val aggregateMetric = element as MetricDefinition
            val metricValuesToBeUsedInCalculation = getValuesOfMetricsInvolved(aggregateMetric, resourceToAdd, resourceDefinition)
            // number_of_boards is exempt from this skip because its count comes from countMetrics,
            // not from other metrics.
            if(metricValuesToBeUsedInCalculation.isEmpty() &&
                aggregateMetric.type != "number_of_boards"){
                continue
            }
            val calculationType =  aggregateMetric.getMetadata("calculation_type")

            when {
                calculationType == "add" -> {
                    // Summing an empty list gives 0.
                    value = metricValuesToBeUsedInCalculation.sum()
                    addMetricToOutputWithProperDataType(output, resourceDefinition, aggregateMetric, value.toString())
                }
                calculationType == "subtract_from_100" && metricValuesToBeUsedInCalculation.isNotEmpty() -> {
                    // Only the first value is used: for example, 35 gives 65.
                    value = 100 - metricValuesToBeUsedInCalculation[0]
                    addMetricToOutputWithProperDataType(output, resourceDefinition, aggregateMetric, value.toString())
                }
                calculationType == "multiply_then_divide_by_100" && metricValuesToBeUsedInCalculation.isNotEmpty() -> {
                    // All values are multiplied together: for example, 50 and 200 give 10000,
                    // which becomes 100 after the division.
                    value = 1.0F
                    metricValuesToBeUsedInCalculation.forEach {
                        value *= it
                    }
                    value /= 100

                    addMetricToOutputWithProperDataType(output, resourceDefinition, aggregateMetric, value.toString())
                }
                // This needs exactly two values: for example, 5 and 8 give -3, which is clamped to
                // 0.
                calculationType == "max_of_metric_difference_and_0" && metricValuesToBeUsedInCalculation.size == 2 -> {
                    value = metricValuesToBeUsedInCalculation[0] - metricValuesToBeUsedInCalculation[1]
                    if(value < 0.0F) {
                        value = 0.0F
                    }
                    addMetricToOutputWithProperDataType(output, resourceDefinition, aggregateMetric, value.toString())
                }
                calculationType == "percent" && metricValuesToBeUsedInCalculation.size == 2 -> {
                    // For example, 30 and 120 give 25.0. A denominator of zero or less gives NaN.
                    // The values follow the resource's metric order.
                    if(metricValuesToBeUsedInCalculation[1] > 0) {
                        value = (100 * (metricValuesToBeUsedInCalculation[0] / metricValuesToBeUsedInCalculation[1]))
                    } else {
                        value = Float.NaN
                        logger.debug("Attempting to divide by zero when calculating a percent, returning NaN")
                    }
                    addMetricToOutputWithProperDataType(output, resourceDefinition, aggregateMetric, value.toString())
                }
                calculationType == "count" -> {
                    // A missing board_count skips this definition through continue.
                    value = responseContainer.countMetrics["board_count"]?.toFloat() ?: continue
                    addMetricToOutputWithProperDataType(output, resourceDefinition, aggregateMetric, value.toString())
                }
                else -> {
                    // Unknown types, and known types whose value count does not fit their branch,
                    // end here and add nothing.
                    logger.debug { "Invalid calculation type: ${resourceDefinition.type}|${aggregateMetric.type}" }
                }
            }
        }

        return output
    }

    /**
     * Turns the comma list in calculation_metrics (spaces removed) from api names into metric
     * types. It then returns the float values of resourceToAdd's metrics of those types, in the
     * resource's metric order rather than the listed order. Missing calculation_metrics gives an
     * empty list.
     */
    private fun getValuesOfMetricsInvolved(aggregateMetric: MetricDefinition, resourceToAdd: ExUnoResource, resourceDefinition: ResourceDefinition): List<Float>{
        val apiNamesOfMetricsInvolved: List<String> =
                aggregateMetric.getMetadata("calculation_metrics")?.replace(" ", "")?.split(",") ?: listOf()
        val nameOfMetricsInvolved = resourceDefinition.metricDefinitions.filter {
            (it as MetricDefinition).hasMetadata("api_name") &&
                    apiNamesOfMetricsInvolved.contains(it.getMetadata("api_name"))}.map { it.type }

        return resourceToAdd.metrics
            .filter {
                if (!nameOfMetricsInvolved.contains(it.type)) {
                    return@filter false
                }
                return@filter true
            }
            .map {
                // A non-numeric value makes toFloat throw NumberFormatException.
                it.stringValue.toFloat()
            }
    }

    /**
     * Converts the raw string according to the definition's data type and appends the metric to
     * output. FLOAT and INTEGER throw NumberFormatException on non-numeric text.
     */
    private fun addMetricToOutputWithProperDataType(output: ArrayList<ExUnoMetric>,
                                                    resourceDefinition: ResourceDefinition,
                                                    metricDefinition: MetricDefinition,
                                                    metricToAdd: String) {
        // BOOLEAN is true only for "true" in any case. INTEGER truncates through Float, so "12.7"
        // gives 12. Other types are added as strings unless empty.
        when (metricDefinition.dataType) {
            ExUnoDataType.BOOLEAN -> output.add(resourceDefinition.toMetric(metricDefinition.type, metricToAdd.toBoolean()))
            ExUnoDataType.FLOAT -> output.add(resourceDefinition.toMetric(metricDefinition.type, metricToAdd.toFloat()))
            ExUnoDataType.INTEGER -> output.add(resourceDefinition.toMetric(metricDefinition.type, metricToAdd.toFloat().toInt()))
            else -> if (metricToAdd != "") {
                output.add(resourceDefinition.toMetric(metricDefinition.type, metricToAdd))
            }
        }
    }
    // endregion
}
