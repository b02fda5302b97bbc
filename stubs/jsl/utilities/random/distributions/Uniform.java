// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.UniformRealDistribution;

/**
 * Uniform between min and max.
 */
public class Uniform extends Distribution {

    public Uniform(double min, double max) {
        distribution = new UniformRealDistribution(stream, min, max);
    }
}
