/*
 * An empty interface; implementing it needs no methods at all.
 */
package maintenance;

public interface MaintenanceApi {}
