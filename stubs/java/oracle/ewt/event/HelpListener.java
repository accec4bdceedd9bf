/*
 * Stand-in for the maker's UI toolkit interface HelpListener.
 */
package oracle.ewt.event;

public interface HelpListener {
   void helpRequested(HelpEvent event);
}
