/*
 * Writes the value of an expression into a named attribute of the entity running the command,
 * replacing any earlier value under that name.
 */
package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;

import velraria.description.Entity;

/**
 * Sets an attribute of the entity to the expression's value.
 */
public class AddAttribute extends ProcessCommand {

    private final String attribute;
    private final Expression expression;

    public AddAttribute(Model model, String attribute, String expression, String name) {
        super(model, name);
        this.attribute = attribute;
        // The expression is parsed once, so a bad EXPO mean fails while the model is built, but it
        // is still evaluated again for each entity.
        this.expression = new Expression(model, expression);
    }

    @Override
    protected void execute(ProcessEntity entity) {
        ((Entity) entity).setAttribute(attribute, expression.evaluate(entity));
    }
}
