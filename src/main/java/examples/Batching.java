/*
 * Models arrivals that are counted, grouped by a permanent Batch of size 10, served by one
 * attendant for a constant 20 units, and counted again before leaving. The two counters bracket
 * the Batch command, so comparing them shows how many entities got past the batching step. The
 * main method runs 100 replications of 360 units each.
 */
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

import velraria.commands.Batch;
import velraria.commands.Process;
import velraria.commands.Record;
import velraria.commands.Terminate;
import velraria.description.EntityProcessGenerator;

public class Batching {

    public static void main(String[] args) {
        Model m = buildModel();

        Experiment e = new Experiment(m, m.getName());
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(360.0);
        e.setLengthOfWarmUp(0.0);

        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.turnOnLogReport();
        e.runAll();
    }

    public static Model buildModel() {

        Model m = Model.createModel("Batching");

        Queue q1 = new Queue(m, "BatchQueue");
        Queue q2 = new Queue(m, "ProcessQueue");

        ProcessDescription batching = new ProcessDescription(m, "Batching model");

        // One arrival every 10 units starting at time 0, which gives about 36 arrivals per
        // 360-unit replication.
        DistributionIfc tecCliente = new Constant(10.0);
        DistributionIfc tiCliente = new Constant(0.0);

        Variable v1 = new Variable(m, 1.0, "atendentes_requesitados");

        Resource r1 = new Resource(m, 1, "Atendente");

        RandomVariable tsServidor = new RandomVariable(m, new Constant(20.0), "processo Caixa");


        new EntityProcessGenerator(m, batching, tiCliente, tecCliente);

        // The increment is given as the expression "1", so each entity adds 1 to this counter.
        batching.addProcessCommand(new Record(m, "1", Record.RecordType.COUNTER, "counterBeforeBatch"));

        batching.addProcessCommand(new Batch(m, 10, q1, Batch.BatchType.PERMANENT_BATCH, "my batch"));

        batching.addProcessCommand(new Process(m, v1, r1, q2, tsServidor));

        batching.addProcessCommand(new Record(m, "1", Record.RecordType.COUNTER, "counterAfterBatch"));

        batching.addProcessCommand(new Terminate(m, true, "End"));

        return m;
    }

}
