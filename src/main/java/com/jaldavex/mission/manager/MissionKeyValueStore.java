/*
 * Declares a string-keyed store for mission data: presence checks, removal, boolean, int and
 * string reads, and a test matching a key against a MissionStatus2 value.
 */
package com.jaldavex.mission.manager;

import mission.MissionStatus2;

public interface MissionKeyValueStore {
    boolean contains(String str);

    boolean matchesEnum(String str, MissionStatus2 missionStatus2);

    boolean readBoolean(String str);

    int readInt(String str);

    int readIntOrDefault(String str, int i2);

    int readIntOrFallback(String str, int i2);

    String readStringOrDefault(String str, int i2);

    String readStringOrFallback(String str, int i2);

    void remove(String str);
}
