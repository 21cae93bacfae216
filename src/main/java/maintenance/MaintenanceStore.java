/*
 * Empty type: it declares neither methods nor constants for implementers.
 */
package maintenance;

public interface MaintenanceStore {}
