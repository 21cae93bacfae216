/*
 * An empty interface that asks implementers for no methods.
 */
package plugin;

public interface NetworkPlugin {}
