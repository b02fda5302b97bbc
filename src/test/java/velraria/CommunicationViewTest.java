/*
 * Drives CommunicationView through SwingTestSupport against the shared Communication instance.
 * Each test sets that instance's state, opens the view, then types and clicks on the event
 * dispatch thread. It then reads back what OK wrote. The tests cover the connection fields
 * following the check box, OK copying host, domain, user, password and enabled flag and closing
 * the window, and how OK treats the prog id when no Connect was made.
 */
package velraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static velraria.SwingTestSupport.click;
import static velraria.SwingTestSupport.show;
import static velraria.SwingTestSupport.find;
import static velraria.SwingTestSupport.onEdt;
import static velraria.SwingTestSupport.type;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class CommunicationViewTest {

    @Test
    void tickingEnablesTheConnectionFieldsAndOkStoresThem() throws Exception {
        Communication communication = Communication.getInstance();
        // The singleton keeps what the previous test stored. Resetting it to disabled makes the
        // view open with its connection fields greyed out, so the tick below is what enables them.
        communication.setEnabled(false);
        CommunicationView view = show(() -> new CommunicationView());
        String[] connectionFields = {"jTextFieldHost", "jTextFieldDomain", "jTextFieldUser", "jPasswordField", "jButtonConnect"};
        for (String name : connectionFields) {
            assertFalse(find(view, name).isEnabled(), name);
        }

        // Null means the click opened no dialog.
        assertNull(click(view, "jCheckBoxCommunications"));
        for (String name : connectionFields) {
            assertTrue(find(view, name).isEnabled(), name);
        }

        type(view, "jTextFieldHost", "opc-servidor");
        type(view, "jTextFieldDomain", "PLANTA");
        type(view, "jTextFieldUser", "operador");
        type(view, "jPasswordField", "segredo");
        // OK must also open no dialog. It copies the typed values into Communication and closes
        // the view, as checked below.
        assertNull(click(view, "jButtonOK"));

        assertEquals("opc-servidor", communication.getHost());
        assertEquals("PLANTA", communication.getDomain());
        assertEquals("operador", communication.getUser());
        assertEquals("segredo", communication.getPassword());
        assertTrue(communication.isEnabled());
        // No Connect was made, so the combo box still holds its placeholder.
        assertEquals("Servidor OPC", communication.getProgId());
        assertFalse(view.isDisplayable());
    }

    @Test
    void okKeepsTheStoredProgIdAndTakesAnEmptyServerList() throws Exception {
        Communication communication = Communication.getInstance();
        // Enabled and a prog id are stored first, so the test can see whether OK keeps or replaces
        // them.
        communication.setEnabled(true);
        communication.setProgId("Servidor.Simulado.1");
        CommunicationView first = show(() -> new CommunicationView());
        // No Connect was made, so the stored prog id stays.
        assertNull(click(first, "jButtonOK"));
        assertEquals("Servidor.Simulado.1", communication.getProgId());

        // A Connect that finds no server leaves the combo box empty, as here.
        CommunicationView second = show(() -> new CommunicationView());
        JComboBox<String> progId = find(second, "jComboBoxProgId");
        onEdt(() -> {
            // With an empty model the combo box has no selected item. OK then writes null as the
            // prog id, as asserted below.
            progId.setModel(new DefaultComboBoxModel<>(new String[0]));
            return null;
        });
        type(second, "jTextFieldHost", "opc-vazio");
        assertNull(click(second, "jButtonOK"));
        assertEquals("opc-vazio", communication.getHost());
        assertNull(communication.getProgId());
        assertFalse(second.isDisplayable());
    }
}
