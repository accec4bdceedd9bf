/**
 * IFA related information that doesn't fit under the other classes
 */
public class IFAInformation
{
	//language names
	public final static int C_LANGUAGE = 1;
	public final static int NATJAVA_LANGUAGE = 2;
	public final static int ORAJAVA_LANGUAGE = 3;

    /**
     * These fields are static, so all instances and callers share one copy. The synchronized
     * static accessors lock on the class.
     */
    private static String m_workingDirectory;
    private static int    m_language;
    private static String m_defaultFilename;
    
    private static int    m_colorMode;
    
    /**
     * Constructing any instance resets language, directory and default filename for every caller.
     * The colour mode is left as it was, which is zero until it is set.
     */
    public IFAInformation()
    {
		m_language = C_LANGUAGE;
		m_workingDirectory = null;
		m_defaultFilename = null;
    }
    
    public static synchronized void setLanguage(int language)
    {
		// Any int is stored as given; nothing checks it against the language constants above.
		m_language = language;
    }
    
    public static synchronized void setDirectory(String strDir)
    {
		m_workingDirectory = strDir;
    }
    
    public static synchronized void setDefaultFilename(String filename)
    {
		m_defaultFilename = filename;
    }
    
    public static synchronized void setOSColorMode(int mode)
    {
		m_colorMode = mode;
    }
    
    public static synchronized int getLanguage()
    {
    	return m_language;
    }
    
    public static synchronized String getDirectory()
    {
    	return m_workingDirectory;
    }

    public static synchronized String getDefaultFilename()
    {
		return m_defaultFilename;
    }
    
    public static synchronized int getOSColorMode()
    {
		return m_colorMode;
    }
    
    // private IFA Information
    private static  String m_IFAVersion     = "8.0.4.0.0";
    
} //end IFAInformation
