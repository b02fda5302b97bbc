/*
 * Builds and runs a JSL simulation whose entities pass through one process description. The
 * commands run in the order they are added: count, two Batch commands of different sizes, a
 * Process step on a single resource, two Separate commands, a second count, then Terminate. main
 * builds the model and wraps it in an Experiment with its run settings, then runs every
 * replication with reports turned on.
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
import velraria.commands.Record;
import velraria.commands.Separate;
import velraria.commands.Terminate;
import velraria.description.EntityProcessGenerator;

/**
 * Demonstrates the use of the {@link Separate} command.
 *
 * This example demonstrates creating a batch of entities in each of two batch
 * commands and then separating the batches.
 *
 */
public class Separating {

    public static void main(String[] args) {
        Model m = buildModel();

        Experiment e = new Experiment(m, m.getName());

        // The 100 replications are each 360 time units long, and with zero warm-up statistics are
        // kept from time zero.
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(360.0);
        e.setLengthOfWarmUp(0);

        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.turnOnLogReport();

        e.runAll();
    }

    public static Model buildModel() {
        Model m = Model.createModel("Separating");

        Queue q1 = new Queue(m, "BatchQueue");
        Queue q2 = new Queue(m, "BatchQueue2");
        Queue q3 = new Queue(m, "ProcessQueue");
        ProcessDescription batching = new ProcessDescription(m, "Batching model");

        DistributionIfc tecCliente = new Constant(10.0);
        DistributionIfc tiCliente = new Constant(0.0);

        Variable v1 = new Variable(m, 1.0, "atendentes_requesitados");

        Resource r1 = new Resource(m, 1, "Atendente");
        RandomVariable tsServidor = new RandomVariable(m, new Constant(5.0), "processo Caixa");

        // The generator is given constant distributions of 0.0 and 10.0 and the batching
        // description.
        new EntityProcessGenerator(m, batching, tiCliente, tecCliente);

        // batching
        batching.addProcessCommand(new Record(m, "1", Record.RecordType.COUNTER, "counterBeforeBatch"));
        // Each Batch waits in its own queue, and the second command groups 2 of the 10-entity
        // batches formed by the first.
        batching.addProcessCommand(new Batch(m, 10, q1, Batch.BatchType.TEMPORARY_BATCH, "my batch"));
        batching.addProcessCommand(new Batch(m, 2, q2, Batch.BatchType.TEMPORARY_BATCH, "my batch 2"));
        batching.addProcessCommand(new velraria.commands.Process(m, v1, r1, q3, tsServidor));
        // There is one Separate per Batch command, and both come after Process, so the single
        // resource handles grouped entities.
        batching.addProcessCommand(new Separate(m, "my separate"));
        batching.addProcessCommand(new Separate(m, "my separate2"));
        // Together with the counter before batching, this shows how many entities come back out
        // after separation.
        batching.addProcessCommand(new Record(m, "1", Record.RecordType.COUNTER, "counterAfterSeparate"));
        batching.addProcessCommand(new Terminate(m, true, "End"));

        return m;
    }

}
