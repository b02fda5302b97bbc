/*
 * Reads a sample file holding one number per line, named by the sole command-line argument. It
 * fits an exponential and a normal distribution to the sample using the mean and standard
 * deviation from MeanVar. For each it runs a Kolmogorov-Smirnov test and a pooled chi-squared
 * test, then prints significance levels, the tested hypotheses, squared errors and
 * small-expected-frequency counts. The constructor does all the reading and parsing.
 */
package examples;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import jsc.descriptive.DoubleTally;
import jsc.descriptive.MeanVar;
import jsc.distributions.Exponential;
import jsc.distributions.Normal;
import jsc.goodnessfit.ChiSquaredFitTest;
import jsc.goodnessfit.KolmogorovTest;

public class InputAnalyzer
{
    double[] observation;

    public static void main(String[] args) throws FileNotFoundException, IOException
    {
        // Any argument count other than one ends the program silently.
        if (args.length != 1) 
            return;

        InputAnalyzer ia = new InputAnalyzer(args[0]);
        
        MeanVar mv = new MeanVar(ia.getObservations());
        
        
        // Both tests use parameters estimated from the same sample they are testing.
        KolmogorovTest ksExp = new KolmogorovTest(ia.getObservations(), new Exponential(mv.getMean()));
        KolmogorovTest ksNorm = new KolmogorovTest(ia.getObservations(), new Normal(mv.getMean(), mv.getSd()));
        
        ChiSquaredFitTest chiNorm = new ChiSquaredFitTest(new DoubleTally(ia.getObservations()), new Normal(mv.getMean(), mv.getSd()), 2);
        // The exponential estimates one parameter and the normal two, which sets each test's
        // degrees of freedom.
        ChiSquaredFitTest chiExp = new ChiSquaredFitTest(new DoubleTally(ia.getObservations()), new Exponential(mv.getMean()), 1);

        // Bins are pooled unconditionally, before any SP is read.
        chiNorm.poolBins();
        chiExp.poolBins();
        
        System.out.println("KS Exponential SP:" + ksExp.getSP());
        System.out.println("KS Normal SP:" + ksNorm.getSP());
        System.out.println("H0 (KS) " + ksExp.getF().toString());
        System.out.println("H0 (KS) " + ksNorm.getF().toString());
        System.out.println("Chi-Squared Expo SP:" + chiExp.getSP());
        System.out.println("Chi-Squared Normal SP:" + chiNorm.getSP());
        System.out.println("H0 (Chi-S) Exponential distribution: mean = " + mv.getMean());
        System.out.println("H0 (Chi-S) Normal distribution: mean = " + mv.getMean() + ", sd = " + mv.getSd());
        System.out.println("Squared Error - normal:" + SquaredError.caculateSquaredError(chiNorm));
        System.out.println("Squared Error - exp.:" + SquaredError.caculateSquaredError(chiExp));
        
       
        System.out.println(chiExp.getSmallExpectedFrequencyCount());
        System.out.println(chiNorm.getSmallExpectedFrequencyCount());
    }
    
    public InputAnalyzer(String filename) throws FileNotFoundException, IOException
    {
    	File file = new File(filename);
    	
    	// A relative filename is resolved against the working directory. A missing file throws
    	// FileNotFoundException before anything is printed.
    	BufferedReader in = new BufferedReader(new FileReader(file.getAbsoluteFile().toString()));
    	
    	System.out.println("Filename: " + filename);  
    	
        ArrayList<String> obsArray = new ArrayList<String>(); 
        
    	try
    	{
    		// Every line read is kept, including blank ones, until the reader reports no more
    		// ready input.
    		while (in.ready())
    		{
    			String line = in.readLine();
    			
    		    obsArray.add(line);
    		}
    	}
    	finally
    	{
    		// The reader is closed in finally, so a failed readLine still releases the file.
    		in.close();
    	}
    	    	
    	observation = new double[obsArray.size()];
    	
    	for (int i = 0; i<obsArray.size(); i++)
    	{
    		// A blank or non-numeric line makes parseDouble throw NumberFormatException, so the
    		// constructor fails and no observations are kept.
    		observation[i] = Double.parseDouble(obsArray.get(i));
    	}
    }
    
    double[] getObservations()
    {
    	// Returns the internal array itself, so changes made by a caller are seen by later calls.
    	return observation;
    }
}
