/*
 * Splits a text file into tokens for a small line-based definition language and classifies each
 * token. Words are matched against a fixed keyword set, ignoring case. '=', '"', a line break and
 * a lone '#' come back as their own token kinds, and any other text is an identifier.
 * getNextString reads up to the next break using a one-character lookahead in m_nextChar.
 * getNextToken classifies the resulting m_tokenString, which getIdentifier then returns.
 * m_tokenValue stays TOKEN_BOF during normal reading and becomes TOKEN_EOF at end of input or
 * TOKEN_IOEXCEPTION on a read error.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class INTYPEFileTokenizer extends FileReader
{

  public INTYPEFileTokenizer(File f) throws FileNotFoundException
  {
    super(f);
  }

  public final static int TOKEN_BOF = -2;
  public final static int TOKEN_IOEXCEPTION = -1;

  public final static int KEYWORD_TYPE = 1;
  public final static int KEYWORD_AS = 2;
  public final static int KEYWORD_VERSION = 3;
  public final static int KEYWORD_HFILE = 4;
  public final static int KEYWORD_TRANSLATE = 5;
  public final static int KEYWORD_INITFILE = 6;
  public final static int KEYWORD_INITFUNC = 7;
  public final static int KEYWORD_CASE = 8;
  public final static int KEYWORD_CASE_OPTION = 9;

  public final static int TOKEN_IDENTIFIER = 21;
  public final static int TOKEN_EQUALSIGN = 22;
  public final static int TOKEN_EOF = 23;
  public final static int TOKEN_EOL = 24;
  public final static int TOKEN_COMMENT = 25;
  public final static int TOKEN_DOUBLE_QUOTE = 26;

  /**
   * Example: "TYPE a=b" followed by a newline gives KEYWORD_TYPE, TOKEN_IDENTIFIER "a",
   * TOKEN_EQUALSIGN, TOKEN_IDENTIFIER "b", TOKEN_EOL, and then TOKEN_EOF on every later call.
   */
  public int getNextToken()
  {
    if(m_tokenValue == TOKEN_EOF)
      return TOKEN_EOF;

    getNextString();

    // A read error comes back as such, with its text as the identifier.
    if(m_tokenValue == TOKEN_IOEXCEPTION)
      return TOKEN_IOEXCEPTION;

    // A null string means the scan found no text. At end of input m_tokenValue has left TOKEN_BOF,
    // so EOF is returned. Otherwise the first scan stopped on a break character right after the
    // initial lookahead, so the scan is repeated once; finding nothing again, as in an empty or
    // blank file, it is the end of input.
    if(m_tokenString == null)  
    {
      if(m_tokenValue != TOKEN_BOF)
        return TOKEN_EOF;
      getNextString();
      if(m_tokenString == null)
        return TOKEN_EOF;
    }

    String nextStringUpper = m_tokenString.toUpperCase();

    if(nextStringUpper.equalsIgnoreCase("TYPE"))
      return KEYWORD_TYPE;
    else if(nextStringUpper.equalsIgnoreCase("TRANSLATE"))
      return KEYWORD_TRANSLATE;
    else if(nextStringUpper.equalsIgnoreCase("AS"))
      return KEYWORD_AS;
    else if(nextStringUpper.equalsIgnoreCase("HFILE"))
      return KEYWORD_HFILE;
    else if(nextStringUpper.equalsIgnoreCase("="))
      return TOKEN_EQUALSIGN;
    else if(nextStringUpper.equalsIgnoreCase("CASE"))
      return KEYWORD_CASE;
    else if(nextStringUpper.equalsIgnoreCase("INITFILE"))
      return KEYWORD_INITFILE;
    else if(nextStringUpper.equalsIgnoreCase("INITFUNC"))
      return KEYWORD_INITFUNC;
    else if(nextStringUpper.equalsIgnoreCase("VERSION"))
      return KEYWORD_VERSION;
    else if(nextStringUpper.equalsIgnoreCase("SAME")
            || nextStringUpper.equalsIgnoreCase("LOWER")
            || nextStringUpper.equalsIgnoreCase("UPPER")
            || nextStringUpper.equalsIgnoreCase("OPPOSITE"))
      return KEYWORD_CASE_OPTION;
    else if(isNewLine(nextStringUpper.charAt(0)))
      return TOKEN_EOL;
    else if(nextStringUpper.equalsIgnoreCase("#"))
      return TOKEN_COMMENT;
    else if(nextStringUpper.equalsIgnoreCase("\""))
      return TOKEN_DOUBLE_QUOTE;
    else
      return TOKEN_IDENTIFIER;
  }

  public String getIdentifier()
  {
    return m_tokenString;
  }

  /**
   * Returns the current lookahead and advances it by one character, bypassing the token scan;
   * before any token is read this yields TOKEN_BOF.
   */
  public int getNextChar() throws IOException
  {
    int temp = m_nextChar;
    m_nextChar = read();
    return temp;
  }

  private boolean isBlankSpace(int charToCheck)
  {
    if(charToCheck == ' ' || charToCheck == '\t'
            || charToCheck == '\r')
      return true;
    return false;
  }

  private boolean isNewLine(int charToCheck)
  {
    if(charToCheck == 0x0A || charToCheck == m_lineSep)
      return true;
    return false;
  }

  private void getNextString()
  {
    StringBuffer tempStr = new StringBuffer(32);
    try
    {
      while(isBlankSpace(m_nextChar))
      {
        m_nextChar = read();
      }

      int previousCharacter = m_nextChar;

      if(m_nextChar == -1)
        m_tokenValue = TOKEN_EOF;
      else
      {
        // Each pass appends the lookahead, reads the next character, then stops before it if it
        // would start a separate token, leaving it in m_nextChar for the next call.
        while(!isBlankSpace(m_nextChar) && m_nextChar != -1)
        {
          if(m_nextChar != TOKEN_BOF)
            tempStr.append((char)m_nextChar);
          // A token that began with '=' always ends after this read, so "==" yields two
          // TOKEN_EQUALSIGN tokens.
          m_nextChar = read();

          // Resolve so that =, #, ", and \n are a token by themselves
          if(m_nextChar == '=' ||
                  ( m_nextChar != '=' && previousCharacter == '='))
            break;
          if(isNewLine(m_nextChar) || isNewLine(previousCharacter))
            break;
          // Since previousCharacter is the token's first character and a token starting with a
          // line break has already ended, '#' is split off only at the initial lookahead;
          // elsewhere "#x" stays one identifier and only "# x" gives TOKEN_COMMENT.
          if( (m_nextChar == '#') && (isNewLine(previousCharacter) || previousCharacter == TOKEN_BOF))
            break;
          if( (m_nextChar == '"'))
            break;
          if( (previousCharacter == '"'))
            break;

        } //while

      } //else 

    } //try
    catch(IOException e)
    {
      // The exception message becomes the token text, which getNextToken returns as
      // TOKEN_IOEXCEPTION; a missing or empty message falls back to the exception's own description.
      m_tokenValue = TOKEN_IOEXCEPTION;
      if(e.getMessage() == null || e.getMessage().equals(""))
      {
        m_tokenString = e.toString();
        return;
      }
      m_tokenString = e.getMessage();
      return;
    }

    if(tempStr.length() > 0)
      m_tokenString = tempStr.toString();
    else
      m_tokenString = null;
  }

  private int m_tokenValue = TOKEN_BOF;
  private String m_tokenString = null;

  private int m_nextChar = TOKEN_BOF;
  private int m_lineSep = System.getProperty("line.separator").charAt(0);

}
