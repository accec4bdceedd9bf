/*
 * Stand-in for the maker's UI toolkit class EwtPanel: a panel that can carry a border, leaving
 * room for it in its insets and painting it under the children.
 */
package oracle.ewt;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

import oracle.ewt.border.GroupBoxBorder;

public class EwtPanel extends Panel {
   private GroupBoxBorder m_border;

   public void setBorder(GroupBoxBorder border) {
      m_border = border;
      invalidate();
      repaint();
   }

   public Insets getInsets() {
      return m_border != null ? m_border.getInsets(this) : super.getInsets();
   }

   public void paint(Graphics g) {
      if (m_border != null)
         m_border.paint(g, this);
      super.paint(g);
   }
}
