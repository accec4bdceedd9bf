/*
 * Stand-in for the maker's UI toolkit class GroupBoxBorder: a titled etched frame around the
 * children of a panel.
 */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.InsetFramePainter;

public class GroupBoxBorder {
   private String m_title;
   private InsetFramePainter m_painter;
   /** Extra space between the frame and the children, in pixels. */
   private int m_space;

   public GroupBoxBorder(String title, InsetFramePainter painter, int space) {
      m_title = title;
      m_painter = painter;
      m_space = space;
   }

   /** Room taken by the title line on top and the frame on the other sides. */
   public Insets getInsets(Component c) {
      int side = 6 + m_space;
      return new Insets(metrics(c).getHeight() + 2 + m_space, side, side, side);
   }

   /** Draws the frame with its top line through the middle of the title. */
   public void paint(Graphics g, Component c) {
      FontMetrics fm = metrics(c);
      int top = fm.getHeight() / 2;
      m_painter.paint(g, c.getBackground(), 2, top, c.getWidth() - 4, c.getHeight() - top - 2);
      if (m_title != null && m_title.length() > 0) {
         g.setColor(c.getBackground());
         g.fillRect(8, 0, fm.stringWidth(m_title) + 4, fm.getHeight());
         g.setColor(c.getForeground());
         g.setFont(fm.getFont());
         g.drawString(m_title, 10, fm.getAscent());
      }
   }

   private static FontMetrics metrics(Component c) {
      Font font = c.getFont();
      return c.getFontMetrics(font != null ? font : new Font("Dialog", Font.PLAIN, 12));
   }
}
