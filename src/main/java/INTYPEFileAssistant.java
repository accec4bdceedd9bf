/*
 * Drives a six-page modal wizard that builds an init. and type file. The user gives database login
 * details, a target file and its mode, file options, the chosen database types and their
 * translations. The constructor sets the locale, loads string and object resources, builds one
 * page per panel and runs the dialog. The wizard then calls wizardValidatePage when the user
 * leaves a page and wizardSelectionChanged when a page is shown. State is shared through fields:
 * the page-1 connection feeds DatabaseTypeInfo (created on page 2) and INTYPEFile (which works
 * with the page 3 and page 5 panels). Changing the login or the file discards these dependent
 * objects so they are rebuilt, and cancelling an event keeps the user on the current page.
 */
import jHelp.WizardHelp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.ntpg.jnls.JNLS;
import oracle.ntpg.jnls.JNLSException;

/****************************************************************************
 * <b>Macro Class:</b><p>
 * INTYPEFileAssistant<p>
 *
 * <b>Description:</b><p>
 * The Init. and Type File Assistant is an EWT application which assists
 * users in creating or updating Initialization and Type Files. These are the
 * files used as input to Oracle's Type Translator (OTT). The assistant
 * connects to the database to obtain information on the database types the
 * user wishes to use, and writes this information to the init. and type
 * file.<P>
 ****************************************************************************/
public class INTYPEFileAssistant
// -------------------------------
    implements WizardListener, WizardValidateListener, WindowListener,
               HelpListener {

  // --- Private Data Members ------------------------------------------------

  private Frame m_frame;
  /**
   * Modal host of m_wizard; it is also handed to several panels and to MessageBox.SetWindow, and
   * is brought to the front after each message box.
   */
  private WizardDialog m_dialog;
  private Wizard m_wizard;

  /**
   * Kept so the event handlers can tell which page an event concerns by comparing references.
   */
  private WizardPage m_page1;
  private WizardPage m_page2;
  private WizardPage m_page3;
  private WizardPage m_page4;
  private WizardPage m_page5;
  private WizardPage m_page6;

  /**
   * Panels behind pages 1 to 6 in order; the handlers read the user's input straight from them.
   */
  private ConnectInfoPanel m_panel1;
  private CreateOrModifyPanel m_panel2;
  private IFileOptionsPanel m_panel3;
  private DatabaseTypePanel m_panel4;
  private TypeTranslationPanel m_panel5;
  private FinishInfoPanel m_panel6;

  /**
   * Connection made on page 1; null until a login succeeds, and set back to null when a login
   * fails or is rejected.
   */
  private DatabaseConnection m_connection;
  /**
   * Type information for the current connection, created in validatePage2 and disposed by
   * resetDBInfo whenever the login or the chosen file changes.
   */
  private DatabaseTypeInfo m_dbInfo;
  /**
   * Data of the file being built; created on page 2, or on page 5 if still null, and disposed by
   * resetIFileInfo.
   */
  private INTYPEFile m_iFileInfo;
  /**
   * File accepted on page 2; non-null means page 2 already accepted a choice, which lets a
   * repeated validation with the same choice return early.
   */
  private File m_file;
  /**
   * Count of files handled in this run, starting at 1 and appended to the default name, e.g. the
   * resource prefix plus 2 for the second file.
   */
  private int m_fileNumber;
  /**
   * One wrapper shared by the type information and the file data for ordering schemas and types.
   */
  private SchemaTypeCollator m_collator;
  private ResourceBundle m_rBundle;

  /**
   * Mode and name recorded when m_file was set; the next page-2 validation compares them with the
   * panel to detect a change.
   */
  private boolean m_isCurrentlyCreate;
  private String m_currentFilename;

  // --- Begin Code ----------------------------------------------------------
  /**
   * Constructor
   * Sets up the locale, the resources and the wizard pages, then runs the
   * wizard dialog.<P>
   */
  public INTYPEFileAssistant()
  // --------------------------
  {
    // Native locale setup is optional: each listed failure, such as a missing class or native
    // library, or no wizard.home or no JRE11 in it, leaves the default locale unchanged and startup
    // continues.
    try {
      // The bin directory is cut from wizard.home at the last JRE11 or jre11, e.g. C:\X\JRE11\lib
      // gives position 5 and so C:\X\bin plus the separator.
      String wizardHome = System.getProperty("wizard.home");
      int position = wizardHome.lastIndexOf("JRE11");

      if (position == -1)
        position = wizardHome.lastIndexOf("jre11");

      String binHome = wizardHome.substring(0, position) + "bin" +
                       System.getProperty("file.separator");
      System.out.println("BIN = " + binHome);
      JNLS jnls = new JNLS(2, "3.3", binHome);
      // The JVM default locale is taken from the native NLS locale before the native library is
      // unloaded; resource lookups below use this default.
      Locale.setDefault(jnls.getNLSLocale());
      jnls.unloadNativeNLSLib();
    }
    catch (NoClassDefFoundError error) {
      ;
    }
    catch (JNLSException exception) {
      ;
    }
    catch (NoSuchMethodException error) {
      ;
    }
    catch (UnsatisfiedLinkError error) {
      ;
    }
    catch (NullPointerException error) {
      ;
    }
    catch (StringIndexOutOfBoundsException error) {
      ;
    }

    // Read the resources.
    WizOSD osdInfo = new WizOSD();
    // Loaded after the locale is set, so getBundle picks the strings for that locale.
    m_rBundle = ResourceBundle.getBundle("IFAStringList");
    m_information = new IFAInformation();
    m_information.setOSColorMode(8); // Defaults to the 256 colour images

    // On Windows NT/95, query the colour mode. In 16 colour mode with Java
    // 1.1.1 an error message is displayed and the application exits.
    if( System.getProperty("os.name").compareTo("Windows NT") == 0 ||
        System.getProperty("os.name").compareTo("Windows 95") == 0 ) {
      // The queried mode replaces the default; a value below 8 later selects the 16-colour image
      // directory.
      m_information.setOSColorMode(osdInfo.DBQueryColors());

      if(m_information.getOSColorMode() < 8 &&
         System.getProperty("java.version").compareTo("1.1.1") == 0) {
        // In this case the application shows the message and exits with status -1 before any page
        // is built.
        MessageBox tooFewColors = new MessageBox(m_frame,
                                                 m_rBundle.getString("16ColorError"),
                                                 m_rBundle.getString("16ColorMesg"),
                                                 MessageBox.OK_BUTTON, null);
        tooFewColors.show();
        tooFewColors.dispose();
        System.exit(-1);
      }
    }

    m_frame = new Frame();
    m_wizardHelp = new WizardHelp(m_frame);
    // Page 2 starts in create mode with no recorded filename.
    m_isCurrentlyCreate = true;
    m_currentFilename = null;

    Collator collator;

    // The default locale's collator is tried first; any exception falls back to the US collator.
    try {

      collator = Collator.getInstance();
    }
    catch (Exception error) {
      collator = Collator.getInstance(Locale.US);
    }

    m_collator = new SchemaTypeCollator(collator);
    m_connection = null;
    m_dbInfo = null;
    m_iFileInfo = null;
    m_file = null;

    m_fileNumber = 1;

    // Default name is the resource prefix followed by the file number, e.g. prefix plus 1; page 2
    // appends the extension resource.
    m_information.setDefaultFilename(m_rBundle.getString("DefaultINTYPEName") +
                                     m_fileNumber);

    m_wizard = new Wizard();
    m_wizard.setFont((Font)m_rBundle.getObject("applicationFont"));

    m_frame.setFont((Font)m_rBundle.getObject("applicationFont"));

    m_dialog = new WizardDialog(m_wizard, m_frame, true);
    m_toolkit = (Toolkit)m_rBundle.getObject("DefaultToolkit");

    MessageBox.SetWindow(m_dialog);

    // Colour modes below 8 take images from Images/16/, all others from Images/256/, built with
    // the platform separator.
    String imagesDir = (m_information.getOSColorMode() < 8) ?
                       "Images" + System.getProperty("file.separator") + "16" +
                       System.getProperty("file.separator") :
                       "Images" + System.getProperty("file.separator") + "256" +
                       System.getProperty("file.separator");

    // Pages are added in the order the user walks through them; the handlers identify them by the
    // stored references, not by position.
    m_wizard.addPage(makePage1(imagesDir + "page1.gif"));
    m_wizard.addPage(makePage2(imagesDir + "page2.gif"));
    m_wizard.addPage(makePage3(imagesDir + "page3.gif"));
    m_wizard.addPage(makePage4(imagesDir + "page4.gif"));
    m_wizard.addPage(makePage5(imagesDir + "page5.gif"));
    m_wizard.addPage(makePage6(imagesDir + "page6.gif"));

    m_wizard.setCanApply(false);
    m_wizard.setHelpAvailable(true);
    m_wizard.setFreelyNavigable(false);
    m_wizard.setMustFinish(true);

    // Page changes and help requests are routed to this object; validation events are routed per
    // page by setupPage.
    m_wizard.addWizardListener(this);
    m_wizard.addHelpListener(this);

    // Centres the fixed 640 by 480 dialog; e.g. on a 1024 by 768 screen the location is (192,
    // 144).
    Dimension screenDimension = m_toolkit.getScreenSize();
    int applicationWidth = 640;
    int applicationHeight = 480;
    int locationX = (screenDimension.width - applicationWidth) / 2;
    int locationY = (screenDimension.height - applicationHeight) / 2;

    m_dialog.setFont((Font)m_rBundle.getObject("applicationFont"));
    m_dialog.setTitle(m_rBundle.getString("applicationTitle"));
    m_dialog.setSize(applicationWidth, applicationHeight);
    m_dialog.setLocation(locationX, locationY);
    m_dialog.setResizable(false);
    // The native peer is created before the window listener is added and the dialog is run.
    m_dialog.addNotify();
    m_dialog.addWindowListener(this);
    // From here on all work happens in the listener callbacks, which end the process through
    // System.exit.
    m_dialog.runDialog();
  }

  /**
   * setupPage
   * <P>This method sets the properties associated with the WizardPage passed
   * to the method. The properties set are the same for each page.</P>
   */
  private void setupPage(WizardPage page)
  // --------------------------------------
  {
    // Every page sends its validation events to wizardValidatePage on this object.
    page.setVisible(true);
    page.setEnabled(true);
    page.addWizardValidateListener(this);
  }

  /**
   * makePage1
   * <P>This method creates the connection panel and the WizardPanel for page
   * one. It then creates the WizardPage, sets it up and returns it.</P>
   */
  private WizardPage makePage1(String image)
  // -----------------------------------------
  {
    // Each page wraps its panel in a WizardPanel with the page image; the panel is kept in a field
    // so the handlers can read its input.
    m_panel1 = new ConnectInfoPanel(m_rBundle);

    WizardPanel wp = new WizardPanel(image, m_panel1);

    m_page1 = new WizardPage(wp, "Page1");

    setupPage(m_page1);

    return m_page1;
  }

  /**
   * makePage2
   * <P>Like Page1, Page2 involves setting up a WizardPanel, and a WizardPage;
   * the WizardPage is then returned. The frame and dialog are passed to the
   * panel, and the default filename is set on it.</P>
   */
  private WizardPage makePage2(String image)
  // -----------------------------------------
  {
    m_panel2 = new CreateOrModifyPanel(m_frame, m_dialog, m_rBundle);
    // The page starts showing the default name plus the extension from the resources;
    // validatePage6 resets it the same way for each new file.
    m_panel2.setFileName(m_information.getDefaultFilename() +
                         m_rBundle.getString("DefaultINTYPEExt"));

    WizardPanel wp = new WizardPanel(image, m_panel2);

    m_page2 = new WizardPage(wp, "Page2");

    setupPage(m_page2);

    return m_page2;
  }

  /**
   * makePage3
   * <P>Like Page1 and Page2, Page3 involves setting up a WizardPanel, and a
   * WizardPage; the WizardPage is then returned. The frame and dialog are
   * passed to the panel.</P>
   */
  private WizardPage makePage3(String image)
  // ----------------------------------------
  {
    m_panel3 = new IFileOptionsPanel(m_frame, m_dialog, m_rBundle);

    WizardPanel wp = new WizardPanel(image, m_panel3);

    m_page3 = new WizardPage(wp, "Page3");

    setupPage(m_page3);

    return m_page3;
  }

  /**
   * makePage4
   * <P>In a fashion similar to previous pages, Page4 involves setting up a
   * WizardPanel, and a WizardPage; the WizardPage is then returned.
   * </P>
   */
  private WizardPage makePage4(String image)
  // -----------------------------------------
  {
    // This panel takes only the resources; DatabaseTypeInfo is later given it when built in
    // validatePage2.
    m_panel4 = new DatabaseTypePanel(m_rBundle);

    WizardPanel wp = new WizardPanel(image, m_panel4);

    m_page4 = new WizardPage(wp, "Page4");

    setupPage(m_page4);

    return m_page4;
  }

  /**
   * makePage5
   * <P>Page5 is set up like the previous pages; the parent frame and dialog
   * are passed to the type translation panel.</P>
   */
  private WizardPage makePage5(String image)
  // -----------------------------------------
  {
    // This panel and page 3's panel are later handed to INTYPEFile.
    m_panel5 = new TypeTranslationPanel(m_frame, m_dialog, m_rBundle);

    WizardPanel wp = new WizardPanel(image, m_panel5);

    m_page5 = new WizardPage(wp, "Page5");

    setupPage(m_page5);

    return m_page5;
  }

  /**
   * makePage6
   * <P>Finally, Page6 is created in a fashion similar to the previous pages.
   * Only the frame is passed to its panel. Page6 shows the user a summary
   * message before they press finish.</P>
   */
  private WizardPage makePage6(String image)
  // -----------------------------------------
  {
    // Its message is filled in by wizardSelectionChanged each time page 6 is shown.
    m_panel6 = new FinishInfoPanel(m_frame, m_rBundle);

    WizardPanel wp = new WizardPanel(image, m_panel6);

    m_page6 = new WizardPage(wp, "Page6");

    setupPage(m_page6);

    return m_page6;
  }

  /**
   * wizardApplyState
   * <P>This is necessary because the WizardListener interface requires it.</P>
   */

  public void wizardApplyState(WizardEvent we)
  // ------------------------------------
  {}

  /**
   * wizardCanceled
   * <P>Basic clean up code. First closes the connection then exits.</P>
   */
  public void wizardCanceled(WizardEvent we)
  // ---------------------------------------
  {
    // The connection may be null when the user cancels before a login succeeds; the exit status is
    // -1 either way.
    if (m_connection != null)
      m_connection.closeConnection();

    System.exit( -1);
  }

  /**
   * wizardFinished
   * <P>Basic exit code. Closes the connection and then exits.</P>
   */
  public void wizardFinished(WizardEvent we)
  // ---------------------------------------
  {
    // Ordinary exit...
    m_connection.closeConnection();
    // Status 0 marks an ordinary finish, unlike cancel and window closing, which exit with -1.
    System.exit(0);
  }

  /**
   * wizardSelectionChanged
   * <P>Prepares the newly selected page for the user. The wait cursor is shown
   * and the wizard is disabled while the work is done; both are restored
   * afterwards.</P>
   */
  public void wizardSelectionChanged(WizardEvent we)
  // -----------------------------------------------
  {
    // Page that has just been selected.
    WizardPage page = we.getPage();
    // We are making the wait cursor show, and when we are finished, we must
    // remember to reset it. Save the current cursor.
    Cursor defaultCursor = m_dialog.getCursor();
    m_dialog.setCursor( (Cursor)m_rBundle.getObject("WaitCursor"));
    // Disable the wizard while we work behind the scenes.
    m_wizard.setEnabled(false);

    // Give the focus to the panel of the selected page.
    WizardPanel panel = (WizardPanel)page.getPanel();
    // Focus goes to the shown panel first; pages 5 and 6 then get extra preparation below.
    panel.setFocus();

    // Help is switched off only on page 6, matching helpRequested, which has no page-6 file.
    if (page == m_page6)
      m_wizard.setHelpAvailable(false);
    else
      m_wizard.setHelpAvailable(true);

    if (page == m_page5) {
      m_panel5.setFocus(TypeTranslationPanel.OBJECT_TYPE_TRANS);
      m_panel5.setFocus(TypeTranslationPanel.ATTRIBUTES);

      // Normally created on page 2; if still missing it is created here from the chosen file and
      // the login user.
      if (m_iFileInfo == null)
          m_iFileInfo = new INTYPEFile(m_panel5, m_panel3, m_file,
                                       m_connection.getUsername(), m_frame, m_rBundle);

      // Pushes the types added and removed on page 4, and the schema list, into the file data
      // before page 5 is used.
      m_iFileInfo.updateInformation(m_dbInfo.getAddedTypes(),
                                      m_dbInfo.getRemovedTypes(),
                                      m_dbInfo.getSchemaList(), m_collator);

      m_panel5.setFocus();
    }
    else if (page == m_page6) {
        // Build the message displayed on page 6. Parameters are inserted
        // into the message, so the entire message may come from the resource
        // file.
        m_messageParams = new Object[1];
        // The filename is the only parameter inserted into the create or modify message.
        m_messageParams[0] = m_panel2.getFileName();
        String label = (m_panel2.isCreate()) ?
                       MessageFormat.format(m_rBundle.getString("FinishMesgCre"), m_messageParams) :
                       MessageFormat.format(m_rBundle.getString("FinishMesgMod"), m_messageParams);

        // Each summary line is a resource label followed by a value; the init. file and function
        // lines appear only when those fields are non-empty.
        label += "\n" + m_rBundle.getString("FinishMesgCase") +
                 m_panel3.getCase() + "\n";

        if (!m_panel3.getInitFile().equals("")) {
          label += m_rBundle.getString("FinishMesgIFile") +
                   m_panel3.getInitFile() + "\n";
        }

        if (!m_panel3.getInitFunc().equals("")) {
          label += m_rBundle.getString("FinishMesgIFunc") +
                   m_panel3.getInitFunc() + "\n";
        }

        // The usage hint shows the user name with a literal password placeholder and, if given,
        // the alias, e.g. user/<password>@alias. The name is the login's, without a password
        // typed as user/password in the username field.
        label += "\n\n" + m_rBundle.getString("OTTUsage");
        label += "\n" + m_rBundle.getString("OTTUserid") +
                 m_connection.getUsername() + "/<password>";

        // The database alias is only added when one was given.
        if (m_panel1.getDatabaseAlias().length() > 0)
            label += "@" + m_panel1.getDatabaseAlias();

        label += "\n";

        label += m_rBundle.getString("OTTCode") + "\n";
        label += m_rBundle.getString("OTTOuttype") + "\n";

        // The extra option line is added only when the file data reports that it is required.
        if (m_iFileInfo.requiresHFileOption())
          label += m_rBundle.getString("OTTHFile") + "\n";

        // Display the message built to the user.
        m_panel6.setMessage(label);
      }

    // Restore the cursor and enable the wizard again.
    m_dialog.setCursor(defaultCursor);
    m_wizard.setEnabled(true);
  }

  /**
   * wizardValidatePage
   * <P>Validates the page the user is leaving. The wait cursor is shown while
   * the page is checked, and if an error occurs, the event is cancelled so
   * the next page is not shown.</p>
   */
  public void wizardValidatePage(WizardEvent we)
  // --------------------------------------------------
  {
    // Page being left; each validatePageN cancels the event on failure, which keeps the user on
    // this page.
    WizardPage page = we.getPage();
    // We are making the wait cursor show, and when we are finished, we must
    // remember to reset it. Save the current cursor.
    Cursor defaultCursor = m_dialog.getCursor();
    m_dialog.setCursor( (Cursor)m_rBundle.getObject("WaitCursor"));
    // Disable the wizard while we work behind the scenes.
    m_wizard.setEnabled(false);

    // Dispatch by reference; after it, the cursor and enabled state are restored whether or not
    // the page was accepted.
    if (page == m_page1)
      validatePage1(we);
    else if (page == m_page2)
      validatePage2(we);
    else if (page == m_page3)
      validatePage3(we);
    else if (page == m_page4)
      validatePage4(we);
    else if (page == m_page5)
      validatePage5(we);
    else if (page == m_page6)
      validatePage6(we);

    // Restore the cursor and enable the wizard again.
    m_dialog.setCursor(defaultCursor);
    m_wizard.setEnabled(true);
  }

  /**
   * validatePage1
   * <P>Connects to the database with the details the user supplied, unless
   *    they are unchanged, and checks that the database version and the
   *    objects option are supported.</p>
   */
  private void validatePage1(WizardEvent we)
  // --------------------------------------------------
  {
    // An existing connection with the same user, password and alias is kept, so going back to page
    // 1 and on again neither reconnects nor discards later choices. A user/password typed in the
    // username field is compared whole with the two the connection split it into.
    if (m_connection != null &&
        (m_connection.getUsername().equals(m_panel1.getUsername()) &&
         m_connection.getPassword().equals(m_panel1.getPassword()) ||
         (m_connection.getUsername() + "/" + m_connection.getPassword()).equals(
             m_panel1.getUsername())) &&
        m_connection.getDatabaseAlias().equals(m_panel1.getDatabaseAlias()))
      return;

    // A new login invalidates everything built on the old one: the type data, the file data and
    // the chosen file are dropped.
    resetDBInfo();
    resetIFileInfo();
    m_file = null;

    // Connection errors are reported through the return code and getReturnError rather than as an
    // exception.
    m_connection =
        new DatabaseConnection(m_panel1.getUsername(), m_panel1.getPassword(),
                               m_panel1.getDatabaseAlias(), m_frame,
                               m_rBundle);

    // A zero return code means connected; the version and then the objects option are checked in
    // turn.
    if (m_connection.getReturnCode() == 0) {
      // Check that the database version is supported.
      int dbVersion = m_connection.getDatabaseVersion();

      // A negative version means it is unknown: the user is warned and may go on, and only the
      // answer No closes the connection and cancels.
      if (dbVersion < 0) {
        MessageBox mb = new MessageBox(m_frame,
                                       m_rBundle.getString("OIFWarning"),
                                       m_rBundle.getString("UnknownDBVersion"),
                                       MessageBox.YES_NO);
        mb.show();

        if (mb.GetButtonPressed() == MessageBox.NO_BUTTON) {
          // The user chose not to continue, so close the connection.
          m_connection.closeConnection();
          m_connection = null;

          // Prevent the wizard from moving to page 2.
          ((Cancelable)we).cancel();
          m_panel1.setFocus();
        }

        mb.dispose();
        // Bring the wizard back to the front.
        m_dialog.toFront();

        // Returns even when the user goes on, so the objects option is not checked for an unknown
        // version.
        return;
      }
      else if (dbVersion < 8) {
        // Known versions below 8 are rejected outright, e.g. 7 closes the connection and cancels
        // the move to page 2.
        MessageBox mb = new MessageBox(m_frame,
                                       m_rBundle.getString("OIFError"),
                                       m_rBundle.getString("DBVersNotSupp"),
                                       MessageBox.OK_BUTTON);
        mb.show();

        // The database is not supported, so close the connection.
        m_connection.closeConnection();
        m_connection = null;

        // Prevent the wizard from moving to page 2.
        ((Cancelable)we).cancel();
        mb.dispose();
        // Bring the wizard back to the front.
        m_dialog.toFront();
        m_panel1.setFocus();

        return;
      }
      // Now, make sure that the objects option is set to true, otherwise, do
      // not allow them to proceed.
      Statement sqlStatement = null;
      try {
        // Reads the value of the objects option; the loop checks every returned row.
        sqlStatement = m_connection.getConnection().createStatement();
        String query =
            "SELECT VALUE FROM V$OPTION WHERE PARAMETER = 'objects'";
        ResultSet result = sqlStatement.executeQuery(query);
        // Starts true, so when no row is returned the check passes and the page is accepted.
        boolean objectsEnabled = true;

        while (result.next()) {
          String option = result.getString(1);
          // Any value other than TRUE, compared case-insensitively, rejects the login.
          objectsEnabled = option.equalsIgnoreCase("TRUE");

          if (!objectsEnabled) {
            MessageBox mb = new MessageBox(m_frame,
                                           m_rBundle.getString("OIFError"),
                                           m_rBundle.getString(
                                               "DBTypesNotSupp"),
                                           MessageBox.OK_BUTTON);
            mb.show();

            // Types are not supported, so close the connection.
            m_connection.closeConnection();
            m_connection = null;

            // Prevent the wizard from moving to page 2.
            ((Cancelable)we).cancel();
            mb.dispose();
            // Bring the wizard back to the front.
            m_dialog.toFront();
            m_panel1.setFocus();
          }
        }
      }
      catch (SQLException sqlError) {
        // Shows the SQL error text and returns focus to page 1; this branch does not cancel the
        // event or drop the connection.
        MessageBox mb = new MessageBox(m_frame, m_rBundle.getString("SQLError"),
                                       sqlError.toString(), MessageBox.OK_BUTTON);
        mb.show();
        mb.dispose();
        // Bring the wizard back to the front.
        m_dialog.toFront();
        m_panel1.setFocus();
      }
      finally {
        DatabaseConnection.closeStatement(sqlStatement);
      }
    }
    else {
      // On a failed connect the connection's own error text is shown, and the object is dropped
      // without closeConnection.
      MessageBox mb = new MessageBox(m_frame,
                                     m_rBundle.getString("ConnectError"),
                                     m_connection.getReturnError(),
                                     MessageBox.OK_BUTTON);
      mb.show();

      // The connection failed, so drop it.
      m_connection = null;

      // Prevent the wizard from moving to page 2.
      ((Cancelable)we).cancel();
      mb.dispose();
      // Bring the wizard back to the front.
      m_dialog.toFront();
      m_panel1.setFocus();
    }
  }

  /**
   * validatePage2
   * <P>Checks the file the user chose to create or modify. When creating, the
   *    user is asked before an existing file is replaced; when modifying, the
   *    file must exist and be readable, and it is read.</p>
   */
  private void validatePage2(WizardEvent we)
  // --------------------------------------------------
  {
    // A recorded file with a changed mode or name discards the type and file data so they are
    // rebuilt below; an unchanged recorded file means page 2 was already accepted, so nothing is
    // redone.
    if (m_file != null &&
        (m_isCurrentlyCreate != m_panel2.isCreate() ||
         !m_currentFilename.equals(m_panel2.getFileName()))) {
      resetDBInfo();
      resetIFileInfo();
      m_file = null;
    }
    else if (m_file != null) {
      // No change in configuration occured.
      return;
    }

    // Built from the current connection; page-1 validation of a new login has left it null.
    if (m_dbInfo == null)
        m_dbInfo = new DatabaseTypeInfo(m_connection, m_panel4, m_collator,
                                        m_frame, m_rBundle);

    // The filename must not be empty.
    if (m_panel2.getFileName().equals("")) {
      MessageBox mb = null;

      // The two messages differ only by mode.
      if (m_panel2.isCreate())
        mb = new MessageBox(m_frame,
                            m_rBundle.getString("OIFFileError"),
                            m_rBundle.getString("NoCIFilename"),
                            MessageBox.OK_BUTTON);
      else
        mb = new MessageBox(m_frame,
                            m_rBundle.getString("OIFFileError"),
                            m_rBundle.getString("NoMIFilename"),
                            MessageBox.OK_BUTTON);

      mb.show();
      ((Cancelable)we).cancel();
      mb.dispose();
      // Bring the wizard back to the front.
      m_dialog.toFront();
      m_panel2.setFocus();

      return;
    }
    
    if (m_file == null) {
      // Remember the file the user specified.

        m_currentFilename = m_panel2.getFileName();
        // Name and File are recorded before the checks; each failure below clears m_file, so the
        // next attempt records them again.
        m_file = new File(m_currentFilename);

      // Ensure the user actually specified a file, and not a directory.
      if( m_file.isDirectory() ) {
        MessageBox m = new MessageBox(m_frame,
                                      m_rBundle.getString("OIFFileError"),
                                      m_rBundle.getString("FileIsDir"),
                                      MessageBox.OK_BUTTON);
        m.show();
        ((Cancelable)we).cancel();
        m.dispose();
        m_file = null;
        // Bring the wizard back to the front.
        m_dialog.toFront();
        m_panel2.setFocus();
        return;
      }
      
      // Remember the mode the file was chosen for.
      m_isCurrentlyCreate = m_panel2.isCreate();
    }

    // Create mode accepts a new or existing file, asking before replacement; modify mode needs a
    // file that exists, is readable and can be read in.
    if (m_isCurrentlyCreate) {
      // Ask the user before replacing an existing file.
      if (m_file.exists()) {
        MessageBox m = new MessageBox(m_frame,
                                      m_rBundle.getString("OIFFileWarning"),
                                      m_rBundle.getString("ReplaceFileQuest"),
                                      MessageBox.YES_NO);
        m.show();

        // No declines the replacement: the file is forgotten and the user stays on page 2.
        if (m.GetButtonPressed() == MessageBox.NO_BUTTON) {
          m_file = null;
          ((Cancelable)we).cancel();
          m.dispose();
          // Bring the wizard back to the front.
          m_dialog.toFront();
          m_panel2.setFocus();
          return;
        }

        m.dispose();
        m_dialog.toFront();
      }

      // File data is created here with the new file and the login user unless it already exists.
      if (m_iFileInfo == null) {
        m_iFileInfo = new INTYPEFile(m_panel5, m_panel3, m_file,
                                     m_connection.getUsername(), m_frame,
                                     m_rBundle);
      }
    }
    else {
      if (!m_file.exists()) {
        MessageBox m = new MessageBox(m_frame,
                                      m_rBundle.getString("OIFFileError"),
                                      m_rBundle.getString("IFileNotExist"),
                                      MessageBox.OK_BUTTON);
        m.show();
        m_file = null;
        ((Cancelable)we).cancel();
        m.dispose();
        // Bring the wizard back to the front.
        m_dialog.toFront();
        m_panel2.setFocus();
        return;
      }

      if (!m_file.canRead()) {
        MessageBox m = new MessageBox(m_frame,
                                      m_rBundle.getString("OIFFileWarning"),
                                      m_rBundle.getString("IFileNotReadable"),
                                      MessageBox.OK_BUTTON);
        m.show();
        m_file = null;
        ((Cancelable)we).cancel();
        m.dispose();
        // Bring the wizard back to the front.
        m_dialog.toFront();
        m_panel2.setFocus();
        return;
      }

      if (m_iFileInfo == null) {
        m_iFileInfo = new INTYPEFile(m_panel5, m_panel3, m_file,
                                     m_connection.getUsername(), m_frame,
                                     m_rBundle);
      }

      // Reading loads the existing entries against the schema list and type data; on failure the
      // file and file data are dropped and the page is cancelled, with no message shown here.
      if (!m_iFileInfo.readINTYPEFile(m_dbInfo.getSchemaList(), m_dbInfo,
                                      m_collator)) {
        m_file = null;
        resetIFileInfo();
        ((Cancelable)we).cancel();
        // Bring the wizard back to the front.
        m_dialog.toFront();
        m_panel2.setFocus();
      }
    }

    return;
  }

  /**
   * validatePage3
   * <P>Page three needs no validation.</p>
   */
  private void validatePage3(WizardEvent we)
  // --------------------------------------------------
  {
    return;
  }

  /**
   * validatePage4
   * <P>Checks the user selected some types to use from the list of types they
   *    have.</p>
   */
  private void validatePage4(WizardEvent we)
  // --------------------------------------------------
  {
    // At least one type must be chosen for the file; an empty list keeps the user on page 4.
    if (m_dbInfo.getIFileTypes().length == 0) {
      MessageBox m = new MessageBox(m_frame,
                                    m_rBundle.getString("OIFError"),
                                    m_rBundle.getString("EmptyIFileList"),
                                    MessageBox.OK_BUTTON);
      m.show();
      ((Cancelable)we).cancel();
      m.dispose();
      // Bring the wizard back to the front.
      m_dialog.toFront();
      m_panel4.setFocus();
    }
  }

  /**
   * validatePage5
   * <P>Updates the type information from page five and validates it.</p>
   */
  private void validatePage5(WizardEvent we)
  // --------------------------------------------------
  {
    // Copies the page-5 entries into the file data before validateInfo checks them; a false result
    // cancels with no message shown here.
    m_iFileInfo.updateTypeInfo();

    if (!m_iFileInfo.validateInfo())
      ((Cancelable)we).cancel();
  }

  /**
   * validatePage6
   * <P>Writes the init. and type file and asks the user whether they want to
   *    create another one. If so, the wizard returns to page 1; the
   *    validation this triggers is skipped once by means of a flag.</P>
   */
  private void validatePage6(WizardEvent we)
  // -----------------------------------------------
  {
    // Set just before selectPage(m_page1) below, whose page change validates page 6 again; this
    // consumes that one validation and clears the flag.
    if (m_skipValidation) {
      m_skipValidation = false;
      return;
    }

    // Write the file; if this fails, stay on this page.
    if (!m_iFileInfo.writeINTYPEFile()) {
      // The user stays on page 6 so the write can be retried.
      MessageBox m = new MessageBox(m_frame,
                                    m_rBundle.getString("OIFFileError"),
                                    m_rBundle.getString("IFileWriteError"),
                                    MessageBox.OK_BUTTON);
      m.show();
      ((Cancelable)we).cancel();
      m.dispose();
      return;
    }

    // Report the success and ask whether another file should be made. If
    // so, reset the information and return to page 1.
    Object[] written = new Object[1];
    // The full path, not only the name, fills the success message.
    written[0] = m_file.getPath();

    String text = (m_panel2.isCreate()) ?
                  MessageFormat.format(m_rBundle.getString("IFileWrittenCre"),
                                       written) :
                  MessageFormat.format(m_rBundle.getString("IFileWrittenMod"),
                                       written);
    String another = m_rBundle.getString("anotherQuestion");

    MessageBox m = new MessageBox(m_frame, m_rBundle.getString("applicationTitle"),
             text + "\n" + another,
             MessageBox.YES_NO);
    m.show();

    // Yes starts another file: the file data and chosen lists are cleared but the
    // connection and type data are kept, so page-1 validation finds the same login and does not
    // reconnect.
    if (m.GetButtonPressed() == MessageBox.YES_BUTTON) {
      resetIFileInfo();
      m_dbInfo.clearLists();

      m_file = null;

      // The m_fileNumber indicates how many files have been managed in this
      // session of INTYPEFileAssistant; it is used for the default filename.
      m_fileNumber++;

      // Set the new default filename and display it on page 2.
      m_information.setDefaultFilename(m_rBundle.getString("DefaultINTYPEName") +
                           m_fileNumber);
      // E.g. after the first file the number becomes 2, and page 2 shows the prefix plus 2 plus
      // the extension.
      m_panel2.setFileName(m_information.getDefaultFilename() +
                           m_rBundle.getString("DefaultINTYPEExt"));

      // Reset page 3's init. file and function.
      m_panel3.setInitFile("");
      m_panel3.setInitFunc("");

      // Skip the validation of this page caused by selecting page 1.
      m_skipValidation = true;
      // Returns to page 1; the event is then cancelled so the wizard stays open instead of
      // finishing.
      m_wizard.selectPage(m_page1);
      ((Cancelable)we).cancel();
    }

    // For any other answer the event is left uncancelled.
    m.dispose();
  }

  /**
   * resetDBInfo
   * <P>Disposes of the database type information, if there is any.</P>
   */
  private void resetDBInfo()
  // ------------------------------------------
  {
    // Does nothing when no type data exists; otherwise disposes it and clears the field so the
    // null checks elsewhere rebuild it.
    if (m_dbInfo != null) {
      m_dbInfo.dispose();
      m_dbInfo = null;
    }
  }

  /**
   * resetIFileInfo
   * <P>Disposes of the init. and type file information, if there is any.</P>
   */
  private void resetIFileInfo()
  // ----------------------------------------------
  {

    // Does nothing when no file data exists; otherwise disposes it and clears the field so it is
    // recreated on page 2 or 5.
    if (m_iFileInfo != null) {
      m_iFileInfo.dispose();
      m_iFileInfo = null;
    }
  }

  /**
   * windowOpened
   * <P>This is necessary for completeness as the interface requires this
   *    function as a member.</P>
   */
  public void windowOpened(WindowEvent e)
  // --------------------------------------
  {}

  /**
   * windowClosed
   * <P>This is necessary for completeness as the interface requires this
   *    function as a member.</P>
   */
  public void windowClosed(WindowEvent e)
  // --------------------------------------
  {}

  /**
   * windowIconified
   * <P>This is necessary for completeness as the interface requires this
   *    function as a member.</P>
   */
  public void windowIconified(WindowEvent e)
  // -----------------------------------------
  {}

  /**
   * windowDeiconified
   * <P>This is necessary for completeness as the interface requires this
   *    function as a member.</P>
   */
  public void windowDeiconified(WindowEvent e)
  // -------------------------------------------
  {}

  /**
   * windowActivated
   * <P>This is necessary for completeness as the interface requires this
   *    function as a member.</P>
   */
  public void windowActivated(WindowEvent e)
  // -----------------------------------------
  {}

  /**
   * windowDeactivated
   * <P>This is necessary for completeness as the interface requires this
   *    function as a member.</P>
   */
  public void windowDeactivated(WindowEvent e)
  // -------------------------------------------
  {}

  /**
   * windowClosing
   * <P>Closes the database connection, if there is one, and exits.</P>
   */
  public void windowClosing(WindowEvent e)
  // ---------------------------------------------------
  {
    // Premature exit...
    if (m_connection != null)
      m_connection.closeConnection();

    // Closing the window counts as a premature exit with status -1, the same as cancelling.
    System.exit( -1);
  }
  
  /**
   * helpRequested <i>Event Handler</i>
   * <P>Displays the help window for the page that the user was on when the
   *    help button was selected.</p>
   */
  public void helpRequested(HelpEvent event)
  // ----------------------------------------
  {
    // Determine which page the Help button was pressed on.
    Object source = m_wizard.getSelectedPage();
    // Page 6 has no entry, so no help opens there; help is also switched off on that page.
    String helpFileToLoad = null;
    
    // Each page maps to a fixed HTML file, e.g. page 3 to page3.htm.
    if (source == m_page1) {
      helpFileToLoad = "page1.htm";
      m_wizardHelp.invokeHtmlHelp(helpFileToLoad);
    }
    else if (source == m_page2) {
      helpFileToLoad = "page2.htm";
      m_wizardHelp.invokeHtmlHelp(helpFileToLoad);
    }
    else if (source == m_page3) {
      helpFileToLoad = "page3.htm";
      m_wizardHelp.invokeHtmlHelp(helpFileToLoad);
    }
    else if (source == m_page4) {
      helpFileToLoad = "page4.htm";
      m_wizardHelp.invokeHtmlHelp(helpFileToLoad);
    }
    else if (source == m_page5) {
      helpFileToLoad = "page5.htm";
      m_wizardHelp.invokeHtmlHelp(helpFileToLoad);
    }
  }

  /**
   * main
   * <P>Creates an instance of the class, which runs the wizard.</P>
   */
  static public void main(String args[])
  // ---------------------------------------
  {
    // NOTE: No arguments are used.
    new INTYPEFileAssistant();
  }

  /**
   * Set by validatePage6 before it jumps to page 1 and cleared by the next validatePage6 call, so
   * exactly one validation is skipped.
   */
  private boolean m_skipValidation = false;
  /**
   * Toolkit taken from the resources, used to read the screen size for centring the dialog.
   */
  private Toolkit m_toolkit;
  
  /**
   * Holds the filename parameter for the page-6 summary message.
   */
  private Object[] m_messageParams;

  /**
   * Opens the per-page HTML help; created with the application frame.
   */
  private WizardHelp m_wizardHelp;

  /**
   * Holds the colour mode and the current default filename, shared by the constructor, page-2
   * setup and validatePage6.
   */
  private IFAInformation m_information;
};
