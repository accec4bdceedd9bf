/*
 * The translation rules of page 5 (INTYPEFile.validateInfo and IdentifierField): names above
 * U+00FF need a translation, keywords and shared translations are refused, each with its message,
 * and a translation field takes C identifiers only.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test gets its own robot and reaches page 5 through WizardRobot.toPage5, with the type
 * indices it names, into t.typ in the temporary folder. refused then presses Next, checks the box
 * under the OIFTransError title, with MessageFormat filling the key's placeholders from the
 * parameters in order, and checks that the wizard stayed on page 5. The last test instead sends
 * keys straight to an IdentifierField on the event thread and reads back the text it kept.
 */
public class TranslationCheckTest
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

	/**
	 * Keeps the robot in m_robot so refused presses Next on the same wizard.
	 */
	private TypeTranslationPanel toPage5(String user, int... types)
	{
		m_robot = WizardRobot.start();
		return m_robot.toPage5(user, new File(m_folder.getRoot(), "t.typ"), types);
	}

	/** The attribute translation fields of the type shown, in attribute order. */
	private IdentifierField attribute(TypeTranslationPanel p5, int index)
	{
		// The first IdentifierField on the page is the type-name translation, so attribute fields
		// start at 1 and attribute(p5, 0) is the first attribute.
		return WizardRobot.all(p5, IdentifierField.class).get(1 + index);
	}

	/** Presses Next on page 5, expects the message of the key and stays on page 5. */
	private void refused(String key, Object... params)
	{
		m_robot.press("Next >");
		assertEquals(m_bundle.getString("OIFTransError") + "\n"
			+ MessageFormat.format(m_bundle.getString(key), params), m_robot.box("OK"));
		m_robot.page(TypeTranslationPanel.class);
	}

	@Test
	public void namesAboveLatin1NeedATranslation() throws Exception
	{
		// Both the type name and the first attribute use Greek letters above U+00FF, while b needs
		// no translation. The type is checked first, so the attribute's message shows only once
		// the type has a translation.
		TypeTranslationPanel p5 = toPage5(TestDb.user(
			"CREATE TYPE \"ΩMEGA\" AS (\"ΣIGMA\" integer, b integer)"), 0);
		refused("TypeReqsTrans", "ΩMEGA");
		WizardRobot.type(p5.getTypeNameTransField(), "omega");
		refused("AttrReqsTrans", "ΣIGMA");
		WizardRobot.type(attribute(p5, 1), "sigma");
		m_robot.press("Next >");
		m_robot.page(FinishInfoPanel.class);
	}

	@Test
	public void keywordsAreRefusedForTypesAndAttributes() throws Exception
	{
		TypeTranslationPanel p5 = toPage5(WizardJobsTest.user(), 0);
		// The type translation "Type" is refused as a keyword, and so is the attribute translation
		// "as".
		WizardRobot.type(p5.getTypeNameTransField(), "Type");
		refused("IsKeyword", "Type");
		// A valid type translation goes in first, so the next refusal can only come from the
		// attribute.
		WizardRobot.type(p5.getTypeNameTransField(), "addr_t");
		WizardRobot.type(attribute(p5, 0), "as");
		refused("IsKeyword", "as");
	}

	@Test
	public void twoTypesOrTwoAttributesMayNotShareATranslation() throws Exception
	{
		TypeTranslationPanel p5 = toPage5(WizardJobsTest.user(), 0, 1);
		WizardRobot.type(p5.getTypeNameTransField(), "same");
		// Selecting the second added type makes the type-name field show and set that type's
		// translation.
		WizardRobot.pick(p5.getTypesList(), 1);
		WizardRobot.type(p5.getTypeNameTransField(), "same");
		// The message names the two types in list order, ADDRESS then PERSON, with the same order
		// again for the attributes.
		refused("TypesSameTrans", "ADDRESS", "PERSON");
		WizardRobot.type(p5.getTypeNameTransField(), "addr_t");
		WizardRobot.type(attribute(p5, 0), "x");
		WizardRobot.type(attribute(p5, 1), "x");
		refused("AttrsSameTrans", "CITY", "STREET");
	}

	@Test
	public void aTranslationFieldTakesCIdentifiersOnly() throws Exception
	{
		TypeTranslationPanel p5 = toPage5(WizardJobsTest.user(), 0);
		IdentifierField field = p5.getTypeNameTransField();
		// The field starts as "addr", then '_', '1' and '-' arrive as keystrokes; the expected
		// "addr_1" shows that only '-' is dropped.
		WizardRobot.type(field, "addr");
		for (char c : new char[] { '_', '1', '-' })
			WizardRobot.onEdt(() -> {
				field.requestFocus();
				field.setCaretPosition(field.getText().length());
				// Each character is sent as a pressed, typed and released event. The typed event
				// carries VK_UNDEFINED, as AWT requires, and the other two carry the key code of
				// the character.
				for (int id : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_TYPED, KeyEvent.KEY_RELEASED })
					field.dispatchEvent(new KeyEvent(field, id, 0, 0,
						id == KeyEvent.KEY_TYPED ? KeyEvent.VK_UNDEFINED : KeyEvent.getExtendedKeyCodeForChar(c), c));
				return null;
			});
		// Running an empty task on the event thread waits until the dispatched events are handled,
		// before the text is read.
		WizardRobot.onEdt(() -> null);
		assertEquals("addr_1", field.getText());
	}
}
