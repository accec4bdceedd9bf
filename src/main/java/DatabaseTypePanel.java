/*
 * Builds the type-selection page of a wizard: a wrapped message across the top, a schema choice,
 * the available types on the left, Add and Remove buttons stacked between the lists, and the added
 * types on the right, all placed by one GridBagLayout. It holds no behaviour of its own. Its
 * getters hand the controls to a controller such as DatabaseTypeInfo, which attaches the listeners
 * and fills the lists. Label and button texts come from the resource bundle.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.util.ResourceBundle;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

public class DatabaseTypePanel extends WizardContentPanel
{
	private Choice				m_schemaChoice;
	private MultiSelectList		m_typeList;
	private MultiSelectList		m_addedTypes;
	private Button				m_addButton;
	private Button				m_remButton;
	
	public DatabaseTypePanel(final ResourceBundle rBundle)
	{
		super();
		Label schemaLabel = new Label(rBundle.getString("SchemaLabel"));
		Label typesLabel = new Label(rBundle.getString("TypesLabel"));
		Label typesInIFileLabel = new Label(rBundle.getString("TypesInIFileLab"));
		m_schemaChoice = new Choice();
		m_typeList = new MultiSelectList(10);
		m_typeList.setAlphaScrollMode(true);
		
		// DatabaseTypeInfo tells the two buttons apart by comparing the action command with these
		// same bundle strings, so the captions and that comparison must stay in step.
		m_addButton = new Button(rBundle.getString("AddButton"));
		m_remButton = new Button(rBundle.getString("RemoveButton"));
		m_addedTypes = new MultiSelectList(10);

		EwtPanel modifyTypesButtonPanel = new EwtPanel();
		// BorderLayout North and South stack Add directly above Remove inside the single grid cell
		// given to this panel.
		modifyTypesButtonPanel.setLayout(new BorderLayout());
		modifyTypesButtonPanel.add("North", m_addButton);
		modifyTypesButtonPanel.add("South", m_remButton);

		TextWrapper wrapper = UniWordWrapper.getTextWrapper();
		MultiLineLabel mesg = new MultiLineLabel(wrapper, rBundle.getString("DBTypesMesg")); 
		mesg.setAlignment(Label.LEFT);
		
		// use a gridbag layout
		GridBagLayout gBag = new GridBagLayout();
    	GridBagConstraints gbc = new GridBagConstraints();
	    setLayout(gBag);

		gbc.insets.bottom = 0;
		gbc.insets.top = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		setConstraints(gbc, 0, 0, 11, 1, 0.0, 0.0, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);	
		gBag.setConstraints(mesg, gbc);
		add(mesg);
		setConstraints(gbc, 0, 1, 5, 1, 0.0, 0.0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);	
		gbc.ipady = 0;
		gBag.setConstraints(schemaLabel, gbc);
		add(schemaLabel);
		setConstraints(gbc, 0, 2, 5, 1, 0.0, 0.0, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);	
		// This bottom inset of 2 applies only to the schema choice; it is reset to 0 right after,
		// so later cells get none.
		gbc.insets.bottom = 2;
		gBag.setConstraints(m_schemaChoice, gbc);
		add(m_schemaChoice);
		gbc.insets.bottom = 0;
		setConstraints(gbc, 0, 3, 5, 1, 0.0, 0.0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);	
		gBag.setConstraints(typesLabel, gbc);
		add(typesLabel);	
		setConstraints(gbc, 6, 3, 5, 1, 0.0, 0.0, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST);	
		gBag.setConstraints(typesInIFileLabel, gbc);
		add(typesInIFileLabel);
		setConstraints(gbc, 0, 4, 5, 10, 0.5, 1.0, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.WEST);	
		gBag.setConstraints(m_typeList, gbc);
		add(m_typeList);
		setConstraints(gbc, 5, 9, 1, 2, 0.0, 0.5, 0, 5, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		// The side insets of 2 are meant for the button panel only and are set back to 0 before
		// the added list is placed.
		gbc.insets.left = 2;
		gbc.insets.right = 2;
		gBag.setConstraints(modifyTypesButtonPanel, gbc);
		add(modifyTypesButtonPanel);
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		// Uses the same span and weight arguments as the type list, differing only in anchor, so
		// the two lists are sized alike.
		setConstraints(gbc, 6, 4, 5, 10, 0.5, 1.0, 0, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);	
		gBag.setConstraints(m_addedTypes, gbc);
		add(m_addedTypes);
	} 
	
	public Choice getSchemaChoice()
	{
		return m_schemaChoice;
	}
	
	public void clearTypeList()
	{
	}

    public MultiSelectList getTypeList()
    {
    	return m_typeList;
    }
    
	public Button getAddButton()
	{
		return m_addButton;
	}
	
	public Button getRemoveButton()
	{
		return m_remButton;
	}

	public MultiSelectList getAddedTypesList()
	{
		return m_addedTypes;
	}
	
    public void setFocus()
    {
   		// Puts focus on the schema choice, the first control a user works with on this page.
   		m_schemaChoice.requestFocus();
    }
}
