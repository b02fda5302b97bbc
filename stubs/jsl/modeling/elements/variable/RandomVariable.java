// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.variable;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.DistributionIfc;

/**
 * A model's draws from a distribution.
 */
public class RandomVariable extends ModelElement {

    private final DistributionIfc distribution;

    public RandomVariable(Model model, DistributionIfc distribution, String name) {
        super(model, name);
        this.distribution = distribution;
    }

    public double getValue() {
        return distribution.getValue();
    }

    public void resetStartStream() {
        distribution.resetStartStream();
    }
}
