/*
 * Declares a memberless interface with no behavior of its own.
 */
package moregame;

public interface MoreGameWebFragment {}
