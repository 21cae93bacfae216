/*
 * Declares nothing, so any class can implement it with no code.
 */
package maintenance;

public interface MaintenanceRemoteSource {}
