/*
 * Stand-in for the maker's UI toolkit class WizardPage: one page of a Wizard, its panel and the
 * listeners that check it before the user leaves it.
 */
package oracle.ewt.wizard;

import java.awt.Component;
import java.util.Vector;

public class WizardPage {
   private Component m_panel;
   private Vector<WizardValidateListener> m_listeners = new Vector<WizardValidateListener>();
   /** An invisible page is passed over by Back and Next. */
   boolean m_visible = true;
   boolean m_enabled = true;

   public WizardPage(Component panel, String name) {
      m_panel = panel;
   }

   public Component getPanel() {
      return m_panel;
   }

   public void addWizardValidateListener(WizardValidateListener listener) {
      m_listeners.addElement(listener);
   }

   public void setVisible(boolean visible) {
      m_visible = visible;
   }

   public void setEnabled(boolean enabled) {
      m_enabled = enabled;
   }

   /** Sends a validation event for this page; true unless a listener cancelled it. */
   boolean validate(Object source) {
      WizardEvent event = new WizardEvent(source, this);
      for (WizardValidateListener l : new Vector<WizardValidateListener>(m_listeners))
         l.wizardValidatePage(event);
      return !event.isCanceled();
   }
}
