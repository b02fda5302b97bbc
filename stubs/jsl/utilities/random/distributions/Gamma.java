// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.GammaDistribution;

/**
 * Gamma with the given shape and scale: its mean is shape times scale.
 */
public class Gamma extends Distribution {

    public Gamma(double shape, double scale) {
        distribution = new GammaDistribution(stream, shape, scale);
    }
}
