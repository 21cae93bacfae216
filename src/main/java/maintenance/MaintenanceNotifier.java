/*
 * Has no members, so it places no requirements on implementers.
 */
package maintenance;

public interface MaintenanceNotifier {}
