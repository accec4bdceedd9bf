/*
 * Drives a type-picking panel: it asks the database which schemas own user-defined types, fills
 * the schema choice and the type list from them, and moves selected names into or out of the
 * added-types list when Add or Remove is pressed. It listens to the panel's controls, so a
 * selection in one list clears the other, and each button is enabled only while its list has a
 * selection. Alongside the visible added list it keeps two hidden lists of names added and removed
 * since they were last fetched, which getAddedTypes and getRemovedTypes drain. dispose detaches
 * the listeners the constructor attaches.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

public class DatabaseTypeInfo implements ItemListener, ActionListener
{
	private DatabaseConnection 		m_connectInfo;
	/**
	 * Holds SchemaTypesInfo entries; after findSchemas, index 0 is the connecting user's schema
	 * and the rest follow in collator order. The schema choice is filled in the same order, so its
	 * index 0 also means the user's own schema.
	 */
	private Vector 		    		m_schemaList;
	private Choice					m_schemaChoice;
	private MultiSelectList 			m_typeList;
	private MultiSelectList 			m_addedTypesList;
	/**
	 * Names added since the last getAddedTypes call; never shown. Removing a name that is pending
	 * here cancels it instead of recording both changes.
	 */
	private List 					m_newAddList;
	private List 					m_newRemoveList;
	private Button		 			m_addButton, 
								m_remButton;
	private SchemaTypeCollator		m_collator;
	private Frame					m_frame;
	private ResourceBundle 			m_rBundle;
    
    public DatabaseTypeInfo(DatabaseConnection connectInfo, 
	    					DatabaseTypePanel typePanel,
	    					SchemaTypeCollator collator,
							Frame	parent,
							ResourceBundle rBundle)
    {
        m_rBundle = 		rBundle;
    	m_frame = 		parent;
    	m_collator =     collator;
        m_connectInfo = 	connectInfo;
    	m_schemaList = 		new Vector(5,5);

    	m_schemaChoice = 	typePanel.getSchemaChoice();
	 	m_typeList = 		typePanel.getTypeList();

	 	m_addButton = 		typePanel.getAddButton();
	 	m_addButton.setEnabled(false);
    	m_remButton = 		typePanel.getRemoveButton();
	 	m_remButton.setEnabled(false);
		m_addedTypesList = 	typePanel.getAddedTypesList();
 		m_newAddList = 		new List();
 		m_newRemoveList = 	new List();

    	m_schemaChoice.addItemListener(this);
    	m_typeList.addItemListener(this);
		m_addedTypesList.addItemListener(this);
    	m_addButton.addActionListener(this);
    	m_remButton.addActionListener(this);
 	
	 	findSchemas(); //populates m_schemaList
 	
 		populateSchemaChoice();
	 	m_schemaChoice.select(0);
 		// Element 0 always exists here because findSchemas adds the user's entry before it runs
 		// the query, even if the query then fails.
 		populateTypeList(((SchemaTypesInfo) m_schemaList.elementAt(0)).getTypes());
    }

	/**
	 * Records which list got the last selection event, so the other list is cleared only on the
	 * first event after the user switches lists.
	 */
	private boolean m_isTypeListSelected = true;
    /* inserts a schema in collation order, keeping the current user's schema first */
    private void addSchema(SchemaTypesInfo schemaInfo)
    {
    	// The scan starts at 1 so the user's entry is never passed. It stops at the first entry
    	// that sorts after the new name, so equal names go after existing ones. Example: with
    	// [USER, A, C], inserting B stops at i=2 and gives [USER, A, B, C].
    	int i = 1;
    	while (i < m_schemaList.size() && m_collator.compare(schemaInfo.getSchemaName(), ((SchemaTypesInfo) m_schemaList.elementAt(i)).getSchemaName()) >= 0)
		{
			i++;
		}   	
    	m_schemaList.insertElementAt(schemaInfo, i);
    }

	private void findSchemas()
	{
		String 				query;
		String				userName;
		PreparedStatement 	statement = null;
		ResultSet 			schemas;
		SchemaTypesInfo		schemaInfo;

		// Clearing first means a repeated call rebuilds the list rather than appending duplicates.
		m_schemaList.removeAllElements();
		
		/* add the current users type info first */
		userName = m_connectInfo.getUsername();
		schemaInfo = new SchemaTypesInfo(m_connectInfo, userName, m_collator);
		m_schemaList.addElement(schemaInfo);

		try
		{
			// The user's own owner is excluded through the bound parameter because it was already
			// added as element 0; DISTINCT yields each owner once.
			query = "SELECT DISTINCT OWNER FROM ALL_TYPES WHERE PREDEFINED = 'NO' AND INCOMPLETE = 'NO' AND OWNER != ?";
			statement = m_connectInfo.getConnection().prepareStatement(query);
			statement.setString(1, userName);
			schemas = statement.executeQuery();
			while (schemas.next())
			{
				schemaInfo = new SchemaTypesInfo(m_connectInfo, schemas.getString(1), m_collator);
		    	addSchema(schemaInfo);
			}
		}
		catch (SQLException e)
		{
			// On failure the error text is shown, and the list keeps whatever schemas were added
			// before the exception, at least the user's own.
			MessageBox message = new MessageBox(m_frame, m_rBundle.getString("SQLError"), e.toString(),
				MessageBox.OK_BUTTON);
			message.show();
			message.dispose();
		}
		finally
		{
			DatabaseConnection.closeStatement(statement);
		}
	}

	private void populateSchemaChoice()
	{
		m_schemaChoice.removeAll();
		for (int i = 0; i < m_schemaList.size(); i++)
		{
			m_schemaChoice.add(((SchemaTypesInfo) m_schemaList.elementAt(i)).getSchemaName());
		}
	}

	private void populateTypeList(Vector types)
	{
		m_typeList.setVisible(false);		//optimize display process
		m_typeList.removeAll();
		for (int i = 0; i < types.size(); i++)
			m_typeList.add(((ObjectTypeInfo) types.elementAt(i)).getTypeName());
		m_typeList.setVisible(true);
	}

	/* Is a particular string found in a given list? */
	private boolean isInList(List aList, String itemString)
	{
	   	for (int j = 0; j < aList.getItemCount(); j++)
	   		if (itemString.equals(aList.getItem(j)))
	   			return true;
	   	return false;
	}

    public void itemStateChanged(ItemEvent ev)
	{
		String 			schemaName;
		Object  		itemSelectable;
		int				stateChg;
		int				i;
		
		itemSelectable = ev.getItemSelectable();

		if (itemSelectable == m_schemaChoice)
		{
			stateChg = ev.getStateChange();
			
			// Only SELECTED events reload the type list. If the name is not found in m_schemaList,
			// the type list is left unchanged.
			if (stateChg == ItemEvent.SELECTED)
			{
				schemaName = (String) ev.getItem();
		    	i = 0;
	 	    	while (i < m_schemaList.size() && !schemaName.equals(((SchemaTypesInfo) m_schemaList.elementAt(i)).getSchemaName()))
			   	{
		    		i++;
	    		}
	    		if (i < m_schemaList.size())
	    		{
	    			populateTypeList(((SchemaTypesInfo) m_schemaList.elementAt(i)).getTypes());
	    		}
			} //end if state changes
		}
		
		else if (itemSelectable == m_typeList)		//what was selected was the Type List
		{
			if (!m_isTypeListSelected)	//last time it was in add list
			{
				for (i = 0; i < m_addedTypesList.getItemCount(); i++)
					m_addedTypesList.deselect(i);
				m_isTypeListSelected = true;
				m_remButton.setEnabled(false);
			}
			// If this click deselected the last selected item, the item is selected again, so a
			// non-empty list always keeps one selection. The event item is cast to the Integer
			// index of that item.
			if (ev.getStateChange() == ItemEvent.DESELECTED)
			{
				if (m_typeList.getItemCount() > 0 && m_typeList.getSelectedCount() == 0)
				{
					m_typeList.select((Integer) ev.getItem());
				}
			}
			if (m_typeList.getSelectedCount() == 0)
				m_addButton.setEnabled(false);
			else
				m_addButton.setEnabled(true);
		}
		else 	//it was the add list
		{
			if (m_isTypeListSelected)	//last time it was in type list
			{
				for (i = 0; i < m_typeList.getItemCount(); i++)
					m_typeList.deselect(i);
	
				m_isTypeListSelected = false;
				m_addButton.setEnabled(false);
			}
			// The same rule as for the type list: the last selected item of a non-empty added list
			// cannot be deselected.
			if (ev.getStateChange() == ItemEvent.DESELECTED)
			{
				if (m_addedTypesList.getItemCount() > 0 && m_addedTypesList.getSelectedCount() == 0)
					m_addedTypesList.select((Integer) ev.getItem());
			}
			if (m_addedTypesList.getSelectedCount() == 0)
				m_remButton.setEnabled(false);
			else
				m_remButton.setEnabled(true);
		}
	}

    
	/* Inserts the string in collation order unless already present, and records it as newly added */
	private void addToList(List theList, String itemString)
	{
		int i;
		int k;

		// A name pending removal is dropped from m_newRemoveList first, even if the name then
		// turns out to be in theList already.
		k = findString(m_newRemoveList, itemString);
		if (k >= 0)
		{
			m_newRemoveList.remove(k); //remove it, since it isn't really removed
		}

		if (theList.getItemCount() == 0)
		{
			theList.add(itemString);
			m_newAddList.add(itemString);
		}
		else
		{ 
			// Inserts before the first item that sorts after the name. Example: adding B to [A, C]
			// compares above A and below C, so B goes in at 1. An equal item ends the call without
			// recording an add. Equality here is by collator, not by String.equals.
			for (i = 0; i < theList.getItemCount(); i++)
		   	{
		   		if (m_collator.compare(itemString, theList.getItem(i)) < 0)
		    	{
					theList.add(itemString, i);
					m_newAddList.add(itemString);
		    		return;
		    	}
		    	else if (m_collator.compare(itemString, theList.getItem(i)) == 0)
		    	{
			        return;
		    	}
		    }
			theList.add(itemString);
			m_newAddList.add(itemString);
		}
	}

    public void addTypeToList(String itemString)
    {
    	addToList(m_addedTypesList, itemString);
    }
    
	public void actionPerformed(ActionEvent ev)
	{
		String		command;
		int			i;
		String[] 	selectedTypes;
	
		command = ev.getActionCommand();
		if (command.equals(m_rBundle.getString("AddButton")))
		{
			selectedTypes = m_typeList.getSelectedItems();

			for (i = 0; i < selectedTypes.length; i++)
			{
				// Choice index 0 is the user's schema, so those types stay unqualified. Types from
				// other schemas are stored as schema.type, which is the form typeExists splits on
				// the first dot.
				if (m_schemaChoice.getSelectedIndex() == 0)
				{
					addToList(m_addedTypesList, selectedTypes[i]);
				}
				else
				{
					addToList(m_addedTypesList, ""+m_schemaChoice.getSelectedItem()+"."+selectedTypes[i]);
				}
			}
			// Clearing the selection after the add keeps the disabled Add button consistent with
			// the list state.
			for (i = 0; i < m_typeList.getItemCount(); i++)
					m_typeList.deselect(i);
			m_addButton.setEnabled(false);
		}
		else if (command.equals(m_rBundle.getString("RemoveButton")))
		{
	 		int k;

			selectedTypes = m_addedTypesList.getSelectedItems();
			
			for (i = 0; i < selectedTypes.length; i++)
			{
				// List.remove(String) drops the first matching item. The name is recorded as
				// pending removal, and any pending add for it is cancelled.
				m_addedTypesList.remove(selectedTypes[i]);
				m_newRemoveList.add(selectedTypes[i]);
				k = findString(m_newAddList, selectedTypes[i]);
				if (k >= 0)
				{
					m_newAddList.remove(k); //remove it, since it isn't really added
				}
			
			}
			m_remButton.setEnabled(false);
		}
	}
	
	/**
	 * Matches by exact String equality, unlike the collator comparison in addToList; returns -1
	 * when the name is absent.
	 */
	private int findString(List theList, String itemString)
	{
		for (int i = 0; i < theList.getItemCount(); i++)
		{
			if (itemString.equals(theList.getItem(i)))
				return i;
		}
		return -1;
	}
	
	public String[] getIFileTypes()
	{
		// Returns the full current contents of the added list, as opposed to the change lists
		// returned by the two methods below.
		return m_addedTypesList.getItems();
	}

	/* returns the NEW distinct types added to list and resets the list */
	public String[] getAddedTypes()
	{
		String[] newlyAddedTypes;
		
		newlyAddedTypes = m_newAddList.getItems();
		m_newAddList.removeAll();
		return newlyAddedTypes;
	}
	
	/* returns the types which have been disassociated from interface and resets 
	 * that list */
	public String[] getRemovedTypes()
	{
		String[] removedTypes;
		
		removedTypes = m_newRemoveList.getItems();
		m_newRemoveList.removeAll();
		return removedTypes;
	}
	
	public Vector getSchemaList()
	{
		return m_schemaList;
	}
	
	public boolean typeExists(String typeName)
	{
		SchemaTypesInfo 	schemaInfo = null;
		ObjectTypeInfo		typeInfo = null;
		int					index;
		String 				schemaInTypeName = null;
		String				qualTypeName;
		
		// Only the first dot splits the name, and the schema is matched ignoring case. For
		// example, X.T looks up type T in schema X. A name with no dot is looked up in the user's
		// schema at index 0.
		index = typeName.indexOf('.');
		
		// get the schema portion of the input
		if (index >= 0)
		{
			qualTypeName = typeName.substring(index + 1);	//type name without the schema prefix
			schemaInTypeName = typeName.substring(0, index);
			
			for (int i = 0; i < m_schemaList.size(); i++)
			{
				schemaInfo = (SchemaTypesInfo) m_schemaList.elementAt(i);
				if (schemaInTypeName.equalsIgnoreCase(schemaInfo.getSchemaName()))
				{
					break;
				}
				// Reset on every non-matching pass, so a loop that ends without a break leaves
				// null and the method returns false.
				schemaInfo = null;
			}
		}
		else
		{
			qualTypeName = typeName;
			schemaInfo = (SchemaTypesInfo) m_schemaList.elementAt(0);
		}
	
		if (schemaInfo == null)
		{
			return false;
		}
		typeInfo = schemaInfo.getType(qualTypeName);
		if (typeInfo == null)
		{
			return false;
		}
		return true;
	}

	public void clearLists()
	{
		m_addedTypesList.removeAll();
		m_newAddList.removeAll();
		m_newRemoveList.removeAll();
	}
	
	public void dispose()
	{
		// The panel's controls outlive this object, so the listeners are removed to stop them
		// calling back into it.
		clearLists();
		m_schemaChoice.removeAll();
		
		m_schemaChoice.removeItemListener(this);
    	m_typeList.removeItemListener(this);
		m_addedTypesList.removeItemListener(this);
    	m_addButton.removeActionListener(this);
    	m_remButton.removeActionListener(this);
	}
	
}
