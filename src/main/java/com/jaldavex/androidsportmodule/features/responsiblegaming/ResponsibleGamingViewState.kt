/*
 * The defaults describe a disabled reality check: a hidden button with the disabled background.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import app.res.DrawableIds

data class ResponsibleGamingViewState(
    val isRealityCheckVisible: Boolean = false,
    val realityCheckBackgroundResource: Int = DrawableIds.realityCheckDisabledBackground,
)
