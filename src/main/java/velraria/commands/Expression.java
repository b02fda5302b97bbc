package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.Exponential;

import velraria.description.Entity;

/**
 * An expression of the commands: a number ("1"), TNOW (the current time), the name of one of
 * the entity's attributes ("leadtime"), or EXPO(mean), a draw from an exponential with that mean.
 */
class Expression {

    private final Model model;
    private final String text;
    private RandomVariable random;

    Expression(Model model, String text) {
        this.model = model;
        this.text = text.trim();
        if (this.text.startsWith("EXPO(") && this.text.endsWith(")")) {
            double mean = Double.parseDouble(this.text.substring(5, this.text.length() - 1));
            random = new RandomVariable(model, new Exponential(mean), this.text);
        }
    }

    double evaluate(ProcessEntity entity) {
        if (random != null) {
            return random.getValue();
        }
        if (text.equals("TNOW")) {
            return model.getTime();
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException notANumber) {
            return ((Entity) entity).getAttribute(text);
        }
    }
}
