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
    private int[] indexes;
    private double[] probabilities;

    public Decide(Model model, double probability, int index) {
        super(model, "Decide");
        this.probability = probability;
        this.index = index;
        chance = new RandomVariable(model, new Uniform(0.0, 1.0), "Decide chance");
    }

    /**
     * By chance among several: the entity goes to the command at indexes[i] with probabilities[i],
     * and with what they leave on with the next command.
     */
    public Decide(Model model, int[] indexes, double[] probabilities) {
        this(model, 1.0, 0);
        this.indexes = indexes;
        this.probabilities = probabilities;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        double u = chance.getValue();
        if (indexes != null) {
            for (int i = 0; i < indexes.length; i++) {
                u -= probabilities[i];
                if (u < 0) {
                    entity.jumpTo(indexes[i]);
                    return;
                }
            }
        } else if (u >= probability) {
            entity.jumpTo(index);
        }
    }
}
