/*
 * Holds two fixed view resource ids as compile-time int constants.
 */
package com.jaldavex.mission;

public final class MissionViewIds {
    public static final int emptyStateViewId = 2131296274;
    public static final int titleViewId = 2131296257;
}
