package examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.Variable;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import velraria.commands.Decide;
import velraria.commands.JumpTo;
import velraria.commands.Process;
import velraria.commands.Record;
import velraria.commands.Terminate;
import velraria.description.EntityProcessGenerator;

/**
 * Three Process branches share a single Atendente, each with its own queue, counter and variable,
 * and arrivals are exponential with mean 60.0; a Decide sends each arrival to one branch by chance.
 */
public class Deciding {
	public static void main(String[] args) {
		Model m = buildModel();
		
		Experiment e = new Experiment(m,m.getName());
		e.setNumberOfReplications(100);
		// With a mean gap of 60.0, a 6000.0 replication sees about 100 arrivals.
		e.setLengthOfReplication(6000.0);
		e.setLengthOfWarmUp(0.0);

		e.turnOnExperimentReport();
		e.turnOnExperimentConsoleOutput();
		e.turnOnLogReport();
		e.runAll();
	}
	
	public static Model buildModel(){
		
	Model m = Model.createModel("Deciding");

	Queue q1 = new Queue(m, "F1.queue");
	Queue q2 = new Queue(m, "F2.queue");
	Queue q3 = new Queue(m, "F3.queue");
		
	ProcessDescription dec = new ProcessDescription(m, "Deciding model");

	DistributionIfc tecCliente = new Exponential(60.0);
	DistributionIfc tiCliente = new Constant(0.0);

	Variable v1 = new Variable(m, 1.0, "atendentes_requesitados1");
	Variable v2 = new Variable(m, 1.0, "atendentes_requesitados2");
	Variable v3 = new Variable(m, 1.0, "atendentes_requesitados3");

	// All three branches seize this one resource, so work in any branch holds up the other two
	// queues.
	Resource r1 = new Resource(m, 1, "Atendente");

	RandomVariable ts1 = new RandomVariable(m, new Exponential(60.0), "ts1");
	RandomVariable ts2 = new RandomVariable(m, new Exponential(60.0), "ts2");
	RandomVariable ts3 = new RandomVariable(m, new Exponential(60.0), "ts3");
	
	new EntityProcessGenerator(m, dec, tiCliente, tecCliente);
	

	int[] commandIndex = new int[3];
	    commandIndex[0] = 1;
	    commandIndex[1] = 4;
	    commandIndex[2] = 7;
	    
	double[] probability = new double[3];
	    probability[0] = 0.2;
	    probability[1] = 0.3;
	    probability[2] = 0.5;

	// Positions count from 0: the Decide sits at 0, the branches start at 1, 4 and 7, and Terminate
	// sits at 10. Inserting a command moves every later position, including the targets given to
	// Decide and JumpTo.
	dec.addProcessCommand(new Decide(m, commandIndex, probability));
	dec.addProcessCommand(new Process(m,v1,r1,q1,"EXPO(60)"));
	dec.addProcessCommand(new Record(m,"1",Record.RecordType.COUNTER,"counter1"));
	dec.addProcessCommand(new JumpTo(m,10));
	
	dec.addProcessCommand(new Process(m,v2,r1,q2,"EXPO(60)"));
	dec.addProcessCommand(new Record(m,"1",Record.RecordType.COUNTER,"counter2"));
	dec.addProcessCommand(new JumpTo(m,10));
	
	
	dec.addProcessCommand(new Process(m,v3,r1,q3,"EXPO(60)"));
	dec.addProcessCommand(new Record(m,"1",Record.RecordType.COUNTER,"counter3"));
	dec.addProcessCommand(new JumpTo(m,10));
	
	dec.addProcessCommand(new Terminate(m,true,"End"));
	return m;
	}

}
