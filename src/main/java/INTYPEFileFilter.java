/*
 * Filters the Browse dialog of the create-or-modify page down to INTYPE files: names ending in a
 * dot and the bundle's IFileExtension, in any case, so orders.typ and ORDERS.TYP both show.
 */
import java.io.File;
import java.io.FilenameFilter;
import java.util.ResourceBundle;

public class INTYPEFileFilter implements FilenameFilter
{
	private String	m_extension;

	public INTYPEFileFilter(ResourceBundle rBundle)
	{
		m_extension = "." + rBundle.getString("IFileExtension");
	}

	public boolean accept(File dir, String name)
	{
		return name.regionMatches(true, name.length() - m_extension.length(), m_extension, 0,
					m_extension.length());
	}
}
