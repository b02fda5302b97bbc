/*
 * Builds a job shop with five workstations, W1 to W5, each a Resource with its own Queue. Three
 * job types arrive from exponential generators. Every job visits its stations in a fixed order,
 * and at each one it seizes one unit, delays for a gamma service time and releases the unit. main
 * runs 100 replications of length 10000, discarding statistics gathered before time 5000.
 */
package examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.Variable;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;
import jsl.utilities.random.distributions.Gamma;

import velraria.commands.Delay;
import velraria.commands.Release;
import velraria.commands.Seize;
import velraria.commands.Terminate;
import velraria.description.EntityProcessGenerator;

public class ProcessViewJobShop
{
    public static void main(String[] args)
    {

        Model m = buildModel();
        Experiment e = new Experiment(m,"Process View");
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(10000.0);
        // Statistics from before time 5000 are discarded, so the starting empty state does not
        // skew averages.
        e.setLengthOfWarmUp(5000.0);
        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.runAll();
        System.out.println("Done!");
    }

    public static Model buildModel()
    {
        Model m  = Model.createModel();
        // Every Seize below uses this same amount, so each job holds one unit of a station at a
        // time.
        Variable amountRequired = new Variable(m, 1.0, "amt requested");

        // Gamma here has shape 2, with the second argument as scale, so the mean is 2 * 0.25 =
        // 0.5. Each routing step has its own variable.
        RandomVariable sts1w3 = new RandomVariable(m, new Gamma(2.0, 0.25), "ST S1 W3");
        RandomVariable sts1w1 = new RandomVariable(m, new Gamma(2.0, 0.3), "ST S1 W1");
        RandomVariable sts1w2 = new RandomVariable(m, new Gamma(2.0, 0.425), "ST S1 W2");
        RandomVariable sts1w5 = new RandomVariable(m, new Gamma(2.0, 0.25), "ST S1 W5");
        RandomVariable sts2w4 = new RandomVariable(m, new Gamma(2.0, 0.55), "ST S2 W4");
        RandomVariable sts2w1 = new RandomVariable(m, new Gamma(2.0, 0.4), "ST S2 W1");
        RandomVariable sts2w3 = new RandomVariable(m, new Gamma(2.0, 0.375), "ST S2 W3");
        RandomVariable sts3w2 = new RandomVariable(m, new Gamma(2.0, 0.6), "ST S3 W2");
        RandomVariable sts3w5 = new RandomVariable(m, new Gamma(2.0, 0.125), "ST S3 W5");
        RandomVariable sts3w1 = new RandomVariable(m, new Gamma(2.0, 0.35), "ST S3 W1");
        RandomVariable sts3w4 = new RandomVariable(m, new Gamma(2.0, 0.45), "ST S3 W4");
        RandomVariable sts3w3 = new RandomVariable(m, new Gamma(2.0, 0.5), "ST S3 W3");

        // Capacities are W1 3, W2 2, W3 4, W4 3 and W5 1. Jobs beyond a station's capacity wait in
        // its queue.
        Resource r1 = new Resource(m, 3, "W1");
        Queue q1 = new Queue(m, "W1 Queue");

        Resource r2 = new Resource(m, 2, "W2");
        Queue q2 = new Queue(m, "W2 Queue");

        Resource r3 = new Resource(m, 4, "W3");
        Queue q3 = new Queue(m, "W3 Queue");

        Resource r4 = new Resource(m, 3, "W4");
        Queue q4 = new Queue(m, "W4 Queue");

        // W5 has a single unit and is shared by types 1 and 3. Its load is 1.2 * 0.5 + 0.8 * 0.25
        // = 0.8 of that unit.
        Resource r5 = new Resource(m, 1, "W5");
        Queue q5 = new Queue(m, "W5 Queue");

        ProcessDescription jt1 = new ProcessDescription(m,"Job Type 1");

        // A mean gap of 60/72, about 0.833, gives 1.2 arrivals per time unit.
        DistributionIfc tbajt1 = new Exponential(60.0/72.0);

        // The same distribution times both the first arrival and the later gaps.
        new EntityProcessGenerator(m,
                jt1,
                tbajt1,
                tbajt1);

        // Type 1 visits W3, W1, W2 and then W5. Each Release names the same resource and queue as
        // its Seize.
        jt1.addProcessCommand(new velraria.commands.Seize(
                m,
                amountRequired, r3, q3)
        );
        jt1.addProcessCommand(new Delay(m, sts1w3));
        jt1.addProcessCommand(new Release(m, r3, q3));


        jt1.addProcessCommand(new velraria.commands.Seize(
                m,
                amountRequired, r1, q1)
        );
        jt1.addProcessCommand(new Delay(m, sts1w1));
        jt1.addProcessCommand(new Release(m, r1, q1));

        jt1.addProcessCommand(new velraria.commands.Seize(
                m,
                amountRequired, r2, q2)
        );
        jt1.addProcessCommand(new Delay(m, sts1w2));
        jt1.addProcessCommand(new Release(m, r2, q2));

        jt1.addProcessCommand(new velraria.commands.Seize(
                m,
                amountRequired, r5, q5)
        );
        jt1.addProcessCommand(new Delay(m, sts1w5));
        jt1.addProcessCommand(new Release(m, r5, q5));

        // Ends each type 1 job after its last station.
        jt1.addProcessCommand(new Terminate(m, true, "Type 1"));

        ProcessDescription jt2 = new ProcessDescription(m,"Job Type 2");

        // A mean gap of 0.5 gives 2 arrivals per time unit. Type 2 visits W4, W1 and then W3.
        DistributionIfc tbajt2 = new Exponential(0.5);

        new EntityProcessGenerator(m,
                jt2,
                tbajt2,
                tbajt2);

        jt2.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r4, q4));
        jt2.addProcessCommand(new Delay(m, sts2w4));
        jt2.addProcessCommand(new Release(m, r4, q4));

        jt2.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r1, q1));
        jt2.addProcessCommand(new Delay(m, sts2w1));
        jt2.addProcessCommand(new Release(m, r1, q1));

        jt2.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r3, q3));
        jt2.addProcessCommand(new Delay(m, sts2w3));
        jt2.addProcessCommand(new Release(m, r3, q3));

        jt2.addProcessCommand(new Terminate(m, true, "Type 2"));

        ProcessDescription jt3 = new ProcessDescription(m,"Job Type 3");
        // A mean gap of 1.25 gives 0.8 arrivals per time unit. Type 3 visits W2, W5, W1, W4 and
        // then W3, the longest route.
        DistributionIfc tbajt3 = new Exponential(1.25);

        new EntityProcessGenerator(m,
                jt3,
                tbajt3,
                tbajt3);

        jt3.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r2, q2));
        jt3.addProcessCommand(new Delay(m, sts3w2));
        jt3.addProcessCommand(new Release(m, r2, q2));

        jt3.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r5, q5));
        jt3.addProcessCommand(new Delay(m, sts3w5));
        jt3.addProcessCommand(new Release(m, r5, q5));

        jt3.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r1, q1));
        jt3.addProcessCommand(new Delay(m, sts3w1));
        jt3.addProcessCommand(new Release(m, r1, q1));

        jt3.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r4, q4));
        jt3.addProcessCommand(new Delay(m, sts3w4));
        jt3.addProcessCommand(new Release(m, r4, q4));

        jt3.addProcessCommand(new velraria.commands.Seize(m, amountRequired, r3, q3));
        jt3.addProcessCommand(new Delay(m, sts3w3));
        jt3.addProcessCommand(new Release(m, r3, q3));

        // Ends each type 3 job after W3.
        jt3.addProcessCommand(new Terminate(m, true, "Type 3"));

        return m;
    }
}
