// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.distributions;

import org.apache.commons.math3.distribution.UniformRealDistribution;

public class Uniform extends Distribution
{
    public Uniform(double min, double max)
    {
        super(new UniformRealDistribution(min, max),
                "Uniform distribution: min = " + min + ", max = " + max);
    }
}
