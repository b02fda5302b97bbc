// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.RealDistribution;
import org.apache.commons.math3.random.MersenneTwister;
import org.apache.commons.math3.random.RandomGenerator;

/**
 * A distribution that draws from its own random-number stream, through the commons-math3
 * distribution that a subclass sets up on that stream.
 */
public abstract class Distribution implements DistributionIfc {

    private static long streamCount = 0;

    private final long seed;
    protected final RandomGenerator stream;
    protected RealDistribution distribution;

    protected Distribution() {
        streamCount++;
        seed = 12345L + 1000003L * streamCount;
        stream = new MersenneTwister(seed);
    }

    @Override
    public double getValue() {
        return distribution.sample();
    }

    @Override
    public void resetStartStream() {
        stream.setSeed(seed);
    }
}
