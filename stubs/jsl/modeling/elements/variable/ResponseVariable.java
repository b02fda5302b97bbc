// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.variable;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.utilities.statistic.Statistic;

/**
 * A figure of each replication, gathered over the replications for the experiment's report:
 * the time-weighted average of a value, the average of observations, or a counter's total.
 */
public class ResponseVariable extends ModelElement {

    public enum Type { TIME_WEIGHTED, OBSERVATION, COUNTER }

    private final Type type;
    private final Statistic acrossReplications;
    private double value;
    private double sum;
    private double weight;
    private double lastChange;
    private double replicationValue;

    public ResponseVariable(Model model, String name, Type type) {
        super(model, name);
        this.type = type;
        acrossReplications = new Statistic(name);
    }

    /** The new value (time-weighted), one observation, or an amount to add (counter). */
    public void setValue(double x) {
        if (type == Type.TIME_WEIGHTED) {
            accumulate();
            value = x;
        } else {
            sum += x;
            weight++;
        }
    }

    public double getReplicationValue() {
        return replicationValue;
    }

    public Statistic getAcrossReplicationStatistic() {
        return acrossReplications;
    }

    private void accumulate() {
        sum += value * (getTime() - lastChange);
        weight += getTime() - lastChange;
        lastChange = getTime();
    }

    @Override
    protected void initialize() {
        value = 0.0;
        warmUp();
    }

    @Override
    protected void warmUp() {
        sum = 0.0;
        weight = 0.0;
        lastChange = getTime();
    }

    @Override
    protected void replicationEnded() {
        if (type == Type.TIME_WEIGHTED) {
            accumulate();
        }
        replicationValue = type == Type.COUNTER ? sum : sum / weight;
        // A replication with no observation has no average to give.
        if (!Double.isNaN(replicationValue)) {
            acrossReplications.collect(replicationValue);
        }
    }
}
