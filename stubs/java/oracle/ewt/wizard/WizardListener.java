/*
 * Stand-in for the maker's UI toolkit interface WizardListener.
 */
package oracle.ewt.wizard;

public interface WizardListener {
   void wizardApplyState(WizardEvent event);

   void wizardCanceled(WizardEvent event);

   void wizardFinished(WizardEvent event);

   void wizardSelectionChanged(WizardEvent event);
}
