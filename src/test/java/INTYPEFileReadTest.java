/*
 * Reading INTYPE files in modify mode (INTYPEFile.readINTYPEFile and INTYPEFileTokenizer): every
 * clause is read and written back in the form the writer uses, which reads back the same; syntax
 * errors and types the login can't see give their messages; a second read replaces the first.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test starts a wizard through WizardRobot, logs in as a user made by TestDb or
 * WizardJobsTest, and writes its INTYPE text into the temporary folder before page 2 reads it. The
 * first three tests drive the pages and compare either the rewritten file or the box text, which
 * they build from the same bundle keys the wizard uses. The last test calls INTYPEFile and
 * DatabaseTypeInfo directly, with no pages. After each test WizardRobot.closeAll runs, so no
 * window outlives the test.
 */
public class INTYPEFileReadTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	private ResourceBundle m_bundle = ResourceBundle.getBundle("IFAStringList");

	@After
	public void close()
	{
		WizardRobot.closeAll();
	}

	/**
	 * Writes the text as it is, so an empty string gives an empty file and a missing final line
	 * break stays missing.
	 */
	private File file(String name, String text) throws Exception
	{
		File file = new File(m_folder.getRoot(), name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	/** Modifies the file from page 2 on without changes and finishes with the answer given. */
	private void modify(WizardRobot r, File file, String another)
	{
		// The false argument picks modify mode, as the create flag of nextWithFile does in
		// FileCheckTest. The pages are passed without edits, so the written file shows only what
		// was read.
		r.chooseFile(file, false);
		r.press("Next >");
		r.page(DatabaseTypePanel.class);
		r.press("Next >");
		r.page(TypeTranslationPanel.class);
		r.press("Next >");
		// Passes the answer to the question that finish shows; the clause test answers Yes to its
		// first pass and No to its second.
		r.finish(another);
	}

	@Test
	public void everyClauseIsReadAndWrittenBackInAFormThatReadsTheSame() throws Exception
	{
		// Makes a second user whose own schema holds the type ZONE. The grant lets the login user
		// see that schema, so a TYPE clause qualified with another schema still resolves.
		String other = TestDb.user("CREATE TYPE zone AS (id integer)");
		String user = WizardJobsTest.user();
		TestDb.run(null, "GRANT USAGE ON SCHEMA \"" + other + "\" TO \"" + user + "\"");
		// The input mixes comments, a blank line, INITFILE without '=', quoted and unquoted names,
		// two-space indents, a TRANSLATE over two lines, a lower-case schema prefix and a last
		// line with no line break.
		File file = file("all.typ", "# options\nCASE = LOWER\nINITFILE \"init.c\"\n"
			+ "INITFUNC = initfn\n\n# types\nTYPE \"ADDRESS\" AS addr_t\n  VERSION = \"v1\"\n"
			+ "  HFILE = \"addr.h\"\n  TRANSLATE STREET AS street_c\n      CITY AS city_c\n"
			+ "TYPE " + other.toLowerCase() + ".\"ZONE\"\n# last line without a line break");
		// Expected rewrite: comments and blank lines dropped, '=' added after INITFILE, the
		// unqualified ADDRESS prefixed with the login's schema, indents turned into tabs, the
		// TRANSLATE pairs put in order (CITY before STREET), the other schema upper-cased, and a
		// closing line break.
		String written = "CASE = LOWER\nINITFILE = \"init.c\"\nINITFUNC = initfn\n"
			+ "TYPE " + user + ".\"ADDRESS\" AS addr_t\n\tVERSION = \"v1\"\n\tHFILE = \"addr.h\"\n"
			+ "\tTRANSLATE\n\t\tCITY AS city_c\n\t\tSTREET AS street_c\n"
			+ "TYPE " + other + ".\"ZONE\"\n";
		WizardRobot r = WizardRobot.start();
		r.login(user, "pw");
		modify(r, file, "Yes");
		assertEquals(written, Files.readString(file.toPath()));
		r.press("Next >");
		// The second pass reads the file the first pass wrote. Equal text both times shows that
		// the written form reads back unchanged.
		modify(r, file, "No");
		assertEquals(written, Files.readString(file.toPath()));
	}

	@Test
	public void syntaxErrorsGiveTheirMessages() throws Exception
	{
		// Each row holds the file text, the message key and the token that fills {0}. The empty
		// file passes null, which MessageFormat prints as "null".
		String[][] cases = {
			{ "FOO\nTYPE ADDRESS\n", "ExpectKeyword", "FOO" },
			{ "", "ExpectKeyword", null },
			{ "CASE = WRONG\nTYPE ADDRESS\n", "ExpectCASEOpt", "WRONG" },
			{ "TYPE =\n", "ExpectIdentifier", "=" },
			{ "TYPE ADDRESS\nFOO\n", "ExpectTYPEKey", "FOO" } };
		WizardRobot r = WizardRobot.start();
		r.login(WizardJobsTest.user(), "pw");
		for (int i = 0; i < cases.length; i++)
		{
			// Each case gets its own file, e0.typ to e4.typ, while the same login stays on page 2
			// after every refusal.
			r.nextWithFile(file("e" + i + ".typ", cases[i][0]).getPath(), false);
			assertEquals(m_bundle.getString("OIFFileError") + "\n"
				+ MessageFormat.format(m_bundle.getString(cases[i][1]), cases[i][2]), r.box("OK"));
			r.page(CreateOrModifyPanel.class);
		}
	}

	@Test
	public void typesTheLoginCantSeeAreListedWithAQuestion() throws Exception
	{
		// NOSUCH is no type the login can see, but ADDRESS is, so answering Yes can drop only the
		// unknown name.
		File file = file("unknown.typ", "TYPE NOSUCH\nTYPE ADDRESS\n");
		WizardRobot r = WizardRobot.start();
		r.login(WizardJobsTest.user(), "pw");
		r.nextWithFile(file.getPath(), false);
		// Expected box: the title, NoSuchDBType, one line per unknown name (here only NOSUCH), two
		// blank lines, then the question.
		assertEquals(m_bundle.getString("OIFFileError") + "\n" + m_bundle.getString("NoSuchDBType")
			+ "\nNOSUCH\n\n\n" + m_bundle.getString("RemoveTypesQuest"), r.box("No"));
		r.page(CreateOrModifyPanel.class);
		r.nextWithFile(file.getPath(), false);
		r.box("Yes");
		r.page(IFileOptionsPanel.class);
		r.press("Next >");
		assertArrayEquals(new String[] { "ADDRESS" },
			r.page(DatabaseTypePanel.class).getAddedTypesList().getItems());
	}

	@Test
	public void aSecondReadReplacesTheTypesOfTheFirst() throws Exception
	{
		String user = WizardJobsTest.user();
		SchemaTypeCollator collator = new SchemaTypeCollator(Collator.getInstance());
		// Builds the type info without the wizard, using the program's own connection for the user
		// and a fresh page 4 panel.
		DatabaseTypeInfo types = new DatabaseTypeInfo(TestDb.connect(user), new DatabaseTypePanel(
			m_bundle), collator, null, m_bundle);
		File file = file("twice.typ", "TYPE ADDRESS AS addr_t\n");
		INTYPEFile iFile = new INTYPEFile(new TypeTranslationPanel(null, null, m_bundle),
			new IFileOptionsPanel(null, null, m_bundle), file, user, null, m_bundle);
		// Reads the same file twice into one INTYPEFile. If the second read added to the first,
		// ADDRESS would be written twice.
		for (int i = 0; i < 2; i++)
			assertTrue(iFile.readINTYPEFile(types.getSchemaList(), types, collator));
		assertTrue(iFile.writeINTYPEFile());
		// CASE = SAME is written although the file has no CASE line.
		assertEquals("CASE = SAME\nTYPE " + user + ".\"ADDRESS\" AS addr_t\n",
			Files.readString(file.toPath()));
	}
}
