/*
 * Declares a memberless interface with no behavior of its own.
 */
package missionprogress;

public interface MissionProgressProvider {}
