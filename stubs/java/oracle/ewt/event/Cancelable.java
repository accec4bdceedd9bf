/*
 * Stand-in for the maker's UI toolkit interface Cancelable: an event whose default action the
 * receiver can stop.
 */
package oracle.ewt.event;

public interface Cancelable {
   void cancel();
}
