/*
 * Models a fleet of cane trucks, each cycling forever through loading, a 60-unit trip out,
 * unloading and a 60-unit trip back. Loading uses the field machine and its queue; unloading uses
 * the mill machine and a second queue. After the return trip, a JumpTo sends the entity back to
 * the loading step. The main method runs 100 replications of 3600 units each.
 */
package examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.EntityProcessGenerator;
import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.processview.description.commands.Delay;
import jsl.modeling.elements.processview.description.commands.Terminate;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.Variable;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Normal;

import velraria.commands.JumpTo;
import velraria.commands.Process;

public class Cana {

    public static void main(String[] args) {

        Model m = buildModel();

        Experiment e = new Experiment(m, "Tranporte de Cana");
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(3600.0);
        e.setLengthOfWarmUp(0.0);

        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.runAll();

        System.out.println("Feito!");
    }

    public static Model buildModel() {
        Model m = Model.createModel();

        // Truck entities are created every 10 units, the first at time 0. The creation call is
        // also passed 200 and a name.
        DistributionIfc tecCliente = new Constant(10.0);
        DistributionIfc primChegada = new Constant(0.0);

        // With a single loading machine and a mean of 40, loads are limited to about 3600 / 40 =
        // 90 per replication, however many trucks are waiting.
        RandomVariable processCarregamento = new RandomVariable(m, new Normal(40.0, 16.0), "carregamento");
        RandomVariable processTransporteIda = new RandomVariable(m, new Constant(60.0), "ida");
        RandomVariable processDescarregamento = new RandomVariable(m, new Normal(15.0, 4.0), "descarregamento");
        RandomVariable processTransporteVolta = new RandomVariable(m, new Constant(60.0), "volta");

        Resource r1 = new Resource(m, 1, "maq frente");
        Resource r2 = new Resource(m, 1, "maq usina");

        Queue q1 = new Queue(m, "Fila carregamento");
        Queue q2 = new Queue(m, "Fila descarregamento");

        ProcessDescription cana = new ProcessDescription(m, "Cana");

        Variable v1 = new Variable(m, 1.0, "maq requesitadas");

        new EntityProcessGenerator(m, cana, primChegada, tecCliente, 200, "cana");
        cana.addProcessCommand(new Process(m, v1, r1, q1, processCarregamento));
        cana.addProcessCommand(new Delay(m, processTransporteIda));
        cana.addProcessCommand(new Process(m, v1, r2, q2, processDescarregamento));
        cana.addProcessCommand(new Delay(m, processTransporteVolta));
        // Position 0 is the loading Process, so every truck returns to load again after the return
        // trip. Adding or removing a command before this one changes what position 0 refers to.
        cana.addProcessCommand(new JumpTo(m, 0, "Volta"));//Loop
        cana.addProcessCommand(new Terminate(m, true, "Fim"));

        return m;
    }
}
