package com.jaldavex.sdk.extension

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.logging2.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Returns the disposable itself so the call can sit at the end of a chain.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) = apply { compositeDisposable.add(this) }

/** Calls [onFirstAction] when receives the first value */
fun <T : Any> Observable<T>.doOnFirst(onFirstAction: (T) -> Unit): Observable<T> = take(1)
  .doOnNext(onFirstAction)
  .concatWith(skip(1))

fun <T, R : Any> Observable<T>.flatMapMaybeLogged(mapper: (T) -> Single<R>, logger: Logger): Observable<R> =
  flatMapMaybe {
    // Each failed Single is logged and then dropped, so one failure neither ends the stream nor
    // emits an item.
    mapper(it)
      .doOnError(logger::log)
      .toMaybe()
      .onErrorComplete() // error is ignored
  }

/**
 * Emits false first, then a single true once the source emits anything, because
 * distinctUntilChanged drops every later true.
 */
fun <T> Observable<T>.mapToHasEmitted(): Observable<Boolean> = map { true }
  .distinctUntilChanged()
  .startWith(false)

fun Disposable.discardDisposable() {
  // discard result of disposable, this function is used to mute that the disposable is never consumed
}

/**
 * Observable that will trigger [doOnSubscribe] only when there is the first subscribe and [doOnUnsubscribe]
 * when all observers disposes or complete
 */
fun <T : Any> Observable<T>.doOnFirstSubscribeLastDispose(
  doOnSubscribe: () -> Unit,
  doOnUnsubscribe: () -> Unit
): Observable<T> {
  // This counter is shared by every subscription to the returned observable, so the callbacks
  // track the total subscriber count, not one subscriber.
  val count = AtomicInteger(0)
  return this
    .doOnSubscribe {
      if (count.getAndIncrement() == 0) {
        doOnSubscribe.invoke()
      }
    }
    .doOnDispose {
      // Dispose counts as one subscriber leaving; the callback fires when the count drops to zero.
      if (count.decrementAndGet() == 0) {
        doOnUnsubscribe.invoke()
      }
    }
    .doOnComplete {
      // Completion also counts as a subscriber leaving, for the same zero check.
      if (count.decrementAndGet() == 0) {
        doOnUnsubscribe.invoke()
      }
    }
    .doOnError {
      // An error also counts as a subscriber leaving, for the same zero check.
      if (count.decrementAndGet() == 0) {
        doOnUnsubscribe.invoke()
      }
    }
}

/**
 * Remember last item and caches it for currently subscribed observers.
 * When new subscriber will come - it will be notified with the same item.
 */
fun <T : Any> Observable<T>.shareLatest(): Observable<T> = replay(1).refCount()
