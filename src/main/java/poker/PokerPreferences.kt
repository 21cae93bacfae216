package poker

import android.content.Context

/**
 * What the player chose once in the poker screens: the tutorial is seen, and the twister rules are
 * accepted (so the register dialog no longer shows before a table).
 */
class PokerPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("poker", Context.MODE_PRIVATE)

    fun isTutorialForced(): Boolean = !preferences.getBoolean(TUTORIAL_SEEN, false)

    fun setTutorialSeen() = preferences.edit().putBoolean(TUTORIAL_SEEN, true).apply()

    fun shouldShowRegisterDialog(): Boolean = !preferences.getBoolean(TWISTER_ACCEPTED, false)

    fun acceptTwister() = preferences.edit().putBoolean(TWISTER_ACCEPTED, true).apply()

    private companion object {
        const val TUTORIAL_SEEN = "tutorial_seen"
        const val TWISTER_ACCEPTED = "twister_accepted"
    }
}
