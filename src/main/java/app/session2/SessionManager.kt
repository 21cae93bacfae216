/*
 * Tracks a session id that is replaced after 20 idle minutes. It also keeps a session count,
 * persisted in preferences, that grows by one on each replacement or restore. Callers must mark
 * activity themselves; reading the id alone does not extend the session.
 */
package app.session2

import app.category.RoxSession
import com.jaldavex.rox.storage.PrefsStorage
import java.util.concurrent.TimeUnit

class SessionManager(private val sharedPrefs: PrefsStorage) {

    private var sessionId = SessionIdGenerator.generateSessionId()
    var sessionCount = 0
        private set

    private var lastActivityTime = System.currentTimeMillis()

    @Synchronized
    fun getOrRenewSessionId(): String {
        // Idle time is truncated to whole minutes: 19m59s keeps the id, while exactly 20 minutes
        // renews it.
        if (!isActive()) {
            sessionId = SessionIdGenerator.generateSessionId()
            incrementSessionCount()
            markActivity()
        }

        return sessionId
    }

    fun createSessionInfo() = RoxSession(
        id = getOrRenewSessionId(),
        count = readSessionCount()
    )

    private fun readSessionCount() =
        sharedPrefs.getInt(SHARED_PREFERENCE_SESSION_COUNT, 0)

    /**
     * Continues from the stored count; for example, a stored 4 becomes 5 and is saved. Call this
     * before any renewal, because otherwise the increment starts from 0 and writes 1.
     */
    fun restoreSessionCount() {
        sessionCount = readSessionCount()
        incrementSessionCount()
    }

    private fun incrementSessionCount() {
        sharedPrefs.putValue(SHARED_PREFERENCE_SESSION_COUNT, ++sessionCount)
    }

    fun isActive(): Boolean {
        val timeSinceLastActivity = System.currentTimeMillis() - lastActivityTime
        return TimeUnit.MILLISECONDS.toMinutes(timeSinceLastActivity) < TIMEOUT_MINUTES
    }

    fun markActivity() {
        lastActivityTime = System.currentTimeMillis()
    }

    /**
     * A time 20 or more minutes in the past makes the next getOrRenewSessionId call renew the id.
     */
    fun setLastActivityTime(lastActivityTime: Long) {
        this.lastActivityTime = lastActivityTime
    }

    companion object {
        private const val TIMEOUT_MINUTES = 20L
        private const val SHARED_PREFERENCE_SESSION_COUNT = "Rox_SessionCount"
    }
}
