/*
 * Checks the Calculator helpers by calling them directly on small numbers. It covers ratios and
 * averages cut to five significant digits, MB-to-GB and other scaling, null-tolerant sums, and
 * sums and averages of one metric across resources built by mover. A null operand or a zero
 * divisor yields null instead of a number.
 */
package com.garterel.emc.vnxfile.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The arithmetic the builders use for utilizations, unit conversions and roll-ups.
 */
class CalculatorTest {

    /**
     * Builds a data mover resource with a cpu_util percent metric, or with no metrics when cpu is
     * null, so the roll-up tests can include a resource that lacks the metric.
     */
    private static ExUnoResource mover(String name, Integer cpu) {
        return new ExUnoResource("data_mover", "Data Mover", name, cpu == null ? List.of()
                : List.of(new ExUnoMetric("cpu_util", "CPU Utilization", cpu, ExUnoUnit.PERCENT)));
    }

    @Test
    void divisionsKeepFiveSignificantDigits() {
        // 1 of 3 as a percentage is 33.333..., cut to five significant digits; 12288 of 30720 is
        // exactly 40.
        assertEquals(33.333, Calculator.calculateUtilization(1, 3));
        assertEquals(40.0, Calculator.calculateUtilization(12288.0, 30720.0));
        assertNull(Calculator.calculateUtilization(5, 0));
        assertNull(Calculator.calculateUtilization(null, 3));
        assertEquals(37.667, Calculator.calculateAverage(113, 3));
        assertNull(Calculator.calculateAverage(10, 0));
    }

    @Test
    void conversionsScaleAndPassNullOn() {
        assertEquals(2.048, Calculator.convertMBtoGB(2048));
        assertNull(Calculator.convertMBtoGB(null));
        // 177 times the kibibyte-to-kibibit factor gives 1416, which pins the factor at 8.
        assertEquals(1416, Calculator.multiplyPotentiallyNull(177, Calculator.KIBIBYTES_TO_KIBIBITS));
        assertEquals(9.765625, Calculator.multiplyPotentiallyNull(10.0, 0.9765625));
        assertNull(Calculator.multiplyPotentiallyNull((Integer) null, 8));
    }

    @Test
    void sumsCountOnlyTheValuesPresent() {
        assertEquals(1640, Calculator.sumPotentiallyNull(1000, 640));
        assertEquals(640, Calculator.sumPotentiallyNull(null, 640));
        assertNull(Calculator.sumPotentiallyNull((Integer) null, null));
        List<ExUnoResource> movers = List.of(mover("server_2", 12), mover("server_3", 1), mover("server_4", null));
        // The mover without cpu_util is skipped: the sum is 12 + 1 = 13, and the average divides
        // by the two movers that have the metric, giving 6.5 rather than 13 / 3.
        assertEquals(13.0, Calculator.sumMetric(movers, "cpu_util"));
        assertEquals(6.5, Calculator.averageMetric(movers, "cpu_util"));
        // When no resource carries the metric, both roll-ups return null rather than zero.
        assertNull(Calculator.sumMetric(movers, "memory_util"));
        assertNull(Calculator.averageMetric(movers, "memory_util"));
    }
}
