/*
 * Gathers ExUnoMetric entries for one resource in the order they are added, skipping any null
 * value, and any empty string, and writing a debug log line naming the skipped key instead.
 * Overloads are chosen by value type (String, Number, Boolean), with or without a unit. addKey
 * builds a string metric with the true flag and no unit. getMetrics hands out the live list, not a
 * copy.
 */
package com.garterel.emc.vnxfile.resources;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.common.IUnit;
import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoMetric;

import java.util.ArrayList;

public class MetricList {
    private ArrayList<ExUnoMetric> metrics;

    public MetricList() {
        metrics = new ArrayList<>();
    }

    /**
     * Returns the internal list itself, so a later add also shows up in a list already handed out.
     */
    public ArrayList<ExUnoMetric> getMetrics() {
        return metrics;
    }

    /**
     * The only method that passes true to ExUnoMetric; it skips null and empty strings the same
     * way the other string overloads do.
     */
    void addKey(String metricKey, String metricLabel, String stringValue) {
        if (null == stringValue || "".equals(stringValue)) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            metrics.add(new ExUnoMetric(metricKey, metricLabel, stringValue, true));
        }
    }

    /**
     * Checks before delegating, and the four-argument overload checks again, so a skipped value is
     * logged only once.
     */
    void add(String metricKey, String metricLabel, String stringValue) {
        if (null == stringValue || "".equals(stringValue)) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            add(metricKey, metricLabel, stringValue, ExUnoUnit.UNITLESS);
        }
    }

    void add(String metricKey, String metricLabel, String stringValue, IUnit units) {
        if (null == stringValue || "".equals(stringValue)) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            metrics.add(new ExUnoMetric(metricKey, metricLabel, stringValue, units));
        }
    }

    /**
     * Any Number lands here, Double and Long alike; without a unit it delegates with
     * ExUnoUnit.UNITLESS.
     */
    void add(String metricKey, String metricLabel, Number numberValue) {
        if (null == numberValue) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            add(metricKey, metricLabel, numberValue, ExUnoUnit.UNITLESS);
        }
    }

    void add(String metricKey, String metricLabel, Number numberValue, IUnit units) {
        if (null == numberValue) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            metrics.add(new ExUnoMetric(metricKey, metricLabel, numberValue, units));
        }
    }

    /**
     * Unlike the String and Number overloads without a unit, this builds the metric with no unit
     * at all instead of passing UNITLESS.
     */
    void add(String metricKey, String metricLabel, Boolean booleanValue) {
        if (null == booleanValue) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            metrics.add(new ExUnoMetric(metricKey, metricLabel, booleanValue));
        }
    }

    void add(String metricKey, String metricLabel, Boolean booleanValue, IUnit units) {
        if (null == booleanValue) {
            ExUnoLogger.debug("No value found for metric: " + metricKey);
        } else {
            metrics.add(new ExUnoMetric(metricKey, metricLabel, booleanValue, units));
        }
    }
}
