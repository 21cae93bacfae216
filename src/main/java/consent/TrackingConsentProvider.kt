package consent

import com.datadog.android.privacy.TrackingConsent

/** The user's tracking consent, pending until it is given or refused. */
class TrackingConsentProvider(
    @Volatile var consent: TrackingConsent = TrackingConsent.PENDING
)
