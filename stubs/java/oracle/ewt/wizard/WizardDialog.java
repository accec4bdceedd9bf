/*
 * Stand-in for the maker's UI toolkit class WizardDialog: a dialog holding a Wizard. Closing the
 * window is left to the caller's own window listener.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WizardDialog extends Dialog {
   private Wizard m_wizard;

   public WizardDialog(Wizard wizard, Frame frame, boolean modal) {
      super(frame, modal);
      m_wizard = wizard;
      add(wizard, BorderLayout.CENTER);
      // The first page counts as selected once the dialog is on screen.
      addWindowListener(new WindowAdapter() {
         public void windowOpened(WindowEvent e) {
            m_wizard.fireSelectionChanged();
         }
      });
   }

   /** Shows the dialog; a modal one returns only once it is hidden or disposed. */
   public void runDialog() {
      setVisible(true);
   }
}
