/*
 * Base class of the six panels that fill the wizard pages. WizardPanel sizes and lays out whichever
 * of them it holds and hands focus requests on to setFocus. The panels place their components with
 * one GridBagConstraints object each, filled here by setConstraints before they pass it to their
 * GridBagLayout.
 */
import java.awt.GridBagConstraints;

import oracle.ewt.EwtPanel;

public class WizardContentPanel extends EwtPanel
{
	/**
	 * Puts the focus on the panel's first input. Panels without one, such as the summary page,
	 * keep this empty version.
	 */
	public void setFocus()
	{
	}

	/**
	 * Fills the constraints object in the order the panels pass the values, e.g. gridx 0, gridy 1,
	 * one column wide, no padding, fill HORIZONTAL and anchor WEST.
	 */
	protected void setConstraints(GridBagConstraints c, int gridx, int gridy, int gridwidth,
				int gridheight, double weightx, double weighty, int ipadx, int ipady, int fill,
				int anchor)
	{
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.weightx = weightx;
		c.weighty = weighty;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.fill = fill;
		c.anchor = anchor;
	}
}
