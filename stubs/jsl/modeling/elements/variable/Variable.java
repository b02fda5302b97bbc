// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.variable;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;

/**
 * A value of the model, back to its initial value at the start of each replication.
 */
public class Variable extends ModelElement {

    private final double initialValue;
    private double value;

    public Variable(Model model, double initialValue) {
        this(model, initialValue, "Variable");
    }

    public Variable(Model model, double initialValue, String name) {
        super(model, name);
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    public double getValue() {
        return value;
    }

    @Override
    protected void initialize() {
        value = initialValue;
    }
}
