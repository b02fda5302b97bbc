// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.distributions;

import org.apache.commons.math3.distribution.GammaDistribution;

public class Gamma extends Distribution
{
    public Gamma(double shape, double scale)
    {
        super(new GammaDistribution(shape, scale),
                "Gamma distribution: shape = " + shape + ", scale = " + scale);
    }
}
