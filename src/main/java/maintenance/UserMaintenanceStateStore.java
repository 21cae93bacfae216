/*
 * No members are declared, so implementing it adds no obligations.
 */
package maintenance;

public interface UserMaintenanceStateStore {}
