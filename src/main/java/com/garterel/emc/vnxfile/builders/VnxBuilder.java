package com.garterel.emc.vnxfile.builders;

import com.garterel.emc.vnxfile.containers.ResultContainer;
import com.garterel.emc.vnxfile.helpers.Calculator;
import com.garterel.emc.vnxfile.parsers.TypeParser;
import com.garterel.emc.vnxfile.resources.VnxFile;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.common.ExUnoTimer;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Builder class to create a {@link VnxFile} instance before converting to an {@code ExUnoResource}.
 */
public class VnxBuilder {

    /**
     * Creates a built {@link VnxFile} and also converts it into an {@code ExUnoResource}.
     * @param resultContainer The {@link ResultContainer} that provides the {@code HashMap} to read Vnx data from.
     * @param networkInterfaceResources The collection of the {@code ArrayList} of built {@code ExUnoResource} instances to use to calculate total network throughput for the Vnx.
     * @param dataMoverResources The collection of the {@code ArrayList} of built {@code ExUnoResource} instances to use to calculate various total Vnx metrics.
     * @return The converted {@code ExUnoResource} built with data from the {@link ResultContainer} and collections of {@code ExUnoResource}.
     * @throws ExUnoException Thrown if the Vnx object cannot be built.
     */
    static ExUnoResource buildVnx(ResultContainer resultContainer, Collection<ExUnoResource> networkInterfaceResources, Collection<ExUnoResource> dataMoverResources) throws ExUnoException {
        String timeScope = "Building vnx_file Resource";
        ExUnoLogger.info(timeScope);
        ExUnoTimer.captureTime(timeScope);

        HashMap<String, String> celerraResult = resultContainer.getVnxHash();
        // The Celerra ID is read from the vnx hash itself, not from resultContainer.getCelerraId()
        // as the other builders do.
        String celerraId = celerraResult.get("CelerraID");
        VnxFile vnx = new VnxFile();
        vnx.setCelerraId(celerraId);

        // ResultBuilder catches this and returns an empty collection result.
        if(!vnx.canBuild()) throw new ExUnoException("Failed to build Vnx File Object.");

        vnx.setType(TypeParser.trimmedStringOrNullFromString(celerraResult.get("Type")));
        vnx.setModel(TypeParser.trimmedStringOrNullFromString(celerraResult.get("Product")));
        setEnvironmentMetrics(resultContainer, vnx);
        setRollupMetrics(vnx, networkInterfaceResources, dataMoverResources);
        ExUnoResource vnxResource = vnx.build();

        // Events attach to the built resource, so this must follow build(). The pattern expects
        // abbreviated month, day, time, then year.
        EventBuilder.addEvents(resultContainer.getVnxEventsHashes(), vnxResource, "MMM dd HH:mm:ss yyyy");
        ExUnoTimer.logSecondsSince(timeScope);
        return vnxResource;
    }

    /**
     * Reads collected environment data and sets several metrics on a {@link VnxFile} instance.
     * @param resultContainer The {@link ResultContainer} that provides the {@code HashMap} to read Vnx environment data from.
     * @param vnx The {@code VnxFile} to set the data to.
     */
    private static void setEnvironmentMetrics(ResultContainer resultContainer, VnxFile vnx) {
        ExUnoLogger.debug("Setting Environment Metrics");
        ArrayList<HashMap<String, String>> environmentHashes = resultContainer.getEnvironmentHashes();
        // Starting at 0 means highestTemp reports 0 when no reading parses, and readings below
        // zero never replace it.
        Integer highestTemp = 0;
        Integer totalTemp = 0;
        int numTemps = 0;

        for (HashMap<String, String> component : environmentHashes) {
            if (component.get("Present (watts)") != null) {
                String power = component.get("Present (watts)");
                try {
                    // Each component with a power reading overwrites the last, so the final
                    // parsable value wins.
                    vnx.setSystemPower(Integer.parseInt(power));
                } catch (NumberFormatException ex) {
                    ExUnoLogger.debug("Could not parse expected power: " + power);
                }
            }
            if (component.get("Present (degrees)") != null) {
                String temp = component.get("Present (degrees)");
                try {
                    // Keeps the text before the first "C": "34C" parses to 34. Surrounding spaces
                    // make parseInt fail, and the reading is logged and skipped.
                    int value = Integer.parseInt(temp.split("C")[0]);
                    ExUnoLogger.debug("Parsed temp: " + value);
                    // Counted only after a successful parse, so unparsable readings do not dilute
                    // the average. For example, readings 30, 34 and 38 give total 102, count 3 and
                    // highest 38.
                    numTemps++;
                    totalTemp += value;
                    if (value > highestTemp)
                        highestTemp = value;
                } catch (NumberFormatException ex) {
                    ExUnoLogger.debug("Could not parse expected temp: " + temp);
                }
            }
        }

        vnx.setHighestTemp(highestTemp);
        vnx.setAverageTemp(Calculator.calculateAverage(totalTemp, numTemps));
        ExUnoLogger.debug("Done Setting Environment Metrics");
    }

    /**
     * Reads already built Vnx {@code ExUnoResource}s to collect total metrics to be represented on the {@link VnxFile} instance.
     * @param vnx The {@code VnxFile} instance to set the total data to.
     * @param networkInterfaceResources The collection of the {@code ArrayList} of built {@code ExUnoResource} instances to use to calculate total network throughput for the Vnx.
     * @param dataMoverResources The collection of the {@code ArrayList} of built {@code ExUnoResource} instances to use to calculate various total Vnx metrics.
     */
    private static void setRollupMetrics(VnxFile vnx, Collection<ExUnoResource> networkInterfaceResources, Collection<ExUnoResource> dataMoverResources) {
        ExUnoLogger.debug("Setting Rollup metrics to VNX Resource");
        Double totalNetworkThroughputInKibibitsPerSecond = Calculator.sumMetric(networkInterfaceResources, "network_rate");
        // network_rate is already in Kib/s, so the sum is used as it is. Throughput is left unset
        // when the sum is null.
        if (totalNetworkThroughputInKibibitsPerSecond != null) vnx.setTotalNetworkThroughput(totalNetworkThroughputInKibibitsPerSecond);

        vnx.setTotalDiskIops(Calculator.sumMetric(dataMoverResources, "total_disk_iops"));
        vnx.setTotalDiskRate(Calculator.sumMetric(dataMoverResources, "total_disk_rate"));
        // IOPS and rate are summed across data movers, while latency and utilization are averaged.
        vnx.setAverageDiskLatency(Calculator.averageMetric(dataMoverResources, "average_latency"));

        vnx.setCpuUtil(Calculator.averageMetric(dataMoverResources, "cpu_util"));
        vnx.setMemoryUtil(Calculator.averageMetric(dataMoverResources, "memory_util"));
        ExUnoLogger.debug("Done Setting Rollup metrics to VNX Resource");
    }
}
