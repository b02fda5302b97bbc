// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.TriangularDistribution;

/**
 * Triangular between min and max, with its peak at mode.
 */
public class Triangular extends Distribution {

    public Triangular(double min, double mode, double max) {
        distribution = new TriangularDistribution(stream, min, mode, max);
    }
}
