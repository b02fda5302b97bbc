// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.processview.description.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.variable.ResponseVariable;

/**
 * Ends the entity's process. When collect is true, counts the entities ended here and collects
 * their time in the system.
 */
public class Terminate extends ProcessCommand {

    private final ResponseVariable count;
    private final ResponseVariable timeInSystem;

    public Terminate(Model model, boolean collect, String name) {
        super(model, name);
        count = collect ? new ResponseVariable(model, name + ": count", ResponseVariable.Type.COUNTER) : null;
        timeInSystem = collect ? new ResponseVariable(model, name + ": time in system", ResponseVariable.Type.OBSERVATION) : null;
    }

    @Override
    protected void execute(ProcessEntity entity) {
        if (count != null) {
            count.setValue(1.0);
            timeInSystem.setValue(getTime() - entity.getCreateTime());
        }
        entity.end();
    }
}
