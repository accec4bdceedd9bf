/*
 * Holds one object type's schema name, type name and attribute names, with user-entered
 * translations and the header-file name, type-name translation and version strings. The
 * constructor makes one 10-column IdentifierField per attribute and lays the fields out with
 * labels in a grid panel. It also flags every name that contains a character above 0xFF, and gives
 * those fields a prompt from the resource bundle as their blank text. Attribute translations live
 * only in the field widgets, so their getters and setters go through the widgets. Every index
 * argument follows the order of the attribute Vector.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtPanel;

public class IFileTypeInfo
{
  private String            m_schema, m_type;
  private Vector            m_attributes;
  /**
   * Parallel to m_attributes: entry i holds the translation for attribute i.
   */
  private IdentifierField[] m_trans_attributes;
  private EwtPanel          m_attrPanel;
  private boolean[]         m_attrRequiresTrans;

  private String            m_headerFile, m_typeNameTrans;
  private String            m_versionString;

  private boolean           m_typeRequiresTrans;
  private ResourceBundle    m_rBundle;

  public IFileTypeInfo(ObjectTypeInfo type, ResourceBundle rBundle)
  {
    m_rBundle           = rBundle;
    m_type              = type.getTypeName();
    m_schema            = type.getSchemaName();
    m_attributes        = type.getAttributes();
    m_trans_attributes  = new IdentifierField[m_attributes.size()];

    for (int i = 0; i < m_trans_attributes.length; i++)
      m_trans_attributes[i] = new IdentifierField(10);

    m_headerFile      = "";
    m_typeNameTrans   = "";
    m_versionString   = "";

    // The panel is built before the translation flags are computed, so the blank-text prompts set
    // below land on fields already in the panel.
    m_attrPanel = createPanel(m_attributes, m_trans_attributes);

    m_typeRequiresTrans = requiresTranslation(m_type);
    m_attrRequiresTrans = new boolean[m_attributes.size()];

    for (int i = 0; i < m_attrRequiresTrans.length; i++)
    {
      m_attrRequiresTrans[i] = requiresTranslation((String)m_attributes.elementAt(i));

      // Only flagged fields get the prompt; the others keep their default blank text.
      if (m_attrRequiresTrans[i])
        m_trans_attributes[i].setBlankText(m_rBundle.getString("ReqTransText"));
    }
  }

  private EwtPanel createPanel(Vector names, IdentifierField[] fields)
  {
    int i;

    // With no attributes there is no panel, and getAttributePanel returns null. Returning here
    // also keeps the last-row code below from indexing element 0 of an empty array.
    if (fields.length == 0)
      return null;

    EwtPanel              p  = new EwtPanel();
    GridBagLayout         gr = new GridBagLayout();
    GridBagConstraints    gc = new GridBagConstraints();
    Label                 tempLabel;

    p.setLayout(gr);
    gc.weightx = 0.5;
    gc.insets.left = 5;

    // The loop stops one short so the final row can get different constraints. With 3 attributes,
    // rows 0 and 1 are added here and row 2 is added below.
    for (i = 0; i < fields.length - 1; i++)
    {
      gc.gridy = i;

      tempLabel = new Label((String)names.elementAt(i));
      gc.insets.right = 0;
      gc.gridx = 1;
      gc.anchor = GridBagConstraints.WEST;
      gr.setConstraints(tempLabel, gc);
      p.add(tempLabel);

      gc.insets.right = 5;
      gc.gridx = 2;
      gc.anchor = GridBagConstraints.EAST;
      gr.setConstraints(fields[i], gc);
      p.add(fields[i]);
    }

    // After the loop i equals fields.length - 1. Setting weighty to 1 lets this row take the spare
    // height, and the NORTH anchors keep its label and field at the top of that space.
    gc.gridy = i;
    gc.weighty = 1;

    tempLabel = new Label((String)names.elementAt(i));
    gc.insets.right = 0;
    gc.gridx = 1;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gr.setConstraints(tempLabel, gc);
    p.add(tempLabel);

    gc.gridx = 2;
    gc.insets.right = 5;
    gc.anchor = GridBagConstraints.NORTHEAST;
    gr.setConstraints(fields[i], gc);
    p.add(fields[i]);

    return p;
  }

  public EwtPanel  getAttributePanel()
  {
    return m_attrPanel;
  }

  public String    getSchemaName()
  {
    return m_schema;
  }

  public String    getTypeName()
  {
    return m_type;
  }

  public String    getAttributeName(int index)
  {
    return (String)m_attributes.elementAt(index);
  }

  public String    getAttributeTranslation(int index)
  {
    return m_trans_attributes[index].getIdentifierText();
  }

  public void      setAttributeTranslation(String t, int index)
  {
    m_trans_attributes[index].setText(t);
  }

  /**
   * Case-sensitive linear search that returns the first match, or -1 when the name is absent.
   */
  public int       getAttributeNumber(String name)
  {
    for (int i = 0; i < m_attributes.size(); i++)
      if (name.equals(m_attributes.elementAt(i)))
        return i;

    return -1;
  }

  public int       getAttributeCount()
  {
    return m_attributes.size();
  }

  public String             getHFileName()
  {
    return m_headerFile;
  }

  public String             getTypeNameTranslation()
  {
    return m_typeNameTrans;
  }

  public void      setHFileName(String s)
  {
    m_headerFile = s;
  }

  public void      setTypeNameTranslation(String s)
  {
    m_typeNameTrans = s;
  }

  public String             getVersionString()
  {
    return m_versionString;
  }

  public void      setVersionString(String s)
  {
    m_versionString = s;
  }

  public void      setAttributeFocus(int index)
  {
    m_trans_attributes[index].requestFocus();
  }

  public boolean   attributeRequiresTranslation(int index)
  {
    // An index past the end yields false instead of throwing, but a negative index still throws.
    if (index < m_attrRequiresTrans.length)
      return m_attrRequiresTrans[index];
    else
      return false;
  }

  public boolean   typeNameRequiresTranslation()
  {
    return m_typeRequiresTrans;
  }

  // A name needs translation when it holds any character outside Latin-1.
  private boolean  requiresTranslation(String name)
  {
    // For example 'é' (0xE9) stays within the limit, while '€' (0x20AC) exceeds it.
    for (int i = 0; i < name.length(); i++)
      if (name.charAt(i) > 0xFF)
        return true;
    
    return false;
  }
}
