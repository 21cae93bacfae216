/*
 * Converts a content-center DTO into a ContentCenterArticle. Epoch-millisecond dates become
 * relative text, and raw strings become enum values by exact match on each entry's value. An
 * unmatched string yields null and logs an ExtensionException instead of throwing.
 */
package app.content.article

import android.text.format.DateUtils
import app.logging2.logThrowable
import com.jaldavex.content_center.dto.ContentCenterArticleDto
import com.jaldavex.sdk.extension.ExtensionException

fun String.parseType(): MediaSourceType? =
    MediaSourceType.values().find {
        this == it.value
    }.also {
        if (it == null) logThrowable(
            ExtensionException("Unkown value -> ${this} without default value")
        )
    }

/**
 * With a minimum resolution of a day, a time less than a day away reads as a day, such as today or
 * yesterday, rather than in hours or minutes.
 */
fun Long.formatRelativeTime(): String =
    DateUtils.getRelativeTimeSpanString(
        this,
        System.currentTimeMillis(),
        DateUtils.DAY_IN_MILLIS
    ).toString()

/**
 * Null DTO fields stay null, and only the type, the link type and the two dates are transformed.
 */
internal fun ContentCenterArticleDto.toArticle(): ContentCenterArticle =
    ContentCenterArticle(
        identifier = identifier,
        type = bannerType?.parseType(),
        startDate = startDate?.formatRelativeTime(),
        endDate = endDate?.formatRelativeTime(),
        title = title,
        text = text,
        category = category,
        badgeUrl = badgeUrl,
        bannerUrl = bannerUrl,
        linkType = linkType?.parseLinkType(),
        linkText = linkText,
        linkUrl = linkUrl
    )

fun String.parseLinkType(): VideoOrigin? =
    VideoOrigin.values().find {
        this == it.value
    }.also {
        if (it == null) logThrowable(
            ExtensionException("Unkown value -> ${this} without default value")
        )
    }
