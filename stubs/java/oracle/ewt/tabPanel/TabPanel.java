/*
 * Stand-in for the maker's UI toolkit class TabPanel: a row of tabs with the selected page's
 * content below it. Clicking an enabled tab selects its page.
 */
package oracle.ewt.tabPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class TabPanel extends Panel {
   private Vector<TabPanelPage> m_pages = new Vector<TabPanelPage>();
   private Vector<TabPanelListener> m_listeners = new Vector<TabPanelListener>();
   private TabPanelPage m_selected;

   public TabPanel() {
      setLayout(null);
      addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e) {
            TabPanelPage page = tabAt(e.getX(), e.getY());
            if (page != null && page.m_enabled)
               select(page);
         }
      });
   }

   /** Adds a tab; the first page added is the selected one. */
   public void addPage(TabPanelPage page) {
      page.m_owner = this;
      m_pages.addElement(page);
      page.m_content.setVisible(m_selected == null);
      if (m_selected == null)
         m_selected = page;
      add(page.m_content);
   }

   public void addTabPanelListener(TabPanelListener listener) {
      m_listeners.addElement(listener);
   }

   /** Shows the page and tells the listeners; selecting the shown page does nothing. */
   void select(TabPanelPage page) {
      if (page == m_selected || !m_pages.contains(page))
         return;
      TabPanelEvent event = new TabPanelEvent(this, page);
      for (TabPanelListener l : new Vector<TabPanelListener>(m_listeners))
         l.tabPanelSelectionChanging(event);
      m_selected.m_content.setVisible(false);
      m_selected = page;
      page.m_content.setVisible(true);
      validate();
      repaint();
      for (TabPanelListener l : new Vector<TabPanelListener>(m_listeners))
         l.tabPanelSelectionChanged(event);
   }

   public void doLayout() {
      int top = tabHeight() + 2;
      for (TabPanelPage page : m_pages)
         page.m_content.setBounds(2, top, getWidth() - 4, getHeight() - top - 2);
   }

   public Dimension getPreferredSize() {
      return size(true);
   }

   public Dimension getMinimumSize() {
      return size(false);
   }

   private Dimension size(boolean preferred) {
      Dimension d = new Dimension(tabRight(m_pages.size()) + 2, 0);
      for (TabPanelPage page : m_pages) {
         Dimension c = preferred ? page.m_content.getPreferredSize() :
                                   page.m_content.getMinimumSize();
         d.width = Math.max(d.width, c.width + 4);
         d.height = Math.max(d.height, c.height);
      }
      d.height += tabHeight() + 4;
      return d;
   }

   public void paint(Graphics g) {
      FontMetrics fm = metrics();
      int th = tabHeight();
      // The frame round the content area.
      g.setColor(Color.white);
      g.drawLine(0, th, getWidth() - 1, th);
      g.drawLine(0, th, 0, getHeight() - 1);
      g.setColor(Color.gray);
      g.drawLine(getWidth() - 1, th, getWidth() - 1, getHeight() - 1);
      g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
      // The tabs; the selected one is taller and open towards its content.
      g.setFont(fm.getFont());
      for (int i = 0; i < m_pages.size(); i++) {
         TabPanelPage page = m_pages.elementAt(i);
         int x = tabRight(i), w = tabRight(i + 1) - x;
         int top = page == m_selected ? 0 : 3;
         if (page == m_selected) {
            g.setColor(getBackground());
            g.drawLine(x + 1, th, x + w - 2, th);
         }
         g.setColor(Color.white);
         g.drawLine(x, th, x, top);
         g.drawLine(x, top, x + w - 1, top);
         g.setColor(Color.gray);
         g.drawLine(x + w - 1, top, x + w - 1, th - 1);
         g.setColor(page.m_enabled ? getForeground() : Color.gray);
         g.drawString(page.m_label, x + 8, top + 3 + fm.getAscent());
      }
      super.paint(g);
   }

   /** Right edge of the first count tabs. */
   private int tabRight(int count) {
      FontMetrics fm = metrics();
      int x = 2;
      for (int i = 0; i < count; i++)
         x += fm.stringWidth(m_pages.elementAt(i).m_label) + 16;
      return x;
   }

   private TabPanelPage tabAt(int x, int y) {
      if (y >= tabHeight())
         return null;
      for (int i = 0; i < m_pages.size(); i++)
         if (x >= tabRight(i) && x < tabRight(i + 1))
            return m_pages.elementAt(i);
      return null;
   }

   private int tabHeight() {
      return metrics().getHeight() + 8;
   }

   private FontMetrics metrics() {
      Font font = getFont();
      return getFontMetrics(font != null ? font : new Font("Dialog", Font.PLAIN, 12));
   }
}
