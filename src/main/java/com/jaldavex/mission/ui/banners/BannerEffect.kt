package com.jaldavex.mission.ui.banners

/**
 * One-off actions a mission banner asks of its view.
 */
sealed class BannerEffect {
    data class OpenRulesEffect(val missionId: String) : BannerEffect()
}
