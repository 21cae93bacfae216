package com.jaldavex.sdk.navigation

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.DebugLog
import app.logging2.logThrowable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An object to register locked/unlocked state.
 * It notifies state changes and can be combined with [pauseWhenLocked]
 * to pause the source while the state is "locked".
 *
 * @note It can be locked multiple times but a single unlock releases it.
 */
class EventLock(tagName: String) {
    private var tagName: String? = tagName
    private var debugLogging: Boolean = true

    private val locked = AtomicBoolean(false)

    val isLocked: Boolean get() = locked.get()

    val stateObservable: Observable<Boolean>

    private val observable: Subject<Boolean>

    init {
        // Starts false, so new subscribers first see the unlocked state; serialized so emissions
        // from different threads do not interleave.
        this.observable = BehaviorSubject.createDefault(false).toSerialized()
        this.stateObservable = observable.serialize()
    }

    /**
     * The flag is set before emitting, so a subscriber reading isLocked sees the new value.
     */
    private fun setLocked(value: Boolean): Boolean {
        locked.set(value)
        observable.onNext(value)
        return value
    }

    private fun logWarning(message: String) {
        if (debugLogging) {
            logDebug(message)
        } else {
            IllegalStateException("[$tagName] $message").logThrowable()
        }
    }

    private fun logDebug(message: String) {
        val currentTagName = tagName
        if (currentTagName != null) {
            DebugLog.info("[$currentTagName] $message")
        }
    }

    /**
     * Synchronized so the check and set are atomic. A second lock returns true without emitting or
     * counting, which is why one unlock releases it.
     */
    @Synchronized
    fun lock(): Boolean {
        logDebug("lock() - isLocked:$isLocked")
        return if (isLocked) {
            logWarning("lock() already lock ! ($tagName)")
            isLocked
        } else {
            setLocked(true)
        }
    }

    @Synchronized
    fun unlock(): Boolean {
        logDebug("unlock() - isLocked:$isLocked")
        // Unlocking an unlocked lock emits nothing and returns false.
        return if (!isLocked) {
            logWarning("unlock() already unlock ! ($tagName)")
            isLocked
        } else {
            setLocked(false)
        }
    }
}
