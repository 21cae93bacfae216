/*
 * Implementations return a yes-or-no answer for each Mission passed to shouldShow.
 */
package com.jaldavex.mission.ui.banners;

import com.jaldavex.mission.model.Mission;

public interface MissionBannerFilter {
    boolean shouldShow(Mission mission);
}
