/*
 * Holds one resource's raw responses. Each id is a pair of metric name and value, and each JSON
 * string defaults to "{}", which CollectionHelper treats as empty.
 */
package com.garterel.emc.vmax.collection

data class ResponseContainer(val symmetrixId: Pair<String, String> = Pair("", ""), val resourceId: Pair<String, String> = Pair("", ""), val parentId: Pair<String, String> = Pair("", ""), val systemType: SystemType, var childrenIds: ArrayList<String> = arrayListOf(), var performanceMetrics: String = "{}", var propertyMetrics: String = "{}", var capacityMetrics: String = "{}", var countMetrics: Map<String, Int> = mutableMapOf())
