/*
 * Lays out one wizard page, with an optional image panel on the left and the given content panel
 * filling the rest, and passes focus requests straight to the content panel.
 */
import java.awt.BorderLayout;

import oracle.ewt.EwtPanel;

public class WizardPanel extends EwtPanel
{
   ////////////////////////////////////////////////////////////////////
   //  Public Constants
   ////////////////////////////////////////////////////////////////////
   public static final int IMAGE_WIDTH = 120;
   public static final int IMAGE_HEIGHT = 340;
   public static final int IMAGE_LEFT_PADDING = 15;
   public static final int IMAGE_TOP_PADDING = 35;
   public static final int WIDTH = 600;
   public static final int HEIGHT = 400;
   public static final int MAX_TEXT_WIDTH = 300;
   public static final int TOP_PADDING = 76;
   public static final int LEFT_PADDING = 36;

   /**
    * The width of 'tab' panels.
    */
   public static final int TAB_WIDTH = 451;
   
   /**
    * The height of 'tab' panels.
    */
   public static final int TAB_HEIGHT = 380;

   /**
    * The left 'indent' of the border around 'tab' panels.
    */
   public static final int TAB_LEFT_PADDING = 10;

   /**
    * The top 'indent' of the border around 'tab' panels.
    */
   public static final int TAB_TOP_PADDING = 25;
   ////////////////////////////////////////////////////////////////////
   //  Protected Members
   ////////////////////////////////////////////////////////////////////
   protected int m_imageWidth = IMAGE_WIDTH;

   ////////////////////////////////////////////////////////////////////
   //  Private Members
   ////////////////////////////////////////////////////////////////////
   private ImagePanel m_imagePanel;
   private WizardContentPanel m_ContentPanel;

   /**
    * Sets the content panel to WIDTH by HEIGHT before adding it; once BorderLayout lays this panel
    * out, the layout sets the content panel's bounds instead. A null image name means no image
    * panel is built and m_imageWidth is 0.
    */
   public WizardPanel(String theImage, WizardContentPanel theContentPanel)
   {
      // Set the size of the content panel.
      theContentPanel.setSize(WIDTH, HEIGHT);
      // Horizontal padding between the image panel and the content panel
      BorderLayout theLayout = new BorderLayout();
      // BorderLayout adds this gap only beside a West component that is present, so without an
      // image the content panel starts at the left edge.
      theLayout.setHgap(IMAGE_LEFT_PADDING);
      setLayout(theLayout);

      // Does the panel have an image
      m_imageWidth = theImage != null ? IMAGE_WIDTH : 0;
      if (m_imageWidth > 0)
      {
         // Create the panel and set the image
         m_imagePanel = new ImagePanel();
         // Prints the image name to standard output every time a panel with an image is built.
         System.out.println("Image: " + theImage);
         m_imagePanel.SetImage(theImage);
         // The "West" string is the BorderLayout.WEST constraint, so the image panel keeps its
         // preferred width while the content panel takes the rest.
         add(m_imagePanel, "West");
      }  

      // Add the content panel
      m_ContentPanel = theContentPanel;   
      add(m_ContentPanel, "Center");
   } // end WizardPanel

   // Give focus to the child panel
   public void setFocus()
   {
      // The content panel's own setFocus picks the control; TypeTranslationPanel, for example,
      // focuses its name translation field.
      m_ContentPanel.setFocus();
   }
}
