/*
 * Checks the dialog that edits a UXorBranch. The combo box index is the XorBranchType ordinal, and
 * the text field holds a percentage. OK stores the selected type; for True it stores the
 * percentage divided by 100, so 40 becomes 0.4. With False the field is disabled and the stored
 * probability stays. Text that is not a number brings up a dialog and changes nothing. Each test
 * makes its own branch and view, disposed after it.
 */
package velraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static velraria.SwingTestSupport.click;
import static velraria.SwingTestSupport.dispose;
import static velraria.SwingTestSupport.show;
import static velraria.SwingTestSupport.started;
import static velraria.SwingTestSupport.find;
import static velraria.SwingTestSupport.onEdt;
import static velraria.SwingTestSupport.type;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UXorBranchChanceViewTest {

    private UXorBranch branch;
    private UXorBranchChanceView view;

    private void open(XorBranchType type) throws Exception {
        branch = new UXorBranch();
        // 0.25 is the value the tests expect to survive whenever OK does not write a probability.
        branch.setProbability(0.25);
        // The branch stores the type as an int, so the enum ordinal is passed; the combo box uses
        // the same ordinals as indexes.
        branch.setXorBranchType(type.ordinal());
        view = show(() -> new UXorBranchChanceView(branch));
    }

    private void choose(XorBranchType type) throws Exception {
        // The selection runs on the EDT so the view reacts as to a user's choice. That reaction is
        // what disables the percentage field checked later.
        onEdt(() -> {
            ((JComboBox<?>) find(view, "jComboBoxXorBranchType")).setSelectedIndex(type.ordinal());
            return null;
        });
    }

    @AfterEach
    void close() throws Exception {
        dispose(view);
    }

    @Test
    void okOnTheFormThatMainOpensStoresTheTypeAndThePercentageAsAFraction() throws Exception {
        // Here main creates the view, so the branch is taken from the view rather than from open;
        // close still disposes it.
        view = started(() -> UXorBranchChanceView.main(new String[0]), UXorBranchChanceView.class);
        branch = view.getXorBranch();
        // The form shows True; a stored False shows that OK writes the chosen type.
        branch.setXorBranchType(XorBranchType.False.ordinal());
        type(view, "jTextFieldPercentIfTrue", "40");

        assertNull(click(view, "jButtonOK"));

        assertEquals(XorBranchType.True.ordinal(), branch.getXorBranchType());
        assertEquals(0.4, branch.getProbability(), 1e-9);
        assertFalse(view.isDisplayable());
    }

    @Test
    void okWithFalseKeepsTheStoredProbability() throws Exception {
        open(XorBranchType.True);
        choose(XorBranchType.False);

        assertFalse(find(view, "jTextFieldPercentIfTrue").isEnabled());
        assertNull(click(view, "jButtonOK"));

        assertEquals(XorBranchType.False.ordinal(), branch.getXorBranchType());
        assertEquals(0.25, branch.getProbability(), 1e-9);
        assertFalse(view.isDisplayable());
    }

    @Test
    void aPercentageThatIsNotANumberIsRefused() throws Exception {
        open(XorBranchType.True);
        type(view, "jTextFieldPercentIfTrue", "vinte");

        String message = click(view, "jButtonOK");

        // The message names the refused field, and the unchanged 0.25 shows that OK wrote no
        // probability.
        assertTrue(message != null && message.contains("Porcentagem se verdadeiro"), message);
        assertTrue(view.isDisplayable());
        assertEquals(0.25, branch.getProbability(), 1e-9);
    }
}
