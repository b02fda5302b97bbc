// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.processview.description;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;

/**
 * One step of a process. The entity goes on with the next command when execute returns, unless
 * the command suspended it, sent it to another index or ended its process.
 */
public abstract class ProcessCommand extends ModelElement {

    protected ProcessCommand(Model model, String name) {
        super(model, name);
    }

    protected abstract void execute(ProcessEntity entity);
}
