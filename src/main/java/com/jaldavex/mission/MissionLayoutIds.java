/*
 * Holds one fixed layout resource id as a compile-time int constant.
 */
package com.jaldavex.mission;

public final class MissionLayoutIds {
    public static final int missionLayoutId = 2131492888;
}
