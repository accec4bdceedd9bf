/*
 * Stand-in for the maker's UI toolkit class InsetFramePainter: draws an etched (sunken line)
 * rectangle.
 */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

public class InsetFramePainter {
   private static final InsetFramePainter s_painter = new InsetFramePainter();

   public static InsetFramePainter getFramePainter() {
      return s_painter;
   }

   /**
    * Draws the frame inside x, y, width, height: a dark line with a light line one pixel below and
    * to the right of it, both taken from the base colour.
    */
   public void paint(Graphics g, Color base, int x, int y, int width, int height) {
      g.setColor(base.darker());
      g.drawRect(x, y, width - 2, height - 2);
      g.setColor(base.brighter());
      g.drawRect(x + 1, y + 1, width - 2, height - 2);
   }
}
