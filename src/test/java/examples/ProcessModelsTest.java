package examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.variable.Variable;
import jsl.utilities.random.distributions.Constant;

import velraria.commands.Process;
import velraria.commands.Terminate;
import velraria.description.EntityProcessGenerator;

/**
 * Each process model of the examples, built by its own buildModel and run as its main runs it.
 */
class ProcessModelsTest {

    private static void assertBetween(double low, double high, double value, String what) {
        assertTrue(value >= low && value <= high, what + " = " + value + ", expected in [" + low + ", " + high + "]");
    }

    @Test
    void mm1ServesOneCustomerEveryTwoTimeUnits() {
        Map<String, Double> r = ModelReport.averages(MM1.buildModel(), 20, 100.0, 0.0);
        // Service has mean 2.0 and arrivals come faster, so the server is nearly always busy.
        assertBetween(40, 60, r.get("done: count"), "done");
        assertBetween(0.9, 1.0, r.get("Server: utilisation"), "utilisation");
        assertTrue(r.get("Queue: number in queue") > 5);
    }

    @Test
    void atendimentoSendsFifteenPercentOfTriageToScheduling() {
        Map<String, Double> r = ModelReport.averages(Atendimento.buildModel(), 20, 1000.0, 200.0);
        // Triage is saturated: 2 attendants of mean 14.0 finish 1/7 per unit of time; 15% of those
        // take 5.0 at scheduling.
        assertBetween(0.08, 0.13, r.get("atendente agendamento: utilisation"), "agendamento");
        assertBetween(0.95, 1.0, r.get("atendente 3: utilisation"), "atendente 3");
    }

    @Test
    void atendimentoPrioritarioSendsATenthToThePriorityAttendant() {
        Map<String, Double> r = ModelReport.averages(AtendimentoPrioritario.buildModel(), 50, 100.0, 0.0);
        // One arrival per unit of time, a tenth of them for 5.0 each.
        assertBetween(0.4, 0.6, r.get("Atendente pr: utilisation"), "priority attendant");
        assertBetween(3.7, 4.0, r.get("Atendente: busy units"), "regular attendants");
    }

    @Test
    void bancoLeadTimeSpansQueueAndService() {
        Map<String, Double> r = ModelReport.averages(Banco.buildModel(Model.createModel("Banco")), 20, 360.0, 0.0);
        // leadtime is stamped when the customer arrives, so it is the time in the system.
        assertTrue(r.get("calcula leadtime") >= 3.0);
        assertEquals(r.get("Fim do servico: time in system"), r.get("calcula leadtime"), 1e-6);
        assertEquals(r.get("Fim do servico: count"), r.get("conta_pessoas"), 1e-9);
        // Customers arrive lognormally with mean 5.0, so about 72 in 360.0.
        assertBetween(60, 85, r.get("Fim do servico: count"), "customers");
    }

    @Test
    void batchingMakesThreeBatchesOfTen() {
        Map<String, Double> r = ModelReport.averages(Batching.buildModel(), 2, 360.0, 0.0);
        assertEquals(36.0, r.get("counterBeforeBatch"));
        assertEquals(3.0, r.get("counterAfterBatch"));
        assertEquals(3.0, r.get("End: count"));
    }

    @Test
    void separatingGivesBackEveryMemberOfTheNestedBatch() {
        Map<String, Double> r = ModelReport.averages(Separating.buildModel(), 2, 360.0, 0.0);
        assertEquals(36.0, r.get("counterBeforeBatch"));
        // One batch of 2 x 10 is complete and processed; the third ten waits for a partner.
        assertEquals(20.0, r.get("counterAfterSeparate"));
        assertEquals(20.0, r.get("End: count"));
    }

    @Test
    void canaTrucksKeepCycling() {
        Map<String, Double> r = ModelReport.averages(Cana.buildModel(), 5, 3600.0, 0.0);
        // JumpTo(0) sends every truck back to loading, so none reaches Terminate; the mill unloads
        // for 15.0 whatever the field loads, one truck every 40.0.
        assertEquals(0.0, r.get("Fim: count"));
        assertBetween(0.3, 0.42, r.get("maq usina: utilisation"), "mill");
    }

    @Test
    void canaAttributesCountsEachFrontsLoads() {
        Map<String, Double> r = ModelReport.averages(CanaAttributes.buildModel(), 1, 1440.0, 0.0);
        double fc1 = r.get("quantidade transportada fc1");
        double fc2 = r.get("quantidade transportada fc2");
        assertEquals(0.0, fc1 % 23.0);
        assertEquals(0.0, fc2 % 23.0);
        // Five trucks a front, round trips of 62 and 84.8 at best.
        assertBetween(23 * 5 * 20, 23 * 5 * 24, fc1, "fc1");
        assertBetween(23 * 5 * 15, 23 * 5 * 17, fc2, "fc2");
    }

    @Test
    void decidingSendsEachArrivalToOneBranchByChance() {
        Map<String, Double> r = ModelReport.averages(Deciding.buildModel(), 10, 6000.0, 0.0);
        // The branches take 20%, 30% and 50% of the arrivals, and each jumps to End.
        double c1 = r.get("counter1"), c2 = r.get("counter2"), c3 = r.get("counter3");
        assertTrue(c1 > 0 && c1 < c2 && c2 < c3, c1 + " " + c2 + " " + c3);
        assertEquals(c1 + c2 + c3, r.get("End: count"), 1e-9);
    }

    @Test
    void aFreedResourceGoesToTheEntityWaitingInAnotherQueue() {
        // As Deciding's branches do, A and B seize one Atendente through their own queues.
        Model m = Model.createModel("Shared");
        Resource atendente = new Resource(m, 1, "Atendente");
        for (String name : new String[] {"A", "B"}) {
            ProcessDescription d = new ProcessDescription(m, name);
            d.addProcessCommand(new Process(m, new Variable(m, 1.0, name), atendente, new Queue(m, name + ".queue"), "10.0"));
            d.addProcessCommand(new Terminate(m, true, name));
            new EntityProcessGenerator(m, d, new Constant(name.equals("A") ? 0.0 : 1.0), new Constant(1000.0));
        }
        Map<String, Double> r = ModelReport.averages(m, 1, 100.0, 0.0);
        // B, arriving at 1.0, takes the Atendente when A frees it at 10.0 and ends at 20.0.
        assertEquals(1.0, r.get("B: count"));
        assertEquals(0.2, r.get("Atendente: utilisation"), 1e-9);
    }

    @Test
    void jobShopRoutesEveryType() {
        Map<String, Double> r = ModelReport.averages(ProcessViewJobShop.buildModel(), 3, 2000.0, 1000.0);
        // 1000.0 observed: type 2 arrives every 0.5 and its stations keep up.
        assertBetween(1800, 2200, r.get("Type 2: count"), "type 2");
        assertBetween(900, 1500, r.get("Type 1: count"), "type 1");
        assertTrue(r.get("W1: busy units") <= 3.0);
    }
}
