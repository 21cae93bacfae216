/*
 * Declares no members; TrackingService extends it, so a TrackingService fits wherever a WebTracker
 * is needed.
 */
package tracking;

public interface WebTracker {}
