/*
 * Test helper: starts INTYPEFileAssistant.main on a thread of its own and works its dialog as a
 * user does: types into fields, picks list and choice items (with the item events a click sends),
 * presses the wizard's buttons and answers the message boxes. System.exit called from the event
 * thread is trapped, so a test can check the status the program ends with.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;

class WizardRobot
{
	static volatile Integer s_exitStatus;

	WizardDialog m_dialog;
	Wizard m_wizard;

	static WizardRobot start()
	{
		if (System.getSecurityManager() == null)
			System.setSecurityManager(new SecurityManager() {
				public void checkPermission(Permission p)
				{
				}

				public void checkExit(int status)
				{
					if (EventQueue.isDispatchThread())
					{
						s_exitStatus = status;
						throw new SecurityException("exit " + status);
					}
				}
			});
		s_exitStatus = null;
		Thread main = new Thread(() -> INTYPEFileAssistant.main(new String[0]));
		main.setDaemon(true);
		main.start();
		WizardRobot robot = new WizardRobot();
		robot.m_dialog = waitFor("the wizard dialog", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof WizardDialog && w.isShowing())
					return (WizardDialog) w;
			return null;
		});
		robot.m_wizard = all(robot.m_dialog, Wizard.class).get(0);
		robot.page(ConnectInfoPanel.class);
		return robot;
	}

	/** Disposes every window, so the next test starts with none. */
	static void closeAll()
	{
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			return null;
		});
	}

	static <T> T onEdt(Callable<T> task)
	{
		FutureTask<T> future = new FutureTask<T>(task);
		try
		{
			EventQueue.invokeAndWait(future);
			return future.get();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	static <T> T waitFor(String what, Callable<T> test)
	{
		long end = System.currentTimeMillis() + 20000;
		while (true)
		{
			T value = onEdt(test);
			if (value != null && !Boolean.FALSE.equals(value))
				return value;
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	/** The components of a type below a container, in the order they were added. */
	static <T> java.util.List<T> all(Container parent, Class<T> type)
	{
		java.util.List<T> found = new ArrayList<T>();
		for (Component c : parent.getComponents())
		{
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	/** Waits until the wizard is idle on the page whose panel is of the given class. */
	<T> T page(Class<T> type)
	{
		return waitFor(type.getName(), () -> {
			Container shown = (Container) m_wizard.getSelectedPage().getPanel();
			java.util.List<T> panels = all(shown, type);
			return m_wizard.isEnabled() && !panels.isEmpty() ? panels.get(0) : null;
		});
	}

	Button button(String label)
	{
		for (Button b : all(m_wizard, Button.class))
			if (b.getLabel().equals(label))
				return b;
		return null;
	}

	/** Presses an enabled button of the wizard (Help, < Back, Next >, Finish, Cancel). */
	void press(String label)
	{
		Button b = waitFor(label, () -> button(label).isEnabled() ? button(label) : null);
		click(b);
	}

	static void click(Button b)
	{
		EventQueue.invokeLater(() -> b.dispatchEvent(
			new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
	}

	/** Waits for a message box, answers it with the button given and returns title and text. */
	String box(String answer)
	{
		MessageBox box = waitFor("a message box", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof MessageBox && w.isShowing())
					return (MessageBox) w;
			return null;
		});
		String text = box.getTitle() + "\n" + text(box);
		for (Button b : onEdt(() -> all(box, Button.class)))
			if (b.getLabel().equals(answer))
				click(b);
		waitFor("the box to close", () -> !box.isShowing());
		return text;
	}

	/** The text of the first multi-line label below the container. */
	static String text(Container parent)
	{
		return onEdt(() -> {
			Field field = MultiLineLabel.class.getDeclaredField("m_text");
			field.setAccessible(true);
			return (String) field.get(all(parent, MultiLineLabel.class).get(0));
		});
	}

	/** Clicks along the tab row of the tab panel until the tab showing content is selected. */
	static void clickTab(TabPanel tabs, Component content)
	{
		for (int x = 2; x < tabs.getWidth() && !content.isVisible(); x += 5)
		{
			int at = x;
			onEdt(() -> {
				tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_PRESSED, 0, 0, at, 8, 1, false));
				return null;
			});
		}
		assertTrue(content.isVisible());
	}

	/** Asserts that no message box is open once the event queue is idle. */
	void noBox()
	{
		onEdt(() -> null);
		for (Window w : Window.getWindows())
			assertFalse("unexpected box " + (w instanceof MessageBox ? ((MessageBox) w).getTitle() : ""),
				w instanceof MessageBox && w.isShowing());
	}

	static void type(TextField field, String text)
	{
		onEdt(() -> {
			field.setText(text);
			return null;
		});
	}

	static TextField field(Container panel, int index)
	{
		return onEdt(() -> all(panel, TextField.class).get(index));
	}

	/** Selects a list item as a click does, with its item event. */
	static void pick(List list, int index)
	{
		onEdt(() -> {
			list.select(index);
			list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, index,
				ItemEvent.SELECTED));
			return null;
		});
	}

	static void pick(Choice choice, String item)
	{
		onEdt(() -> {
			choice.select(item);
			choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item,
				ItemEvent.SELECTED));
			return null;
		});
	}

	/** Logs in on page 1 and waits for page 2. */
	CreateOrModifyPanel login(String user, String password)
	{
		ConnectInfoPanel p1 = page(ConnectInfoPanel.class);
		type(field(p1, 0), user);
		type(field(p1, 1), password);
		press("Next >");
		return page(CreateOrModifyPanel.class);
	}

	/** Chooses the file on page 2 (create or modify) and waits for page 3. */
	IFileOptionsPanel chooseFile(File file, boolean create)
	{
		nextWithFile(file.getPath(), create);
		return page(IFileOptionsPanel.class);
	}

	/** Types the name on page 2, picks create or modify and presses Next. */
	void nextWithFile(String name, boolean create)
	{
		CreateOrModifyPanel p2 = page(CreateOrModifyPanel.class);
		onEdt(() -> {
			all(p2, Checkbox.class).get(create ? 0 : 1).setState(true);
			return null;
		});
		type(field(p2, 0), name);
		press("Next >");
	}

	/** On page 4, adds the types at the given indexes of the schema's list. */
	DatabaseTypePanel add(String schema, int... indexes)
	{
		DatabaseTypePanel p4 = page(DatabaseTypePanel.class);
		pick(p4.getSchemaChoice(), schema);
		for (int i : indexes)
			pick(p4.getTypeList(), i);
		click(p4.getAddButton());
		onEdt(() -> null);
		return p4;
	}

	/** Logs in as user (password pw), creates file and adds the user's types at the indexes. */
	TypeTranslationPanel toPage5(String user, File file, int... indexes)
	{
		login(user, "pw");
		chooseFile(file, true);
		press("Next >");
		add(user, indexes);
		press("Next >");
		return page(TypeTranslationPanel.class);
	}

	/** Finishes on page 6 and answers the success question; returns the box's text. */
	String finish(String another)
	{
		page(FinishInfoPanel.class);
		press("Finish");
		String text = box(another);
		assertTrue(text, text.startsWith(m_dialog.getTitle() + "\n"));
		return text;
	}
}
