// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * Normal with the given mean and variance.
 */
public class Normal extends Distribution {

    public Normal(double mean, double variance) {
        distribution = new NormalDistribution(stream, mean, Math.sqrt(variance));
    }
}
