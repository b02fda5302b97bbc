/*
 * Shows a form for one UXorBranch in which the user picks the branch type from a combo box and,
 * for the True type, enters the chance as a percentage. The one-argument constructor loads the
 * branch's type names into the combo box, selects its stored type index and shows its stored
 * probability times 100. The combo box listener enables the percentage field for True and disables
 * it for False. OK validates the text, stores the selected index and, for True only, stores the
 * percentage divided by 100; Cancel or closing the window disposes the frame without changes.
 */
package velraria;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class UXorBranchChanceView extends JFrame {

    /**
     * The branch being edited, assigned only in the one-argument constructor and never reassigned,
     * so getXorBranch returns the caller's object.
     */
    private UXorBranch xorBranch;

    /**
     * Builds the widgets without attaching a branch; the combo box keeps its two built-in entries.
     */
    public UXorBranchChanceView() {
        initComponents();
    }

    /**
     * initComponents must come first, because the field and the combo box it creates are used
     * right below.
     */
    public UXorBranchChanceView(UXorBranch xorBranch) {
        initComponents();
        this.xorBranch = xorBranch;

        // The branch stores the probability as a fraction, while the field shows a percentage:
        // 0.25 becomes 0.25 * 100.0 = 25.0 and is shown as "25.0". Floating-point products can
        // carry extra digits; for example, 0.07 shows as 7.000000000000001.
        jTextFieldPercentIfTrue.setText(xorBranch.getProbability() * 100.0 + "");

        // Replaces the two names set in initComponents with the names UXorBranch supplies, so the
        // stored type index selects the matching entry below.
        jComboBoxXorBranchType.setModel(new DefaultComboBoxModel<>(UXorBranch.getXorBranchTypeNames()));
        jComboBoxXorBranchType.setSelectedIndex(xorBranch.getXorBranchType());

        // The item listener fires only when the selection actually changes. A new
        // DefaultComboBoxModel already selects its first entry, so when the stored index is 0 no
        // event arrives; this explicit check sets the field state either way. An index matching
        // neither ordinal leaves the field as it was.
        if (jComboBoxXorBranchType.getSelectedIndex() == XorBranchType.True.ordinal()) {
            jTextFieldPercentIfTrue.setEnabled(true);
        } else if (jComboBoxXorBranchType.getSelectedIndex() == XorBranchType.False.ordinal()) {
            jTextFieldPercentIfTrue.setEnabled(false);
        }
    }

    /**
     * After a successful OK, the returned branch holds the chosen type and, for the True type, the
     * new probability.
     */
    public UXorBranch getXorBranch() {
        return xorBranch;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jButtonCancel = new JButton();
        jComboBoxXorBranchType = new JComboBox<>();
        jButtonOK = new JButton();
        jLabelIf = new JLabel();
        jLabelPercentIfTrue = new JLabel();
        jTextFieldPercentIfTrue = new JTextField();
        jLabelPercent = new JLabel();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // Texts come from this class's resource map, keyed by component name plus .text; only the
        // combo box entries are fixed strings here.
        ResourceMap resourceMap = Application.getInstance(VelrariaApp.class).getContext().getResourceMap(UXorBranchChanceView.class);
        setTitle(resourceMap.getString("Form.title")); // NOI18N
        setName("Form"); // NOI18N

        jButtonCancel.setText(resourceMap.getString("jButtonCancel.text")); // NOI18N
        jButtonCancel.setName("jButtonCancel"); // NOI18N
        jButtonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelActionPerformed(evt);
            }
        });

        // The no-argument constructor shows these built-in entries; the one-argument constructor
        // swaps in the model from UXorBranch.
        jComboBoxXorBranchType.setModel(new DefaultComboBoxModel<>(new String[]{"Verdadeiro", "Falso"}));
        jComboBoxXorBranchType.setName("jComboBoxXorBranchType"); // NOI18N
        // One selection change fires an event for the deselected item and one for the selected
        // item. The handler reads the current index, so both events give the same result.
        jComboBoxXorBranchType.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jComboBoxXorBranchTypeItemStateChanged(evt);
            }
        });

        jButtonOK.setText(resourceMap.getString("jButtonOK.text")); // NOI18N
        jButtonOK.setName("jButtonOK"); // NOI18N
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        jLabelIf.setText(resourceMap.getString("jLabelIf.text")); // NOI18N
        jLabelIf.setName("jLabelIf"); // NOI18N

        jLabelPercentIfTrue.setText(resourceMap.getString("jLabelPercentIfTrue.text")); // NOI18N
        jLabelPercentIfTrue.setName("jLabelPercentIfTrue"); // NOI18N

        jTextFieldPercentIfTrue.setText(resourceMap.getString("jTextFieldPercentIfTrue.text")); // NOI18N
        jTextFieldPercentIfTrue.setName("jTextFieldPercentIfTrue"); // NOI18N

        jLabelPercent.setText(resourceMap.getString("jLabelPercent.text")); // NOI18N
        jLabelPercent.setName("jLabelPercent"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, one non-resizable column holds the two labels, the combo box and a bottom
        // row: the field fixed at 45 pixels, a 2-pixel gap, the percent label, a stretchable gap,
        // then OK and Cancel.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                        .addComponent(jTextFieldPercentIfTrue, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                        .addGap(2, 2, 2)
                                        .addComponent(jLabelPercent)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jButtonOK)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jButtonCancel))
                                .addComponent(jComboBoxXorBranchType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabelIf)
                                .addComponent(jLabelPercentIfTrue))
                        .addContainerGap())
        );
        // Vertically, the labels and the combo box stack down from a 12-pixel top gap. Below them,
        // two sequences share the remaining space in parallel: one holds the field and its percent
        // label, and the other holds the buttons, with a gap of at least 13 pixels above them and
        // 40 below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(jLabelIf)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxXorBranchType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelPercentIfTrue)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 13, Short.MAX_VALUE)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(jButtonCancel)
                                                .addComponent(jButtonOK))
                                        .addGap(40, 40, 40))
                                .addGroup(layout.createSequentialGroup()
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(jTextFieldPercentIfTrue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(jLabelPercent))
                                        .addContainerGap())))
        );

        // Sizes the frame to the layout's preferred size.
        pack();
    }

    /**
     * Discards edits; the branch is left untouched.
     */
    private void jButtonCancelActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Disabling the field only blocks editing; its text stays and is still checked by the OK
     * handler.
     */
    private void jComboBoxXorBranchTypeItemStateChanged(ItemEvent evt) {
        if (jComboBoxXorBranchType.getSelectedIndex() == XorBranchType.True.ordinal()) {
            jTextFieldPercentIfTrue.setEnabled(true);
        } else if (jComboBoxXorBranchType.getSelectedIndex() == XorBranchType.False.ordinal()) {
            jTextFieldPercentIfTrue.setEnabled(false);
        }
    }

    /**
     * One validation helper per form, used only by the OK handler.
     */
    ViewValidation validar = new ViewValidation();
    private JButton jButtonCancel;
    private JButton jButtonOK;
    private JComboBox jComboBoxXorBranchType;
    private JLabel jLabelIf;
    private JLabel jLabelPercent;
    private JLabel jLabelPercentIfTrue;
    private JTextField jTextFieldPercentIfTrue;

    /**
     * isEmpty must return false and isDouble true; && stops at the first failure, and then nothing
     * is stored and the form stays open. The percentage is checked even when False is selected and
     * the field is disabled.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        if( !validar.isEmpty(jTextFieldPercentIfTrue, "Porcentagem se verdadeiro") && validar.isDouble(jTextFieldPercentIfTrue, "Porcentagem se verdadeiro") ){
            // The type is stored first, so the test below reads the newly chosen type rather than
            // the old one.
            xorBranch.setXorBranchType(jComboBoxXorBranchType.getSelectedIndex());

        if (xorBranch.getXorBranchType() == XorBranchType.True.ordinal()) {
            // Converts the percentage back to a fraction: "35" gives 35.0 / 100 = 0.35. For the
            // False type, the old probability is kept as it is.
            xorBranch.setProbability(Double.parseDouble(jTextFieldPercentIfTrue.getText()) / 100);
        }

        // Reached only after the checks passed; a failed check leaves the window open.
        dispose();
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The form is built on the event dispatch thread, on a new branch that OK fills.
        EventQueue.invokeLater(new Runnable() {

            public void run() {

                new UXorBranchChanceView(new UXorBranch()).setVisible(true);

            }
        });
    }
}
