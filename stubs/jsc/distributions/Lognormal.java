// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.distributions;

import org.apache.commons.math3.distribution.LogNormalDistribution;

/**
 * Location and scale are the mean and standard deviation of the logarithm.
 */
public class Lognormal extends Distribution
{
    public Lognormal(double location, double scale)
    {
        super(new LogNormalDistribution(location, scale),
                "Lognormal distribution: location = " + location + ", scale = " + scale);
    }
}
