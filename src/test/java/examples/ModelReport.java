/*
 * output captures standard output of any runnable. averages runs a JSL experiment with its report
 * on and turns each report row into a map from name to average.
 */
package examples;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jsl.modeling.Experiment;
import jsl.modeling.Model;

/**
 * Runs a model as the examples' mains do and reads the averages back from the experiment report.
 */
final class ModelReport {

    /**
     * A row is a name, then the average, two skipped columns and a whole count. The lazy name
     * group lets names hold spaces, so "System Time 4.2 0.1 0.3 30" maps "System Time" to 4.2.
     */
    private static final Pattern ROW = Pattern.compile("(.+?)\\s+(\\S+)\\s+\\S+\\s+\\S+\\s+(\\d+)");

    private ModelReport() {
    }

    static String output(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    static Map<String, Double> averages(Model m, int replications, double length, double warmUp) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(replications);
        e.setLengthOfReplication(length);
        e.setLengthOfWarmUp(warmUp);
        e.turnOnExperimentReport();
        Map<String, Double> averages = new HashMap<>();
        // Lines that do not fit the pattern, such as headers, are skipped, and a name seen again
        // overwrites its earlier average.
        for (String line : output(e::runAll).split("\\R")) {
            Matcher row = ROW.matcher(line);
            if (row.matches()) {
                averages.put(row.group(1), Double.parseDouble(row.group(2)));
            }
        }
        return averages;
    }
}
