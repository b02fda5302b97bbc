// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.variable.ResponseVariable;

/**
 * Units that users seize and release. Collects the number of busy units (time-weighted) and the
 * utilisation.
 */
public class Resource extends ModelElement {

    private final int capacity;
    private double busy;
    private final Map<Object, Double> held = new HashMap<>();
    private final Map<Object, Double> wanted = new LinkedHashMap<>();
    private final Set<Queue> queues = new LinkedHashSet<>();
    private final ResponseVariable numberBusy;
    private final ResponseVariable utilisation;

    public Resource(Model model, int capacity, String name) {
        super(model, name);
        this.capacity = capacity;
        numberBusy = new ResponseVariable(model, name + ": busy units", ResponseVariable.Type.TIME_WEIGHTED);
        utilisation = new ResponseVariable(model, name + ": utilisation", ResponseVariable.Type.TIME_WEIGHTED);
    }

    /**
     * Gives the user amount units when so many are free; otherwise keeps the request for grant and
     * answers false.
     */
    public boolean seize(Object user, double amount) {
        if (amount > capacity - busy) {
            wanted.put(user, amount);
            return false;
        }
        held.merge(user, amount, Double::sum);
        setBusy(busy + amount);
        return true;
    }

    /** Gives a waiting user the units it asked for, when they are free now. */
    public boolean grant(Object user) {
        Double amount = wanted.get(user);
        if (amount == null || amount > capacity - busy) {
            return false;
        }
        wanted.remove(user);
        return seize(user, amount);
    }

    /** The users waiting for units, in the order in which they asked. */
    public List<Object> getWaiting() {
        return new ArrayList<>(wanted.keySet());
    }

    /** Notes a queue in which users wait for this resource. */
    public void addQueue(Queue queue) {
        queues.add(queue);
    }

    /** The queues in which users wait for this resource. */
    public Set<Queue> getQueues() {
        return queues;
    }

    /** Gives back every unit that the user holds. */
    public void release(Object user) {
        Double amount = held.remove(user);
        if (amount != null) {
            setBusy(busy - amount);
        }
    }

    private void setBusy(double units) {
        busy = units;
        numberBusy.setValue(busy);
        utilisation.setValue(busy / capacity);
    }

    @Override
    protected void initialize() {
        busy = 0.0;
        held.clear();
        wanted.clear();
    }
}
