/*
 * Shows a small form for editing three integer settings of a USimulation: replication count,
 * replication length and warm-up length. The one-argument constructor builds the widgets, keeps a
 * reference to the experiment and copies its current values into the fields. Key filters let only
 * digits be typed. OK runs the ViewValidation checks and, only when the combined checks pass,
 * parses the three fields into the experiment's setters and closes the form. Cancel, or closing
 * the window, disposes the frame without writing anything back, so the experiment keeps its old
 * values.
 */
package velraria;

import com.mxgraph.util.mxResources;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Tela de configuração dos parâmetros da simulação: número de replicações,
 * duração de cada replicação e duração do aquecimento.
 */
public class USimulationView extends JFrame {

    /**
     * Set only by the one-argument constructor. It stays null when the no-argument constructor is
     * used.
     */
    USimulation experiment;

    /**
     * Builds the widgets only; with no experiment attached, the fields show the resource-map
     * defaults.
     */
    public USimulationView() {
        initComponents();
    }

    public USimulationView(USimulation exp) {
        // initComponents must run first because it creates the text fields that the following
        // setText calls fill. The texts it loads from the resource map are then overwritten by the
        // experiment's values, so the form opens showing the current settings.
        initComponents();
        this.experiment = exp;
        //inicializa os campos dessa caixa de dialogo
        jTextFieldNumberOfReplications.setText(exp.getNumberOfReplications() + "");
        jTextFieldLenghtOfReplication.setText(exp.getLenghtOfReplication() + "");
        jTextFieldLenghtOfWarmUp.setText(exp.getLenghtOfWarmUp() + "");
    }

    /**
     * Returns the object passed to the constructor, since the field is never reassigned; after a
     * successful OK its three settings hold the parsed field values.
     */
    public USimulation getExperiment() {
        return experiment;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Every widget is created before any is configured or laid out, because the listeners and
        // the GroupLayout below refer to these fields.
        jLabelNumberOfReplications = new JLabel();
        jTextFieldNumberOfReplications = new JTextField();
        jLabelLenghtOfReplication = new JLabel();
        jTextFieldLenghtOfReplication = new JTextField();
        jLabelLenghtOfWarmUp = new JLabel();
        jTextFieldLenghtOfWarmUp = new JTextField();
        jButtonCancel = new JButton();
        jButtonOK = new JButton();

        // Closing the window from its frame disposes it just as Cancel does, so no value reaches
        // the experiment.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // Texts come from the resource map that the application framework keeps for this class;
        // each key is the component name plus .text, and the title uses Form.title.
        ResourceMap resourceMap = Application.getInstance(VelrariaApp.class).getContext().getResourceMap(USimulationView.class);
        setTitle(resourceMap.getString("Form.title")); // NOI18N
        setName("Form"); // NOI18N

        jLabelNumberOfReplications.setText(resourceMap.getString("jLabelNumberOfReplications.text")); // NOI18N
        jLabelNumberOfReplications.setName("jLabelNumberOfReplications"); // NOI18N

        jTextFieldNumberOfReplications.setText(resourceMap.getString("jTextFieldNumberOfReplications.text")); // NOI18N
        jTextFieldNumberOfReplications.setName("jTextFieldNumberOfReplications"); // NOI18N
        // Each of the three fields forwards keyTyped to its own handler, and each handler drops
        // characters that are not digits.
        jTextFieldNumberOfReplications.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextFieldNumberOfReplicationsKeyTyped(evt);
            }
        });

        jLabelLenghtOfReplication.setText(resourceMap.getString("jLabelLenghtOfReplication.text")); // NOI18N
        jLabelLenghtOfReplication.setName("jLabelLenghtOfReplication"); // NOI18N

        jTextFieldLenghtOfReplication.setText(resourceMap.getString("jTextFieldLenghtOfReplication.text")); // NOI18N
        jTextFieldLenghtOfReplication.setName("jTextFieldLenghtOfReplication"); // NOI18N
        jTextFieldLenghtOfReplication.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextFieldLenghtOfReplicationKeyTyped(evt);
            }
        });

        jLabelLenghtOfWarmUp.setText(resourceMap.getString("jLabelLenghtOfWarmUp.text")); // NOI18N
        jLabelLenghtOfWarmUp.setName("jLabelLenghtOfWarmUp"); // NOI18N

        jTextFieldLenghtOfWarmUp.setText(resourceMap.getString("jTextFieldLenghtOfWarmUp.text")); // NOI18N
        jTextFieldLenghtOfWarmUp.setName("jTextFieldLenghtOfWarmUp"); // NOI18N
        jTextFieldLenghtOfWarmUp.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextFieldLenghtOfWarmUpKeyTyped(evt);
            }
        });

        jButtonCancel.setText(resourceMap.getString("jButtonCancel.text")); // NOI18N
        jButtonCancel.setName("jButtonCancel"); // NOI18N
        jButtonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelActionPerformed(evt);
            }
        });

        jButtonOK.setText(resourceMap.getString("jButtonOK.text")); // NOI18N
        jButtonOK.setName("jButtonOK"); // NOI18N
        jButtonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonOKActionPerformed(evt);
            }
        });

        // Horizontally, labels and fields share one left-aligned column, with the fields fixed at
        // 51, 52 and 49 pixels wide and a trailing gap of at least 132 that absorbs extra width;
        // the buttons sit on their own right-aligned row, OK before Cancel.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelNumberOfReplications)
                    .addComponent(jLabelLenghtOfReplication)
                    .addComponent(jLabelLenghtOfWarmUp)
                    .addComponent(jTextFieldLenghtOfReplication, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldNumberOfReplications, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextFieldLenghtOfWarmUp, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(132, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(124, Short.MAX_VALUE)
                .addComponent(jButtonOK)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonCancel)
                .addContainerGap())
        );
        // Vertically, each label sits above its field in the order replications, replication
        // length, warm-up; then the two buttons share one baseline, with a bottom gap of at least
        // 15 that grows when the frame is taller.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelNumberOfReplications)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldNumberOfReplications, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelLenghtOfReplication)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldLenghtOfReplication, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelLenghtOfWarmUp)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTextFieldLenghtOfWarmUp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonCancel)
                    .addComponent(jButtonOK))
                .addContainerGap(15, Short.MAX_VALUE))
        );

        // Sizes the frame to the layout's preferred size, so no explicit setSize is needed.
        pack();
    }

    /**
     * Discards any edits: nothing is written to the experiment before dispose.
     */
    private void jButtonCancelActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    /**
     * One validation helper per form, used only by the OK handler.
     */
    ViewValidation validar = new ViewValidation();
    private JButton jButtonCancel;
    private JButton jButtonOK;
    private JLabel jLabelLenghtOfReplication;
    private JLabel jLabelLenghtOfWarmUp;
    private JLabel jLabelNumberOfReplications;
    private JTextField jTextFieldLenghtOfReplication;
    private JTextField jTextFieldLenghtOfWarmUp;
    private JTextField jTextFieldNumberOfReplications;

    /**
     * The five checks are joined with && and run left to right, so evaluation stops at the first
     * failure and later fields go unchecked. Replication count and length must pass isInt and fail
     * isZero; warm-up is tested only with isInt. Each check receives the field and a label text
     * from mxResources.
     */
    private void jButtonOKActionPerformed(ActionEvent evt) {
        if( validar.isInt(jTextFieldNumberOfReplications, mxResources.get("numberOfReplications") ) && !validar.isZero(jTextFieldNumberOfReplications, mxResources.get("numberOfReplications")) &&
                validar.isInt(jTextFieldLenghtOfReplication, mxResources.get("lengthOfReplication") ) && !validar.isZero(jTextFieldLenghtOfReplication, mxResources.get("lengthOfReplication")) &&
                validar.isInt(jTextFieldLenghtOfWarmUp, mxResources.get("lengthOfWarmUp") ) ){

        experiment.setNumberOfReplications(Integer.parseInt(jTextFieldNumberOfReplications.getText()));
        experiment.setLenghtOfReplication(Integer.parseInt(jTextFieldLenghtOfReplication.getText()));
        experiment.setLenghtOfWarmUp(Integer.parseInt(jTextFieldLenghtOfWarmUp.getText()));

        // Parsing, the three setters and dispose are reached only after every check passed; a
        // failed check writes nothing and leaves the form open with the typed text in place.
        dispose();
        }

    }

    /**
     * keyTyped carries the character about to be inserted, and consuming the event keeps it out of
     * the field. Only characters that Character.isDigit accepts pass, so a minus sign, decimal
     * point or space cannot be typed. Text set by setText, as in the constructor, does not go
     * through this filter.
     */
    private void jTextFieldNumberOfReplicationsKeyTyped(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            evt.consume();
        }
    }

    /**
     * The same digit-only filter, applied to the replication length field.
     */
    private void jTextFieldLenghtOfReplicationKeyTyped(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            evt.consume();
        }
    }

    /**
     * The same digit-only filter, applied to the warm-up field.
     */
    private void jTextFieldLenghtOfWarmUpKeyTyped(KeyEvent evt) {
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            evt.consume();
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The form is built on the event dispatch thread, on a new experiment that OK fills.
        EventQueue.invokeLater(new Runnable() {

            public void run() {

                new USimulationView(new USimulation()).setVisible(true);

            }
        });
    }
}
