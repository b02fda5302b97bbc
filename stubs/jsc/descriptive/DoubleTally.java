// Stands in for the jsc library (Java Statistical Classes), which no registry serves.
// Holds only the members this project calls.
package jsc.descriptive;

import java.util.Arrays;

import org.apache.commons.math3.stat.StatUtils;

/**
 * The values in the order they were given. Equal values keep places of their own.
 */
public class DoubleTally
{
    private double[] values;
    private int n;

    public DoubleTally()
    {
        values = new double[8];
    }

    public DoubleTally(double[] data)
    {
        values = data.clone();
        n = data.length;
    }

    public void addValue(double x)
    {
        if (n == values.length)
        {
            values = Arrays.copyOf(values, 2 * n + 8);
        }
        values[n++] = x;
    }

    public int getN()
    {
        return n;
    }

    public double getValue(int i)
    {
        if (i < 0 || i >= n)
        {
            throw new IndexOutOfBoundsException("index " + i + ", size " + n);
        }
        return values[i];
    }

    /**
     * NaN values are ignored; NaN when there are no other values.
     */
    public double getMin()
    {
        return StatUtils.min(values, 0, n);
    }

    /**
     * NaN values are ignored; NaN when there are no other values.
     */
    public double getMax()
    {
        return StatUtils.max(values, 0, n);
    }

    /**
     * Index of the first value equal to the given one (as Double.equals compares, so NaN finds
     * NaN), or -1 if there is none.
     */
    public int indexOf(double value)
    {
        for (int i = 0; i < n; i++)
        {
            if (Double.compare(values[i], value) == 0)
            {
                return i;
            }
        }
        return -1;
    }
}
