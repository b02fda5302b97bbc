// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.utilities.random.distributions;

public class Constant extends Distribution {

    private final double value;

    public Constant(double value) {
        this.value = value;
    }

    @Override
    public double getValue() {
        return value;
    }
}
