// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

import java.util.ArrayList;
import java.util.List;

/**
 * A discrete distribution given point by point, each value with its probability.
 */
public class DEmpirical extends Distribution {

    private final List<Double> values = new ArrayList<>();
    private final List<Double> cumulative = new ArrayList<>();

    public DEmpirical() {
    }

    public void addProbabilityPoint(double value, double probability) {
        values.add(value);
        cumulative.add(total() + probability);
    }

    /** Adds the last value, with the probability that the others leave. */
    public void addLastProbabilityPoint(double value) {
        addProbabilityPoint(value, 1.0 - total());
    }

    private double total() {
        return cumulative.isEmpty() ? 0.0 : cumulative.get(cumulative.size() - 1);
    }

    @Override
    public double getValue() {
        double u = stream.nextDouble() * total();
        for (int i = 0; i < values.size(); i++) {
            if (u < cumulative.get(i)) {
                return values.get(i);
            }
        }
        return values.get(values.size() - 1);
    }
}
