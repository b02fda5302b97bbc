// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.distributions;

import org.apache.commons.math3.distribution.ExponentialDistribution;

public class Exponential extends Distribution
{
    public Exponential(double mean)
    {
        super(new ExponentialDistribution(mean),
                "Exponential distribution: mean = " + mean);
    }
}
