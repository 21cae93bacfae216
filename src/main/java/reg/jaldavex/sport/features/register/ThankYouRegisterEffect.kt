package reg.jaldavex.sport.features.register

/**
 * What the thank-you page asks its activity to do.
 */
sealed class ThankYouRegisterEffect {
    data class OpenDocuments(val url: String) : ThankYouRegisterEffect()
}
