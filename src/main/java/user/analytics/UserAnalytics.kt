/*
 * Nullable user id, currency code and segment for analytics.
 */
package user.analytics

data class UserAnalytics(
    val userId: Long?,
    val currencyCode: String?,
    val segment: String?,
)
