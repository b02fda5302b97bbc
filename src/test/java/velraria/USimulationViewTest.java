/*
 * Opens USimulationView the way its main does and checks OK against the USimulation the view
 * exposes. Valid values are stored and the window closes. An empty or zero replication count
 * brings up an error dialog, leaves the window open and keeps the stored count. Each test gets a
 * fresh view, disposed afterwards.
 */
package velraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static velraria.SwingTestSupport.click;
import static velraria.SwingTestSupport.dispose;
import static velraria.SwingTestSupport.started;
import static velraria.SwingTestSupport.type;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class USimulationViewTest {

    private USimulation experiment;
    private USimulationView view;

    @BeforeEach
    void open() throws Exception {
        view = started(() -> USimulationView.main(new String[0]), USimulationView.class);
        experiment = view.getExperiment();
        // A known count of 5 lets the refusal test see that a rejected OK wrote nothing.
        experiment.setNumberOfReplications(5);
    }

    @AfterEach
    void close() throws Exception {
        dispose(view);
    }

    @Test
    void okStoresTheTypedValuesAndCloses() throws Exception {
        type(view, "jTextFieldNumberOfReplications", "3");
        type(view, "jTextFieldLenghtOfReplication", "50");
        // A warm-up of zero is accepted.
        type(view, "jTextFieldLenghtOfWarmUp", "0");

        assertNull(click(view, "jButtonOK"));

        assertEquals(3, experiment.getNumberOfReplications());
        assertEquals(50, experiment.getLenghtOfReplication());
        assertEquals(0, experiment.getLenghtOfWarmUp());
        assertFalse(view.isDisplayable());
    }

    @Test
    void emptyOrZeroReplicationsShowsTheErrorAndKeepsTheWindowOpen() throws Exception {
        // A refusal keeps the window open, so one view serves both inputs, each checked
        // separately.
        for (String replications : new String[]{"", "0"}) {
            type(view, "jTextFieldNumberOfReplications", replications);

            String message = click(view, "jButtonOK");

            assertTrue(message != null && message.contains("Número de replicações"), message);
            assertTrue(view.isDisplayable());
            assertEquals(5, experiment.getNumberOfReplications());
        }
    }
}
