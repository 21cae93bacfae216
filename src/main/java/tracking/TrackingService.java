/*
 * Declares no members of its own; it extends WebTracker, so every implementation is also one.
 */
package tracking;

public interface TrackingService extends WebTracker {}
