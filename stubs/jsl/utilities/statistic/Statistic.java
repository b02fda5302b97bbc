// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.statistic;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.stat.descriptive.SummaryStatistics;

/**
 * Summary statistics of the values collected.
 */
public class Statistic {

    private final SummaryStatistics values = new SummaryStatistics();

    /** The name says what the values are; the report names them through their model element. */
    public Statistic(String name) {
    }

    public void collect(double value) {
        values.addValue(value);
    }

    public double getAverage() {
        return values.getMean();
    }

    /** Sample variance. */
    public double getVariance() {
        return values.getVariance();
    }

    public double getStandardDeviation() {
        return values.getStandardDeviation();
    }

    public long getCount() {
        return values.getN();
    }

    /** Half-width of the 95% confidence interval of the average; NaN under two values. */
    public double getHalfWidth() {
        long n = values.getN();
        if (n < 2) {
            return Double.NaN;
        }
        return new TDistribution(n - 1).inverseCumulativeProbability(0.975) * getStandardDeviation() / Math.sqrt(n);
    }

    public void reset() {
        values.clear();
    }
}
