// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.ExponentialDistribution;

/**
 * Exponential with the given mean.
 */
public class Exponential extends Distribution {

    public Exponential(double mean) {
        distribution = new ExponentialDistribution(stream, mean);
    }
}
