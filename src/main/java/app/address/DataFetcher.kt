package app.address

import app.model.offer.Outcome
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Loads one list for a form: fetch() runs otherDataObservable once, maps its value and keeps it;
 * later fetches reuse it. A failed load goes back to Idle, so the next fetch tries again.
 */
class DataFetcher<T, R>(
    private val otherDataObservable: Single<T>,
    private val mapper: (T) -> R
) {
    private val subject = BehaviorSubject.createDefault<Outcome<R>>(Outcome.Idle)
    private var disposable: Disposable? = null

    val dataObservable: Observable<Outcome<R>> = subject.hide()

    fun fetch() {
        if (subject.value != Outcome.Idle) return
        subject.onNext(Outcome.Loading)
        disposable = otherDataObservable
            .map(mapper)
            .subscribe(
                { subject.onNext(Outcome.Success(it)) },
                { subject.onNext(Outcome.Idle) }
            )
    }

    fun dispose() {
        disposable?.dispose()
        disposable = null
        if (subject.value == Outcome.Loading) subject.onNext(Outcome.Idle)
    }
}
