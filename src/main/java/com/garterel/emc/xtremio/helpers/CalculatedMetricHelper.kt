/*
 * Derives new metrics from pairs of metrics already present on resources in an
 * ExUnoCollectionResult, and attaches each result to the same resource. The four public functions
 * for throughput, IOPS, read/write ratio and used memory each pass a target name, two input names
 * and an operation to one private routine. That routine takes the resource types to visit from a
 * private map keyed by the target. Battery uncharged percent has its own loop. The inputs must
 * already be on the resources when these run; a resource missing an input is skipped with a debug
 * log.
 */
package com.garterel.emc.xtremio.helpers

import com.garterel.emc.xtremio.EmcXtremioConstants
import com.garterel.emc.xtremio.definitions.resources.BatteryBackupUnitDefinition
import com.garterel.exuno.definition.ExUnoDefinition
import com.garterel.exuno.logging.ExUnoLogger
import com.garterel.exuno.result.ExUnoCollectionResult
import com.garterel.exuno.result.ExUnoResource

class CalculatedMetricHelper {

    /**
     * Every member is in the companion, so callers invoke the functions on the class name. In the
     * map below, throughput and IOPS cover only data protection groups, read/write ratio covers
     * six types and used memory covers only the XMS; the battery target is not a key.
     */
    companion object {

        //<editor-fold desc="Calculated Metric Types">
        val THROUGHPUT_TYPE = "bw"
        val IOPS_TYPE = "iops"
        val READ_WRITE_RATIO_TYPE = "read_write_ratio"
        /**
         * This target is written only by addCalculatedBatteryUnchargedToResource, through the
         * battery backup unit definition.
         */
        val UPS_BATTERY_UNCHARGED_IN_PERCENT = "ups_battery_uncharged_in_percent"
        val USED_MEMORY_TYPE = "used_memory"
        //</editor-fold desc="Calculated Metric Types">

        //<editor-fold desc="Calculated Metric Helper Metrics">
        val READ_THROUGHPUT = "rd_bw"
        val WRITE_THROUGHPUT = "wr_bw"
        val READ_IOPS = "rd_iops"
        val WRITE_IOPS = "wr_iops"
        val UPS_BATTERY_CHARGE_IN_PERCENT_TYPE = "ups_battery_charge_in_percent"
        val RAM_TOTAL = "ram_total"
        val RAM_FREE = "ram_free"
        //</editor-fold desc="Calculated Metric Helper Metrics">

        private val metricLabelToResourceTypes = mapOf(
                THROUGHPUT_TYPE to listOf(EmcXtremioConstants.DATA_PROTECTION_GROUP_TYPE),
                IOPS_TYPE to listOf(EmcXtremioConstants.DATA_PROTECTION_GROUP_TYPE),
                READ_WRITE_RATIO_TYPE to listOf(
                        EmcXtremioConstants.DATA_PROTECTION_GROUP_TYPE,
                        EmcXtremioConstants.VOLUME_TYPE,
                        EmcXtremioConstants.CLUSTER_TYPE,
                        EmcXtremioConstants.SSD_TYPE,
                        EmcXtremioConstants.HOST_INTERFACE_TYPE,
                        EmcXtremioConstants.XMS_TYPE),
                USED_MEMORY_TYPE to listOf(
                        EmcXtremioConstants.XMS_TYPE)
        )

        /**
         * metricOne is always the left operand, so for SUBTRACT and DIVIDE_FOR_RATIO the order of
         * the two input names decides the result.
         */
        private enum class mathOperationType {
            ADD,
            DIVIDE_FOR_RATIO,
            SUBTRACT
        }

        private fun calculateAndAddMetricToResource(collectionResult: ExUnoCollectionResult,
                                                    metricToCalculate: String,
                                                    metricOne: String,
                                                    metricTwo: String,
                                                    operationType: mathOperationType) {

            // metricToCalculate must be a key of metricLabelToResourceTypes; any other name makes
            // the !! throw a NullPointerException before any resource is touched.
            for(resourceType in metricLabelToResourceTypes[metricToCalculate]!!) {
                for (resource in collectionResult.getResourcesOfType(resourceType)) {
                    // The shadowing cast gives the loop an ExUnoResource for addMetric; an object
                    // of another class here would throw ClassCastException.
                    val resource = resource as ExUnoResource
                    if(resource.hasMetric(metricOne) && resource.hasMetric(metricTwo)) {
                        val calculatedMetricValue:Float = when(operationType){
                            mathOperationType.ADD -> {
                                resource.getMetric(metricOne).getFloatValue() + resource.getMetric(metricTwo).getFloatValue()
                            }
                            mathOperationType.SUBTRACT -> {
                                resource.getMetric(metricOne).getFloatValue() - resource.getMetric(metricTwo).getFloatValue()
                            }
                            // Example: rd_iops 300 and wr_iops 100 give 3.0, while rd_iops 300 and
                            // wr_iops 0 give 300.0 rather than a division by zero.
                            mathOperationType.DIVIDE_FOR_RATIO -> {
                                // A zero denominator yields the first metric unchanged
                                if (resource.getMetric(metricTwo).getFloatValue() == 0F) {
                                    resource.getMetric(metricOne).getFloatValue()
                                } else {
                                    resource.getMetric(metricOne).getFloatValue() / resource.getMetric(metricTwo).getFloatValue()
                                }
                            }
                        }
                        // The definition is looked up under the resource's own type, so each type
                        // mapped to the target needs a definition of that metric; it turns the
                        // Float into a metric that is appended to the resource.
                        ExUnoDefinition.getMetricDefinition(resource.type, metricToCalculate)
                                .toMetric(calculatedMetricValue)
                                .let { resource.addMetric(it) }
                    } else {
                        ExUnoLogger.debug("Resource [${resource.name}] is missing metricOne or metricTwo " +
                                "metric. Not calculating $metricToCalculate for this resource.")
                    }
                }
            }
        }

        //<editor-fold desc="Add Calculated Metrics">
        fun addCalculatedThroughputToResource(collectionResult: ExUnoCollectionResult) {
            calculateAndAddMetricToResource(collectionResult = collectionResult,
                    metricToCalculate = THROUGHPUT_TYPE,
                    metricOne = READ_THROUGHPUT,
                    metricTwo = WRITE_THROUGHPUT,
                    operationType = mathOperationType.ADD)
        }

        fun addCalculatedIOPSToResource(collectionResult: ExUnoCollectionResult) {
            calculateAndAddMetricToResource(collectionResult = collectionResult,
                    metricToCalculate = IOPS_TYPE,
                    metricOne = READ_IOPS,
                    metricTwo = WRITE_IOPS,
                    operationType = mathOperationType.ADD)
        }

        fun addCalculatedReadWriteRatioToResource(collectionResult: ExUnoCollectionResult) {
            calculateAndAddMetricToResource(collectionResult = collectionResult,
                    metricToCalculate = READ_WRITE_RATIO_TYPE,
                    metricOne = READ_IOPS,
                    metricTwo = WRITE_IOPS,
                    operationType = mathOperationType.DIVIDE_FOR_RATIO)
        }

        fun addCalculatedUsedMemoryToResource(collectionResult: ExUnoCollectionResult) {
            calculateAndAddMetricToResource(collectionResult = collectionResult,
                    metricToCalculate = USED_MEMORY_TYPE,
                    metricOne = RAM_TOTAL,
                    metricTwo = RAM_FREE,
                    operationType = mathOperationType.SUBTRACT)
        }

        fun addCalculatedBatteryUnchargedToResource(collectionResult: ExUnoCollectionResult) {
            // Skips the map lookup, so only battery backup units are visited; a missing charge
            // metric skips just that unit via continue.
            for (resource in collectionResult.getResourcesOfType(EmcXtremioConstants.BATTERY_BACKUP_UNIT_TYPE)) {
                if(!resource.hasMetric(UPS_BATTERY_CHARGE_IN_PERCENT_TYPE)) {
                    ExUnoLogger.debug("Resource [${resource.name}] is missing [$UPS_BATTERY_CHARGE_IN_PERCENT_TYPE]" +
                            ". Not calculating [ups_battery_uncharged_in_percent]")
                    continue
                }
                resource as ExUnoResource
                // toInt truncates, so a charge of 85.6 becomes 85 and the uncharged value 15; a
                // reading of 120 gives -20.
                val value = ( 100 - resource.getMetricNumberValue(UPS_BATTERY_CHARGE_IN_PERCENT_TYPE).toInt())
                // The metric is built from BatteryBackupUnitDefinition directly, not looked up by
                // the resource's type.
                BatteryBackupUnitDefinition.DEFINITION
                        .toMetric(UPS_BATTERY_UNCHARGED_IN_PERCENT, value)
                        .let { resource.addMetric(it) }
            }
        }
        //</editor-fold desc="Add Calculated Metrics">

    }

}
