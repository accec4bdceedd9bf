/*
 * The language job: run by the pom's language execution with NLS_LANG set to German, the pages
 * are labelled from IFAStringList_de.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.Label;

import org.junit.After;
import org.junit.Test;

public class LanguageTest
{
	@After
	public void close()
	{
		WizardRobot.closeAll();
	}

	@Test
	public void nlsLangGermanLabelsThePages()
	{
		WizardRobot r = WizardRobot.start();
		IFAStringList_de german = new IFAStringList_de();
		Container shown = (Container) r.m_wizard.getSelectedPage().getPanel();
		assertEquals(german.getString("UsernameLabel"),
			WizardRobot.all(shown, Label.class).get(0).getText());
		assertEquals(german.getString("WelcomeMessage"), WizardRobot.text(shown));
	}
}
