/*
 * By default all four parts are hidden; loadEvent and the widget's states change these flags.
 */
package com.jaldavex.sport.ui.animatedscoreboard

data class AnimatedScoreboardViewState(
    val loaderVisible: Boolean = false,
    val webWiewVisible: Boolean = false,
    val closeButtonVisible: Boolean = false,
    val errorTextVisible: Boolean = false
)
