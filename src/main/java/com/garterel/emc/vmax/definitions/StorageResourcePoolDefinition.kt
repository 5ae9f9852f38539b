/*
 * Declares, as companion values built once when the class is first used, five severity events and
 * one storage resource pool definition made by a single chained builder expression. The definition
 * starts with two string keys, symmetrix_id and srp_id, attaches the five events and the endpoint
 * metadata, then appends the shared system type metric and three kinds of metric. Those kinds are
 * performance metrics tagged is_performance_metric, configuration values marked asProperty, and
 * two max_observed aggregates. Each metric carries an api_name tag beside its own id, and the
 * aggregates name their source metrics by that api_name rather than by id. DEFINITION reads the
 * event values, so they are declared above it.
 */
package com.garterel.emc.vmax.definitions

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.EventDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.ResourceDefinition

class StorageResourcePoolDefinition {
	/**
	 * Companion properties are initialized in textual order when the class is first initialized,
	 * and every later read returns the same instances. This order gives the five event values
	 * their objects before the DEFINITION initializer passes them to withEventDefinitions.
	 */
	companion object {

		/**
		 * The event ids and titles are plain strings repeated word for word in
		 * UnisphereforVMAXConnectionDefinition. Each file calls the EventDefinition constructor
		 * itself, so the two resources hold equal-looking but separate event objects. A change to
		 * an id here does not carry over to the other file.
		 */
		val INFO_EVENT = EventDefinition("severity_info_event", "Severity Info Event").asInfo()
		/**
		 * As public companion values, these events can be reached as
		 * StorageResourcePoolDefinition.WARNING_EVENT. The Kotlin property name and the id string
		 * are independent, so renaming the property leaves the registered id unchanged.
		 */
		val WARNING_EVENT = EventDefinition("severity_warning_event", "Severity Warning Event").asWarning()
		/**
		 * CRITICAL_EVENT and ALERT_EVENT both end in asCritical, so two of the five registered
		 * events share one level and can be told apart only by their ids.
		 */
		val CRITICAL_EVENT = EventDefinition("severity_critical_event", "Severity Critical Event").asCritical()
		/**
		 * The id says alert but the level set is critical. Likewise, the emergency event below is
		 * set to fatal. The ids do not follow the builder's level names.
		 */
		val ALERT_EVENT = EventDefinition("severity_alert_event", "Severity Alert Event").asCritical()
		/**
		 * All five events are passed to withEventDefinitions in declaration order, from info
		 * through emergency. A new event would need adding both as a value here and to that call.
		 */
		val EMERGENCY_EVENT = EventDefinition("severity_emergency_event", "Severity Emergency Event").asFatal()

		/**
		 * The chain calls withMetricDefinitions twice, first for the two keys and then for
		 * everything else. Each aggregate sets calculation_metrics to the api_name of a
		 * performance metric: HostIOs comes from host_combined_iops and HostMBs from
		 * host_combined_throughput, so those strings must change together. symmetrix_id has no
		 * api_name tag, unlike srp_id. The endpoint templates hold {symmetrixId} and {srp}
		 * placeholders. SYSTEM_TYPE_DEFINITION is used without an import, so it resolves from this
		 * package.
		 */
		val DEFINITION = ResourceDefinition(
			"storage_resource_pool",
			"Storage Resource Pool"
		).withMetricDefinitions(
			MetricDefinition("symmetrix_id", "Symmetrix Id").asKey().withDescription(
				"Symmetrix Id of the array this Storage Resource Pool is a part of."
			).asString(),
			MetricDefinition("srp_id", "SRP ID").asKey().withDescription(
				"SRP ID of this Storage Resource Pool."
			).asString().withMetadata("api_name", "srpId")
		).withEventDefinitions(
			INFO_EVENT,
			WARNING_EVENT,
			CRITICAL_EVENT,
			ALERT_EVENT,
			EMERGENCY_EVENT
		).withMetadata(
			"api_name", "srp"
		).withMetadata(
			"vmax_version", "3,P"
		).withMetadata(
			"performance_keys_endpoint", "performance/SRP/keys"
		).withMetadata(
			"metrics_endpoint", "performance/SRP/metrics"
		).withMetadata(
			"properties_keys_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/srp"
		).withMetadata(
			"properties_endpoint", "sloprovisioning/symmetrix/{symmetrixId}/srp/{srp}"
		).withMetricDefinitions(
			SYSTEM_TYPE_DEFINITION,
			MetricDefinition(
				"host_combined_iops",
				"Host Combined IOPS"
			).withDescription(
				"The total number of read and write IOs per second."
			).withUnits(
				ExUnoUnit.OPS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "HostIOs"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"host_read_iops",
				"Host Read IOPS"
			).withDescription(
				"The number of reads per second for the SRP."
			).withUnits(
				ExUnoUnit.OPS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "HostReads"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"host_write_iops",
				"Host Write IOPS"
			).withDescription(
				"The number of writes per second for the SRP."
			).withUnits(
				ExUnoUnit.OPS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "HostWrites"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"host_combined_throughput",
				"Host Combined Throughput"
			).withDescription(
				"Cumulative number of host MBs read/writes per second by the SRP."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "HostMBs"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"host_read_throughput",
				"Host Read Throughput"
			).withDescription(
				"The reads per second in MBs."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "HostMBReads"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"host_write_throughput",
				"Host Write Throughput"
			).withDescription(
				"The writes per second in MBs."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "HostMBWritten"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"back_end_requests",
				"Back End Requests"
			).withDescription(
				"The number of read/write requests each second performed by the disk directors to cache."
			).withUnits(
				ExUnoUnit.REQUESTS_PER_SECOND
			).asFloat().withMetadata(
				"api_name",
				"BEReqs"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"back_end_read_requests",
				"Back End Read Requests"
			).withDescription(
				"The number of read requests each second performed by the disk directors to cache."
			).withUnits(
				ExUnoUnit.REQUESTS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "BEReadReqs"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"back_end_write_requests",
				"Back End Write Requests"
			).withDescription(
				"The number of writes requests each second performed by the disk directors to cache."
			).withUnits(
				ExUnoUnit.REQUESTS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "BEWriteReqs"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"back_end_throughput",
				"Back End Throughput"
			).withDescription(
				"The number of MBs read per second + MBs written per second."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "BEMBTransferred"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"back_end_read_throughput",
				"Back End Read Throughput"
			).withDescription(
				"The number of MBs read by the disk directors from the disk each second."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "BEMBReads"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"back_end_write_throughput",
				"Back End Write Throughput"
			).withDescription(
				"The number of MBs written to the disk from the disk director each second."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "BEMBWritten"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"combined_latency",
				"Combined Latency"
			).withDescription(
				"The average time it takes to satisfy IO requests."
			).withUnits(
				ExUnoUnit.MILLISECONDS
			).asFloat().withMetadata(
				"api_name", "ResponseTime"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"read_latency",
				"Read Latency"
			).withDescription(
				"The average time that it took the Symmetrix to serve one read IO for this group."
			).withUnits(
				ExUnoUnit.MILLISECONDS
			).asFloat().withMetadata(
				"api_name", "ReadResponseTime"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"write_latency",
				"Write Latency"
			).withDescription(
				"The average time that it took the Symmetrix to serve one write IO for this group."
			).withUnits(
				ExUnoUnit.MILLISECONDS
			).asFloat().withMetadata(
				"api_name", "WriteResponseTime"
			).withMetadata(
				"is_performance_metric", "true"
			),
			MetricDefinition(
				"total_srdf_dse_allocated_cap_gb",
				"Total SRDF DSE Allocated Capacity"
			).withDescription(
				"The total SRDF DSE allocated capacity of the SRP."
			).withUnits(
				ExUnoUnit.GBS
			).asFloat().withMetadata(
				"api_name", "total_srdf_dse_allocated_cap_gb"
			).asProperty(),
			MetricDefinition(
				"total_usable_cap_gb", "Total Usable Capacity"
			).withDescription(
				"The total usable capacity of the SRP."
			).withUnits(
				ExUnoUnit.GBS
			).asFloat().withMetadata(
				"api_name", "total_usable_cap_gb"
			).asProperty(),
			MetricDefinition(
				"description",
				"Description"
			).withDescription(
				"A description of the SRP."
			).asString().withMetadata(
				"api_name", "description"
			).asProperty(),
			MetricDefinition(
				"num_of_srp_slo_demands",
				"Number Of SRP SLO Demands"
			).withDescription(
				"The number of SRP SLO demands."
			).asInteger().withMetadata(
				"api_name", "num_of_srp_slo_demands"
			).asProperty(),
			MetricDefinition(
				"srp_sg_demand_id",
				"SRP SG Demand ID"
			).withDescription(
				"A list of storage group demand ID's associated with the SRP."
			).asString().withMetadata(
				"api_name", "srpSgDemandId"
			).asProperty(),
			MetricDefinition(
				"srp_slo_demand_id",
				"SRP SLO Demand ID"
			).withDescription(
				"A list of SLO demand ID's associated with the SRP."
			).asString().withMetadata(
				"api_name", "srpSloDemandId"
			).asProperty(),
			MetricDefinition(
				"total_allocated_cap_gb",
				"Total Allocated Capacity"
			).withDescription(
				"The total allocated capacity of the SRP."
			).withUnits(
				ExUnoUnit.GBS
			).asFloat().withMetadata(
				"api_name", "total_allocated_cap_gb"
			).asProperty(),
			MetricDefinition(
				"num_of_disk_groups",
				"Number Of Disk Groups"
			).withDescription(
				"The number of disk groups associated with the SRP."
			).asInteger().withMetadata(
				"api_name", "num_of_disk_groups"
			).asProperty(),
			MetricDefinition(
				"total_subscribed_cap_gb",
				"Total Subscribed Capacity"
			).withDescription(
				"The total subscribed capacity of the SRP."
			).withUnits(
				ExUnoUnit.GBS
			).asFloat().withMetadata(
				"api_name", "total_subscribed_cap_gb"
			).asProperty(),
			MetricDefinition(
				"remote_replica_group_dse",
				"Remote Replica Group DSE"
			).withDescription(
				"Whether or not the SRP is usable by Remote Replica Group (RDFA) DSE."
			).asBoolean().withMetadata(
				"api_name", "rdfa_dse"
			).asProperty(),
			MetricDefinition(
				"emulation",
				"Emulation"
			).withDescription(
				"The SRP's emulation."
			).asString().withMetadata(
				"api_name", "emulation"
			).asProperty(),
			MetricDefinition(
				"num_of_srp_sg_demands",
				"Number Of SRP SG Demands"
			).withDescription(
				"The number of SRP SG demands."
			).asInteger().withMetadata(
				"api_name", "num_of_srp_sg_demands"
			).asProperty(),
			MetricDefinition(
				"disk_group_id",
				"Disk Group ID"
			).withDescription(
				"A list of disk group ID's associated with the SRP."
			).asString().withMetadata(
				"api_name", "diskGroupId"
			).asProperty(),
			MetricDefinition(
				"total_snapshot_allocated_cap_gb",
				"Total Snapshot Allocated Capacity"
			).withDescription(
				"The total snapshot allocated capcity of the SRP."
			).withUnits(
				ExUnoUnit.GBS
			).asFloat().withMetadata(
				"api_name", "total_snapshot_allocated_cap_gb"
			).asProperty(),
			MetricDefinition(
				"reserved_cap_percent",
				"Reserved Capacity Percent"
			).withDescription(
				"The amount of capcity that is reserved on the SRP."
			).withUnits(
				ExUnoUnit.PERCENT
			).asFloat().withMetadata(
				"api_name", "reserved_cap_percent"
			).asProperty(),
			MetricDefinition(
				"max_observed_host_combined_iops",
				"Maximum Observed Host Combined IOPS"
			).withDescription(
				"Maximum Observed Host Combined IOPS of the Storage Resource Pool."
			).withUnits(
				ExUnoUnit.OPS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "MaxHostIOs"
			).withMetadata(
				"is_aggregate_metric", "true"
			).withMetadata(
				"calculation_type", "max_observed"
			).withMetadata(
				"calculation_metrics", "HostIOs"
			),
			MetricDefinition(
				"max_observed_host_combined_throughput",
				"Maximum Observed Host Throughput"
			).withDescription(
				"Maximum Observed Host Throughput of the Storage Resource Pool."
			).withUnits(
				ExUnoUnit.MBS_PER_SECOND
			).asFloat().withMetadata(
				"api_name", "MAX_HostMBs"
			).withMetadata(
				"is_aggregate_metric", "true"
			).withMetadata(
				"calculation_type", "max_observed"
			).withMetadata(
				"calculation_metrics", "HostMBs"
			)
		)
	}
}
