package com.jaldavex.mission;

/**
 * Hard-coded string ids. They are valid only while resources keep these exact ids.
 */
public final class MissionStringIds {
    public static final int bodyStringId = 2131951618;
    public static final int ctaStringId = 2131951622;
    public static final int titleStringId = 2131951616;
}
