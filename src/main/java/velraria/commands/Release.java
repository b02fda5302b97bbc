package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;

/**
 * Gives back what the entity holds of the resource; the first entity waiting in the queue that
 * now fits takes its units and goes on.
 */
public class Release extends ProcessCommand {

    private final Resource resource;
    private final Queue queue;

    public Release(Model model, Resource resource, Queue queue) {
        super(model, "Release " + resource.getName());
        this.resource = resource;
        this.queue = queue;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        resource.release(entity);
        for (Object waiting : queue.getItems()) {
            if (resource.grant(waiting)) {
                queue.remove(waiting);
                ((ProcessEntity) waiting).resume();
                return;
            }
        }
    }
}
