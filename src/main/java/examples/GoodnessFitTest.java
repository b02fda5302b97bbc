/*
 * Picks a distribution for a sample by fitting five candidates: normal, exponential, lognormal,
 * gamma and uniform. Their parameters are estimated from the data, and a chi-squared test is run
 * for each. Each candidate's SP and squared error go into a GoodnessFitTable. The constructor then
 * keeps the candidate with the smallest squared error, but only if its SP is below 0.05; otherwise
 * distribution is null. cdf and toString simply delegate to that chosen distribution.
 */
package examples;

import java.util.Vector;

import jsc.descriptive.DoubleTally;
import jsc.descriptive.MeanVar;
import jsc.distributions.Distribution;
import jsc.distributions.Exponential;
import jsc.distributions.Gamma;
import jsc.distributions.Lognormal;
import jsc.distributions.Normal;
import jsc.distributions.Uniform;
import jsc.goodnessfit.ChiSquaredFitTest;

public class GoodnessFitTest
{
    Distribution distribution;
    
    GoodnessFitTest(double[] obs)
    {
    	
    	// The exponential estimates only its mean, so its test is given one estimated parameter;
    	// every other candidate is given two.
    	int numParam = 1;
    	
        GoodnessFitTable rank = new GoodnessFitTable();
    	
        DoubleTally table = new DoubleTally(obs);	
        MeanVar mv = new MeanVar(obs);
        
        
        Normal normal = new Normal(mv.getMean(), mv.getSd());
 
        ChiSquaredFitTest chi = new ChiSquaredFitTest(table, normal, 2);
        
        rank.add("Normal", chi.getSP(), SquaredError.caculateSquaredError(chi), normal);
        
        
        Exponential exp = new Exponential(mv.getMean());

        chi = new ChiSquaredFitTest(table, exp, numParam);
        
        // Bins are pooled when the count of small expected frequencies is at most 5, before SP and
        // squared error are read.
        if (chi.getSmallExpectedFrequencyCount() <= 5)
        {
        	chi.poolBins();
        }
        
        rank.add("Exponential", chi.getSP(), SquaredError.caculateSquaredError(chi), exp);
 
        
 
        double location = 0;
        double scale = 0;
        
        for (int i = 0; i<table.getN(); i++)
        {
        	// The lognormal location is the mean of the logs. A zero value makes it -Infinity, and
        	// a negative value makes it NaN.
        	location += Math.log(table.getValue(i));
        }
        
        location /= table.getN();
        
        for (int i=0; i<table.getN(); i++)
        {
        	scale += (Math.log(table.getValue(i))-location)*(Math.log(table.getValue(i))-location);
        }
        
        // Divides by n rather than n - 1.
        scale = Math.sqrt(scale / table.getN());
        
        Lognormal log = new Lognormal(location, scale);
        
        chi = new ChiSquaredFitTest(table, log, 2);
        
        if (chi.getSmallExpectedFrequencyCount() <= 5)
        {
        	chi.poolBins();
        }
        
        rank.add("Lognormal", chi.getSP(), SquaredError.caculateSquaredError(chi), log);
        
        
        
         
        double sum_x = 0;
        double sum_lnx = 0;
        
        for (int i=0; i<table.getN(); i++)
        {
        	sum_x += table.getValue(i);
        	sum_lnx += Math.log(table.getValue(i));
        }
        
        // s is ln(mean) minus the mean of ln x. It is zero when every value is equal, which makes
        // k divide by zero.
        double s = Math.log(1.0/table.getN()*sum_x) - 1.0/table.getN()*sum_lnx;
        // This is an approximate formula for the gamma shape. For example, s = 0.1 gives k = (2.9
        // + sqrt(10.81)) / 1.2, which is about 5.16.
        double k = (3 - s + Math.sqrt((s-3)*(s-3) + 24*s))/(12*s);
        // theta is the sample mean divided by k.
        double theta = 1/(k*table.getN()) * sum_x; 
        
        Gamma gm = new Gamma(k, theta);
        
        chi = new ChiSquaredFitTest(table, gm, 2);

        if (chi.getSmallExpectedFrequencyCount() <= 5)
        {
        	chi.poolBins();
        }
        
        rank.add("Gamma", chi.getSP(), SquaredError.caculateSquaredError(chi), gm);

        
        
        // The uniform candidate takes the tally's smallest and largest values as its bounds.
        Uniform u = new Uniform(table.getMin(), table.getMax());
        
        chi = new ChiSquaredFitTest(table, u, 2);

        if (chi.getSmallExpectedFrequencyCount() <= 5)
        {
        	chi.poolBins();
        }
        
        rank.add("Uniform", chi.getSP(), SquaredError.caculateSquaredError(chi), u);

        
 
        distribution = rank.getBestDistribution();
    }

    double cdf(double x)
    {
    	return distribution.cdf(x);
    }
    
    @Override
    public String toString()
    {
    	return distribution.toString();
    }
    
    /**
     * Holds the candidates in parallel collections, where position i in each refers to the i-th
     * add call.
     */
    private class GoodnessFitTable
    {
    	DoubleTally squaredErrorTable = new DoubleTally();
    	DoubleTally spTable = new DoubleTally();
    	Vector<String> distributionName = new Vector<String>();
    	Vector<Distribution> distribution = new Vector<Distribution>();
    	
    	GoodnessFitTable()
    	{
    		
    	}
    	
    	void add(String distName, double sp, double sqerror, Distribution dist)
    	{
    		squaredErrorTable.addValue(sqerror);
    		spTable.addValue(sp);
    		distributionName.add(distName);
    		distribution.add(dist);
    		
    		// Prints each candidate's SP and squared error as it is ranked.
    		System.out.println(distName + " sp:" + sp + " sq:" + sqerror);
    	}
    	
    	Distribution getBestDistribution()
    	{
    		if (distribution.isEmpty())
    			return null;
    		
    		// Finds the position of the smallest squared error and looks up that same position in
    		// spTable and distribution.
    		int best = squaredErrorTable.indexOf(squaredErrorTable.getMin()); 
    		
    		// The winner is kept only when its SP is under 0.05; otherwise null is returned even
    		// though a winner exists.
    		if (spTable.getValue(best) < 0.05)
    			return distribution.elementAt(best);
    		else
    			return null;
    	}
    }
}
