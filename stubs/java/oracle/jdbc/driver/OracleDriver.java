/*
 * Stands in for the database maker's JDBC driver: it takes the maker's OCI URLs,
 * jdbc:oracle:oci8:USER/PASSWORD[@ALIAS], and hands the connection on to PostgreSQL through the
 * PostgreSQL JDBC driver. The server and default database come from the system property ifa.pg or
 * else the environment variable IFA_PG, as host:port/database (default localhost:5432/postgres);
 * ALIAS names another database on that server. Passwords are handed on upper-cased. Connect
 * failures carry the maker's vendor codes, and the metadata's product version is the first banner
 * of the V$VERSION view.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver
{
	private static final String PREFIX = "jdbc:oracle:oci8:";

	static
	{
		try
		{
			DriverManager.registerDriver(new OracleDriver());
		}
		catch (SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
			return null;
		// USER/PASSWORD, optionally followed by @ALIAS
		String rest = url.substring(PREFIX.length());
		String setting = System.getProperty("ifa.pg", System.getenv("IFA_PG"));
		if (setting == null || setting.isEmpty())
			setting = "localhost:5432/postgres";
		int at = rest.lastIndexOf('@');
		String database = setting.substring(setting.indexOf('/') + 1);
		if (at >= 0)
		{
			database = rest.substring(at + 1);
			rest = rest.substring(0, at);
		}
		int slash = rest.indexOf('/');
		Properties props = new Properties();
		props.setProperty("user", slash >= 0 ? rest.substring(0, slash) : rest);
		// Passwords are not case-sensitive on the server stood in for, and the wizard upper-cases a
		// user/password typed in its username field: roles keep upper-case passwords.
		props.setProperty("password", (slash >= 0 ? rest.substring(slash + 1) : "").toUpperCase());
		String pgUrl = "jdbc:postgresql://" + setting.substring(0, setting.indexOf('/')) + "/"
				+ database;
		Connection conn;
		try
		{
			conn = new org.postgresql.Driver().connect(pgUrl, props);
		}
		catch (SQLException e)
		{
			String state = e.getSQLState() == null ? "" : e.getSQLState();
			int code;
			if (state.equals("28P01") || state.equals("28000"))
				code = 1017;		// invalid username/password
			else if (state.equals("3D000"))
				code = 12154;		// unknown alias
			else
				code = 12541;		// no listener, or any other failure to connect
			throw new SQLException(e.getMessage(), state, code, e);
		}
		return (Connection) wrap(Connection.class, conn, conn);
	}

	/*
	 * A proxy that delegates to target, except that a Connection's getMetaData is wrapped in turn
	 * and the metadata's getDatabaseProductVersion reads V$VERSION on conn.
	 */
	private static Object wrap(Class<?> iface, Object target, Connection conn)
	{
		return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { iface },
			(proxy, method, args) -> {
				String name = method.getName();
				if (iface == DatabaseMetaData.class && name.equals("getDatabaseProductVersion"))
				{
					try (Statement stmt = conn.createStatement();
						ResultSet rs = stmt.executeQuery("SELECT BANNER FROM V$VERSION"))
					{
						return rs.next() ? rs.getString(1) : "";
					}
				}
				try
				{
					Object result = method.invoke(target, args);
					if (iface == Connection.class && name.equals("getMetaData"))
						return wrap(DatabaseMetaData.class, result, conn);
					return result;
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause();
				}
			});
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 8;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
