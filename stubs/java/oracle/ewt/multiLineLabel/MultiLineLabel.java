/*
 * Stand-in for the maker's UI toolkit class MultiLineLabel: a lightweight label that wraps its
 * text to its current width with a TextWrapper and asks for the height all lines need.
 */
package oracle.ewt.multiLineLabel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Window;

import oracle.ewt.textWrapper.TextWrapper;

public class MultiLineLabel extends Component {
   /** Width wrapped to before the label has been given one. */
   private static final int DEFAULT_WIDTH = 400;

   private TextWrapper m_wrapper;
   private String m_text;
   /** 0 left, 1 center, 2 right, as java.awt.Label. */
   private int m_alignment;
   /** Width and height last reported as the preferred size. */
   private int m_prefWidth = -1;
   private int m_prefHeight;

   public MultiLineLabel(TextWrapper wrapper, String text) {
      m_wrapper = wrapper;
      m_text = text;
   }

   public void setAlignment(int alignment) {
      m_alignment = alignment;
      repaint();
   }

   public void setText(String text) {
      m_text = text;
      relayout();
      repaint();
   }

   /**
    * The current width (or the default before there is one), kept within the parent's inner width,
    * and the height the wrapped lines need at that width. The minimum size is the same, so a
    * GridBagLayout short of room does not cut lines.
    */
   public Dimension getPreferredSize() {
      int width = getWidth() > 0 ? getWidth() : DEFAULT_WIDTH;
      Container parent = getParent();
      if (parent != null && parent.getWidth() > 0) {
         Insets in = parent.getInsets();
         width = Math.max(1, Math.min(width, parent.getWidth() - in.left - in.right));
      }
      m_prefWidth = width;
      m_prefHeight = heightFor(width);
      return new Dimension(width, m_prefHeight);
   }

   public Dimension getMinimumSize() {
      return getPreferredSize();
   }

   /**
    * When the layout gives a width whose wrapped height differs from the one last asked for, the
    * containers are laid out again so they make room for every line.
    */
   public void setBounds(int x, int y, int width, int height) {
      super.setBounds(x, y, width, height);
      if (width > 0 && width != m_prefWidth && heightFor(width) != m_prefHeight)
         relayout();
   }

   public void paint(Graphics g) {
      FontMetrics fm = metrics();
      String[] lines = lines(getWidth());
      g.setColor(getForeground());
      g.setFont(fm.getFont());
      for (int i = 0; i < lines.length; i++) {
         int x = 0;
         if (m_alignment == 1)
            x = (getWidth() - fm.stringWidth(lines[i])) / 2;
         else if (m_alignment == 2)
            x = getWidth() - fm.stringWidth(lines[i]);
         g.drawString(lines[i], x, i * fm.getHeight() + fm.getAscent());
      }
   }

   private String[] lines(int width) {
      if (m_text == null || m_text.length() == 0)
         return new String[0];
      return m_wrapper.wrapText(m_text, metrics(), width);
   }

   private int heightFor(int width) {
      return lines(width).length * metrics().getHeight();
   }

   private FontMetrics metrics() {
      Font font = getFont();
      return getFontMetrics(font != null ? font : new Font("Dialog", Font.PLAIN, 12));
   }

   /**
    * Later (not inside a running layout, which would mark the containers valid again) marks this
    * label invalid and validates its window, so the containers above it are laid out again.
    */
   private void relayout() {
      EventQueue.invokeLater(() -> {
         invalidate();
         // A window's parent is its owner, which does not lay the window out.
         Component top = this;
         while (!(top instanceof Window) && top.getParent() != null)
            top = top.getParent();
         top.validate();
      });
   }
}
