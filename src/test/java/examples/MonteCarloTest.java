/*
 * Runs the Jornaleiro, Expansao and AQR mains with their output captured. It checks the printed
 * numbers against values worked out from their inputs, with tolerances for the random ones.
 */
package examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The Monte Carlo studies, run as their mains run them.
 */
class MonteCarloTest {

    @Test
    void jornaleiroAveragesTheProfitOfEachOrder() {
        String[] lines = ModelReport.output(() -> Jornaleiro.main(new String[0])).split("\\R");
        // Order 100 sells out whatever the demand; order 150 loses 25 when the demand is 100 (10%)
        // and earns 75 otherwise.
        assertEquals("Estatisticas para o pedido = 100", lines[1]);
        // Order 100's profit has no randomness, hence the tight tolerance. For order 150,
        // 0.1×(−25)+0.9×75 = 65, and 2.0 allows for sampling error.
        assertEquals(50.0, Double.parseDouble(lines[2]), 1e-9);
        assertEquals(65.0, Double.parseDouble(lines[4]), 2.0);
        assertEquals(11, lines.length);
    }

    @Test
    void expansaoDrawsTheDrainedReserve() {
        String out = ModelReport.output(() -> Expansao.main(new String[0]));
        // The number is read after the first colon of the first line, and (1+10+12)/3 is about
        // 7.67.
        String line = out.split("\\R")[0];
        // Triangular(1, 10, 12) has mean 23 / 3.
        assertEquals(23.0 / 3.0, Double.parseDouble(line.substring(line.indexOf(':') + 1)), 0.8);
    }

    @Test
    void aqrPrintsSixScenariosOfGrowingProbability() {
        String out = ModelReport.output(() -> AQR.main(new String[0]));
        double last = 0;
        int scenarios = 0;
        for (String line : out.split("\\R")) {
            if (line.startsWith("Cenário")) {
                // The regex keeps the number between "probabilidade de " and "%". Each scenario's
                // value must exceed the one before and not pass 100.
                double p = Double.parseDouble(line.replaceAll(".*probabilidade de (\\S+)%.*", "$1"));
                assertTrue(p > last && p <= 100.0, line);
                last = p;
                scenarios++;
            }
        }
        assertEquals(6, scenarios);
    }
}
