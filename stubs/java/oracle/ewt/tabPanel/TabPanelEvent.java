/*
 * Stand-in for the maker's UI toolkit class TabPanelEvent: names the page being selected.
 */
package oracle.ewt.tabPanel;

import java.util.EventObject;

public class TabPanelEvent extends EventObject {
   private TabPanelPage m_page;

   public TabPanelEvent(Object source, TabPanelPage page) {
      super(source);
      m_page = page;
   }

   public TabPanelPage getPage() {
      return m_page;
   }
}
