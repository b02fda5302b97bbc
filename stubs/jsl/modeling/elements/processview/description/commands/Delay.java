// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.processview.description.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.variable.RandomVariable;

/**
 * Holds the entity for a drawn time.
 */
public class Delay extends ProcessCommand {

    private final RandomVariable delayTime;

    public Delay(Model model, RandomVariable delayTime) {
        super(model, "Delay " + delayTime.getName());
        this.delayTime = delayTime;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        entity.suspend();
        entity.resume(delayTime.getValue());
    }
}
