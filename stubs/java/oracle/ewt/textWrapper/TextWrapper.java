/*
 * Stand-in for the maker's UI toolkit interface TextWrapper: breaks a text into the lines that fit
 * a given pixel width.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper {
   String[] wrapText(String text, FontMetrics metrics, int width);
}
