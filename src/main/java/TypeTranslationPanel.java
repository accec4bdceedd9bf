/*
 * Wizard page for editing the translation of one type picked from a list: a single-selection list
 * of types sits beside a tab panel. The tab panel holds a type tab (name translation field, header
 * file field and Browse button) and an attributes tab that wraps a caller-supplied panel in a
 * scroll pane. Callers fill the page through setTypeInput after a list selection and read the
 * results back through the getters. The constructor must run createTypePanel first, because that
 * call creates the edit fields and the button that the other methods use. The directory chosen
 * through Browse is remembered per panel and is also written to IFAInformation.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.wizard.WizardDialog;

public class TypeTranslationPanel extends WizardContentPanel implements ActionListener, 
TabPanelListener
{
   /**
    * The parts setFocus can put the focus on; a value matching none of them makes setFocus do
    * nothing.
    */
   public static final int ATTRIBUTES = 1;
   public static final int HEADER_FILE = 3;
   public static final int OBJECT_TYPE_TRANS = 5;
   public static final int TYPE_LIST = 6;


   private List m_typesList;
   private EwtPanel m_emptyAttributePanel;
   private GridBagLayout m_gridBag;
   private GridBagConstraints m_constraints;
   private IdentifierField m_typeNameTransText;
   private EditField m_hFileText;
   private TabPanel m_tabPanel;
   private TabPanelPage m_typeTabPage;
   private TabPanelPage m_attributeTabPage;
   private ScrollPane m_attributeScrollPane;
   private Label m_translationsLabel;
   private String m_typeTransString;
   /**
    * Argument array for MessageFormat; slot 0 receives the selected type name that fills the
    * translations label pattern.
    */
   private Object[] m_messageParams;
   private ResourceBundle m_rBundle;
   private Label m_hFileLabel;
   private EwtPanel m_typePanel;
   private Frame m_frame;
   /**
    * Directory last chosen through this panel's Browse dialog; it is null until the first
    * successful pick, and until then the static IFAInformation directory is tried instead.
    */
   private String m_directory;
   private WizardDialog m_dialog;
   private String m_browseString;
   private Button m_browseButton;

   public TypeTranslationPanel(Frame frame, WizardDialog dialog, ResourceBundle rBundle)
   {
      m_frame = frame;
      m_dialog = dialog;
      m_rBundle = rBundle;
      // Placeholder shown in the attribute scroll pane when a type has no attribute panel;
      // tabPanelSelectionChanged also swaps it in briefly to force a relayout.
      m_emptyAttributePanel = new EwtPanel();
      m_emptyAttributePanel.setSize(20, 20);
      m_tabPanel = new TabPanel();
      // createTypePanel runs here, before anything else touches m_typeNameTransText, m_hFileText
      // or m_browseButton, because those fields are created there.
      m_typeTabPage = new TabPanelPage(createTypePanel(), m_rBundle.getString(
         "objectTypeTab"));
      m_attributeScrollPane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
      m_attributeScrollPane.add(m_emptyAttributePanel);
      m_attributeScrollPane.doLayout();
      EwtPanel attributePanel = new EwtPanel();
      attributePanel.setLayout(new BorderLayout());
      attributePanel.add(m_attributeScrollPane, BorderLayout.CENTER);
      m_attributeTabPage = new TabPanelPage(attributePanel, m_rBundle.getString(
         "attributeTab"));
      m_tabPanel.addPage(m_typeTabPage);
      m_tabPanel.addPage(m_attributeTabPage);
      m_tabPanel.addTabPanelListener(this);
      Label typesLabel = new Label(m_rBundle.getString("TypesInIFileLab"));
      // Kept unformatted so that setTypeInput can format it again for each selected type; the
      // label starts out showing the raw pattern text.
      m_typeTransString = m_rBundle.getString("CIDTransLab");
      m_messageParams = new Object[1];
      m_messageParams[0] = "";
      m_translationsLabel = new Label(m_typeTransString);
      m_typesList = new List(10);
      // Single selection, so getSelectedItem in setTypeInput returns the one chosen type.
      m_typesList.setMultipleMode(false);
      TextWrapper wrapper = UniWordWrapper.getTextWrapper();
      MultiLineLabel textLabel = new MultiLineLabel(wrapper, m_rBundle.getString(
         "TypeTransMesg"));
      textLabel.setAlignment(Label.LEFT);
      m_gridBag = new GridBagLayout();
      m_constraints = new GridBagConstraints();
      setLayout(m_gridBag);
      // The same constraints object is reused for every component; GridBagLayout.setConstraints
      // stores a copy, so later changes to it do not move components already placed.
      m_constraints.insets.top = 0;
      m_constraints.insets.bottom = 0;
      m_constraints.insets.left = 0;
      m_constraints.insets.right = 0;
      setConstraints(m_constraints, 0, 0, 3, 1, 1.0, 0.0, 0, 0, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.CENTER);
      m_gridBag.setConstraints(textLabel, m_constraints);
      add(textLabel);
      setConstraints(m_constraints, 0, 2, 1, 1, 0.0, 0.0, 0, 0, GridBagConstraints.NONE,
         GridBagConstraints.WEST);
      m_gridBag.setConstraints(typesLabel, m_constraints);
      add(typesLabel);
      setConstraints(m_constraints, 0, 3, 1, 10, .25, 0.5, 0, 0, GridBagConstraints.VERTICAL,
         GridBagConstraints.WEST);
      m_gridBag.setConstraints(m_typesList, m_constraints);
      add(m_typesList);
      setConstraints(m_constraints, 1, 2, 2, 1, 0.0, 0.0, 0, 0, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.WEST);
      m_gridBag.setConstraints(m_translationsLabel, m_constraints);
      add(m_translationsLabel);
      setConstraints(m_constraints, 1, 3, 2, 10, .75, 0.5, 0, 0, GridBagConstraints.BOTH,
         GridBagConstraints.EAST);
      m_gridBag.setConstraints(m_tabPanel, m_constraints);
      add(m_tabPanel);
   }

   /**
    * Loads one type into the page and retitles the translations label with the list's current
    * selection. It shows the given attribute panel, or the empty placeholder when it is null, and
    * fills both text fields, mapping null to an empty string. A required type gets the
    * ReqTransText bundle string as the name field's blank text, any other type an empty one. It
    * ends by selecting the type tab and focusing the name field.
    */
   public void setTypeInput(EwtPanel attributePanel, String cidTranslation,
   String hFile, boolean isRequiredType)
   {
      m_messageParams = new Object[1];
      m_messageParams[0] = m_typesList.getSelectedItem();
      m_translationsLabel.setText(MessageFormat.format(m_typeTransString, 
         m_messageParams));
      // An AWT ScrollPane holds a single child, so each add replaces whatever panel was shown
      // before.
      if (attributePanel == null)
         m_attributeScrollPane.add(m_emptyAttributePanel);
      else
      {
         m_attributeScrollPane.add(attributePanel);
         // The attribute tab is enabled only on this branch; the null branch leaves its enabled
         // state as it was.
         m_attributeTabPage.setEnabled(true);
         m_attributeScrollPane.doLayout();
      }

      if (cidTranslation == null)
         m_typeNameTransText.setText("");
      else
         m_typeNameTransText.setText(cidTranslation);
      if (isRequiredType)
      {
         m_typeNameTransText.setBlankText(m_rBundle.getString("ReqTransText"));
      }
      else
         m_typeNameTransText.setBlankText("");
      if (hFile == null)
         m_hFileText.setText("");
      else
         m_hFileText.setText(hFile);
      // Laid out again at the end so the scroll pane sizes whichever child was just added,
      // including the placeholder from the null branch.
      m_attributeScrollPane.doLayout();
      m_typeTabPage.setSelected(true);
      m_typeNameTransText.requestFocus();
   }

   public String getTypeNameTranslation()
   {
      // Read through getIdentifierText rather than getText, unlike getHFileName.
      return (m_typeNameTransText.getIdentifierText());
   }

   public IdentifierField getTypeNameTransField()
   {
      return (m_typeNameTransText);
   }

   public String getHFileName()
   {
      return (m_hFileText.getText());
   }

   public List getTypesList()
   {
      return (m_typesList);
   }

   public void setFocus()
   {
      setFocus(OBJECT_TYPE_TRANS);
   }

   /**
    * ATTRIBUTES only switches tabs without moving keyboard focus, and TYPE_LIST focuses the list
    * without changing which tab is shown.
    */
   public void setFocus(int componentToFocusOn)
   {
      switch (componentToFocusOn)
      {
         case OBJECT_TYPE_TRANS:
            m_typeTabPage.setSelected(true);
            m_typeNameTransText.requestFocus();
            break;
         case HEADER_FILE:
            m_typeTabPage.setSelected(true);
            m_hFileText.requestFocus();
            break;
         case ATTRIBUTES :
            m_attributeTabPage.setSelected(true);
            break;
         case TYPE_LIST :
            m_typesList.requestFocus();
      }
   }

   /**
    * Builds the type tab's content. As a side effect it creates the name field, the header file
    * field and the Browse button, registers this panel as the button's listener and clears the
    * remembered directory.
    */
   private EwtPanel createTypePanel()
   {
      EwtPanel typePanel = new EwtPanel();
      Label typeNameLabel = new Label(m_rBundle.getString("TypeCID"));
      m_typeNameTransText = new IdentifierField(10);
      m_hFileText = new EditField(10);
      m_browseString = m_rBundle.getString("BrowseButton");
      m_browseButton = new Button(m_browseString);
      m_browseButton.addActionListener(this);
      m_directory = null;
      GridBagLayout gridBag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      typePanel.setLayout(gridBag);
      setConstraints(constraints, 1, 0, 1, 1, 0, 0, 0, 0, GridBagConstraints.NONE,
         GridBagConstraints.WEST);
      // The left inset of 5 applies only to the label; it is reset to 0 right after because the
      // constraints object is reused for the next component.
      constraints.insets.left = 5;
      gridBag.setConstraints(typeNameLabel, constraints);
      typePanel.add(typeNameLabel);
      constraints.insets.left = 0;
      setConstraints(constraints, 2, 0, 1, 1, 0, 0, 0, 0, GridBagConstraints.NONE,
         GridBagConstraints.EAST);
      gridBag.setConstraints(m_typeNameTransText, constraints);
      typePanel.add(m_typeNameTransText);
      setConstraints(constraints, 1, 1, 1, 1, 0.5, 1.0, 0, 0, GridBagConstraints.NONE,
         GridBagConstraints.NORTHWEST);
      m_hFileLabel = new Label(m_rBundle.getString("TypeHFile"));
      constraints.insets.left = 5;
      gridBag.setConstraints(m_hFileLabel, constraints);
      typePanel.add(m_hFileLabel);     
      constraints.insets.left = 0;
      setConstraints(constraints, 2, 1, 1, 1, 0.5, 1.0, 0, 0, GridBagConstraints.NONE,
         GridBagConstraints.NORTHEAST);
      gridBag.setConstraints(m_hFileText, constraints);
      typePanel.add(m_hFileText);
      setConstraints(constraints, 3, 1, 1, 1, 0.5, 0.0, 0, 0, GridBagConstraints.NONE,
         GridBagConstraints.NORTHEAST);
      gridBag.setConstraints(m_browseButton, constraints);
      typePanel.add(m_browseButton);
      m_typePanel = typePanel;
      return (typePanel);
   }

   public void tabPanelSelectionChanged(TabPanelEvent event)
   {
      // Runs after a tab switch; only a switch to the attribute tab needs work.
      if (event.getPage() == m_attributeTabPage)
      {
         // Swap the attribute panel out and back in so the scroll pane re-lays it out
         EwtPanel attributePanel = (EwtPanel) m_attributeScrollPane.getComponent(0);
         m_attributeScrollPane.add(m_emptyAttributePanel);
         m_attributeScrollPane.doLayout();
         m_attributeScrollPane.add(attributePanel);
         m_attributeScrollPane.doLayout();
         // One scroll step equals the preferred height of the header file field, so each arrow
         // click moves by about one text field's height.
         m_attributeScrollPane.getVAdjustable().setUnitIncrement(m_hFileText.
            getPreferredSize().height);
      }
   }

   /**
    * Nothing is checked or prepared before a switch.
    */
   public void tabPanelSelectionChanging(TabPanelEvent event) { }


   public void actionPerformed(ActionEvent e)
   {
      // A Button's action command defaults to its label, so this matches the Browse button as long
      // as its label stays m_browseString.
      if (e.getActionCommand().equals(m_browseString) == true)
      {
         FileDialog fd = new FileDialog(m_frame);
         fd.addNotify();
         // Starts in this panel's last directory, else in the static IFAInformation one, else in
         // the dialog's default.
         if (m_directory != null)
            fd.setDirectory(m_directory);
         else
         {
            if (IFAInformation.getDirectory() != null)
               fd.setDirectory(IFAInformation.getDirectory());
         }
         // Presets the file name field of the dialog with the *.h pattern.
         fd.setFile("*.h");
         // Dialogs that take no pattern from the file name list only headers through the filter.
         fd.setFilenameFilter((dir, name) -> name.toLowerCase().endsWith(".h"));
         // The wizard dialog is disabled while the modal FileDialog's show call blocks, and it is
         // enabled again once that call returns.
         m_dialog.setEnabled(false);
         fd.show();
         m_dialog.setEnabled(true);
         // The file is null when the user cancels, which leaves the field and the remembered
         // directory unchanged. On a pick, the directory is stored here and in IFAInformation, and
         // the field gets the directory and file name joined directly.
         if ((fd.getDirectory() != null) && (fd.getFile() != null))
         {
            m_directory = fd.getDirectory();
            IFAInformation.setDirectory(m_directory);
            m_hFileText.setText(m_directory + fd.getFile());
         }
      }
   }
}
