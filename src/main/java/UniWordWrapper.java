/*
 * The word wrapper shared by every multi-line label of the wizard and by the message boxes. It
 * keeps the explicit line breaks of a text and breaks each of its lines at the word boundaries
 * that java.text.BreakIterator finds for the default locale, so any script wraps. A word wider
 * than the whole width stands on a line of its own.
 */
import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.Vector;

import oracle.ewt.textWrapper.TextWrapper;

public class UniWordWrapper implements TextWrapper
{
	private static UniWordWrapper s_wrapper = new UniWordWrapper();

	public static TextWrapper getTextWrapper()
	{
		return s_wrapper;
	}

	/**
	 * Returns the lines of text that fit width pixels in the given metrics. Example: with room for
	 * ten characters, "one two three\nfour" gives "one two", "three" and "four".
	 */
	public String[] wrapText(String text, FontMetrics metrics, int width)
	{
		Vector lines = new Vector();
		BreakIterator breaks = BreakIterator.getLineInstance();
		int start = 0;

		while (start <= text.length())
		{
			int end = text.indexOf('\n', start);

			if (end < 0)
				end = text.length();
			wrapLine(text.substring(start, end), metrics, width, breaks, lines);
			start = end + 1;
		}

		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/* Adds the pieces of one line without breaks, each as long as still fits the width. */
	private void wrapLine(String line, FontMetrics metrics, int width, BreakIterator breaks,
				Vector lines)
	{
		int lineStart = 0;
		int fitEnd = 0;

		breaks.setText(line);
		for (int end = breaks.next(); end != BreakIterator.DONE; end = breaks.next())
		{
			String piece = stripTrailing(line.substring(lineStart, end));

			if (metrics.stringWidth(piece) > width && fitEnd > lineStart)
			{
				lines.addElement(stripTrailing(line.substring(lineStart, fitEnd)));
				lineStart = fitEnd;
			}
			fitEnd = end;
		}
		lines.addElement(stripTrailing(line.substring(lineStart)));
	}

	private String stripTrailing(String s)
	{
		int end = s.length();

		while (end > 0 && Character.isWhitespace(s.charAt(end - 1)))
			end--;
		return s.substring(0, end);
	}
}
