/*
 * Stand-in for the maker's UI toolkit interface WizardValidateListener.
 */
package oracle.ewt.wizard;

public interface WizardValidateListener {
   void wizardValidatePage(WizardEvent event);
}
