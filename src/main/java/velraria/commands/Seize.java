package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.Variable;

/**
 * The entity takes amount units of the resource, waiting in the queue while too few are free.
 */
public class Seize extends ProcessCommand {

    private final Variable amount;
    private final Resource resource;
    private final Queue queue;

    public Seize(Model model, Variable amount, Resource resource, Queue queue) {
        super(model, "Seize " + resource.getName());
        this.amount = amount;
        this.resource = resource;
        this.queue = queue;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        if (!seize(entity)) {
            entity.suspend();
        }
    }

    /** Takes the units now, or leaves the entity waiting in the queue and answers false. */
    boolean seize(ProcessEntity entity) {
        queue.enqueue(entity);
        if (resource.seize(entity, amount.getValue())) {
            queue.remove(entity);
            return true;
        }
        return false;
    }
}
