/*
 * Empty interface with no methods, so implementers owe nothing.
 */
package sessionstate;

public interface SessionStateStore {}
