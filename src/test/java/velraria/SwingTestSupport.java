/*
 * Test helpers that run Swing work on the event dispatch thread and wait for it: windows are built
 * and shown, found, filled and clicked there. Components are found by name through a depth-first
 * walk of the container tree. click runs a watcher thread while the button's action runs, so a
 * message dialog opened by that action is read and closed instead of leaving the click waiting.
 * The tests assert on the message it returns.
 */
package velraria;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the views on the event dispatch thread, as a user would.
 */
final class SwingTestSupport {

    /**
     * invokeAndWait blocks until the task has run. Wrapping the task in a FutureTask lets its
     * result reach the test thread through get, and any exception it threw arrive wrapped in
     * ExecutionException.
     */
    static <T> T onEdt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        return future.get();
    }

    /** Makes the window on the EDT and shows it. */
    static <T extends Window> T show(Callable<T> make) throws Exception {
        return onEdt(() -> {
            T window = make.call();
            window.setVisible(true);
            return window;
        });
    }

    /** Runs a view's main and returns the window that it showed. */
    static <T extends Window> T started(Runnable main, Class<T> type) throws Exception {
        // main runs on the calling thread. The EDT pass after it runs behind any showing that main
        // queued with invokeLater, so such a window is already visible when searched. Returns null
        // when no showing window of the type exists.
        main.run();
        return onEdt(() -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            return null;
        });
    }

    static void dispose(Window window) throws Exception {
        SwingUtilities.invokeAndWait(window::dispose);
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(Container root, Predicate<Component> test) {
        // Depth-first, with a parent tested before its children in getComponents order; the first
        // match wins and null means none. The cast is unchecked, so a wrong T fails with
        // ClassCastException at the caller's assignment.
        for (Component child : root.getComponents()) {
            if (test.test(child)) {
                return (T) child;
            }
            if (child instanceof Container) {
                T found = find((Container) child, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends Component> T find(Container root, String name) {
        // getName is null unless set, and name.equals(null) is false, so unnamed components never
        // match.
        return find(root, c -> name.equals(c.getName()));
    }

    static void type(Container root, String name, String text) throws Exception {
        // An unknown name, or a component that is not a text component, fails on the EDT and
        // reaches the test wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> ((JTextComponent) find(root, name)).setText(text));
    }

    /**
     * Presses the named button on the EDT. A dialog it shows is read and closed; its message is
     * returned, or null when no dialog showed.
     */
    static String click(Container root, String name) throws Exception {
        AbstractButton button = find(root, name);
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<String> message = new AtomicReference<>();
        // A modal dialog opened inside doClick keeps the invokeAndWait below from returning until
        // the dialog closes. This thread polls every 50 ms for a showing JDialog. It posts the
        // closing with invokeLater, which the dialog's own event loop still runs.
        Thread closer = new Thread(() -> {
            while (!done.get()) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        SwingUtilities.invokeLater(() -> {
                            // Checked again on the EDT because the same dialog can be queued
                            // several times before the first dispose runs. Only the pass that
                            // still sees it showing reads it.
                            if (window.isShowing()) {
                                JOptionPane pane = find((JDialog) window, c -> c instanceof JOptionPane);
                                message.set(String.valueOf(pane.getMessage()));
                                window.dispose();
                            }
                        });
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        });
        closer.start();
        try {
            SwingUtilities.invokeAndWait(button::doClick);
        } finally {
            // In finally, so the watcher is stopped and joined even when the click throws and no
            // polling thread outlives the call.
            done.set(true);
            closer.join();
        }
        return message.get();
    }
}
