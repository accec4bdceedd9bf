/*
 * Stand-in for the maker's UI toolkit class WizardEvent: names a wizard page; a validation
 * listener cancels it to keep the wizard on that page.
 */
package oracle.ewt.wizard;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable {
   private WizardPage m_page;
   private boolean m_canceled;

   public WizardEvent(Object source, WizardPage page) {
      super(source);
      m_page = page;
   }

   public WizardPage getPage() {
      return m_page;
   }

   public void cancel() {
      m_canceled = true;
   }

   public boolean isCanceled() {
      return m_canceled;
   }
}
