/*
 * The rules of page 4 (DatabaseTypeInfo): the user's schema first and the others sorted, Add and
 * Remove as page 5 then sees them, translations kept with their types, an empty list refused, and
 * the dictionary queries closing their statements.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.Statement;
import java.text.Collator;
import java.util.ArrayList;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Most tests log in through the robot and reach page 4 via toPage4, choosing a new file in create
 * mode, then read lists and choices straight from the panels. The order test names its users with
 * the prefixes Z, A and M. Expecting M, A, Z therefore differs from both creation order and plain
 * sorting. The last test builds DatabaseTypeInfo off the wizard and swaps the connection's private
 * field for a proxy that records every Statement it hands out.
 */
public class TypePickTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@After
	public void close()
	{
		WizardRobot.closeAll();
	}

	private DatabaseTypePanel toPage4(WizardRobot r, String user)
	{
		r.login(user, "pw");
		// The file doesn't exist yet and create mode is on, so page 2 passes without a question.
		r.chooseFile(new File(m_folder.getRoot(), "pick.typ"), true);
		r.press("Next >");
		return r.page(DatabaseTypePanel.class);
	}

	@Test
	public void theUsersSchemaComesFirstThenTheOthersSorted() throws Exception
	{
		String z = TestDb.named("Z", "CREATE TYPE zone AS (id integer)");
		String a = TestDb.named("A", "CREATE TYPE area AS (id integer)");
		String user = TestDb.named("M", "CREATE TYPE map AS (id integer)");
		// The grants let M see the other two schemas. The count of 3 shows that schemas made by
		// other tests, with no grant, are not listed.
		TestDb.run(null, "GRANT USAGE ON SCHEMA \"" + z + "\" TO \"" + user + "\"",
			"GRANT USAGE ON SCHEMA \"" + a + "\" TO \"" + user + "\"");
		WizardRobot r = WizardRobot.start();
		DatabaseTypePanel p4 = toPage4(r, user);
		assertEquals(3, p4.getSchemaChoice().getItemCount());
		assertArrayEquals(new String[] { user, a, z }, new String[] { p4.getSchemaChoice().getItem(0),
			p4.getSchemaChoice().getItem(1), p4.getSchemaChoice().getItem(2) });
		// The type created unquoted as zone is listed as ZONE.
		WizardRobot.pick(p4.getSchemaChoice(), z);
		assertArrayEquals(new String[] { "ZONE" }, p4.getTypeList().getItems());
	}

	@Test
	public void addAndRemoveReachPageFive() throws Exception
	{
		String user = WizardJobsTest.user();
		WizardRobot r = WizardRobot.start();
		DatabaseTypePanel p4 = toPage4(r, user);
		// Types are added as index 1 and then index 0, yet both lists show ADDRESS before PERSON,
		// so the added list keeps its sorted order rather than the order of adding.
		r.add(user, 1);
		r.add(user, 0);
		assertArrayEquals(new String[] { "ADDRESS", "PERSON" }, p4.getAddedTypesList().getItems());
		r.press("Next >");
		TypeTranslationPanel p5 = r.page(TypeTranslationPanel.class);
		assertArrayEquals(new String[] { "ADDRESS", "PERSON" }, p5.getTypesList().getItems());
		r.press("< Back");
		r.page(DatabaseTypePanel.class);
		// Remove acts on the selected entry, and the empty event-thread task lets the click finish
		// before the list is read.
		WizardRobot.pick(p4.getAddedTypesList(), 0);
		WizardRobot.click(p4.getRemoveButton());
		WizardRobot.onEdt(() -> null);
		assertArrayEquals(new String[] { "PERSON" }, p4.getAddedTypesList().getItems());
		r.press("Next >");
		r.page(TypeTranslationPanel.class);
		// The same page 5 panel object now shows only PERSON, so it follows removals on page 4.
		assertArrayEquals(new String[] { "PERSON" }, p5.getTypesList().getItems());
	}

	@Test
	public void anEmptyListIsRefused() throws Exception
	{
		ResourceBundle bundle = ResourceBundle.getBundle("IFAStringList");
		WizardRobot r = WizardRobot.start();
		toPage4(r, WizardJobsTest.user());
		// Next with nothing added gives OIFError with EmptyIFileList and stays on page 4.
		r.press("Next >");
		assertEquals(bundle.getString("OIFError") + "\n" + bundle.getString("EmptyIFileList"),
			r.box("OK"));
		r.page(DatabaseTypePanel.class);
	}

	@Test
	public void aTranslationStaysWithItsTypeWhenAnotherIsAddedBeforeIt() throws Exception
	{
		String user = WizardJobsTest.user();
		File file = new File(m_folder.getRoot(), "keep.typ");
		WizardRobot r = WizardRobot.start();
		// PERSON (index 1) is added alone and given a translation; going back, ADDRESS is added in
		// front of it. The file still puts person_t on PERSON, so translations follow their type
		// and not their position in the list.
		WizardRobot.type(r.toPage5(user, file, 1).getTypeNameTransField(), "person_t");
		r.press("< Back");
		r.add(user, 0);
		r.press("Next >");
		r.page(TypeTranslationPanel.class);
		r.press("Next >");
		r.finish("No");
		assertEquals("CASE = SAME\nTYPE " + user + ".\"ADDRESS\"\nTYPE " + user
			+ ".\"PERSON\" AS person_t\n", Files.readString(file.toPath()));
	}

	@Test
	public void theDictionaryQueriesCloseTheirStatements() throws Exception
	{
		DatabaseConnection connection = TestDb.connect(WizardJobsTest.user());
		Connection real = connection.getConnection();
		java.util.List<Statement> made = new ArrayList<Statement>();
		// The private m_connection is replaced by a proxy that forwards each call to the real
		// connection and records any Statement returned.
		Field field = DatabaseConnection.class.getDeclaredField("m_connection");
		field.setAccessible(true);
		field.set(connection, Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { Connection.class }, (proxy, method, args) -> {
				Object result = method.invoke(real, args);
				if (result instanceof Statement)
					made.add((Statement) result);
				return result;
			}));
		ResourceBundle bundle = ResourceBundle.getBundle("IFAStringList");
		DatabaseTypeInfo types = new DatabaseTypeInfo(connection, new DatabaseTypePanel(bundle),
			new SchemaTypeCollator(Collator.getInstance()), null, bundle);
		((SchemaTypesInfo) types.getSchemaList().elementAt(0)).getType("PERSON").getAttributes();
		assertEquals(3, made.size());
		for (Statement statement : made)
			assertTrue(statement.isClosed());
	}
}
