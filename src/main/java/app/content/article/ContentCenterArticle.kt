/*
 * Holds one content-center article ready for display, with dates already turned into relative text
 * and unmatched enum strings left as null.
 */
package app.content.article

data class ContentCenterArticle(
    val identifier: String,
    val type: MediaSourceType?,
    val startDate: String?,
    val endDate: String?,
    val title: String?,
    val text: String?,
    val category: String?,
    val badgeUrl: String?,
    val bannerUrl: String?,
    val linkType: VideoOrigin?,
    val linkText: String?,
    val linkUrl: String?
)
