/*
 * Builds the wizard page that collects a database username, password and alias. The constructor
 * reads every visible string and the base font from the resource bundle, stacks two wrapped
 * messages above a grid of three labels and three edit fields, and keeps only the fields. The
 * getters read each field's text at the moment they are called, so they return whatever the user
 * has typed by then. setFocus puts the cursor in the username field.
 */
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.util.ResourceBundle;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
 * A sub-panel of the overall <code>WizardDialog</code> panel for the
 * <code>IFA_UI</code> <code>Wizard</code>.
 */
public class ConnectInfoPanel extends WizardContentPanel
{
	/**
	 * Kept as fields because the getters read them after construction; the labels and messages are
	 * not needed again once added.
	 */
	private EditField	m_usernameText;
	private EditField	m_passwordText;
	private EditField	m_dbAliasText;

	/**
	 * A constructor that takes a single parameter, an EWT
	 * <code>ResourceBundle</code> containing the strings for the
          * <code>IFA_UI</code> <code>Wizard</code>.
	 *
	 * @param	rBundle	The resource bundle containing the strings.
	 */
	public ConnectInfoPanel(ResourceBundle rBundle)
	{
		super();

	    TextWrapper welcomeWrapper = UniWordWrapper.getTextWrapper();
		MultiLineLabel welcomeMessage =
			new MultiLineLabel(welcomeWrapper, rBundle.getString("WelcomeMessage"));
		welcomeMessage.setAlignment(Label.LEFT);
		// The bundle must hold a Font under applicationFont, or the cast fails at run time; the
		// welcome line uses that face in bold and two points larger, so a 12-point face gives 14.
		Font font = (Font) rBundle.getObject("applicationFont");
		welcomeMessage.setFont(new Font(font.getName(), Font.BOLD, font.getSize()+2));
		TextWrapper connectWrapper = UniWordWrapper.getTextWrapper();
		MultiLineLabel connectMessage =
			new MultiLineLabel(connectWrapper, rBundle.getString("ConnectMessage"));
		connectMessage.setAlignment(Label.LEFT);

                m_usernameText = new EditField(10);
                m_passwordText = new EditField(10);
                m_dbAliasText = new EditField(10);
		// Typed characters show as asterisks, but getPassword still returns the real text.
		m_passwordText.setEchoChar('*');
                Label usernameLabel = new Label(rBundle.getString("UsernameLabel"));
                Label passwordLabel = new Label(rBundle.getString("PasswordLabel"));
                Label dbaliasLabel = new Label(rBundle.getString("DBAliasLabel"));

                GridBagLayout gbl = new GridBagLayout();
                GridBagConstraints gbc = new GridBagConstraints();
                setLayout(gbl);
                // One constraints object is reused for every component;
                // GridBagLayout.setConstraints stores a copy, so later changes to the insets only
                // affect components placed afterwards.
                gbc.insets.top = 0; gbc.insets.bottom = 0;
                gbc.insets.left = 0; gbc.insets.right = 0;

                setConstraints(gbc, 0, 1, 4, 1, 0.0, 0.0,
					0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
                // Gives only the welcome message a 5-pixel gap below it; the reset to 0 keeps the
                // connect message flush with the rows beneath.
                gbc.insets.bottom = 5;
                gbl.setConstraints(welcomeMessage, gbc);
                add(welcomeMessage);
                gbc.insets.bottom = 0;

                setConstraints(gbc, 0, 2, 4, 1, 1.0, 0.0,
					0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
                gbl.setConstraints(connectMessage, gbc);
                add(connectMessage);

                setConstraints(gbc, 1, 3, 1, 1, 0.4, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
                gbl.setConstraints(usernameLabel, gbc);
                add(usernameLabel);
                setConstraints(gbc, 1, 4, 1, 1, 0.4, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
                gbl.setConstraints(passwordLabel, gbc);
                add(passwordLabel);
                setConstraints(gbc, 1, 5, 1, 1, 0.4, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
                gbl.setConstraints(dbaliasLabel, gbc);
                add(dbaliasLabel);

		// From here every field and spacer keeps a 5-pixel bottom inset, which spaces the three
		// input rows apart.
		gbc.insets.bottom = 5;
                setConstraints(gbc, 2, 3, 1, 1, 0.4, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
                gbl.setConstraints(m_usernameText, gbc);
                add(m_usernameText);
                setConstraints(gbc, 2, 4, 1, 1, 0.4, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
                gbl.setConstraints(m_passwordText, gbc);
                add(m_passwordText);
                setConstraints(gbc, 2, 5, 1, 1, 0.4, 1.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
                gbl.setConstraints(m_dbAliasText, gbc);
                add(m_dbAliasText);

		// Two empty EwtPanels go in the alias row at positions 0 and 3, outside the label and
		// field positions 1 and 2, so they pad the grid on either side of the inputs.
		EwtPanel padding;
		padding = new EwtPanel();
                setConstraints(gbc, 0, 5, 1, 1, 1.0, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTH);
                gbl.setConstraints(padding, gbc);
                add(padding);
		padding = new EwtPanel();
                setConstraints(gbc, 3, 5, 1, 1, 1.0, 0.0,
					0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTH);
                gbl.setConstraints(padding, gbc);
                add(padding);
	}

	/** Returns a string containing the username entered in the dialog panel. */
	public String getUsername()
	{
		// Upper-cased, so typing abc returns ABC; the password and alias are returned exactly as
		// typed.
		return(m_usernameText.getText().toUpperCase());
	}
	/** Returns a string containing the password entered in the dialog panel. */
	public String getPassword()
	{
		return(m_passwordText.getText());
	}
	/** Returns a string containing the database alias entered in the dialog panel. */
	public String getDatabaseAlias()
	{
		return(m_dbAliasText.getText());
	}
	/** Sets the focus on the username field in the dialog panel. */
	public void setFocus()
	{
		m_usernameText.requestFocus();
	}
}
