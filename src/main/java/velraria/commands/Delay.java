package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.variable.RandomVariable;

/**
 * Holds the entity for a drawn time.
 */
public class Delay extends jsl.modeling.elements.processview.description.commands.Delay {

    public Delay(Model model, RandomVariable delayTime) {
        super(model, delayTime);
    }
}
