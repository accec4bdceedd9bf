/*
 * Holds the attribute names of one database object type and the types those attributes depend on.
 * Both lists are read from the data dictionary on the first call to getAttributes or
 * getDependencies and kept in the shared collator's order. The query runs only once per object;
 * after an SQLException the lists keep whatever rows were read before it.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class ObjectTypeInfo
{
 
    public ObjectTypeInfo(DatabaseConnection dbConnection, String schema,
			  String type, SchemaTypeCollator collator)
    {
	m_collator = collator;
	m_schema = schema;
	m_type = type;
	m_attributes = null;
	m_dependencies = null;
	m_dbConnection = dbConnection;
    }

    public void retrieveInformation()
    {
	if(m_attributes == null)
	{
	    m_attributes = new Vector(5,5);
	    m_dependencies = new Vector(5,5);
	    populateAttributes(m_dbConnection);
	}
    }


    /**
     * Insertion goes after every element that compares equal, so duplicates keep arrival order.
     * Example: adding "B" to [A, B, C] walks past A and B and inserts at index 2.
     */
    private void addToVector(Vector vectorToModify, String elementName)
    {
	int i = 0;
	
	while(i < vectorToModify.size())
	{
	    int comparison;

	    comparison = m_collator.compare(elementName,
		(String)vectorToModify.elementAt(i));

	    if(comparison >= 0)
		i++;
	    else
		break;
	}
 
	vectorToModify.insertElementAt(elementName, i);
    }

    private void populateAttributes(DatabaseConnection dbConnection)
    {	
        m_attributes.removeAllElements();
	m_dependencies.removeAllElements();
	PreparedStatement statement = null;

	try
	{
	    Connection dbc = dbConnection.getConnection();

            // A null or empty schema, or the connected user's own, queries the user's view by type
            // name alone; any other schema queries the all-types view filtered by owner.
            if (m_schema == null  ||  m_schema.length() == 0  ||
                m_schema.equals(dbConnection.getUsername()))
            {
                statement = dbc.prepareStatement (
                      "SELECT ATTR_NAME, ATTR_TYPE_OWNER, ATTR_TYPE_NAME " +
                      "FROM USER_TYPE_ATTRS WHERE TYPE_NAME = ?");
                statement.setString(1, m_type);
            }
            else
            {
                statement = dbc.prepareStatement (
                      "SELECT ATTR_NAME, ATTR_TYPE_OWNER, ATTR_TYPE_NAME " +
                      "FROM ALL_TYPE_ATTRS WHERE TYPE_NAME = ? AND OWNER = ?");
                statement.setString(1, m_type);
                statement.setString(2, m_schema);
            }

            ResultSet resultSet = statement.executeQuery();

	    while(resultSet.next())
	    { 
		addToVector(m_attributes, resultSet.getString(1));

		// Rows with a null type owner add no dependency. Types owned by the connected user are
		// stored unqualified, others as OWNER.NAME.
		if(resultSet.getString(2) != null)
		{
		    if(resultSet.getString(2).equals(
			dbConnection.getUsername()))
		    {
			addToVector(m_dependencies, resultSet.getString(3));
		    }
		    else
		    {
			addToVector(m_dependencies,
				    resultSet.getString(2)+"."+
				    resultSet.getString(3));
		    }
		}
	    }	
	}
	catch(SQLException e)
	{
	    System.out.println("SQLException: "+e);
	}
	finally
	{
	    DatabaseConnection.closeStatement(statement);
	}

    }

    public String getTypeName()
    {
	return m_type;
    }

    public String getSchemaName()
    {
	return m_schema;
    }

    public Vector getAttributes()
    {
	retrieveInformation();
	return m_attributes;
    }

    public Vector getDependencies()
    {
	retrieveInformation();
	return m_dependencies;
    }

    private String m_type;
    private String m_schema;
    private Vector m_attributes;
    private Vector m_dependencies;
    private DatabaseConnection m_dbConnection;
    private SchemaTypeCollator m_collator;
}
