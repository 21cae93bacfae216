/*
 * A member-less interface that adds nothing beyond its type name.
 */
package maintenance;

public interface MaintenanceManager {}
