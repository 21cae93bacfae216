/*
 * Keeps a MissionRepository, passed to its constructor, in a final field.
 */
package com.jaldavex.mission.manager;

public class MissionNotifier {
  private final com.jaldavex.mission.MissionRepository missionRepository;

  public MissionNotifier(com.jaldavex.mission.MissionRepository missionRepository) {
    this.missionRepository = missionRepository;
  }
}
