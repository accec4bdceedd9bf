/*
 * Builds the wizard page where the user chooses between creating a new INTYPE file and modifying
 * an existing one, and names that file by typing a path or browsing. The constructor lays out a
 * message, two grouped checkboxes, a second message, and a filename field with a Browse button
 * whose clicks come back to actionPerformed. The browse handler fills the filename field and
 * remembers the chosen directory both in this panel and through IFAInformation. isCreate and
 * getFileName then report the user's choices when the wizard asks.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.wizard.WizardDialog;

/**
 * A sub-panel of the overall <code>WizardDialog</code> panel for the
 * <code>IFA_UI</code> <code>Wizard</code>.
 */
public class CreateOrModifyPanel extends WizardContentPanel implements ActionListener
{
	/**
	 * The frame owns the file dialog, and m_dialog is disabled while that dialog is open.
	 */
	private Frame			m_frame;
	private EditField		m_filenameText;
    private Checkbox		m_createCheck;
    private Checkbox		m_modifyCheck;
    /**
     * Both checkboxes share this group, so they exclude each other and only one of create or
     * modify is selected at a time; create starts selected.
     */
    private CheckboxGroup	m_createOrModify;
	/**
	 * Kept so actionPerformed can recognise the Browse button, because an AWT Button's action
	 * command defaults to its label.
	 */
	private String			m_browseString;
	private ResourceBundle	m_rBundle;
	private WizardDialog		m_dialog;
	/**
	 * The last directory chosen in this panel; it stays null until the first browse that returns a
	 * file.
	 */
	private String			m_directory;

	/**
	 * A constructor that takes three parameters: first, a frame, to support
	 * creation and display of a dialog box; second, the main dialog for the
	 * accessing the disabled state when a dialog box is present; third, an EWT
	 * <code>ResourceBundle</code> containing the strings for the
          * <code>IFA_UI</code> <code>Wizard</code>.
	 *
	 * @param	frame	The frame for creation and display of a dialog box.
	 * @param	dialog	The main dialog for disabling its state.
	 * @param	rBundle	The resource bundle containing the strings.
	 */
	public CreateOrModifyPanel(Frame frame, WizardDialog dialog, ResourceBundle rBundle)
	{
		super();
		m_frame = frame;
		m_dialog = dialog;
		m_rBundle = rBundle;
		m_directory = null;

	    TextWrapper createModWrapper = UniWordWrapper.getTextWrapper();
		MultiLineLabel createModMessage = new MultiLineLabel(createModWrapper,
			rBundle.getString("CreateModMesg"));
		createModMessage.setAlignment(Label.LEFT);

	    TextWrapper filenameWrapper = UniWordWrapper.getTextWrapper();
		MultiLineLabel filenameMessage = new MultiLineLabel(filenameWrapper,
			rBundle.getString("FilenameMesg"));
		filenameMessage.setAlignment(Label.LEFT);

		EwtPanel panel = new EwtPanel();
		m_createOrModify = new CheckboxGroup();
		m_createCheck = new Checkbox(rBundle.getString("CreateINTYPE"),
													m_createOrModify, true);
		m_modifyCheck = new Checkbox(rBundle.getString("ModifyINTYPE"),
													m_createOrModify, false);
		Label filenameLabel = new Label(rBundle.getString("FilenameLabel"));
		m_filenameText = new EditField(20);
		m_browseString = rBundle.getString("BrowseButton");
		Button browseButton = new Button(m_browseString);
		browseButton.addActionListener(this);

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(gbl);

        gbc.insets.top = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
        gbc.insets.bottom = 0;
        setConstraints(gbc, 0, 1, 5, 1, 1.0, 0.0,
				0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        gbl.setConstraints(createModMessage, gbc);
        add(createModMessage);
		gbc.insets.bottom = 5;
        setConstraints(gbc, 1, 3, 1, 1, 0.4, 0.0,
				0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
        gbl.setConstraints(m_createCheck, gbc);
        add(m_createCheck);
        setConstraints(gbc, 1, 4, 1, 1, 0.4, 0.0,
				0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);
        gbl.setConstraints(m_modifyCheck, gbc);
        add(m_modifyCheck);
        setConstraints(gbc, 0, 5, 5, 1, 1.0, 0.0,
				0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        gbl.setConstraints(filenameMessage, gbc);
        add(filenameMessage);
        setConstraints(gbc, 0, 6, 1, 1, 0.0, 0.0,
				0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
        gbl.setConstraints(filenameLabel, gbc);
        add(filenameLabel);
        setConstraints(gbc, 1, 6, 1, 1, 0.4, 0.0,
				0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
        gbl.setConstraints(m_filenameText, gbc);
        add(m_filenameText);
        setConstraints(gbc, 2, 6, 1, 1, 1.0, 1.0,
				0, 0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);
        gbl.setConstraints(browseButton, gbc);
        add(browseButton);
	}

	/**
	 * When the Browse button is hit, brings up a file dialog box for specifying
	 * the name and directory of a file to be used or created.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getActionCommand().equals(m_browseString))
        {
			FileDialog fd = new FileDialog(m_frame);
			// Creates the dialog's peer before the directory, filter and file pattern are set on
			// it.
			fd.addNotify();

			// A directory chosen earlier in this panel takes priority, then the one recorded
			// through IFAInformation; if both are null the dialog opens in its default directory.
			if (m_directory != null)
				fd.setDirectory(m_directory);
			else if (IFAInformation.getDirectory() != null)
				fd.setDirectory(IFAInformation.getDirectory());

			fd.setFilenameFilter(new INTYPEFileFilter(m_rBundle));
			fd.setFile("*.typ");
			// The file dialog is modal, so show blocks until it closes; the wizard stays disabled
			// for that whole time and is re-enabled afterwards.
			m_dialog.setEnabled(false);
			fd.show();
			m_dialog.setEnabled(true);
			// A cancelled dialog returns a null file, which leaves the field and both remembered
			// directories unchanged.
			if ((fd.getDirectory() != null) && (fd.getFile() != null))
			{
				m_directory = fd.getDirectory();
				IFAInformation.setDirectory(m_directory);
				// FileDialog's directory normally ends with a separator, so /data/ and a.typ join
				// to /data/a.typ with no separator added here.
				m_filenameText.setText(m_directory + fd.getFile());
			}
        }
    }
	/**
	 * Returns <code>true</code> if the user has chosen to create a file or
	 * <code>false</code> if the user has chosen to modify an existing file.
	 *
	 * @return	<code>boolean</code> containing create/modify state.
	 */
	public boolean isCreate()
	{
		// Only the create checkbox counts as create; any other selection, including none, reports
		// modify.
		if (m_createOrModify.getSelectedCheckbox() == m_createCheck)
			return true;
		else
			return false;
	}
	/**
	 * Returns the name of the INTYPE file as specified by the user in this panel.
	 *
	 * @return	<code>String</code> containing the INTYPE's filename.
	 */
	public String getFileName()
	{
		// An empty field is returned unchanged. A name with no dot gets a dot and the bundle's
		// IFileExtension appended, so orders becomes orders. followed by that extension. Any name
		// that already contains a dot is returned as typed.
		if (m_filenameText.getText().equals(""))
			return m_filenameText.getText();
		else if (m_filenameText.getText().indexOf('.') < 0)
			return m_filenameText.getText() + "." + m_rBundle.getString("IFileExtension");
		else
			return m_filenameText.getText();
	}
	/**
	 * Replaces the field text as given; the extension rule applies only when getFileName reads the
	 * text back.
	 */
	public void setFileName(String filename)
	{
		m_filenameText.setText(filename);
	}
	/** Sets the focus on the filename field in this panel. */
	public void setFocus()
	{
		m_filenameText.requestFocus();
	}
}
