/*
 * Runs InputAnalyzer.main on a generated data file and reads the printed SP values. For an
 * exponential sample, both the KS and the chi-squared results must rank exponential above normal.
 * With no argument, nothing is printed.
 */
package examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InputAnalyzerTest
{
    /**
     * System.out is restored in finally, so a main that throws does not leave later tests writing
     * into the buffer.
     */
    private static String runMain(String... args) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            InputAnalyzer.main(args);
        }
        finally
        {
            System.setOut(old);
        }
        return buf.toString();
    }

    private static double value(String out, String label)
    {
        for (String line : out.split("\\R"))
        {
            if (line.startsWith(label))
            {
                // Takes the number after the first line that starts with the label; a missing
                // label fails with the whole output attached.
                return Double.parseDouble(line.substring(label.length()));
            }
        }
        throw new AssertionError("no line " + label + " in:\n" + out);
    }

    @Test
    void exponentialSampleFitsExponentialBetterThanNormal(@TempDir Path dir) throws Exception
    {
        Random random = new Random(42);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 500; i++)
        {
            // Inverse transform: -5 ln(1-U) is exponential with mean 5, and 1-U keeps log away
            // from 0 because nextDouble can return 0.
            sb.append(-5.0 * Math.log(1 - random.nextDouble())).append('\n');
        }
        Path file = dir.resolve("expo.txt");
        Files.writeString(file, sb);

        String out = runMain(file.toString());

        assertTrue(value(out, "KS Exponential SP:") > value(out, "KS Normal SP:"), out);
        assertTrue(value(out, "Chi-Squared Expo SP:") > value(out, "Chi-Squared Normal SP:"), out);
    }

    @Test
    void noArgumentPrintsNothing() throws Exception
    {
        assertEquals("", runMain());
    }
}
