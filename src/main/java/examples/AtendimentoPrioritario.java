/*
 * Models customer service in which a Decide splits arrivals between a single priority attendant
 * and a pool of four regular attendants; both paths end at one Terminate. Each path has its own
 * queue, and both take a constant 5 units of service. The main method runs 100 replications of 100
 * time units with no warm-up.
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
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

import velraria.commands.Decide;
import velraria.commands.JumpTo;
import velraria.commands.Process;

public class AtendimentoPrioritario {

    public static void main(String[] args) {
        
        Model m = buildModel();
        
        Experiment e = new Experiment(m, "Atendimento");
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(100.0);
        e.setLengthOfWarmUp(0.0);
        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.runAll();
        
        System.out.println("Feito!");
        
    }
    
    public static Model buildModel(){
        
        Model m = Model.createModel();
        
        RandomVariable processAtendimento = new RandomVariable(m, new Constant(5.0), "Process Atendimento");
        RandomVariable processAtendimentoPr = new RandomVariable(m, new Constant(5.0), "Process Atendimento Prioritario");
        
        Resource r1 = new Resource(m, 4, "Atendente");
        Resource r2 = new Resource(m, 1, "Atendente pr");
        
        Queue q1 = new Queue(m, "Atendimento");
        Queue q2 = new Queue(m, "Atendimento com proridade");
        
        ProcessDescription atendimento = new ProcessDescription(m, "Atendimento de clientes");
        // This constant is passed as both the first-arrival time and the gap between arrivals, so
        // arrivals come at 1, 2, 3 and so on. With 5-unit service, four regular attendants serve
        // 0.8 and the priority attendant 0.2 entities per unit, together equal to the arrival rate
        // of 1.
        DistributionIfc tecCliente = new Constant(1.0);

        Variable v1 = new Variable(m, 1.0, "atendentes requesitados");

        new EntityProcessGenerator(m, atendimento, tecCliente, tecCliente);
        // Positions count from 0: 0 Decide, 1 priority service, 2 JumpTo, 3 regular service, 4
        // Terminate. Position 3 is the regular path, and the JumpTo to 4 keeps priority entities
        // from also passing through the regular service.
        atendimento.addProcessCommand(new Decide(m, 0.10, 3));
        atendimento.addProcessCommand(new Process(m, v1, r2, q2, processAtendimentoPr));
        atendimento.addProcessCommand(new JumpTo(m, 4));
        atendimento.addProcessCommand(new Process(m, v1, r1, q1, processAtendimento));
        atendimento.addProcessCommand(new Terminate(m, true, "fim atendimento"));
        
        return m;
        
    }
}
