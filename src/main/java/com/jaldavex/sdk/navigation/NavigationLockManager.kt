package com.jaldavex.sdk.navigation

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.DebugLog
import app.logging2.logThrowable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * LockManager holds a lock state (check on [isLocked])
 */
class NavigationLockManager {

    /**
     * Number of distinct names currently held; the manager is locked while this is above zero.
     */
    private val lockCount = AtomicInteger(0)

    /**
     * A name holds at most one lock at a time; repeating it is rejected instead of counted twice.
     */
    private val lockNames: MutableSet<String> = mutableSetOf()

    /**
     * Every successful lock or unlock emits, so equal values can repeat: with "a" and "b" held
     * (count 2), unlocking "a" gives 1 and emits true again.
     */
    private val subject: Subject<Boolean> = BehaviorSubject.createDefault<Boolean>(false).toSerialized()

    val lockStateObservable: Observable<Boolean> = subject.serialize()

    val isLocked: Boolean get() = lockCount.get() > 0

    /**
     * The lock is taken only after subscription and the delay elapse; disposing earlier takes no
     * lock.
     */
    fun lockAfterDelay(debugLockName: String, delayMs: Long = 2000) =
        Completable.timer(delayMs, TimeUnit.MILLISECONDS).doOnComplete { lock(debugLockName) }

    /**
     * @return the lock state of the lock instance
     *
     * @param debugLockName debug name of the current lock
     * @param logAsError whether an inconsistent call is reported as an error rather than logged
     */
    @Synchronized
    @JvmOverloads
    fun lock(debugLockName: String, logAsError: Boolean = true): Boolean {

        // sanity
        if (lockNames.contains(debugLockName)) {
            // logAsError reports through logThrowable; otherwise the call is only logged as info.
            if (logAsError) {
                IllegalStateException("Re-locking on the same lock name! ($debugLockName)").logThrowable()
            } else {
                DebugLog.info("Re-locking on the same lock name! ($debugLockName)")
            }
            // A rejected call changes neither the count nor the names and returns the current
            // state.
            return isLocked
        }

        DebugLog.debug("Locking $debugLockName ${lockCount.get()} -> ${lockCount.get() + 1}")

        // acquire the lock
        lockNames.add(debugLockName)

        // increment locks
        val isLocked = lockCount.incrementAndGet() > 0

        //notify listeners of lock state
        subject.onNext(isLocked)

        // return current locked state
        return isLocked
    }

    /**
     * @return the lock state of the lock instance
     *
     * @param debugLockName debug name of the current lock
     * @param logAsError whether an inconsistent call is reported as an error rather than logged
     */
    @Synchronized
    @JvmOverloads
    fun unlock(debugLockName: String, logAsError: Boolean = true): Boolean {

        // sanity
        if (!lockNames.contains(debugLockName)) {
            if (logAsError) {
                IllegalStateException("Un-locking with a name not present! ($debugLockName)").logThrowable()
            } else {
                DebugLog.info("Un-locking with a name not present! ($debugLockName)")
            }
            return isLocked
        }

        // Keeps the counter from going below zero even if a name is still registered.
        if (lockCount.get() <= 0) {
            if (logAsError) {
                IllegalStateException("Negative lock count! ($debugLockName)").logThrowable()
            } else {
                DebugLog.info("Negative lock count! ($debugLockName)")
            }
            return isLocked
        }

        DebugLog.debug("Unlocking $debugLockName ${lockCount.get()} -> ${lockCount.get() - 1}")

        // release the lock
        lockNames.remove(debugLockName)

        // decrement locks
        val isLocked = lockCount.decrementAndGet() > 0

        //notify listeners of lock state
        subject.onNext(isLocked)

        // return current locked state
        return isLocked
    }

    companion object
}
