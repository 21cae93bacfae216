/*
 * UI state for the activity; the progress bar starts visible.
 */
package com.jaldavex.streaming.pip

data class PictureInPictureViewState(
    val loadingVisible: Boolean = true
)
