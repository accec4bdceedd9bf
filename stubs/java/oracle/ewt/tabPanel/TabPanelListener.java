/*
 * Stand-in for the maker's UI toolkit interface TabPanelListener.
 */
package oracle.ewt.tabPanel;

public interface TabPanelListener {
   void tabPanelSelectionChanging(TabPanelEvent event);

   void tabPanelSelectionChanged(TabPanelEvent event);
}
