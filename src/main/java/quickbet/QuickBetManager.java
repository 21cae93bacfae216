/*
 * An empty interface with no methods for implementers.
 */
package quickbet;

public interface QuickBetManager {}
