/*
 * A memberless interface with nothing to implement.
 */
package events;

public interface EventTracker {}
