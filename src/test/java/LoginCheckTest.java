/*
 * The checks of page 1 (validatePage1 and DatabaseConnection): the server's refusal, the
 * user/password form, a kept login, and servers that are too old, of unknown version or without
 * the objects option, each made in a database of the test's own.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoginCheckTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	private ResourceBundle m_bundle = ResourceBundle.getBundle("IFAStringList");

	@After
	public void close()
	{
		WizardRobot.closeAll();
	}

	/** Presses Next on page 1 with the login given and answers the box that follows. */
	private String refused(WizardRobot r, String user, String password, String alias,
				String answer)
	{
		ConnectInfoPanel p1 = r.page(ConnectInfoPanel.class);
		WizardRobot.type(WizardRobot.field(p1, 0), user);
		WizardRobot.type(WizardRobot.field(p1, 1), password);
		WizardRobot.type(WizardRobot.field(p1, 2), alias);
		r.press("Next >");
		return r.box(answer);
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndStays() throws Exception
	{
		String user = TestDb.user();
		WizardRobot r = WizardRobot.start();
		String box = refused(r, user, "wrong", "", "OK");
		assertTrue(box, box.startsWith(m_bundle.getString("ConnectError") + "\n"));
		assertTrue(box, box.contains("password authentication failed"));
		r.page(ConnectInfoPanel.class);
		box = refused(r, user, "pw", "nosuchalias", "OK");
		assertTrue(box, box.contains("\"nosuchalias\" does not exist"));
		r.page(ConnectInfoPanel.class);
	}

	@Test
	public void userSlashPasswordInTheUsernameFieldLogsInAndStaysOutOfTheSummary()
		throws Exception
	{
		String user = WizardJobsTest.user();
		WizardRobot r = WizardRobot.start();
		r.login(user.toLowerCase() + "/pw", "");
		r.noBox();
		r.chooseFile(new File(m_folder.getRoot(), "u.typ"), true);
		r.press("Next >");
		r.add(user, 0);
		r.press("Next >");
		r.page(TypeTranslationPanel.class);
		r.press("Next >");
		String summary = WizardRobot.text(r.page(FinishInfoPanel.class));
		assertTrue(summary, summary.contains("- USERID = " + user + "/<password>\n"));
	}

	@Test
	public void theSameLoginAgainDoesNotReconnect() throws Exception
	{
		String user = TestDb.user();
		WizardRobot r = WizardRobot.start();
		r.login(user, "pw");
		r.press("< Back");
		r.login(user, "pw");
		assertEquals(1, TestDb.count(WizardJobsTest.SESSIONS, user));
		// The same user/password typed in the username field keeps the choices made after it.
		String other = WizardJobsTest.user();
		r.press("< Back");
		r.login(other + "/pw", "");
		r.chooseFile(new File(m_folder.getRoot(), "again.typ"), true);
		r.press("Next >");
		r.add(other, 0);
		for (int i = 0; i < 3; i++)
			r.press("< Back");
		r.login(other + "/pw", "");
		r.press("Next >");
		r.press("Next >");
		assertArrayEquals(new String[] { "ADDRESS" },
			r.page(DatabaseTypePanel.class).getAddedTypesList().getItems());
	}

	/** Logs in to a database of the test's own, with the view replaced, and expects the refusal. */
	private void assertRefused(String view, String key) throws Exception
	{
		String db = TestDb.database("CREATE OR REPLACE VIEW " + view);
		WizardRobot r = WizardRobot.start();
		assertEquals(m_bundle.getString("OIFError") + "\n" + m_bundle.getString(key),
			refused(r, TestDb.user(), "pw", db, "OK"));
		r.page(ConnectInfoPanel.class);
	}

	@Test
	public void aServerWithoutTheObjectsOptionIsRefused() throws Exception
	{
		assertRefused("v$option AS SELECT 'objects'::text AS parameter, 'FALSE'::text AS value",
			"DBTypesNotSupp");
	}

	@Test
	public void aServerBelowVersionEightIsRefused() throws Exception
	{
		assertRefused("v$version AS SELECT 'Oracle7 dictionary stand-in'::text AS banner",
			"DBVersNotSupp");
	}

	@Test
	public void anUnknownVersionAsksWhetherToGoOn() throws Exception
	{
		String db = TestDb.database("CREATE OR REPLACE VIEW v$version AS "
			+ "SELECT 'Oracle dictionary stand-in'::text AS banner");
		String user = TestDb.user();
		WizardRobot r = WizardRobot.start();
		String box = refused(r, user, "pw", db, "No");
		assertEquals(m_bundle.getString("OIFWarning") + "\n" + m_bundle.getString("UnknownDBVersion"),
			box);
		r.page(ConnectInfoPanel.class);
		refused(r, user, "pw", db, "Yes");
		r.page(CreateOrModifyPanel.class);
	}
}
