/*
 * Runs seize, hold and release inside one command, using a Seize and a Release built here for the
 * resource work. The hold time is either a draw from a random variable or an expression evaluated
 * for the entity, and each public constructor sets exactly one of the two.
 */
package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.Variable;

/**
 * Seize, delay for a draw of the variable or for the expression's value, release.
 */
public class Process extends ProcessCommand {

    private final Seize seize;
    private final Release release;
    private final RandomVariable processTime;
    private final Expression expression;

    public Process(Model model, Variable amount, Resource resource, Queue queue, RandomVariable processTime) {
        this(model, amount, resource, queue, processTime, null);
    }

    public Process(Model model, Variable amount, Resource resource, Queue queue, String expression) {
        this(model, amount, resource, queue, null, new Expression(model, expression));
    }

    private Process(Model model, Variable amount, Resource resource, Queue queue, RandomVariable processTime,
            Expression expression) {
        super(model, "Process " + resource.getName());
        seize = new Seize(model, amount, resource, queue);
        // Building the Release registers this queue with the resource, so entities waiting in it
        // can be granted units when a release frees some.
        release = new Release(model, resource, queue);
        this.processTime = processTime;
        this.expression = expression;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        // When the units are free at once, the hold starts now; otherwise the entity stays in the
        // queue and the callback given to suspend starts the hold once it is resumed.
        if (seize.seize(entity)) {
            hold(entity);
        } else {
            entity.suspend(() -> hold(entity));
        }
    }

    private void hold(ProcessEntity entity) {
        // The time is fixed before suspending, so EXPO(5) draws once per entity.
        double time = processTime != null ? processTime.getValue() : expression.evaluate(entity);
        // The release is set as the wake-up action before resume(time), so the resource is given
        // back when the hold ends.
        entity.suspend(() -> release.execute(entity));
        entity.resume(time);
    }
}
