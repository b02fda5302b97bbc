package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.Uniform;

/**
 * With the probability, the entity goes on with the next command (the True branch); otherwise it
 * goes to the command at index.
 */
public class Decide extends ProcessCommand {

    private final double probability;
    private final int index;
    private final RandomVariable chance;

    public Decide(Model model, double probability, int index) {
        super(model, "Decide");
        this.probability = probability;
        this.index = index;
        chance = new RandomVariable(model, new Uniform(0.0, 1.0), "Decide chance");
    }

    @Override
    protected void execute(ProcessEntity entity) {
        if (chance.getValue() >= probability) {
            entity.jumpTo(index);
        }
    }
}
