package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;

/**
 * Gives back what the entity holds of the resource. The freed units go to the entities waiting for
 * the resource, in whichever queue they wait, in the order in which they asked: each one that now
 * fits takes its units, leaves its queue and goes on.
 */
public class Release extends ProcessCommand {

    private final Resource resource;

    public Release(Model model, Resource resource, Queue queue) {
        super(model, "Release " + resource.getName());
        this.resource = resource;
        resource.addQueue(queue);
    }

    @Override
    protected void execute(ProcessEntity entity) {
        resource.release(entity);
        for (Object waiting : resource.getWaiting()) {
            if (resource.grant(waiting)) {
                for (Queue queue : resource.getQueues()) {
                    if (queue.getItems().contains(waiting)) {
                        queue.remove(waiting);
                    }
                }
                ((ProcessEntity) waiting).resume();
            }
        }
    }
}
