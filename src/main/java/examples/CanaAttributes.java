/*
 * Models two loading fronts whose trucks share one unloading machine, one queue and one 5-unit
 * unloading time. Each front has its own process description: trip out, unload, add the front's
 * load of 23.0 to a counter, trip back, then a JumpTo to position 0 to repeat the trip. Because
 * both fronts feed the same resource and queue, trucks from one front wait behind the other's. The
 * shared demand variable v1 requests one unit of the machine for each truck. The main method runs
 * one replication of 1440 units.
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

import velraria.commands.JumpTo;
import velraria.commands.Process;
import velraria.commands.Record;

public class CanaAttributes {

    public static void main(String[] args) {

        Model m = buildModel();

        Experiment e = new Experiment(m, "Tranporte de Cana");
        e.setNumberOfReplications(1);
        e.setLengthOfReplication(1440.0);
        e.setLengthOfWarmUp(0.0);

        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.runAll();

        System.out.println("Feito!");
    }

    public static Model buildModel() {
        Model m = Model.createModel();

        DistributionIfc primeiro_caminhao_fc1 = new Constant(0.0);
        // Trucks for front 1 are created every 1 unit starting at time 0. The creation call is
        // also passed 5 and a name.
        DistributionIfc tempo_entre_create_caminhoes_fc1 = new Constant(1.0);

        // variáveis - frente de carregamento 1
        Variable v_carga_1 = new Variable(m, 23.0, "v_carga_1");
        Variable v_carga_transportada_1 = new Variable(m, 0.0, "quantidade transportada 1");

        DistributionIfc primeiro_caminhao_fc2 = new Constant(0.0);
        DistributionIfc tempo_entre_create_caminhoes_fc2 = new Constant(1.0);

        // variáveis - frente de carregamento 2
        Variable v_carga_2 = new Variable(m, 23.0, "v_carga_2");
        Variable v_carga_transportada_2 = new Variable(m, 0.0, "quantidade transportada 2");

        Variable v1 = new Variable(m, 1.0, "maq requisitadas");

        // descarregadora
        Resource descarregadora = new Resource(m, 1, "descarregadora");
        Queue q_descarregamento = new Queue(m, "fila descarregamento");
        RandomVariable processDescarregamento = new RandomVariable(m, new Constant(5.0), "descarregamento");

        // transporte cana 1
        ProcessDescription transporte_cana_fc1 = new ProcessDescription(m, "Transporte de cana com caminhão fc1");

        new EntityProcessGenerator(m, transporte_cana_fc1, primeiro_caminhao_fc1, tempo_entre_create_caminhoes_fc1, 5, "caminhao fc1");
        RandomVariable v_temp_ida_1 = new RandomVariable(m, new Constant(30.0), "ida fc1");
        transporte_cana_fc1.addProcessCommand(new Delay(m, v_temp_ida_1));
        transporte_cana_fc1.addProcessCommand(new Process(m, v1, descarregadora, q_descarregamento, processDescarregamento));

        // Adds v_carga_1, which is 23.0, to this counter after each unload. Ten unloads from front
        // 1 would record 230.
        transporte_cana_fc1.addProcessCommand(new Record(m, v_carga_1, Record.RecordType.COUNTER, "quantidade transportada fc1"));

        // With no waiting, a front-1 cycle takes 30 + 5 + 27 = 62 units.
        RandomVariable v_temp_volta_1 = new RandomVariable(m, new Constant(27.0), "volta fc1");
        transporte_cana_fc1.addProcessCommand(new Delay(m, v_temp_volta_1));

        // Position 0 is the outbound Delay, so the truck starts another trip rather than reaching
        // Terminate.
        transporte_cana_fc1.addProcessCommand(new JumpTo(m, 0, "jump volta fc1"));
        transporte_cana_fc1.addProcessCommand(new Terminate(m, true, "fim fc1"));

        // transporte cana 2
        ProcessDescription transporte_cana_fc2 = new ProcessDescription(m, "Transporte de cana com caminhão fc2");

        new EntityProcessGenerator(m, transporte_cana_fc2, primeiro_caminhao_fc2, tempo_entre_create_caminhoes_fc2, 5, "caminhao fc2");
        RandomVariable v_temp_ida_2 = new RandomVariable(m, new Constant(42.0), "ida fc2");
        transporte_cana_fc2.addProcessCommand(new Delay(m, v_temp_ida_2));
        transporte_cana_fc2.addProcessCommand(new Process(m, v1, descarregadora, q_descarregamento, processDescarregamento));

        transporte_cana_fc2.addProcessCommand(new Record(m, v_carga_2, Record.RecordType.COUNTER, "quantidade transportada fc2"));

        // With no waiting, a front-2 cycle takes 42 + 5 + 37.8 = 84.8 units, longer than front 1's
        // 62, so front-2 trucks unload less often.
        RandomVariable v_temp_volta_2 = new RandomVariable(m, new Constant(37.8), "volta fc2");
        transporte_cana_fc2.addProcessCommand(new Delay(m, v_temp_volta_2));

        // Returns to the outbound Delay at position 0 of this description; positions count
        // separately for each process description.
        transporte_cana_fc2.addProcessCommand(new JumpTo(m, 0, "jump volta fc2"));
        transporte_cana_fc2.addProcessCommand(new Terminate(m, true, "fim fc2"));

        return m;
    }
}
