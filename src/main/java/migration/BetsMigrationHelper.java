/*
 * Declares a memberless interface, so implementing it requires no methods.
 */
package migration;

public interface BetsMigrationHelper {}
