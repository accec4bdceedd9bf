/*
 * Lists the complete, non-predefined object types of one schema as ObjectTypeInfo entries that
 * share this connection, schema and collator. Entries are sorted by type name using the collator.
 * The list is built on the first call to getType or getTypes, and each entry runs its own query
 * only when its attributes are requested.
 */
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class SchemaTypesInfo
{

    public SchemaTypesInfo(DatabaseConnection dbConnection, String schema,
	SchemaTypeCollator collator)
    {
	m_collator = collator;
	m_schema = schema;
	m_types = null;
	m_dbConnection = dbConnection;
    }


    private void addType(ObjectTypeInfo elementToBeAdded)
    {
	int i = 0;
	
	while(i < m_types.size())
	{
	    int comparison;

	    comparison = m_collator.compare(
	    		     elementToBeAdded.getTypeName(),
			     ((ObjectTypeInfo)m_types.elementAt(i)).getTypeName());

	    if(comparison >= 0)
		i++;
	    else
		break;
	}

	m_types.insertElementAt(elementToBeAdded, i);
    }

    private void findTypes()
    {
	// The vector exists before the query runs, so after a failure m_types is non-null and
	// findTypes is never run again.
	m_types = new Vector(5,5);
	PreparedStatement dbs = null;

	try
	{
	    Connection dbc = m_dbConnection.getConnection();

	    ObjectTypeInfo currentTypeInfo;
	    ResultSet types = null;

	    if (m_schema.length() != 0  &&
		!m_schema.equals(m_dbConnection.getUsername()))
            {
                dbs = dbc.prepareStatement (
                   "SELECT TYPE_NAME FROM ALL_TYPES WHERE OWNER = ?" +
                   " AND PREDEFINED = 'NO' AND INCOMPLETE = 'NO'");
                dbs.setString(1, m_schema);
            }
            else
            {
		dbs = dbc.prepareStatement(
		    "SELECT TYPE_NAME FROM USER_TYPES WHERE " +
		    "PREDEFINED = 'NO' AND INCOMPLETE = 'NO'");
	    }

            types = dbs.executeQuery();

            while(types.next())
	    {
		currentTypeInfo = new ObjectTypeInfo(m_dbConnection, m_schema,
			types.getString(1), m_collator);
		addType(currentTypeInfo);
            } 
	}
	catch(SQLException e)
	{
            // errors are ignored; the type list stays as far as it was filled
	}
	finally
	{
	    DatabaseConnection.closeStatement(dbs);
	}

    }

    /**
     * Lookup is a linear scan using exact, case-sensitive String equality rather than the
     * collator; it returns null if no type matches.
     */
    public ObjectTypeInfo getType(String typeName)
    {
	if(m_types == null)
	    findTypes();

	for(int i = 0; i < m_types.size(); i++)
	{
	    ObjectTypeInfo currentInfo = (ObjectTypeInfo)m_types.elementAt(i);
	    if(currentInfo.getTypeName().equals(typeName))
		return currentInfo;
	}

	return null;
    }

    public Vector getTypes()
    {
	if(m_types == null)
	    findTypes();

	return m_types;
    }

    public String getSchemaName()
    {
	return m_schema;
    }

    private Vector m_types;
    private String m_schema;
    private DatabaseConnection m_dbConnection;
    private SchemaTypeCollator m_collator;
}
