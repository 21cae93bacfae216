/*
 * Declares no members, only a type that classes may implement.
 */
package maintenance;

public interface MaintenanceChecker {}
