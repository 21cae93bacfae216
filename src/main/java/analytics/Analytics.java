/*
 * Declares no members; implementing it commits a class to nothing.
 */
package analytics;

public interface Analytics {}
