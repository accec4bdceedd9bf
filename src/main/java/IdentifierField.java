/*
 * A text field that only accepts a C-style identifier: a US letter or underscore followed by
 * letters, digits or underscores. It listens to its own text changes and stores accepted text in
 * m_currentString; a rejected edit restores that text and beeps. An optional placeholder fills the
 * field whenever it would be empty, and getIdentifierText reports the placeholder as empty text.
 */
import java.awt.Toolkit;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class IdentifierField extends EditField implements TextListener
{

  public IdentifierField()
  {
    addTextListener(this);
  }

  public IdentifierField(int columns)
  {
    super(columns);
    addTextListener(this);
  }

  public IdentifierField(String text)
  {
    super(text);
    addTextListener(this);
  }

  public IdentifierField(String text, int columns)
  {
    super(text, columns);
    addTextListener(this);
  }

  private boolean isUSAlpha(char c)
  {
    String letters = "abcdefghijklmnopqrstuvwxyz"+
                     "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    if(letters.indexOf(c) == -1)
      return false;
    else
      return true;
  }

  private boolean isUSDigit(char c)
  {
    if(c == '0' || c == '1' || c == '2' || c == '3' || c == '4' || 
       c == '5' || c == '6' || c == '7' || c == '8' || c == '9')
      return true;
    else
      return false;
  }

  private boolean isCLetter(char c)
  {
    if(c == '_' || 
       isUSAlpha(c))
      return true;
    else
      return false;
  }
    
  private boolean isCIdentifier()
  {
    String identifier = getText();

    if(!isCLetter(identifier.charAt(0)))
      return false;

    for(int i = 1; i < identifier.length(); i++)
    {
      if(isCLetter(identifier.charAt(i)) ||
         isUSDigit(identifier.charAt(i)))
        continue;
      else
        return false;
    }
    return true;
  }

  public void textValueChanged(TextEvent e)
  {
    // The placeholder is accepted here even when it is not a valid identifier.
    if(getText().length() > 0 && 
       (getText().equals(m_blankString)  || isCIdentifier()))
    {
      m_currentString = getText();
      return;
    }

    if(getText().length()==0)
    {
      if(m_blankString.length() > 0)
      {
        setText(m_blankString);
        selectAll();
      }
      else
        m_currentString = getText();

      return;
    }

    // Keeps the caret the same distance from the end. Example: with "abc" accepted, typing '-'
    // after 'a' gives "a-bc" with the caret at 2, so offset is 2 and the caret returns to 3 - 2 =
    // 1 in the restored "abc".
    int offset = getText().length() - getCaretPosition();

    setText(m_currentString);

    setCaretPosition(m_currentString.length() - offset);

    (Toolkit.getDefaultToolkit()).beep();

    if(getText().equals(m_blankString))
      selectAll();

  }

  public void setBlankText(String blankString)
  {
    m_blankString = blankString;
   
    if(getIdentifierText().length() == 0)
       setText(m_blankString);
  }

  /**
   * Updating m_currentString here makes text set by code count as accepted, so a later rejected
   * edit reverts to it.
   */
  public synchronized void setText(String text)
  {
    super.setText(text);  
    m_currentString = text;
  }

  public synchronized String getIdentifierText()
  {
    String text = getText();

    if(m_blankString.length() > 0 && m_blankString.equals(text))
      return "";
    else
      return text;
  }

  private String m_currentString = "";
  private String m_blankString = "";
}
