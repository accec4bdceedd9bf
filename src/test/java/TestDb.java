/*
 * Test helper: makes the tests' own users, object types and databases in the database stand-in,
 * as its superuser, through the same setting (ifa.pg / IFA_PG) that the stand-in driver reads.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

class TestDb
{
	private static int s_count;

	static Connection admin(String database) throws SQLException
	{
		String setting = System.getProperty("ifa.pg", System.getenv("IFA_PG"));
		if (setting == null || setting.isEmpty())
			setting = "localhost:5432/postgres";
		String password = System.getenv("IFA_PG_PASSWORD");
		int slash = setting.indexOf('/');
		return DriverManager.getConnection("jdbc:postgresql://" + setting.substring(0, slash) + "/"
			+ (database == null ? setting.substring(slash + 1) : database), "postgres",
			password == null ? "postgres" : password);
	}

	/** Runs the statements as the superuser, in the default database when database is null. */
	static void run(String database, String... statements) throws SQLException
	{
		try (Connection c = admin(database); Statement s = c.createStatement())
		{
			for (String sql : statements)
				s.execute(sql);
		}
	}

	/** The count the query answers for one value, e.g. the sessions of a user. */
	static int count(String query, String value) throws SQLException
	{
		try (Connection c = admin(null); PreparedStatement s = c.prepareStatement(query))
		{
			s.setString(1, value);
			ResultSet rs = s.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * Makes a login with password pw (upper-case, as the stand-in asks) and its schema in the default database, then runs the
	 * statements as that user (so CREATE TYPE lands in its schema); returns its upper-case name.
	 */
	static String user(String... statements) throws SQLException
	{
		return named("U", statements);
	}

	/** The same for a user whose name starts with the prefix given. */
	static synchronized String named(String prefix, String... statements) throws SQLException
	{
		String name = prefix + (System.currentTimeMillis() % 1000000) + "_" + (++s_count);
		run(null, "CREATE ROLE \"" + name + "\" LOGIN PASSWORD 'PW'",
			"CREATE SCHEMA \"" + name + "\" AUTHORIZATION \"" + name + "\"");
		String[] asUser = new String[statements.length + 1];
		asUser[0] = "SET ROLE \"" + name + "\"";
		System.arraycopy(statements, 0, asUser, 1, statements.length);
		run(null, asUser);
		return name;
	}

	/** Makes a database of its own (with the dictionary views) and returns its name. */
	static synchronized String database(String... statements) throws SQLException
	{
		String name = "d" + (System.currentTimeMillis() % 1000000) + "_" + (++s_count);
		run(null, "CREATE DATABASE " + name);
		run(name, statements);
		return name;
	}

	/** The program's own connection for a user made here (password pw), off the wizard. */
	static DatabaseConnection connect(String user)
	{
		return new DatabaseConnection(user, "pw", "", null,
			java.util.ResourceBundle.getBundle("IFAStringList"));
	}
}
