/*
 * Builds and runs a queueing model in which each arrival passes triage served by two attendants
 * and then a Decide. Depending on that Decide, the arrival goes through one scheduling step and
 * jumps to the exit, or passes three fixed-time service steps in sequence. Each step has its own
 * resource, queue and service variable, and all steps share one demand variable of 1.0. The main
 * method runs 100 replications of 1000 time units each, discarding the first 200.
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
import jsl.utilities.random.distributions.Exponential;

import velraria.commands.Decide;
import velraria.commands.JumpTo;
import velraria.commands.Process;

public class Atendimento {
    
    public static void main(String[] args){
        Model m = buildModel();
        
        Experiment e = new Experiment(m, "Atendimento Burocratico");
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(1000.0);
        e.setLengthOfWarmUp(200.0);
        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.runAll();
        
        System.out.println("Feito!");
    }

    public static Model buildModel() {

        // Commands are referenced by position counting from 0 in the order they are added: 0
        // triage, 1 Decide, 2 scheduling, 3 JumpTo, 4 to 6 the three services, and 7 Terminate.
        Model m = Model.createModel();
        
        // One arrival every 4 time units, the first at time 0. Triage has two attendants with mean
        // 14, so it can finish about 2/14 ≈ 0.143 entities per unit against 0.25 arriving, and its
        // queue keeps growing.
        DistributionIfc tecCliente = new Constant(4.0);
        DistributionIfc primChegada = new Constant(0.0);

        RandomVariable processTriagem = new RandomVariable(m, new Exponential(14.0), "Triagem");
        RandomVariable processAgendamento = new RandomVariable(m, new Constant(5.0), "Agendamento");
        RandomVariable processAtendimento1 = new RandomVariable(m, new Constant(10.0), "Atendimento 1");
        RandomVariable processAtendimento2 = new RandomVariable(m, new Constant(12.0), "Atendimento 2");
        RandomVariable processAtendimento3 = new RandomVariable(m, new Constant(14.0), "Atendimento 3");
        
        Resource rt = new Resource(m, 2, "atendente triagem");
        Resource ra = new Resource(m, 1, "atendente agendamento");
        Resource r1 = new Resource(m, 1, "atendente 1");
        Resource r2 = new Resource(m, 1, "atendente 2");
        Resource r3 = new Resource(m, 1, "atendente 3");
        
        Queue qt = new Queue(m, "Fila Triagem");
        Queue qa = new Queue(m, "Fila Agendamento");
        Queue q1 = new Queue(m, "Fila Atendimento 1");
        Queue q2 = new Queue(m, "Fila Atendimento 2");
        Queue q3 = new Queue(m, "Fila Atendimento 3");
        
        ProcessDescription atendimento = new ProcessDescription(m, "Atendimento Burocratico");
        
        Variable v1 = new Variable(m, 1.0, "atendentes requesitados");
        
        new EntityProcessGenerator(m, atendimento, primChegada, tecCliente);
        atendimento.addProcessCommand(new Process(m, v1, rt, qt, processTriagem));                                                                        
        // Position 4 is the first of the three Atendimento steps. Adding or removing a command
        // before it shifts this target.
        atendimento.addProcessCommand(new Decide(m, 0.15, 4));
        atendimento.addProcessCommand(new Process(m, v1, ra, qa, processAgendamento));
        // Position 7 is Terminate, so this skips the three Atendimento steps. A path through those
        // steps instead takes 10 + 12 + 14 = 36 time units of service, plus any queueing.
        atendimento.addProcessCommand(new JumpTo(m, 7, "Fim Agendamento"));
        atendimento.addProcessCommand(new Process(m, v1, r1, q1, processAtendimento1));
        atendimento.addProcessCommand(new Process(m, v1, r2, q2, processAtendimento2));
        atendimento.addProcessCommand(new Process(m, v1, r3, q3, processAtendimento3));
        atendimento.addProcessCommand(new Terminate(m, true, "Saida"));
        
        return m;
    }
}
