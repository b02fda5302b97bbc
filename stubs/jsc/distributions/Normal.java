// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.distributions;

import org.apache.commons.math3.distribution.NormalDistribution;

public class Normal extends Distribution
{
    public Normal(double mean, double sd)
    {
        super(new NormalDistribution(mean, sd),
                "Normal distribution: mean = " + mean + ", sd = " + sd);
    }
}
