package velraria;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Checks on the text typed in a form field. When the text breaks the form's rule, an error dialog
 * naming the field is shown and the form stays open for correction.
 */
public class ViewValidation {

    /**
     * True when the text is a whole number. Otherwise shows an error dialog.
     */
    public boolean isInt(JTextField field, String fieldName) {
        try {
            Integer.parseInt(field.getText());
            return true;
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(field, "O campo \"" + fieldName + "\" deve ser um número inteiro.", "Valor inválido", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * True when the text is zero, and then shows an error dialog. The text must already be a
     * number.
     */
    public boolean isZero(JTextField field, String fieldName) {
        if (Double.parseDouble(field.getText()) == 0) {
            JOptionPane.showMessageDialog(field, "O campo \"" + fieldName + "\" não pode ser zero.", "Valor inválido", JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }

    /**
     * True when the field has no text, and then shows an error dialog.
     */
    public boolean isEmpty(JTextField field, String fieldName) {
        if (field.getText().isEmpty()) {
            JOptionPane.showMessageDialog(field, "O campo \"" + fieldName + "\" deve ser preenchido.", "Valor inválido", JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }

    /**
     * True when the text is a number. Otherwise shows an error dialog.
     */
    public boolean isDouble(JTextField field, String fieldName) {
        try {
            Double.parseDouble(field.getText());
            return true;
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(field, "O campo \"" + fieldName + "\" deve ser um número.", "Valor inválido", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
