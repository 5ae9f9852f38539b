package com.garterel.exuno.common

import java.util.SortedMap

private const val ID_FORMAT_IS_INTERNAL = "The format of Ex Uno resource IDs is standardized and its " +
		"implementation details should not be of interest to consumers"

/**
 * An agent that consumes a resource type and metric/value pairs and generates a standardized resource ID.
 *
 * @constructor Initializes a new ResourceIdBuilder with the given resourceType.
 */
open class ResourceIdBuilder (
	resourceType: String?
) {

	/**
	 * The delimiter between the resource type and the first key metric, and among the key metrics themselves. It
	 * defaults to `" | "`, but may be changed for more granular control of the output.
	 */
	private var delimiter: String = " | "

	/**
	 * The pointer between the metric type and its value. It defaults to `" => "`, but may be changed for more granular
	 * control of the output.
	 */
	private var pointer: String = " => "

	/** An indicator of whether the metric type should be inserted into the final output. It defaults to `true`. */
	private var includeMetricType = true

	/** An indicator of whether the metric value should be inserted into the final output. It defaults to `true`. */
	private var includeMetricValue = true

	private val resourceType: String

	/**
	 * The key metrics, sorted by metric type, that are comprised of key/value pairs that uniquely define a resource.
	 */
	private val keyMetrics: SortedMap<String, String> = sortedMapOf()

	/**
	 * Initializes a new ResourceIdBuilder with the given resourceType, metricType, and metricValue.
	 *
	 * @param resourceType the resourceType of the ID to be generated
	 * @param metricType the metricType to be joined with metricValue by the pointerProperty
	 * @param metricValue the metricValue to be joined with metricType by the pointerProperty
	 */
	constructor (
		resourceType: String?,
		metricType: String?,
		metricValue: String?
	) : this(resourceType) {

		// Runs after init, so a null resource type has already thrown before any metric is added.
		addKeyMetric(metricType, metricValue)

	}

	init {

		// Rejecting null here means build always starts every ID with a non-null resource type.
		if (resourceType == null) {

			throw IllegalArgumentException("Resource Type may not be null")

		}

		this.resourceType = resourceType

	}

	var delimiterProperty: String
		@Deprecated(ID_FORMAT_IS_INTERNAL)
		get() = delimiter
		@Deprecated(ID_FORMAT_IS_INTERNAL)
		set(value) {
				delimiter = value
		}

	var pointerProperty: String
		@Deprecated(ID_FORMAT_IS_INTERNAL)
		get() = pointer
		@Deprecated(ID_FORMAT_IS_INTERNAL)
		set(value) {
				pointer = value
		}

	/**
	 * Add a metric type and metric value to the set of key metrics represented in this instance's final output.
	 *
	 * @param metricType the metric type to add to the set of key metrics
	 * @param metricValue the metric value to add to the set of key metrics
	 */
	open fun addKeyMetric(metricType: String?, metricValue: String?) {

		// A pair with either half null is dropped without logging, and the ID is built from the
		// remaining pairs.
		if (metricType == null || metricValue == null) {

			return

		}

		// A repeated metric type overwrites its earlier value, so each type appears once in the
		// ID.
		keyMetrics[metricType] = metricValue

	}

	/**
	 * Generate a standardized resource ID using the resource type and optional metric/value pairs provided to this
	 * instance.
	 *
	 * @return the generated resource ID
	 */
	open fun build(): String {

		val id: StringBuilder = StringBuilder(resourceType)

		// Iterates in ascending metric-type order regardless of insertion order: type "vol" with
		// name=a and size=10 gives "vol | name => a | size => 10".
		for ((metricType, metricValue) in keyMetrics) {

			// With both flags false, metrics add nothing and the ID is the resource type alone.
			if (includeMetricType && includeMetricValue) {
				id.append(delimiter).append(metricType).append(pointer).append(metricValue)
			} else if (includeMetricType) {
				id.append(delimiter).append(metricType)
			} else if (includeMetricValue) {
				id.append(delimiter).append(metricValue)
			}

		}

		return id.toString()

	}

	@Deprecated(ID_FORMAT_IS_INTERNAL)
	open fun getDelimiter(): String {
		return delimiter
	}

	@Deprecated(ID_FORMAT_IS_INTERNAL)
	open fun setDelimiter(delimiter: String?) {
		// A null argument keeps the current delimiter rather than clearing it.
		delimiter?.let { this.delimiter = it }
	}

	@Deprecated(ID_FORMAT_IS_INTERNAL)
	open fun getPointer(): String {
		return pointer
	}

	@Deprecated(ID_FORMAT_IS_INTERNAL)
	open fun setPointer(pointer: String?) {
		// Follows the same null rule as setDelimiter.
		pointer?.let { this.pointer = it }
	}

	@Deprecated(ID_FORMAT_IS_INTERNAL)
	open fun setIncludeMetricType(includeMetricType: Boolean) {
		this.includeMetricType = includeMetricType
	}

	@Deprecated(ID_FORMAT_IS_INTERNAL)
	open fun setIncludeMetricValue(includeMetricValue: Boolean) {
		this.includeMetricValue = includeMetricValue
	}

}
