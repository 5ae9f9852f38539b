/*
 * Null-tolerant arithmetic helpers for metric values: percentages, averages, MB-to-GB conversion,
 * and sums and products that return null instead of failing when inputs are missing.
 * calculateUtilization, calculateAverage and convertMBtoGB do their arithmetic in BigDecimal
 * rounded by MC. sumMetric and averageMetric walk a collection of resources and read one named
 * metric from each resource that reports it. averageMetric passes its total and count to
 * calculateAverage. The class holds no mutable state.
 */
package com.garterel.emc.vnxfile.helpers;

import com.garterel.exuno.logging.ExUnoLogger;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.IResource;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Collection;

public class Calculator {
    public static final int KIBIBYTES_TO_KIBIBITS = 8;

    /**
     * Precision is five significant digits, not five decimal places: 2/3 becomes 0.66667, and
     * 12345678 becomes 1.2346E+7.
     */
    public static final MathContext MC = new MathContext(5, RoundingMode.HALF_UP);

    /**
     * Returns used as a percentage of total. The result is null when either argument is null or
     * when total is zero or negative, which also avoids dividing by zero. Example: used 3, total 8
     * gives 0.375 × 100 = 37.5.
     */
    public static Double calculateUtilization(Number used, Number total) {

        if (used == null || total == null) {
            return null;
        }
        try {

            // new BigDecimal(double) throws NumberFormatException for NaN or infinite inputs, and
            // the catch below turns that into null.
            BigDecimal used_bd = new BigDecimal(used.doubleValue());
            BigDecimal total_bd = new BigDecimal(total.doubleValue());

            if(total_bd.compareTo(BigDecimal.ZERO) > 0) {

                return used_bd.divide(total_bd, MC).multiply((new BigDecimal(100, MC)), MC).doubleValue();
            }

            return null;

        } catch (NumberFormatException ex) {

            return null;
        }
    }

    /**
     * Divides total by count and rounds to five significant digits, so 10 / 3 gives 3.3333. A zero
     * or negative count yields null instead of a division error.
     */
    public static Double calculateAverage(long total, int count) {
        if(count <= 0) {

            return null;
        }

        BigDecimal total_bd = new BigDecimal((double) total);
        BigDecimal count_bd = new BigDecimal((double) count);

        return total_bd.divide(count_bd, MC).doubleValue();
    }

    /**
     * Converts MB to GB by basic division by 1000.  NOT 1024.
     *
     * @param totalSpace value/number in MB to be divided by 1000
     * @return returns value/number in GB if provided value/number not null
     */
    public static Double convertMBtoGB(Number totalSpace) {
        if (totalSpace == null) {

            return null;
        }

        // The input is rounded to five significant digits before dividing. For example, 1536 MB
        // becomes 1.536 GB, but 123456 is first rounded to 123460 and then gives 123.46.
        return (new BigDecimal(totalSpace.doubleValue(), MC)).divide(new BigDecimal(1000, MC), MC).doubleValue();
    }

    /**
     * A null operand counts as absent, not as zero, so (null, 5) returns 5, and only two nulls
     * give null. The int addition wraps silently on overflow.
     */
    public static Integer sumPotentiallyNull(Integer one, Integer two) {
        if(one == null && two == null) {

            return null;

        } else if(one != null && two != null) {

            return one + two;

        } else if(one != null) {

            return one;

        } else {

            return two;
        }
    }

    public static Long sumPotentiallyNull(Long one, Long two) {
        if(one == null && two == null) {

            return null;

        } else if(one != null && two != null) {

            return one + two;

        } else if(one != null) {

            return one;

        } else {

            return two;
        }
    }

    public static Float sumPotentiallyNull(Float one, Float two) {
        if(one == null && two == null) {

            return null;

        } else if(one != null && two != null) {

            return one + two;

        } else if(one != null) {

            return one;

        } else {

            return two;
        }
    }

    public static Double sumPotentiallyNull(Double one, Double two) {
        if(one == null && two == null) {

            return null;

        } else if(one != null && two != null) {

            return one + two;

        } else if(one != null) {

            return one;

        } else {

            return two;
        }
    }

    /**
     * Returns null if either operand is null. The int product wraps on overflow.
     */
    public static Integer multiplyPotentiallyNull(Integer one, Integer two) {

        if(one != null && two != null) {

            return one * two;

        }

        return null;
    }

    /**
     * The product is computed as a double and then truncated toward zero by the cast, so 5 × 1.5 =
     * 7.5 becomes 7.
     */
    public static Integer multiplyPotentiallyNull(Integer one, Double two) {

        if(one != null && two != null) {

            return (int) (one * two);
        }

        return null;
    }

    public static Double multiplyPotentiallyNull(Double one, Double two) {

        if(one == null || two == null) {

            return null;
        }

        return one * two;
    }

    /**
     * Only resources that report the metric are counted. Each value is truncated to a long before
     * it is added, so 2.9 contributes 2. Null means no resource had the metric, which keeps
     * "absent" distinct from a real total of 0.
     */
    public static Double sumMetric(Collection<ExUnoResource> resources, String metricType) {

        ExUnoLogger.debug("Summing: " + metricType);

        boolean hasMetric = false;
        double total = 0;

        // Total up io rates
        for(IResource resource : resources) {

            if(resource.hasMetric(metricType)) {

                hasMetric = true;
                total += resource.getMetricNumberValue(metricType).longValue();
            }
        }

        // Set io rate
        return (hasMetric) ? total : null;
    }

    /**
     * The average covers only the resources that report the metric. Each value is truncated to a
     * long. For example, values 4 and 5 with a third resource lacking the metric give 9 / 2 = 4.5.
     * The count check here makes calculateAverage's own null case unreachable from this path.
     */
    public static Double averageMetric(Collection<ExUnoResource> dataMovers, String metricType) {

        ExUnoLogger.debug("Averaging: " + metricType);

        long total = 0;
        int count = 0;

        for (IResource dataMover : dataMovers) {

            if (dataMover.hasMetric(metricType)) {

                total = total + dataMover.getMetricNumberValue(metricType).longValue();
                count++;
            }
        }

        // Set io rate
        return count > 0 ? calculateAverage(total, count) : null;
    }
}
