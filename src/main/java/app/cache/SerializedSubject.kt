/*
 * Wraps a Subject so that every signal passes through its serialized form, and keeps the last
 * onNext value for synchronous reads through getLatest. Status queries and subscriptions go to the
 * serialized subject.
 */
package app.cache

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.ReplaySubject

/**
 * Wrapper class for keeping serialized all acces to a delegate subject and which caches the last
 * value served by the subject.
 *
 * Access pattern is similar to [io.reactivex.subjects.Subject]
 */
class SerializedSubject<T : Any> internal constructor(innerSubject: Subject<T>) : Subject<T>() {
    private val inner: Subject<T> = innerSubject.toSerialized()
    /**
     * Seeded from the inner subject's current value when it is an Async, Behavior or Replay
     * subject that holds one; otherwise null until the first onNext.
     */
    private var latest =
        when {
            innerSubject is AsyncSubject<*> && innerSubject.hasValue() -> innerSubject.value as T?
            innerSubject is BehaviorSubject<*> && innerSubject.hasValue() -> innerSubject.value as T?
            innerSubject is ReplaySubject<*> && innerSubject.hasValue() -> innerSubject.value as T?
            else -> null
        }

    override fun subscribeActual(observer: Observer<in T>) {
        inner.subscribe(observer)
    }

    override fun hasObservers(): Boolean {
        return inner.hasObservers()
    }

    override fun hasThrowable(): Boolean = inner.hasThrowable()

    override fun hasComplete(): Boolean = inner.hasComplete()

    override fun getThrowable(): Throwable? = inner.throwable

    fun getLatest() = latest

    /**
     * Terminal signals leave latest unchanged, so getLatest still returns the last value after
     * completion or error.
     */
    override fun onComplete() {
        inner.onComplete()
    }

    override fun onError(e: Throwable) {
        inner.onError(e)
    }

    /**
     * latest is written before forwarding, so observers reacting to this value already see it from
     * getLatest.
     */
    override fun onNext(value: T) {
        latest = value
        inner.onNext(value)
    }

    override fun onSubscribe(d: Disposable) {
        inner.onSubscribe(d)
    }
}
