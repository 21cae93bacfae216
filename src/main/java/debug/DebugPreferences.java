/*
 * Declares no members; it carries nothing beyond its type.
 */
package debug;

public interface DebugPreferences {}
