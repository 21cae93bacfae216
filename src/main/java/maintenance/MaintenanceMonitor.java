/*
 * Empty interface: no methods or constants are declared here.
 */
package maintenance;

public interface MaintenanceMonitor {}
