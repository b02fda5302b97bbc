/*
 * Returns the mean squared gap between relative observed and expected bin frequencies of a
 * chi-squared fit.
 */
package examples;

import jsc.goodnessfit.ChiSquaredFitTest;

public class SquaredError {

    public static double caculateSquaredError(ChiSquaredFitTest chiSquared) {

        double sum = 0.0;
        double sumOfObservedFrequency = 0.0;
        double sumOfExpectedFrequency = 0.0;
        for (int i = 0; i < chiSquared.getNumberOfBins(); i++) {
            sumOfObservedFrequency += chiSquared.getObservedFrequency(i);
            sumOfExpectedFrequency += chiSquared.getExpectedFrequency(i);

        }

        for (int i = 0; i < chiSquared.getNumberOfBins(); i++) {
            double relativeObservedFrequency = chiSquared.getObservedFrequency(i) / sumOfObservedFrequency;
            double relativeExpectedFrequency = chiSquared.getExpectedFrequency(i) / sumOfExpectedFrequency;
            double sq = relativeObservedFrequency - relativeExpectedFrequency;
            sq *= sq;
            sum += sq;
        }

        // With observed 3,1 and expected 2,2, each gap squared is 0.0625, so 0.125/2 gives 0.0625.
        return sum / chiSquared.getNumberOfBins();
    }
}
