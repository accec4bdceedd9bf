/*
 * A canvas that shows one image stretched over its whole area. Each paint draws first into an
 * offscreen image the size of the canvas and then copies it to the screen in one step. Until an
 * image is set, only beveled border lines are drawn. Image loading reports back through
 * imageUpdate, which repaints once the image is complete.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class ImagePanel extends Canvas implements ImageObserver
{
  private Image m_image;

  public ImagePanel()
  {
      this(0, 11, 155, 305);
  }
  
  public ImagePanel(int x, int y, int width, int height)
  {
      setBounds(x, y, width, height);
      setBackground(Color.black);
  }

  boolean m_bHasImage = false;

  public static final int IMAGE_WIDTH         = 160;
  public static final int IMAGE_HEIGHT        = 340;
  public static final int IMAGE_LEFT_PADDING  = 0;
  public static final int IMAGE_TOP_PADDING   = 11;

  public void SetImage(String sfilename)
  {
    m_bHasImage = true;
    m_image=Toolkit.getDefaultToolkit().getImage(sfilename);
    this.repaint();
  }

  public void SetImage(Image picture)
  {
    m_bHasImage = true;
    m_image = picture;
    this.repaint();
  }

  /**
   * Calling paint directly skips the usual background clear, which together with the offscreen
   * drawing avoids flicker.
   */
  public void update(Graphics g)
  {
    paint(g);  
  }

  public void paint(Graphics g)
  {
    Image offscreen = createImage(getSize().width, getSize().height);
    Graphics tempGraf = offscreen.getGraphics();

    tempGraf.setColor(Color.white);
    tempGraf.drawLine(1, getSize().height-1,
		      getSize().width-1, getSize().height-1);
    tempGraf.drawLine(getSize().width-1, 1, getSize().width-1,
		      getSize().height-1);
    tempGraf.setColor(Color.lightGray);
    tempGraf.drawLine(2, getSize().height-2,
		      getSize().width-2, getSize().height-2);
    tempGraf.drawLine(getSize().width-2, 2, getSize().width-2,
		      getSize().height-2);
    tempGraf.setColor(Color.gray);
    tempGraf.drawLine(0, 0, getSize().width-1, 0);
    tempGraf.drawLine(0,0,0,getSize().height-1);
    tempGraf.setColor(Color.black);
    tempGraf.drawLine(1,1, getSize().width-2, 1);
    tempGraf.drawLine(1,1, 1, getSize().height-2);

    if (m_bHasImage)
    {
      // The image is drawn after the border at full size, so it paints over the border lines.
      tempGraf.drawImage(m_image, 0, 0, getSize().width,
                         getSize().height, this);
    }

    tempGraf.dispose();
    System.gc();

    g.drawImage(offscreen, 0, 0, getSize().width,
                getSize().height, this);

  }
  

  public boolean imageUpdate(Image img, int infoflags,
			     int x, int y, int w, int h)
  {
    // Returning false once all bits have arrived stops further notifications for this image;
    // partial updates keep them coming without repainting.
    if ((infoflags & ALLBITS)!= 0)
    {
      this.repaint();
      return false;
    }
    else
      return true;
  }

}
