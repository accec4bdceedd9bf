/*
 * The checks of page 2 (validatePage2): an empty name, a directory, an existing file in create mode
 * and a missing file in modify mode each give their message and keep the user on page 2.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCheckTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	private ResourceBundle m_bundle = ResourceBundle.getBundle("IFAStringList");
	private WizardRobot m_robot;

	@After
	public void close()
	{
		WizardRobot.closeAll();
	}

	/** Presses Next on page 2 with the name and mode, answers the box and returns its text. */
	private String refused(String name, boolean create, String answer) throws Exception
	{
		if (m_robot == null)
		{
			m_robot = WizardRobot.start();
			m_robot.login(TestDb.user(), "pw");
		}
		m_robot.nextWithFile(name, create);
		return m_robot.box(answer);
	}

	private String message(String title, String key)
	{
		return m_bundle.getString(title) + "\n" + m_bundle.getString(key);
	}

	@Test
	public void anEmptyNameIsRefusedInEitherMode() throws Exception
	{
		assertEquals(message("OIFFileError", "NoCIFilename"), refused("", true, "OK"));
		assertEquals(message("OIFFileError", "NoMIFilename"), refused("", false, "OK"));
		m_robot.page(CreateOrModifyPanel.class);
	}

	@Test
	public void aDirectoryIsRefused() throws Exception
	{
		assertEquals(message("OIFFileError", "FileIsDir"),
			refused(m_folder.newFolder("dir.typ").getPath(), true, "OK"));
		m_robot.page(CreateOrModifyPanel.class);
	}

	@Test
	public void anExistingFileIsReplacedOnlyAfterYes() throws Exception
	{
		String name = m_folder.newFile("old.typ").getPath();
		assertEquals(message("OIFFileWarning", "ReplaceFileQuest"), refused(name, true, "No"));
		m_robot.page(CreateOrModifyPanel.class);
		refused(name, true, "Yes");
		m_robot.page(IFileOptionsPanel.class);
	}

	@Test
	public void modifyNeedsAnExistingFile() throws Exception
	{
		String name = new File(m_folder.getRoot(), "missing.typ").getPath();
		assertEquals(message("OIFFileError", "IFileNotExist"), refused(name, false, "OK"));
		m_robot.page(CreateOrModifyPanel.class);
	}
}
