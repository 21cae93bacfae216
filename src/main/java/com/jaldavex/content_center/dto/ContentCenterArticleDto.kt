/*
 * Holds one article record as read from JSON, mapping snake_case keys such as app_link onto Kotlin
 * properties. Only identifier is required; every other field is null when its key is absent.
 */
package com.jaldavex.content_center.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContentCenterArticleDto(
    @Json(name = "news_identifier") val identifier: String,
    @Json(name = "start_date") val startDate: Long? = null,
    @Json(name = "end_date") val endDate: Long? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "badge_url") val badgeUrl: String? = null,
    @Json(name = "banner_url") val bannerUrl: String? = null,
    @Json(name = "banner_type") val bannerType: String? = null,
    @Json(name = "link_type") val linkType: String? = null,
    @Json(name = "link_text") val linkText: String? = null,
    @Json(name = "app_link") val linkUrl: String? = null,
)
