/*
 * Stand-in for the maker's national language support library, whose native part can't be had.
 * It reads the standard NLS setting, the environment variable NLS_LANG of the form
 * LANGUAGE_TERRITORY.CHARSET (e.g. GERMAN_GERMANY.WE8ISO8859P1), and answers the Locale of its
 * language for the languages the wizard has texts for. An unset or unknown language raises
 * JNLSException, which leaves the default locale in force.
 */
package oracle.ntpg.jnls;

import java.util.Locale;

public class JNLS
{
  private static final String[] LANGUAGES = {
    "AMERICAN", "ENGLISH", "GERMAN", "SPANISH", "FRENCH", "ITALIAN", "BRAZILIAN PORTUGUESE"
  };
  private static final Locale[] LOCALES = {
    Locale.US, Locale.UK, Locale.GERMANY, new Locale("es", "ES"), Locale.FRANCE, Locale.ITALY,
    new Locale("pt", "BR")
  };

  private Locale m_locale;

  /** The version and the directory of the native library are not needed by this stand-in. */
  public JNLS(int version, String release, String binDir)
    throws JNLSException, NoSuchMethodException
  {
    String setting = System.getenv("NLS_LANG");

    if (setting == null)
      throw new JNLSException("NLS_LANG is not set");

    String language = setting.split("[_.]")[0].trim().toUpperCase(Locale.ROOT);

    for (int i = 0; i < LANGUAGES.length; i++)
      if (LANGUAGES[i].equals(language))
        m_locale = LOCALES[i];
    if (m_locale == null)
      throw new JNLSException("Unknown NLS language " + language);
  }

  public Locale getNLSLocale()
  {
    return m_locale;
  }

  /** There is no native library to unload. */
  public void unloadNativeNLSLib()
  {
  }
}
