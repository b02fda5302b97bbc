/*
 * Moves the entity, with no condition, to a fixed command position of its process description, so
 * a description can loop back or skip ahead.
 */
package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;

/**
 * The entity goes on with the command at index; positions count from 0.
 */
public class JumpTo extends ProcessCommand {

    private final int index;

    public JumpTo(Model model, int index) {
        // The default name carries the target, so index 3 gives "JumpTo 3".
        this(model, index, "JumpTo " + index);
    }

    public JumpTo(Model model, int index, String name) {
        super(model, name);
        this.index = index;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        entity.jumpTo(index);
    }
}
