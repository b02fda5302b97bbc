// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling.elements.processview.description;

import java.util.List;

/**
 * An entity that runs the commands of a process description, one after another, until a command
 * suspends it or ends its process, or it goes past the last command.
 */
public class ProcessEntity {

    private final ProcessDescription description;
    private final double createTime;
    private int nextIndex;
    private boolean suspended;
    private boolean ended;
    private Runnable continuation;

    public ProcessEntity(ProcessDescription description, int startIndex) {
        this.description = description;
        this.createTime = description.getTime();
        this.nextIndex = startIndex;
    }

    public ProcessDescription getProcessDescription() {
        return description;
    }

    public double getCreateTime() {
        return createTime;
    }

    /** The index of the command that the entity runs next. */
    public int getNextIndex() {
        return nextIndex;
    }

    public void jumpTo(int index) {
        nextIndex = index;
    }

    /** Holds the entity until it is resumed. */
    public void suspend() {
        suspended = true;
    }

    /** Holds the entity; on its resumption, then runs before the next command. */
    public void suspend(Runnable then) {
        suspended = true;
        continuation = then;
    }

    public void resume() {
        resume(0.0);
    }

    /** Lets the suspended entity go on when the clock has moved on by delay. */
    public void resume(double delay) {
        description.getModel().schedule(delay, () -> {
            suspended = false;
            Runnable then = continuation;
            continuation = null;
            if (then != null) {
                then.run();
            }
            run();
        });
    }

    public void end() {
        ended = true;
    }

    void run() {
        List<ProcessCommand> commands = description.getCommands();
        while (!suspended && !ended && nextIndex < commands.size()) {
            commands.get(nextIndex++).execute(this);
        }
    }
}
