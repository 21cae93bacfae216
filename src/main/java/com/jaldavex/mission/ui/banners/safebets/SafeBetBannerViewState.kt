/*
 * Holds the data a safe-bet banner renders: deadline, title, image and minimum conditions.
 */
package com.jaldavex.mission.ui.banners.safebets

data class SafeBetBannerViewState(
    val endLocalTimestamp: Long = 0L,
    val text: String = "",
    val imageUrl: String? = null,
    val minOdds: String = "",
    val minStake: String = "",
    val minSelectionsCount: Int? = null,
)
