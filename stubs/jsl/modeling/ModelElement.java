// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling;

/**
 * A part of a model. The model calls its hooks at the start of each replication, at the end of the
 * warm-up and at the end of the replication.
 */
public abstract class ModelElement {

    private final Model model;
    private final String name;

    protected ModelElement(Model model, String name) {
        this.model = model;
        this.name = name;
        model.addElement(this);
    }

    public Model getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public double getTime() {
        return model.getTime();
    }

    protected void initialize() {
    }

    protected void warmUp() {
    }

    protected void replicationEnded() {
    }
}
