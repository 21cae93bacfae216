/*
 * An empty interface with no methods to implement or call.
 */
package depositflow;

public interface LinkBuilder {}
