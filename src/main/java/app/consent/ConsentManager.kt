package app.consent

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The user's privacy consents, one per ConsentScope, kept in the app's preferences. Until the
 * user has chosen, none is stored: each reads as refused and the privacy center asks for them.
 */
class ConsentManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val hasStoredConsents: Boolean
        get() = ConsentScope.values().all { preferences.contains(key(it)) }

    // Each relay starts with the stored consent, so a subscriber first gets the current value.
    val publicityEnabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(isEnabled(ConsentScope.Publicity))

    val audienceEnabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(isEnabled(ConsentScope.Audience))

    /** True while the user still has the consents to choose. */
    fun needsConsentChoice(): Boolean = !hasStoredConsents

    /** Stores the user's choice for both scopes and hands it to the relays' subscribers. */
    fun saveConsents(state: RgpdConsentsState) {
        preferences.edit()
            .putBoolean(key(ConsentScope.Publicity), state.publicityEnabled)
            .putBoolean(key(ConsentScope.Audience), state.audienceEnabled)
            .apply()
        publicityEnabledRelay.accept(state.publicityEnabled)
        audienceEnabledRelay.accept(state.audienceEnabled)
    }

    private fun isEnabled(scope: ConsentScope) = preferences.getBoolean(key(scope), false)

    private fun key(scope: ConsentScope) = "consent_${scope.id}"

    private companion object {
        const val PREFERENCES = "consents"
    }
}
