// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

public interface DistributionIfc {

    /** Draws one value. */
    double getValue();

    /** Sets the distribution's random-number stream back to its start. */
    void resetStartStream();
}
