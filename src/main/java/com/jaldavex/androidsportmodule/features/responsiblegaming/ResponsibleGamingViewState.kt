package com.jaldavex.androidsportmodule.features.responsiblegaming

import app.res.DrawableIds

/**
 * Defaults show the hidden, disabled state until the view model's init runs.
 */
data class ResponsibleGamingViewState(
    val isAlraDorVisible: Boolean = false,
    val alraDorBackgroundResource: Int = DrawableIds.alraDorDisabledBackground,
)
