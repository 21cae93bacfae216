/*
 * Flags choosing which controls and views the streaming screen shows; by default only the close
 * control is shown.
 */
package com.jaldavex.streaming.ui

data class StreamingViewState(
    val showRefreshCta: Boolean = false,
    val showProgress: Boolean = false,
    val surfaceViewVisible: Boolean = false,
    val showFullscreenCta: Boolean = false,
    val showPipCta: Boolean = false,
    val showCloseCta: Boolean = true
)
