/*
 * Holds two opt-in flags plus optional referral and promo code strings.
 */
package app.model.offer

data class OptinData(
    val conditions: Boolean,
    val newsletter: Boolean,
    val referral: String?,
    val promoCode: String?
)
