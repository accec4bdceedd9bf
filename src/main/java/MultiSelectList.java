/*
 * A list that is always in multiple-selection mode, whatever the constructor asks for, with
 * helpers to clear and count selections. With alpha scrolling on, it listens to its own typing and
 * jumps to the first item that starts with the typed character.
 */
import java.awt.List;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class MultiSelectList extends List implements KeyListener
{
    public MultiSelectList()
    {
	super();
	constructorSetup();
    }

    public MultiSelectList(int rows)
    {
	super(rows);
	constructorSetup();
    }

    public MultiSelectList(int rows, boolean multipleMode)
    {
	super(rows, multipleMode);
	constructorSetup(); 
    }
    
    private void constructorSetup()
    {
	setMultipleMode(true);
	m_alphaScroll = false;
    }

    public void setAlphaScrollMode(boolean value)
    {
	m_alphaScroll = value;

	if(value == true)
	    addKeyListener(this);
	else
	    removeKeyListener(this);
    }

    public void deselectAll()
    {
	for(int i = 0; i < getItemCount(); i++)
	    deselect(i);
    }

    public int getSelectedCount()
    {
	int i, counter = 0;

	for(i = 0; i < getItemCount(); i++)
	    if(isIndexSelected(i) == true)
		counter++;

	return counter;
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Matching ignores case, so "b" or "B" selects the first item starting with 'b' or 'B' and
     * clears every other selection; with no match the selection is left unchanged.
     */
    public void keyTyped(KeyEvent e)
    {
	char keyChar = Character.toLowerCase(e.getKeyChar());

	for(int i=0; i < getItemCount(); i++)
	{
	    char firstChar = getItem(i).charAt(0);
	    if(Character.isLowerCase(firstChar))
	    {
		if(keyChar == firstChar)
		{
		    deselectAll();
		    select(i);
		    makeVisible(i);
		    break;
		}
	    }
	    else  //upercase or non-alpha letter
	    {
		if(keyChar == Character.toLowerCase(firstChar))
		{
		    deselectAll();
		    select(i);
		    makeVisible(i);
		    break;
		}
		
	    }
	}
    }

    private boolean m_alphaScroll;
}
