package velraria.commands;

import jsl.modeling.Model;

/**
 * Ends the entity's process; when collect is true, counts the entities ended here and collects
 * their time in the system.
 */
public class Terminate extends jsl.modeling.elements.processview.description.commands.Terminate {

    public Terminate(Model model, boolean collect, String name) {
        super(model, collect, name);
    }
}
