/*
 * Declares a memberless interface with no behavior of its own.
 */
package odds;

public interface OddsDisplayManager {}
