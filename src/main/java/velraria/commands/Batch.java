package velraria.commands;

import java.util.List;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.queue.Queue;

import velraria.description.Entity;

/**
 * Entities wait in the queue until size of them are there; then one batch entity goes on with the
 * next command. A permanent batch's members end here; a temporary batch keeps them for Separate.
 */
public class Batch extends ProcessCommand {

    public enum BatchType { PERMANENT_BATCH, TEMPORARY_BATCH }

    private final int size;
    private final Queue queue;
    private final BatchType type;

    public Batch(Model model, int size, Queue queue, BatchType type, String name) {
        super(model, name);
        this.size = size;
        this.queue = queue;
        this.type = type;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        queue.enqueue(entity);
        entity.suspend();
        if (queue.size() < size) {
            return;
        }
        Entity batch = new Entity(entity.getProcessDescription(), entity.getNextIndex());
        List<Object> members = queue.getItems().subList(0, size);
        for (Object member : members) {
            queue.remove(member);
            if (type == BatchType.TEMPORARY_BATCH) {
                batch.getMembers().add((ProcessEntity) member);
            }
        }
        batch.resume();
    }
}
