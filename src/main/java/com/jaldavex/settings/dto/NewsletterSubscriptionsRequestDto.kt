/*
 * Request body with an optional list of subscription requests; leaving the list out at
 * construction makes it null.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NewsletterSubscriptionsRequestDto(
    @Json(name = "newsletterSubscriptions") val newsletterSubscriptions: List<SubscriptionRequest>? = null
)
