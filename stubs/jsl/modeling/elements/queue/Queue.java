// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.queue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.ResponseVariable;

/**
 * A first in, first out queue. Collects the number in queue (time-weighted) and the time in queue.
 */
public class Queue extends ModelElement {

    private final LinkedList<Object> items = new LinkedList<>();
    private final Map<Object, Double> enterTimes = new HashMap<>();
    private final ResponseVariable numberInQueue;
    private final ResponseVariable timeInQueue;

    public Queue(Model model, String name) {
        super(model, name);
        numberInQueue = new ResponseVariable(model, name + ": number in queue", ResponseVariable.Type.TIME_WEIGHTED);
        timeInQueue = new ResponseVariable(model, name + ": time in queue", ResponseVariable.Type.OBSERVATION);
    }

    public void enqueue(Object item) {
        items.addLast(item);
        enterTimes.put(item, getTime());
        numberInQueue.setValue(items.size());
    }

    public void remove(Object item) {
        items.remove(item);
        timeInQueue.setValue(getTime() - enterTimes.remove(item));
        numberInQueue.setValue(items.size());
    }

    /** The items waiting, first come first. */
    public List<Object> getItems() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    @Override
    protected void initialize() {
        items.clear();
        enterTimes.clear();
    }
}
