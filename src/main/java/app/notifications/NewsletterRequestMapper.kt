/*
 * Builds the subscriptions request DTO by converting each Subscription with toRequest, keeping
 * list order.
 */
package app.notifications

import com.jaldavex.settings.dto.NewsletterSubscriptionsRequestDto

internal fun Newsletter.toRequest(): NewsletterSubscriptionsRequestDto =
    NewsletterSubscriptionsRequestDto(subscriptions.map(Subscription::toRequest))
