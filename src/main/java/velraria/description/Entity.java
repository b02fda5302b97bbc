/*
 * Extends the JSL process entity with a per-entity map of numeric attributes, written by
 * AddAttribute and read by Expression. It also holds a list of carried entities, which a temporary
 * Batch fills and Separate sends on.
 */
package velraria.description;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.processview.description.ProcessEntity;

/**
 * An entity with attributes, and the members it carries when it is a temporary batch.
 */
public class Entity extends ProcessEntity {

    private final Map<String, Double> attributes = new HashMap<>();
    private final List<ProcessEntity> members = new ArrayList<>();

    public Entity(ProcessDescription description, int startIndex) {
        super(description, startIndex);
    }

    public double getAttribute(String name) {
        // Reading a name that was never set unboxes null and throws NullPointerException, so an
        // attribute must be assigned before an expression names it.
        return attributes.get(name);
    }

    public void setAttribute(String name, double value) {
        attributes.put(name, value);
    }

    public List<ProcessEntity> getMembers() {
        // Returns the list itself, which Batch adds members to directly.
        return members;
    }
}
