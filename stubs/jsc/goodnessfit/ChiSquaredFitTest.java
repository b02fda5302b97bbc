// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.goodnessfit;

import java.util.Arrays;

import jsc.descriptive.DoubleTally;
import jsc.distributions.Distribution;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

/**
 * Chi-squared goodness-of-fit test on classes that are equiprobable under the distribution.
 */
public class ChiSquaredFitTest
{
    private final int estimatedParameters;
    private int[] observed;
    private double[] expected;

    public ChiSquaredFitTest(DoubleTally data, Distribution dist, int estimatedParameters)
    {
        this.estimatedParameters = estimatedParameters;
        int n = data.getN();
        // Number of classes by the rule of thumb k = ceil(2 n^(2/5)).
        int k = (int) Math.ceil(2 * Math.pow(n, 0.4));
        observed = new int[k];
        expected = new double[k];
        Arrays.fill(expected, (double) n / k);
        for (int i = 0; i < n; i++)
        {
            // Class j holds the values whose cdf lies in [j/k, (j+1)/k).
            int j = (int) (dist.cdf(data.getValue(i)) * k);
            observed[Math.min(j, k - 1)]++;
        }
    }

    public int getNumberOfBins()
    {
        return observed.length;
    }

    public int getObservedFrequency(int i)
    {
        return observed[i];
    }

    public double getExpectedFrequency(int i)
    {
        return expected[i];
    }

    /**
     * Number of classes expecting fewer than 5 values.
     */
    public int getSmallExpectedFrequencyCount()
    {
        int count = 0;
        for (double e : expected)
        {
            if (e < 5)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Merges each class expecting fewer than 5 values with the class after it, and a short last
     * class with the one before it.
     */
    public void poolBins()
    {
        int[] o = new int[observed.length];
        double[] e = new double[expected.length];
        int m = 0;
        for (int i = 0; i < observed.length; i++)
        {
            if (m > 0 && e[m - 1] < 5)
            {
                m--;
            }
            o[m] += observed[i];
            e[m] += expected[i];
            m++;
        }
        if (m > 1 && e[m - 1] < 5)
        {
            o[m - 2] += o[m - 1];
            e[m - 2] += e[m - 1];
            m--;
        }
        observed = Arrays.copyOf(o, m);
        expected = Arrays.copyOf(e, m);
    }

    /**
     * Upper tail of the chi-squared statistic with classes - 1 - estimatedParameters degrees of
     * freedom; NaN when that leaves no degree of freedom (too few classes, e.g. a small sample).
     */
    public double getSP()
    {
        int df = observed.length - 1 - estimatedParameters;
        if (df <= 0)
        {
            return Double.NaN;
        }
        double chi2 = 0;
        for (int i = 0; i < observed.length; i++)
        {
            double d = observed[i] - expected[i];
            chi2 += d * d / expected[i];
        }
        return 1 - new ChiSquaredDistribution(df).cumulativeProbability(chi2);
    }
}
