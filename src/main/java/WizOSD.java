/*
 * Operating-system details the wizard asks for before it builds its pages: the colour depth of the
 * display, which decides between the 16- and 256-colour page images.
 */
import java.awt.Toolkit;

public class WizOSD
{
	/** Returns the display's colour depth in bits per pixel, e.g. 8 for 256 colours. */
	public int DBQueryColors()
	{
		return Toolkit.getDefaultToolkit().getColorModel().getPixelSize();
	}
}
