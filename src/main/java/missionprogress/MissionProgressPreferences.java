/*
 * Declares an interface with no methods, so an implementation has nothing to supply.
 */
package missionprogress;

public interface MissionProgressPreferences {}
