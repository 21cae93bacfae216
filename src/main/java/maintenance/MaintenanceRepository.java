/*
 * An interface with no methods, used only as a type.
 */
package maintenance;

public interface MaintenanceRepository {}
