// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.distributions;

import org.apache.commons.math3.distribution.RealDistribution;

/**
 * A continuous distribution backed by commons-math3.
 */
public abstract class Distribution
{
    private final RealDistribution dist;
    private final String description;

    protected Distribution(RealDistribution dist, String description)
    {
        this.dist = dist;
        this.description = description;
    }

    public double cdf(double x)
    {
        return dist.cumulativeProbability(x);
    }

    @Override
    public String toString()
    {
        return description;
    }
}
