/*
 * The wizard's modal message box: a title, a wrapped message that keeps its line breaks, and
 * either one OK button (type OK_BUTTON) or Yes and No buttons (type YES_NO). show blocks until a
 * button is pressed; GetButtonPressed then answers YES_BUTTON or NO_BUTTON. Closing the box
 * answers like its last button. Boxes centre over the window given to SetWindow, or over the one
 * passed to the five-argument constructor, else over the screen.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.multiLineLabel.MultiLineLabel;

public class MessageBox extends java.awt.Dialog implements ActionListener
{
	public static final int YES_NO = 3;
	public static final int OK_BUTTON = 1;
	public static final int YES_BUTTON = 4;
	public static final int NO_BUTTON = 5;

	/** The window every box centres over once the wizard dialog exists. */
	private static Window	s_window;

	private int				m_buttonPressed;
	private Window			m_centreOn;

	public MessageBox(Frame parent, String title, String message, int type)
	{
		this(parent, title, message, type, s_window);
	}

	public MessageBox(Frame parent, String title, String message, int type, Window centreOn)
	{
		super(parent, title, true);
		m_centreOn = centreOn;

		MultiLineLabel label = new MultiLineLabel(UniWordWrapper.getTextWrapper(), message);
		label.setAlignment(Label.LEFT);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER));

		if (type == YES_NO)
		{
			addButton(buttons, "Yes", YES_BUTTON);
			addButton(buttons, "No", NO_BUTTON);
			m_buttonPressed = NO_BUTTON;
		}
		else
		{
			addButton(buttons, "OK", OK_BUTTON);
			m_buttonPressed = OK_BUTTON;
		}
		setLayout(new BorderLayout(10, 10));
		add(label, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				setVisible(false);
			}
		});
	}

	private void addButton(Panel buttons, String label, int code)
	{
		Button button = new Button(label);
		button.setActionCommand(Integer.toString(code));
		button.addActionListener(this);
		buttons.add(button);
	}

	/** Leaves a margin round the message and the buttons. */
	public Insets getInsets()
	{
		Insets insets = super.getInsets();
		return new Insets(insets.top + 10, insets.left + 10, insets.bottom + 10, insets.right + 10);
	}

	public static void SetWindow(Window window)
	{
		s_window = window;
	}

	public int GetButtonPressed()
	{
		return m_buttonPressed;
	}

	/** Sizes the box to its message, centres it and blocks until it is answered. */
	public void show()
	{
		pack();
		Dimension size = getSize();
		Rectangle over = (m_centreOn != null && m_centreOn.isShowing()) ?
			m_centreOn.getBounds() : new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		setLocation(over.x + (over.width - size.width) / 2,
					over.y + (over.height - size.height) / 2);
		super.show();
	}

	public void actionPerformed(ActionEvent e)
	{
		m_buttonPressed = Integer.parseInt(e.getActionCommand());
		setVisible(false);
	}
}
