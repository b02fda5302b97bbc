// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import jsl.modeling.elements.variable.RandomVariable;

/**
 * A model: its elements, and the event calendar that runs a replication. Events run in time
 * order, equal times first come first served.
 */
public class Model {

    private static int modelCount = 0;

    private final String name;
    private final List<ModelElement> elements = new ArrayList<>();
    private final PriorityQueue<Event> calendar = new PriorityQueue<>();
    private double time;
    private long eventCount;
    private boolean running;

    private Model(String name) {
        this.name = name;
    }

    public static Model createModel() {
        return createModel("Model_" + (modelCount + 1));
    }

    public static Model createModel(String name) {
        modelCount++;
        return new Model(name);
    }

    public String getName() {
        return name;
    }

    public double getTime() {
        return time;
    }

    /** Sets every stream of the model's random variables back to its start. */
    public void resetStartStream() {
        for (ModelElement e : elements) {
            if (e instanceof RandomVariable) {
                ((RandomVariable) e).resetStartStream();
            }
        }
    }

    /** Runs the action when the clock has moved on by delay. */
    public void schedule(double delay, Runnable action) {
        calendar.add(new Event(time + delay, eventCount++, action));
    }

    void addElement(ModelElement element) {
        elements.add(element);
    }

    List<ModelElement> getElements() {
        return elements;
    }

    /** One replication from an empty system at time 0 to its length; statistics restart at warmUp. */
    void runReplication(double length, double warmUp) {
        calendar.clear();
        time = 0.0;
        running = true;
        schedule(length, () -> running = false);
        if (warmUp > 0.0) {
            schedule(warmUp, () -> elements.forEach(ModelElement::warmUp));
        }
        elements.forEach(ModelElement::initialize);
        while (running && !calendar.isEmpty()) {
            Event event = calendar.poll();
            time = event.time();
            event.action().run();
        }
        time = length;
        elements.forEach(ModelElement::replicationEnded);
    }

    private record Event(double time, long number, Runnable action) implements Comparable<Event> {
        public int compareTo(Event other) {
            int c = Double.compare(time, other.time);
            return c != 0 ? c : Long.compare(number, other.number);
        }
    }
}
