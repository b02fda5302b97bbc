/*
 * Checks GoodnessFitTest on three seeded samples. A sum of triangular stage times must be fitted
 * by a gamma whose cdf matches the sample's median and tails. Lognormal data must give the
 * lognormal candidate the smallest printed squared error. For a uniform sample, cdf throws
 * NullPointerException.
 */
package examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.apache.commons.math3.distribution.LogNormalDistribution;
import org.apache.commons.math3.distribution.TriangularDistribution;
import org.apache.commons.math3.random.Well19937c;
import org.junit.jupiter.api.Test;

class GoodnessFitTestTest
{
    @Test
    void aqrLikeDataGetsTheLowestErrorCandidateBecauseItsSpIsSmall()
    {
        // The stage times AQR adds, drawn as in AQR.runSimulation.
        Well19937c rng = new Well19937c(1);
        TriangularDistribution[] stages = {
            new TriangularDistribution(rng, 1, 2, 4), new TriangularDistribution(rng, 1, 2, 3),
            new TriangularDistribution(rng, 7, 20, 40), new TriangularDistribution(rng, 3, 5, 12)};
        // Each observation adds one draw from each of the four stages, and the fixed seed makes
        // the sample, and so the chosen fit, the same on every run.
        double[] obs = new double[5000];
        for (int i = 0; i < obs.length; i++)
        {
            for (TriangularDistribution stage : stages)
            {
                obs[i] += stage.sample();
            }
        }

        GoodnessFitTest fit = new GoodnessFitTest(obs);

        assertNotNull(fit.distribution);
        assertTrue(fit.toString().startsWith("Gamma distribution"), fit.toString());
        double[] sorted = obs.clone();
        Arrays.sort(sorted);
        // sorted[2500] is the median of the 5000 values. 12 is the smallest possible sum (1+1+7+3)
        // and 59 the largest (4+3+40+12), so a good fit keeps almost all its mass between them.
        assertEquals(0.5, fit.cdf(sorted[2500]), 0.02);
        assertTrue(fit.cdf(12) < 0.01);
        assertTrue(fit.cdf(59) > 0.99);
    }

    @Test
    void lognormalDataHasTheLognormalCandidateAsItsLowestError()
    {
        double[] obs = new LogNormalDistribution(new Well19937c(3), 1.0, 0.5).sample(2000);

        // Each candidate prints "<name> sp:<sp> sq:<squared error>".
        String best = null;
        double lowest = Double.MAX_VALUE;
        // output captures what the constructor prints, and the squared error is parsed after "
        // sq:" on each line, keeping the line with the lowest one.
        for (String line : ModelReport.output(() -> new GoodnessFitTest(obs)).split("\\R"))
        {
            double sq = Double.parseDouble(line.substring(line.indexOf(" sq:") + 4));
            if (sq < lowest)
            {
                lowest = sq;
                best = line;
            }
        }
        assertTrue(best.startsWith("Lognormal"), best);
    }

    @Test
    void uniformDataThatFitsGivesNoDistribution()
    {
        Random random = new Random(7);
        double[] obs = new double[1000];
        for (int i = 0; i < obs.length; i++)
        {
            // The values are uniform on [1, 2), and 1.5 is their middle.
            obs[i] = 1 + random.nextDouble();
        }

        GoodnessFitTest fit = new GoodnessFitTest(obs);

        assertThrows(NullPointerException.class, () -> fit.cdf(1.5));
    }
}
