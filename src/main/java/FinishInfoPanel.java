/*
 * A wizard page that shows one word-wrapped message at the top of a GridBagLayout. The message
 * starts empty and is filled later through setMessage, so the page can be built before the
 * finishing text is known.
 */
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.util.ResourceBundle;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

public class FinishInfoPanel extends WizardContentPanel
{
	private Frame                           m_frame;
	private ResourceBundle					m_rBundle;
	private TextWrapper						m_wordWrap;
	private MultiLineLabel		    		m_finishMesg;
	
	public FinishInfoPanel(Frame frame,	ResourceBundle rBundle)
	{
		super();
		m_rBundle = rBundle;
		m_frame = frame;
		
		m_wordWrap = UniWordWrapper.getTextWrapper();
		
		m_finishMesg = new MultiLineLabel(m_wordWrap, "");
		m_finishMesg.setAlignment(Label.LEFT);
		
		// use a gridbag layout
		GridBagLayout gBag = new GridBagLayout();
    	GridBagConstraints gbc = new GridBagConstraints();
	    setLayout(gBag);
		
		gbc.insets.top = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		
		setConstraints(gbc, 0, 0, 4, 1, 1.0, 1.0, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		gBag.setConstraints(m_finishMesg, gbc);
		add(m_finishMesg);
	}
	
	public void setMessage(String msg)
	{
		// Replaces the whole message. The label rewraps it with the shared wrapper taken from
		// UniWordWrapper.
		m_finishMesg.setText(msg);
	}
	
}
