/*
 * Builds the wizard page for the global INTYPE options: the CASE setting and the OCI
 * initialization file and function. The constructor lays out a wrapped help message above two
 * bordered groups and fills the CASE choice with localized labels from the bundle. setCase and
 * getCase translate between CASE keywords and those labels, so callers deal only in keywords. The
 * browse button opens a file dialog, remembers the chosen directory both here and in
 * IFAInformation, and writes the full path into the init file field.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.wizard.WizardDialog;

public class IFileOptionsPanel extends WizardContentPanel
         implements ActionListener
{
   // value for the global options
   private EditField m_initfile;
   private EditField m_initfunc;

   private Label m_initfileLabel;
   private Label m_initfuncLabel;
   /**
    * Disabled while the file dialog is open, so the wizard takes no input during a browse.
    */
   private WizardDialog m_dialog;
   private Choice m_caseChoice;
   /**
    * The localized CASE labels are kept so that setCase and getCase compare against exactly the
    * text added to the Choice, trailing spaces included.
    */
   private String m_sameString;
   private String m_lowerString;
   private String m_upperString;
   private String m_oppositeString;
   /**
    * Also identifies the browse button in actionPerformed, because an AWT Button with no explicit
    * action command reports its label.
    */
   private String m_browseString;
   /**
    * Null until the first completed browse; after that, the dialog reopens in the last directory
    * chosen from this panel.
    */
   private String m_directory;
   private Frame m_frame;
   private ResourceBundle m_rBundle;

   /**
    * The bundle must hold every key read here, or construction fails with
    * MissingResourceException.
    */
   IFileOptionsPanel(Frame frame, WizardDialog dialog, ResourceBundle rBundle)
   {
      m_frame = frame;
      m_dialog = dialog;
      m_rBundle = rBundle;

      m_initfile    = new EditField(10);
      m_initfunc    = new EditField(10);
      m_sameString = rBundle.getString("SAME");
      m_lowerString = rBundle.getString("LOWER");
      m_upperString = rBundle.getString("UPPER");
      m_oppositeString = rBundle.getString("OPPOSITE");
      // The first item added to a Choice becomes selected, so SAME stays selected until setCase is
      // called.
      m_caseChoice    = new Choice();
      m_caseChoice.add(m_sameString);
      m_caseChoice.add(m_lowerString);
      m_caseChoice.add(m_upperString);
      m_caseChoice.add(m_oppositeString);

      Label caseLabel = new Label(rBundle.getString("C-caseLabel"));
      m_initfileLabel = new Label(rBundle.getString("InitfileLabel"));
      m_initfuncLabel = new Label(rBundle.getString("InitfuncLabel"));

      m_browseString = rBundle.getString("BrowseButton");
      Button browseButton = new Button(m_browseString);
      browseButton.addActionListener(this);

      m_directory = null;

      TextWrapper wrapper = UniWordWrapper.getTextWrapper();
      MultiLineLabel msgLabel = new MultiLineLabel(wrapper,
         rBundle.getString("IFileOptionsMesg"));
      msgLabel.setAlignment(Label.LEFT);                                          

      GridBagLayout gridBag = new GridBagLayout();
      GridBagConstraints gc = new GridBagConstraints();

      // Parmeter options
      this.setLayout(gridBag);
      gc.insets.bottom = 0;
      gc.insets.top = 0;
      gc.insets.left = 0;
      gc.insets.right = 0;

      setConstraints(gc, 0, 0, 4, 1,
                     1, 0, 0, 0, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.CENTER);
      gridBag.setConstraints(msgLabel, gc);
      this.add(msgLabel);

      gc.insets.left = 0;
      gc.insets.right = 0;
      gc.insets.top = 0;
      gc.insets.bottom = 0;

      EwtPanel caseSubpanel = new EwtPanel();
      caseSubpanel.setBorder(
         new GroupBoxBorder(rBundle.getString("OCIandProC"),
            InsetFramePainter.getFramePainter(),
            2));
      GridBagLayout gridBag2 = new GridBagLayout();
      GridBagConstraints gc2 = new GridBagConstraints();
      caseSubpanel.setLayout(gridBag2);
      setConstraints(gc2, 0, 2, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.WEST);
      // GridBagLayout.setConstraints stores a copy of the constraints. That lets the shared gc2 be
      // reused: the 20-pixel indent given to this label is cleared right after, so the Choice does
      // not inherit it.
      gc2.insets.left = 20;
      gridBag2.setConstraints(caseLabel, gc2);
      caseSubpanel.add(caseLabel);
      gc2.insets.left = 0;
      setConstraints(gc2, 1, 2, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.EAST);
      gc2.insets.right = 20;
      gridBag2.setConstraints(m_caseChoice, gc2);                                    
      caseSubpanel.add(m_caseChoice);
      gc2.insets.right = 0;

      setConstraints(gc, 1, 1, 2, 1, 0.5, 0.5, 0, 0, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.CENTER);
      // Leaves a 5-pixel gap below the CASE group. The inset is reset afterwards so later
      // components placed with gc get no gap.
      gc.insets.bottom = 5;
      gridBag.setConstraints(caseSubpanel, gc);
      this.add(caseSubpanel);
      gc.insets.bottom = 0;

      EwtPanel initSubpanel = new EwtPanel();
      initSubpanel.setBorder(
         new GroupBoxBorder(rBundle.getString("OCI-Specific"),
            InsetFramePainter.getFramePainter(),
            2));
      GridBagLayout gridBag3 = new GridBagLayout();
      GridBagConstraints gc3 = new GridBagConstraints();
      initSubpanel.setLayout(gridBag3);
      setConstraints(gc3, 0, 1, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.WEST);
      gc3.insets.left = 20;
      gridBag3.setConstraints(m_initfileLabel, gc3);
      initSubpanel.add(m_initfileLabel);
      gc3.insets.left = 0;
      setConstraints(gc3, 1, 1, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.EAST);
      gridBag3.setConstraints(m_initfile, gc3);
      initSubpanel.add(m_initfile);
      setConstraints(gc3, 2, 1, 1, 1, 0, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.WEST);
      gridBag3.setConstraints(browseButton, gc3);
      initSubpanel.add(browseButton);
      setConstraints(gc3, 0, 2, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.WEST);
      gc3.insets.left = 20;
      gridBag3.setConstraints(m_initfuncLabel, gc3);
      initSubpanel.add(m_initfuncLabel);
      gc3.insets.left = 0;
      setConstraints(gc3, 1, 2, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE,
		     GridBagConstraints.EAST);
      gridBag3.setConstraints(m_initfunc, gc3);
      initSubpanel.add(m_initfunc);

      setConstraints(gc, 1, 2, 2, 1, 0.5, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                     GridBagConstraints.NORTH);
      gridBag.setConstraints(initSubpanel, gc);
      this.add(initSubpanel);

      EwtPanel padding = new EwtPanel();
      setConstraints(gc, 0, 2, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE, 
		     GridBagConstraints.NORTH);
      gridBag.setConstraints(padding, gc);
      this.add(padding);

      EwtPanel padding2 = new EwtPanel();
      setConstraints(gc, 3, 2, 1, 1, 0.5, 0, 0, 0, GridBagConstraints.NONE, 
		     GridBagConstraints.NORTH);
      gridBag.setConstraints(padding2, gc);
      this.add(padding2);

   }

   // accessors
   public void setCase(String str)
   {
      // Matches keywords without regard to case, so "lower" selects the LOWER label. Any unknown
      // text falls back to SAME, and a null argument throws NullPointerException at this first
      // comparison.
      if (str.equalsIgnoreCase("SAME"))
         m_caseChoice.select(m_sameString);
      else if (str.equalsIgnoreCase("LOWER"))
         m_caseChoice.select(m_lowerString);
      else if (str.equalsIgnoreCase("UPPER"))
         m_caseChoice.select(m_upperString);
      else if (str.equalsIgnoreCase("OPPOSITE"))
         m_caseChoice.select(m_oppositeString);
      else
         m_caseChoice.select(m_sameString);
   }

   public void  setInitFile(String str)
   {
      m_initfile.setText(str);
   }

   public void  setInitFunc(String str)
   {
      m_initfunc.setText(str);
   }

   public String getCase()
   {
      // Reverses setCase by comparing the selected label with the stored strings; with the pt_BR
      // bundle, selecting Inferior returns LOWER. The final branch returns SAME when no label
      // matches.
      String item = m_caseChoice.getSelectedItem();
      if (item.equals(m_sameString))
         return "SAME";
      else if (item.equals(m_lowerString))
         return "LOWER";
      else if (item.equals(m_upperString))
         return "UPPER";
      else if (item.equals(m_oppositeString))
         return "OPPOSITE";
      else
         return "SAME";
   }

   public String getInitFile()
   {
      // Returns the text as typed, possibly empty, with no check that the file exists.
      return m_initfile.getText();
   }

   public String getInitFunc()
   {
      return m_initfunc.getText();
   }

   public void setFocus()
   {
      m_initfile.requestFocus();
   }

   public void actionPerformed(ActionEvent event)
   {
      // Any command other than the browse label leaves the panel unchanged.
      if (event.getActionCommand().equals(m_browseString))
      {
	 FileDialog fd = new FileDialog(m_frame);
	 // The dialog starts in this panel's last directory if there is one, otherwise in the
	 // directory shared through IFAInformation, otherwise in the dialog's own default.
	 if (m_directory != null)
	    fd.setDirectory(m_directory);
	 else if ((IFAInformation.getDirectory() != null))
	    fd.setDirectory(IFAInformation.getDirectory());
         fd.setFile("*.c");
         // Dialogs that take no pattern from the file name list only C files through the filter.
         fd.setFilenameFilter((dir, name) -> name.toLowerCase().endsWith(".c"));

	 // An AWT FileDialog is modal, so show blocks until the user closes it. The wizard is
	 // re-enabled afterwards even when the user cancels.
	 m_dialog.setEnabled(false);
	 fd.show();   // Prompt user with file chooser
	 m_dialog.setEnabled(true);

	 // A cancelled dialog returns a null file, which leaves the field and the remembered directory
	 // unchanged. On success the path is formed by plain concatenation: directory /work/src/ and
	 // file init.c give /work/src/init.c.
	 if ((fd.getDirectory() != null) && (fd.getFile() != null))
	 {
	    m_directory = fd.getDirectory();
	    IFAInformation.setDirectory(m_directory);
	    m_initfile.setText(m_directory + fd.getFile());
	 }
      }
   }
}
