package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;

import velraria.description.Entity;

/**
 * A temporary batch gives back its members, each going on with the next command, and ends.
 */
public class Separate extends ProcessCommand {

    public Separate(Model model, String name) {
        super(model, name);
    }

    @Override
    protected void execute(ProcessEntity entity) {
        for (ProcessEntity member : ((Entity) entity).getMembers()) {
            member.jumpTo(entity.getNextIndex());
            member.resume();
        }
        entity.end();
    }
}
