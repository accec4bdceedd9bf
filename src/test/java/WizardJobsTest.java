/*
 * One test a job of the wizard (shared/jobs.md), each through INTYPEFileAssistant.main as a user
 * starts it, against the database stand-in with users and object types of its own.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Label;
import java.awt.ScrollPane;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.ewt.tabPanel.TabPanel;

public class WizardJobsTest
{
	/**
	 * Gives each test a fresh folder, which JUnit deletes after the test, so file names such as
	 * opts.typ never clash between tests.
	 */
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	/**
	 * Expected texts are looked up in the program's own string bundle rather than written out, so
	 * the assertions follow whatever locale the bundle resolves to.
	 */
	private ResourceBundle m_bundle = ResourceBundle.getBundle("IFAStringList");

	/**
	 * Counts the PostgreSQL server sessions open under one role name; the cancel test polls it to
	 * see the wizard's connection go away.
	 */
	static final String SESSIONS = "SELECT count(*) FROM pg_stat_activity WHERE usename = ?";

	@After
	public void close()
	{
		// WizardRobot.start takes the first showing WizardDialog it finds, so every window of the
		// finished test must be disposed before the next one starts.
		WizardRobot.closeAll();
	}

	/** A user with the object types ADDRESS(STREET, CITY) and PERSON(NAME, ADDR ADDRESS). */
	static String user() throws Exception
	{
		// PERSON's ADDR attribute is of type address, so ADDRESS has to be created first.
		return TestDb.user("CREATE TYPE address AS (street varchar(40), city varchar(20))",
			"CREATE TYPE person AS (name varchar(30), addr address)");
	}

	@Test
	public void startOpensPageOneOfTheTitledDialog() throws Exception
	{
		WizardRobot r = WizardRobot.start();
		assertEquals(m_bundle.getString("applicationTitle"), r.m_dialog.getTitle());
		assertEquals(new Dimension(640, 480), r.m_dialog.getSize());
		// The panel of the selected wizard page is the one on screen; the first Label below it
		// must be the user-name label of page 1.
		Container shown = (Container) r.m_wizard.getSelectedPage().getPanel();
		assertEquals(m_bundle.getString("UsernameLabel"),
			WizardRobot.all(shown, Label.class).get(0).getText());
		ImagePanel imagePanel = WizardRobot.all(shown, ImagePanel.class).get(0);
		Field image = ImagePanel.class.getDeclaredField("m_image");
		image.setAccessible(true);
		// The image loads asynchronously: Image.getWidth(null) gives -1 until the width is known,
		// so the check is polled instead of asserted once.
		WizardRobot.waitFor("the page image",
			() -> ((Image) image.get(imagePanel)).getWidth(null) == 155);
		// button returns null when no button has that label, and the label is the failure message,
		// so a missing button is named.
		for (String label : new String[] { "Help", "< Back", "Next >", "Finish", "Cancel" })
			assertNotNull(label, r.button(label));
	}

	@Test
	public void startsWithoutTheHomeSettingInTheDefaultLanguage() throws Exception
	{
		// clearProperty returns the previous value, which the finally block puts back so later
		// tests start with the setting.
		String home = System.clearProperty("wizard.home");
		try
		{
			assertEquals(m_bundle.getString("applicationTitle"),
				WizardRobot.start().m_dialog.getTitle());
		}
		finally
		{
			System.setProperty("wizard.home", home);
		}
	}

	@Test
	public void loginConnectsAndShowsPageTwo() throws Exception
	{
		String user = user();
		WizardRobot r = WizardRobot.start();
		// The name is typed in lower case; login waits for page 2, and noBox then checks that no
		// error box came up instead.
		r.login(user.toLowerCase(), "pw");
		r.noBox();
	}

	@Test
	public void aNameWithoutDotGetsTheExtension() throws Exception
	{
		WizardRobot r = WizardRobot.start();
		CreateOrModifyPanel p2 = r.login(user(), "pw");
		File orders = new File(m_folder.getRoot(), "orders");
		r.chooseFile(orders, true);
		// "orders" has no dot, so ".TYP" is appended: <folder>/orders becomes <folder>/orders.TYP.
		assertEquals(orders.getPath() + ".TYP", p2.getFileName());
	}

	@Test
	public void modifyReadsTheFileIntoPagesThreeToFive() throws Exception
	{
		String user = user();
		File file = m_folder.newFile("old.typ");
		Files.writeString(file.toPath(), "CASE = LOWER\nINITFILE = \"init.c\"\nINITFUNC = initfn\n"
			+ "TYPE ADDRESS AS addr_t\n  HFILE = \"addr.h\"\n  TRANSLATE STREET AS street_c\n");
		WizardRobot r = WizardRobot.start();
		r.login(user, "pw");
		// false ticks the second checkbox (modify), so page 3 is filled from the file's CASE,
		// INITFILE and INITFUNC lines.
		IFileOptionsPanel p3 = r.chooseFile(file, false);
		assertEquals("LOWER", p3.getCase());
		assertEquals("init.c", p3.getInitFile());
		assertEquals("initfn", p3.getInitFunc());
		r.press("Next >");
		DatabaseTypePanel p4 = r.page(DatabaseTypePanel.class);
		// The file names only ADDRESS, so only that type is listed as added, even though PERSON
		// exists too.
		assertArrayEquals(new String[] { "ADDRESS" }, p4.getAddedTypesList().getItems());
		r.press("Next >");
		TypeTranslationPanel p5 = r.page(TypeTranslationPanel.class);
		assertEquals("addr_t", p5.getTypeNameTranslation());
		assertEquals("addr.h", p5.getHFileName());
		// The attribute fields follow the name field, in attribute order: CITY, STREET.
		assertEquals("street_c", WizardRobot.all(p5, IdentifierField.class).get(2).getText());
	}

	@Test
	public void optionsAreWrittenAndNoEndsTheProgram() throws Exception
	{
		String user = user();
		// Not created here; the file exists only once Finish writes it.
		File file = new File(m_folder.getRoot(), "opts.typ");
		WizardRobot r = WizardRobot.start();
		r.login(user, "pw");
		IFileOptionsPanel p3 = r.chooseFile(file, true);
		// The first Choice on page 3 is the case option; its items are the bundle's texts, not the
		// literal words.
		WizardRobot.pick(WizardRobot.all(p3, Choice.class).get(0), m_bundle.getString("UPPER"));
		WizardRobot.type(WizardRobot.field(p3, 0), "init.c");
		WizardRobot.type(WizardRobot.field(p3, 1), "initfn");
		r.press("Next >");
		// Index 0 of the user's list is ADDRESS (the list reads ADDRESS, PERSON), so that is the
		// only TYPE line written.
		r.add(user, 0);
		r.press("Next >");
		r.page(TypeTranslationPanel.class);
		r.press("Next >");
		// Answering No ends the program; its System.exit on the event thread is trapped and the
		// status recorded in s_exitStatus.
		r.finish("No");
		WizardRobot.waitFor("the exit", () -> WizardRobot.s_exitStatus != null);
		assertEquals(0, (int) WizardRobot.s_exitStatus);
		// No translation was entered, so the TYPE line carries no AS clause; the type is written
		// as user."ADDRESS".
		assertEquals("CASE = UPPER\nINITFILE = \"init.c\"\nINITFUNC = initfn\nTYPE " + user
			+ ".\"ADDRESS\"\n",
			Files.readString(file.toPath()));
	}

	@Test
	public void typesOfEverySchemaAreListedAndAdded() throws Exception
	{
		String other = TestDb.user("CREATE TYPE zone AS (id integer)");
		String user = user();
		// Without USAGE on the other schema, the test user could not list that schema's types.
		TestDb.run(null, "GRANT USAGE ON SCHEMA \"" + other + "\" TO \"" + user + "\"");
		WizardRobot r = WizardRobot.start();
		r.login(user, "pw");
		r.chooseFile(new File(m_folder.getRoot(), "t.typ"), true);
		r.press("Next >");
		DatabaseTypePanel p4 = r.page(DatabaseTypePanel.class);
		// The login user's own schema comes first in the choice, ahead of the other schema.
		assertEquals(user, p4.getSchemaChoice().getItem(0));
		assertEquals(other, p4.getSchemaChoice().getItem(1));
		MultiSelectList types = p4.getTypeList();
		assertArrayEquals(new String[] { "ADDRESS", "PERSON" }, types.getItems());
		WizardRobot.onEdt(() -> {
			// A typed 'p' on the list must select PERSON at index 1, the item starting with that
			// letter.
			types.dispatchEvent(new KeyEvent(types, KeyEvent.KEY_TYPED, 0, 0,
				KeyEvent.VK_UNDEFINED, 'p'));
			return null;
		});
		assertArrayEquals(new int[] { 1 }, types.getSelectedIndexes());
		r.add(other, 0);
		// add switches the choice to the other schema before picking index 0, so only ZONE is
		// added, prefixed with its schema; PERSON, selected in the user's list before the switch,
		// is not added.
		assertArrayEquals(new String[] { other + ".ZONE" }, p4.getAddedTypesList().getItems());
		r.press("Next >");
		TypeTranslationPanel p5 = r.page(TypeTranslationPanel.class);
		assertArrayEquals(new String[] { other + ".ZONE" }, p5.getTypesList().getItems());
	}

	@Test
	public void translationsAreWrittenToTheFile() throws Exception
	{
		String user = user();
		File file = new File(m_folder.getRoot(), "trans.typ");
		WizardRobot r = WizardRobot.start();
		TypeTranslationPanel p5 = r.toPage5(user, file, 0);
		WizardRobot.type(p5.getTypeNameTransField(), "addr_t");
		WizardRobot.type(WizardRobot.field(p5, 1), "addr.h");
		ScrollPane attributes = WizardRobot.all(p5, ScrollPane.class).get(0);
		// The attribute fields sit on a tab that is not shown at first; the ScrollPane's parent is
		// that tab's content.
		WizardRobot.clickTab(WizardRobot.all(p5, TabPanel.class).get(0), attributes.getParent());
		// Inside the ScrollPane the fields are in attribute order, CITY then STREET, so index 1 is
		// STREET.
		WizardRobot.type(WizardRobot.all(attributes, IdentifierField.class).get(1), "street_c");
		r.press("Next >");
		r.finish("No");
		// No case was chosen, so CASE = SAME is written, and the HFILE and TRANSLATE lines are
		// tab-indented below their TYPE.
		assertEquals("CASE = SAME\nTYPE " + user + ".\"ADDRESS\" AS addr_t\n\tHFILE = \"addr.h\"\n"
			+ "\tTRANSLATE\n\t\tSTREET AS street_c\n", Files.readString(file.toPath()));
	}

	@Test
	public void summaryThenFinishWritesAndYesStartsAnotherFile() throws Exception
	{
		String user = user();
		File file = new File(m_folder.getRoot(), "sum.typ");
		WizardRobot r = WizardRobot.start();
		r.toPage5(user, file, 0);
		r.press("Next >");
		String summary = WizardRobot.text(r.page(FinishInfoPanel.class));
		// The summary masks the password as <password> and, with a newline after it, the USERID
		// line must end there.
		for (String line : new String[] { file.getPath(), "- CASE = SAME",
				"- USERID = " + user + "/<password>\n", "- CODE = C", "- OUTTYPE", "- HFILE" })
			assertTrue(line, summary.contains(line));
		// Yes returns to page 1 instead of ending, and the file is already written by then.
		r.finish("Yes");
		r.page(ConnectInfoPanel.class);
		assertTrue(file.exists());
		r.press("Next >");
		CreateOrModifyPanel p2 = r.page(CreateOrModifyPanel.class);
		// The next suggested name is numbered, INTYPE2.TYP.
		assertEquals("INTYPE2.TYP", p2.getFileName());
	}

	@Test
	public void helpShowsThePageOfPagesOneToFive() throws Exception
	{
		String user = user();
		WizardRobot r = WizardRobot.start();
		assertHelp(r, 1);
		r.login(user, "pw");
		assertHelp(r, 2);
		r.chooseFile(new File(m_folder.getRoot(), "help.typ"), true);
		assertHelp(r, 3);
		r.press("Next >");
		r.add(user, 0);
		assertHelp(r, 4);
		r.press("Next >");
		r.page(TypeTranslationPanel.class);
		assertHelp(r, 5);
		r.press("Next >");
		r.page(FinishInfoPanel.class);
		// Page 6 has no help page, so Help is disabled there.
		assertFalse(r.button("Help").isEnabled());
	}

	private void assertHelp(WizardRobot r, int page)
	{
		r.press("Help");
		// Help opens a separate JFrame titled after the page file; the check passes only once its
		// text names the right step, for example "Step 3 of 6" on page 3.
		WizardRobot.waitFor("help page " + page, () -> {
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w instanceof JFrame && w.isShowing() && ((JFrame) w).getTitle().equals(
						"page" + page + ".htm"))
					try
					{
						return WizardRobot.all((JFrame) w, JEditorPane.class).get(0).getText()
							.contains("Step " + page + " of 6");
					}
					catch (IndexOutOfBoundsException stillLoading)
					{
						// The page loads on a thread of its own; reading it meanwhile can fail.
						return false;
					}
			return false;
		});
	}

	@Test
	public void cancelAndClosingCloseTheConnectionAndEndWithMinusOne() throws Exception
	{
		String user = user();
		WizardRobot r = WizardRobot.start();
		r.login(user, "pw");
		r.press("Cancel");
		WizardRobot.waitFor("the exit", () -> WizardRobot.s_exitStatus != null);
		// Cancel ends the program with -1 rather than 0.
		assertEquals(-1, (int) WizardRobot.s_exitStatus);
		// count returns false until the session is gone, and waitFor treats false as not yet, so
		// this polls until the wizard's connection has closed.
		WizardRobot.waitFor("the connection to close", () -> TestDb.count(SESSIONS, user) == 0);
		// Reset, so the next wait sees only the exit caused by closing the window and not the
		// earlier one.
		WizardRobot.s_exitStatus = null;
		// Dispatched on the event thread because the security manager records an exit status only
		// when System.exit is called there.
		EventQueue.invokeLater(() -> r.m_dialog.dispatchEvent(
			new WindowEvent(r.m_dialog, WindowEvent.WINDOW_CLOSING)));
		WizardRobot.waitFor("the exit", () -> WizardRobot.s_exitStatus != null);
		assertEquals(-1, (int) WizardRobot.s_exitStatus);
	}
}
