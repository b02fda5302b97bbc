// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.processview.description;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;

/**
 * The ordered commands that each entity made for this process runs, from index 0.
 */
public class ProcessDescription extends ModelElement {

    private final List<ProcessCommand> commands = new ArrayList<>();

    public ProcessDescription(Model model, String name) {
        super(model, name);
    }

    public void addProcessCommand(ProcessCommand command) {
        commands.add(command);
    }

    List<ProcessCommand> getCommands() {
        return commands;
    }
}
