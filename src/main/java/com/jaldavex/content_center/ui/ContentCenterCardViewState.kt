/*
 * Holds what one content card shows: its identifier, media type, date, texts, badge and banner
 * URLs, and link fields. The defaults give an empty card with its link hidden.
 */
package com.jaldavex.content_center.ui

import app.content.article.MediaSourceType
import app.content.article.VideoOrigin

data class ContentCenterCardViewState(
    val identifier: String = "",
    val type: MediaSourceType? = null,
    val startDate: String? = null,
    val title: String? = null,
    val text: String? = null,
    val badgeUrl: String? = null,
    val bannerUrl: String? = null,
    val linkType: VideoOrigin? = null,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val linkVisible: Boolean = false
)
