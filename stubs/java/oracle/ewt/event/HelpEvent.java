/*
 * Stand-in for the maker's UI toolkit class HelpEvent: sent when the user asks for help.
 */
package oracle.ewt.event;

import java.util.EventObject;

public class HelpEvent extends EventObject {
   public HelpEvent(Object source) {
      super(source);
   }
}
