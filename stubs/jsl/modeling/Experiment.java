// Stands in for the JSL simulation library, which no registry serves: only the members this project calls.
package jsl.modeling;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.statistic.Statistic;

/**
 * Runs a model's replications and reports the statistics that its elements collect.
 */
public class Experiment {

    private final Model model;
    private final String name;
    private int numberOfReplications = 1;
    private double lengthOfReplication;
    private double lengthOfWarmUp;
    private boolean resetStartStream;
    private boolean consoleOutput;
    private boolean experimentReport;
    private boolean logReport;

    public Experiment(Model model) {
        this(model, model.getName());
    }

    public Experiment(Model model, String name) {
        this.model = model;
        this.name = name;
    }

    public void setNumberOfReplications(int numberOfReplications) {
        this.numberOfReplications = numberOfReplications;
    }

    public void setLengthOfReplication(double lengthOfReplication) {
        this.lengthOfReplication = lengthOfReplication;
    }

    public void setLengthOfWarmUp(double lengthOfWarmUp) {
        this.lengthOfWarmUp = lengthOfWarmUp;
    }

    /** When on, every stream goes back to its start before the run, so runs repeat their draws. */
    public void setResetStartStreamOption(boolean option) {
        resetStartStream = option;
    }

    public void turnOnExperimentConsoleOutput() {
        consoleOutput = true;
    }

    public void turnOnExperimentReport() {
        experimentReport = true;
    }

    public void turnOnLogReport() {
        logReport = true;
    }

    public void runAll() {
        if (resetStartStream) {
            model.resetStartStream();
        }
        List<ResponseVariable> responses = new ArrayList<>();
        for (ModelElement e : model.getElements()) {
            if (e instanceof ResponseVariable) {
                responses.add((ResponseVariable) e);
                ((ResponseVariable) e).getAcrossReplicationStatistic().reset();
            }
        }
        PrintWriter log = logReport ? openLog() : null;
        for (int r = 1; r <= numberOfReplications; r++) {
            model.runReplication(lengthOfReplication, lengthOfWarmUp);
            if (consoleOutput) {
                System.out.println("Experiment " + name + ": replication " + r + " of " + numberOfReplications + " done");
            }
            if (log != null) {
                log.println("Replication " + r);
                for (ResponseVariable v : responses) {
                    log.println(v.getName() + "\t" + v.getReplicationValue());
                }
            }
        }
        if (log != null) {
            log.close();
        }
        if (experimentReport) {
            System.out.println();
            System.out.println("Experiment report: " + name + ", " + numberOfReplications + " replications");
            System.out.printf("%-45s %14s %14s %14s %8s%n", "Statistic", "Average", "Std. Dev.", "Half-width", "Count");
            for (ResponseVariable v : responses) {
                Statistic s = v.getAcrossReplicationStatistic();
                System.out.printf("%-45s %14.6f %14.6f %14.6f %8d%n", v.getName(), s.getAverage(),
                        s.getStandardDeviation(), s.getHalfWidth(), s.getCount());
            }
        }
    }

    private PrintWriter openLog() {
        File file = new File("jslOutput", name + "_log.txt");
        file.getParentFile().mkdirs();
        try {
            System.out.println("Log report: " + file.getAbsolutePath());
            return new PrintWriter(file, "UTF-8");
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
