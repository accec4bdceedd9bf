/*
 * A text field that selects all of its text when it gains focus and clears the selection when it
 * loses focus, by registering itself as its own focus listener in every constructor.
 */
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class EditField extends TextField implements FocusListener
{
	public EditField()
	{
		super();
		addFocusListener(this);
	}
	
	public EditField(int columns)
	{
		super(columns);
		addFocusListener(this);
 	}
	
	public EditField(String text)
	{
		super(text);
		addFocusListener(this);
	}
	
	public EditField(String text, int columns)
	{
		super(text, columns);
		addFocusListener(this);
 	}	
	
	/* when leaves selection is removed */
	public void focusLost(FocusEvent evt)
	{
		select(0,0); /* drop text selection */
	}

	public void focusGained(FocusEvent evt)
	{
		selectAll(); /* select everything */
	}
}
