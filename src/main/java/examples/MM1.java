/*
 * Builds and runs a single-server queue. Arrivals and service times both use JSL's
 * mean-parameterised Exponential, with means 1 and 2. The experiment makes 100 replications of 100
 * time units each.
 */
package examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.EntityProcessGenerator;
import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.processview.description.commands.Terminate;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.Variable;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

public class MM1
{
	public static void main (String[] args)
	{
		Model m = buildModel();
		
	    Experiment e = new Experiment(m);
	    e.setNumberOfReplications(100);
	    e.setLengthOfReplication(100.0);
	    // With no warm-up, statistics include the period that starts from an empty system.
	    e.setLengthOfWarmUp(0.0);
	    e.turnOnExperimentReport();
	    e.turnOnExperimentConsoleOutput();
	    e.turnOnLogReport();
	    e.runAll();

	    System.out.println("Done!");
	}
	
	
	public static Model buildModel()
	{
		Model m = Model.createModel("MM1");
		
		// Each entity's service time is drawn from this variable.
		RandomVariable serverTimeRV = new RandomVariable(m, new Exponential(2.0), "processServer");
		Resource r1 = new Resource(m, 1, "Server");
		Queue q1 = new Queue(m, "Queue");
		ProcessDescription myProcess = new ProcessDescription(m, "M/M/1");
		
		DistributionIfc clientTBA = new Exponential(1.0);
		
		// Each entity requests one unit of the single-unit server.
		Variable amountRequired = new Variable(m, 1.0, "request server");
		
		// The same distribution is passed twice, so the first arrival is timed like every later
		// gap.
		new EntityProcessGenerator(
				m,
				myProcess,
				clientTBA, 
				clientTBA);
		
		// Uses velraria's Process command with resource r1, queue q1 and serverTimeRV, not a JSL
		// command.
		myProcess.addProcessCommand (
				new velraria.commands.Process(
						m,
						amountRequired, r1,
						q1, serverTimeRV
				)
		);

		// Each entity leaves the model after its service.
		myProcess.addProcessCommand(new Terminate(m, true, "done"));

		return m;
	}	
}
