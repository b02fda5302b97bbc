// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.descriptive;

import org.apache.commons.math3.stat.StatUtils;

public class MeanVar
{
    private final double mean;
    private final double sd;

    public MeanVar(double[] data)
    {
        mean = StatUtils.mean(data);
        sd = Math.sqrt(StatUtils.variance(data));
    }

    public double getMean()
    {
        return mean;
    }

    /**
     * Sample standard deviation (divisor n - 1).
     */
    public double getSd()
    {
        return sd;
    }
}
