/*
 * Stand-in for the maker's UI toolkit class TabPanelPage: one tab of a TabPanel, a label and the
 * component shown while the tab is selected.
 */
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage {
   Component m_content;
   String m_label;
   boolean m_enabled = true;
   /** The TabPanel this page was added to, or null. */
   TabPanel m_owner;

   public TabPanelPage(Component content, String label) {
      m_content = content;
      m_label = label;
   }

   /** Selecting a page shows it in its TabPanel; false changes nothing. */
   public void setSelected(boolean selected) {
      if (selected && m_owner != null)
         m_owner.select(this);
   }

   /** A disabled tab is drawn grey and cannot be chosen with the mouse. */
   public void setEnabled(boolean enabled) {
      m_enabled = enabled;
      if (m_owner != null)
         m_owner.repaint();
   }
}
