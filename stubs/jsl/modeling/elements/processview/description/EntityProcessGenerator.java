// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.processview.description;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.DistributionIfc;

/**
 * Makes an entity for the process at the first time and then after each time between, at most
 * maxNumber in a replication.
 */
public class EntityProcessGenerator extends ModelElement {

    private final ProcessDescription description;
    private final RandomVariable timeUntilFirst;
    private final RandomVariable timeBetween;
    private final long maxNumber;
    private long count;

    public EntityProcessGenerator(Model model, ProcessDescription description, DistributionIfc timeUntilFirst,
            DistributionIfc timeBetween) {
        this(model, description, timeUntilFirst, timeBetween, Long.MAX_VALUE, description.getName() + " generator");
    }

    public EntityProcessGenerator(Model model, ProcessDescription description, DistributionIfc timeUntilFirst,
            DistributionIfc timeBetween, long maxNumber, String name) {
        super(model, name);
        this.description = description;
        this.timeUntilFirst = new RandomVariable(model, timeUntilFirst, name + " time until first");
        this.timeBetween = new RandomVariable(model, timeBetween, name + " time between");
        this.maxNumber = maxNumber;
    }

    public ProcessDescription getProcessDescription() {
        return description;
    }

    /** A new entity at the start of the process. */
    protected ProcessEntity createEntity() {
        return new ProcessEntity(description, 0);
    }

    @Override
    protected void initialize() {
        count = 0;
        getModel().schedule(timeUntilFirst.getValue(), this::generate);
    }

    private void generate() {
        count++;
        if (count < maxNumber) {
            getModel().schedule(timeBetween.getValue(), this::generate);
        }
        createEntity().run();
    }
}
