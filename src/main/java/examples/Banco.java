/*
 * Simulates a single-teller bank: lognormal arrival gaps, a constant 3-unit service, and lead time
 * and head count recorded per customer. buildModel fills a model made by the caller, so main can
 * reset the random streams before building it. The experiment runs 100 replications of 360 units
 * each, and resets the streams at the start of each run.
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
import jsl.utilities.random.distributions.Lognormal;

import velraria.commands.AddAttribute;
import velraria.commands.Process;
import velraria.commands.Record;
import velraria.commands.Terminate;
import velraria.description.EntityProcessGenerator;

public class Banco {

    public static void main(String[] args) {
        Model m = Model.createModel("Modelo Banco");
                
        // Together with setResetStartStreamOption(true), this starts the random streams from their
        // initial positions so that repeated runs draw the same sequences.
        m.resetStartStream();
        
        buildModel(m);
        
        Experiment e = new Experiment(m);
        e.setResetStartStreamOption(true);
        e.setNumberOfReplications(100);
        e.setLengthOfReplication(360.0);
        e.setLengthOfWarmUp(0.0);
        
        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.turnOnLogReport();
        e.runAll();

    }

    public static Model buildModel(Model m) {

        RandomVariable tsServidor = new RandomVariable(m, new Constant(3.0), "processo Caixa");
        Resource r1 = new Resource(m, 1, "Atendente");
        Queue q1 = new Queue(m, "Fila");

        ProcessDescription banco = new ProcessDescription(m, "Modelo de Banco");
        
        // garantir media = 5.0 e desvio padrao = 1.0 no logNormal(media, desvio padrao)
        double logmean = 5.0;
        // With mean 5 and deviation 1: mu = ln(25 / sqrt(26)) ≈ 1.590 and sigma = sqrt(ln(26 /
        // 25)) ≈ 0.198. The check exp(mu + sigma² / 2) ≈ 5.0 holds.
        double logstd = 1.0;
        
        double mu = Math.log(logmean * logmean / Math.sqrt(logmean * logmean + logstd * logstd));
        double sigma = Math.sqrt(Math.log((logmean * logmean + logstd * logstd) / (logmean * logmean)));
        
        // The log of each gap between arrivals is normal with mean mu and deviation sigma.
        DistributionIfc tecCliente = new Lognormal(mu, sigma);
        
        // The first customer arrives at time 0. Service of 3 against a mean gap of 5 keeps the
        // single teller busy about 60% of the time.
        DistributionIfc tiCliente = new Constant(0.0);

        Variable v1 = new Variable(m, 1.0, "atendentes_requesitados");
        Variable um = new Variable(m, 1.0);

        new EntityProcessGenerator(m, banco, tiCliente, tecCliente);
        // Stores the current simulation time in the "leadtime" attribute. It must come before
        // Process so the interval recorded afterwards spans both the queue wait and the service.
        banco.addProcessCommand(new AddAttribute(m, "leadtime", "TNOW", "define leadtime"));
        banco.addProcessCommand(new Process(m, v1, r1, q1, tsServidor));
        banco.addProcessCommand(new Record(m, "leadtime", Record.RecordType.TIME_INTERVAL, "calcula leadtime"));
        // Adds the value of um, which is 1.0, to the counter for each customer who finishes
        // service.
        banco.addProcessCommand(new Record(m, um, Record.RecordType.COUNTER, "conta_pessoas"));
        banco.addProcessCommand(new Terminate(m, true, "Fim do servico"));

        return m;
    }
}
