/*
 * Stand-in for the maker's national language support library (its native part can't be had):
 * the error raised when no NLS locale can be had.
 */
package oracle.ntpg.jnls;

public class JNLSException extends Exception
{
  public JNLSException(String message)
  {
    super(message);
  }
}
