/*
 * Declares no members, so any class can implement it as is.
 */
package tracking;

public interface TrackingManager {}
