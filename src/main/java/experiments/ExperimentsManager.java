/*
 * An interface without members; callers can use it only as a type.
 */
package experiments;

public interface ExperimentsManager {}
