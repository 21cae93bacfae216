/*
 * Builds the two presets of text colors and server icon that the scoreboard views read, resolving
 * every color and the icon through a ResourceProvider.
 */
package com.jaldavex.scoreboard.ui.view

import res.ColorRes
import res.EventCardViewState
import app.ui2.ResourceProvider

/**
 * Light preset: live text, winners and the current period name all take the accent color, while
 * losers and other period names take the secondary color.
 */
internal fun createLightConfig(
    resourceProvider: ResourceProvider
): LightScoreboardViewStateConfig =
    LightScoreboardViewStateConfig(
        textColor = resourceProvider.getColor(ColorRes.textPrimary),
        textColorIsLive = resourceProvider.getColor(ColorRes.textAccent),
        textColorWinner = resourceProvider.getColor(ColorRes.textAccent),
        textColorLoser = resourceProvider.getColor(ColorRes.textSecondary),
        textColorPeriodName = resourceProvider.getColor(ColorRes.textSecondary),
        textColorCurrentPeriodName = resourceProvider.getColor(ColorRes.textAccent),
        serverDrawable =
            resourceProvider.getDrawable(EventCardViewState.serverIcon).apply {
                // ImageSpan takes its size from the drawable's bounds, which start empty, so the
                // icon is given its intrinsic size here before prependIcon wraps it.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            },
    )

/**
 * Alternate preset: same as the light one except that winners drop to the secondary color and
 * losers to the tertiary color, so a finished result shows no accent on either side.
 */
internal fun createAlternateConfig(
    resourceProvider: ResourceProvider
): LightScoreboardViewStateConfig =
    LightScoreboardViewStateConfig(
        textColor = resourceProvider.getColor(ColorRes.textPrimary),
        textColorIsLive = resourceProvider.getColor(ColorRes.textAccent),
        textColorWinner = resourceProvider.getColor(ColorRes.textSecondary),
        textColorLoser = resourceProvider.getColor(ColorRes.textTertiary),
        textColorPeriodName = resourceProvider.getColor(ColorRes.textSecondary),
        textColorCurrentPeriodName = resourceProvider.getColor(ColorRes.textAccent),
        serverDrawable =
            resourceProvider.getDrawable(EventCardViewState.serverIcon).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            },
    )
