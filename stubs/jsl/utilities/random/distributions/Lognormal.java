// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.LogNormalDistribution;

/**
 * Lognormal whose logarithm is normal with mean mu and standard deviation sigma.
 */
public class Lognormal extends Distribution {

    public Lognormal(double mu, double sigma) {
        distribution = new LogNormalDistribution(stream, mu, sigma);
    }
}
