/*
 * Opens one Oracle JDBC connection through the OCI driver at construction and keeps it, together
 * with the credentials actually used and the last SQLException seen. A SQL failure during
 * construction is stored rather than thrown. Callers check getReturnCode, read getReturnError, and
 * step through chained errors with getNextError. getDatabaseVersion parses the major version from
 * the connection's metadata, falls back to querying V$VERSION, and caches the result.
 */
import java.awt.Frame;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

/**
 * A class constructor that takes a username, a password, a database alias,
 * a frame for creating a dialog, and an EWT <code>ResourceBundle</code>;
 * and an instance of that class that provides a corresponding database
 * connection and associated methods.
 */
public class DatabaseConnection
{
	private String			m_username;
	private String			m_password;
	private String			m_databaseAlias;
	private Connection 		m_connection;
	/**
	 * Holds the most recent SQL failure from any method; it is null until one occurs and is
	 * overwritten by each new failure.
	 */
	private SQLException	m_returnError;
	/**
	 * -1 means the version is not yet known; any non-negative value is a cached result.
	 */
	private int				m_databaseVersion;
	private Frame			m_frame;
	private ResourceBundle	m_rBundle;

	/**
	 * A class constructor that takes a username, a password, a database alias,
	 * a frame for creating a dialog, and an EWT <code>ResourceBundle</code>;
	 * and an instance of that class that provides a corresponding database
	 * connection and associated methods.
	 *
	 * @param	username	Name of the user to bring up a database connection.
	 * @param	password	The user's password.
	 * @param	databaseAlias	The database to connect to.
	 * @param	frame	A frame for pop-up messages.
	 * @param	rBundle	The resource bundle.
	 */
	public DatabaseConnection(String username, String password, String databaseAlias, Frame frame,
				ResourceBundle rBundle)
	{
		m_rBundle = rBundle;
		m_databaseVersion = -1;
		m_frame = frame;
		// A username of the form user/password overrides the separate password argument, so
		// abc/xyz gives username abc and password xyz.
		int slashIndex = username.indexOf('/');

		m_returnError = null;

		// If the driver class cannot be loaded, a message box is shown and the process exits, so
		// the code after this point only runs with the driver registered.
		try
		{
		    // Register the JDBC driver with the JDBC DriverManager
		    Class.forName ("oracle.jdbc.driver.OracleDriver");
		}
		catch(ClassNotFoundException e)
		{
			MessageBox mesgBox = new MessageBox(m_frame, m_rBundle.getString("JDBCError"),
				m_rBundle.getString("JDBCNotLoaded"), MessageBox.OK_BUTTON);
			mesgBox.show();
			mesgBox.dispose();
			System.exit(-1);
		}
		if (slashIndex != -1)
		{
			m_password = username.substring(slashIndex + 1);
			m_username = username.substring(0, slashIndex);
		}
		else
		{
			m_password = password;
			m_username = username;
		}
		m_databaseAlias = databaseAlias;

		try
		{
			// An empty alias leaves the @alias part out of the URL; otherwise the alias is
			// appended after the credentials.
			if (m_databaseAlias.length() == 0)
				m_connection = DriverManager.getConnection ("jdbc:oracle:oci8:"
							+ m_username + "/" + m_password);
			else
				m_connection = DriverManager.getConnection ("jdbc:oracle:oci8:"
							+ m_username + "/" + m_password
							+ "@" + m_databaseAlias);
		}
		catch(SQLException e)
		{
			// On failure m_connection stays null, and the error is kept for getReturnCode and
			// getReturnError.
			m_returnError = e;
		}
	}

	/** Closes the database connection for which this object was responsible. */
	public void closeConnection()
	{
		// Does nothing when no connection was made or it is already closed; a failure while
		// closing is recorded, not thrown.
		if (m_connection != null)
		{
			try
			{
				if (!m_connection.isClosed())
					m_connection.close();
			}
			catch(SQLException e)
			{
				m_returnError = e;
			}
		}
	}

	/**
	 * Returns an <code>int</code> that is the numeric version of the database
	 * for which this helper object is responsible
	 *
	 * @return	<code>int</code> representing the major version of the database to
	 * 			which this object connects.
	 */
	public int getDatabaseVersion()
	{
		String productVersion;

		// Only a successful parse is cached; after a failure -1 is returned, and the next call
		// tries again.
		if (m_databaseVersion >= 0)
			return m_databaseVersion;

		try
		{
			productVersion = m_connection.getMetaData().getDatabaseProductVersion();
		}
		catch(SQLException e)
		{
			m_returnError = e;
			return -1;
		}
		// Adding 6, the length of Oracle, points just past that word. For a string such as
		// Oracle8i Release, the i comes before the first space, so version is 8; when no i comes
		// before the space, version runs up to the space instead.
		int eIndex = productVersion.indexOf("Oracle") + 6;
		int sIndex = productVersion.indexOf(' ', eIndex);
		int iIndex = productVersion.indexOf('i', eIndex);
		String version;

		if (iIndex >= 0 && iIndex < sIndex)
		{
			version = productVersion.substring(eIndex, iIndex);
		}
		else
			version = productVersion.substring(eIndex, sIndex);

		try
		{
			m_databaseVersion = Integer.valueOf(version).intValue();
		}
		catch (NumberFormatException nfe)
		{
			// Fall back to the version banner reported by the database
			Statement stmt = null;
			try
			{
				Connection conn = getConnection();
				stmt = conn.createStatement();
				String query = "SELECT BANNER FROM V$VERSION WHERE BANNER LIKE 'Oracle%'";
				ResultSet rs = stmt.executeQuery(query);
				if (rs.next())
					version = rs.getString(1);
			}
			catch(SQLException e)
			{
				m_returnError = e;
				return -1;
			}
			finally
			{
				closeStatement(stmt);
			}
			// The banner is cut from just after Oracle up to the next space, and a non-numeric
			// result returns -1 without caching.
			eIndex = version.indexOf("Oracle") + 6;
			version = version.substring(eIndex, version.indexOf(' ', eIndex));
			try
			{
				m_databaseVersion = Integer.valueOf(version).intValue();
			}
			catch(NumberFormatException nfe2)
			{
				return -1;
			}
		}

		return m_databaseVersion;
	}

	/**
	 * Closes a statement, and with it its result set; a null statement or a failure to close is
	 * passed over.
	 */
	public static void closeStatement(Statement statement)
	{
		try
		{
			if (statement != null)
				statement.close();
		}
		catch(SQLException e)
		{
		}
	}

	/** Returns a <code>Connection</code> for this helper object. */
	public Connection getConnection()
	{
		return m_connection;
	}
	/** Returns the username used in this helper's database connection. */
	public String getUsername()
	{
		return m_username;
	}
	/** Returns the password used by this helper's database connection's user. */
	public String getPassword()
	{
		return m_password;
	}
	/** Returns the name of the database accessed by this object. */
	public String getDatabaseAlias()
	{
		return m_databaseAlias;
	}
	/** Returns the numeric error that occurred, if it occurred. Otherwise 0. */
	public int getReturnCode()
	{
		// getErrorCode gives the vendor error number, so 0 means either that no error occurred or
		// that the error carried no code.
		int returnCode = 0;
		if (m_returnError != null)
			returnCode = m_returnError.getErrorCode();
		return returnCode;
	}
	/**
	 * Returns an <code>String</code> containing the message that accompanies the error
	 * code returned by {@link #getReturnCode getReturnCode}.
	 *
	 * @see #getReturnCode
	 */
	public String getReturnError()
	{
		// When the message is empty, this falls back to toString, which names the exception class.
		if (m_returnError.getMessage().equals(""))
			return m_returnError.toString();
		else
			return m_returnError.getMessage();
	}
	/** If there was a multi-part error, this method gets the next one. */
	public void getNextError()
	{
		// Moves to the next exception in the chain, so getReturnCode and getReturnError then
		// describe that one; after the last exception this becomes null, and getReturnCode returns
		// 0.
		m_returnError = m_returnError.getNextException();
	}
}
