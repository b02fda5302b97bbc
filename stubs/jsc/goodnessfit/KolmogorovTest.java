// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.goodnessfit;

import java.util.Arrays;

import jsc.distributions.Distribution;

import org.apache.commons.math3.stat.inference.KolmogorovSmirnovTest;

/**
 * One-sample Kolmogorov-Smirnov test of the data against a fully specified distribution.
 */
public class KolmogorovTest
{
    private final Distribution dist;
    private final double sp;

    public KolmogorovTest(double[] data, Distribution dist)
    {
        this.dist = dist;
        double[] x = data.clone();
        Arrays.sort(x);
        int n = x.length;
        double d = 0;
        for (int i = 0; i < n; i++)
        {
            double f = dist.cdf(x[i]);
            d = Math.max(d, Math.max((i + 1.0) / n - f, f - (double) i / n));
        }
        sp = 1 - new KolmogorovSmirnovTest().cdf(d, n);
    }

    public double getSP()
    {
        return sp;
    }

    public Distribution getF()
    {
        return dist;
    }
}
