/*
 * Maps subscriptions between DTO and domain form, using the enum parsers inbound and each enum's
 * value outbound.
 */
package app.notifications

import com.jaldavex.settings.dto.SubscriptionDto
import com.jaldavex.settings.dto.SubscriptionRequest

/**
 * A null frequency stays null; unknown status or type strings throw NoSuchElementException.
 */
internal fun SubscriptionDto.toSubscription() = Subscription(
    frequency = frequency?.let { parseFrequency(it) },
    status = parseStatus(status),
    type = parseType(type)
)

internal fun Subscription.toRequest() = SubscriptionRequest(
    frequency = frequency?.value,
    status = status.value,
    type = type.value
)
