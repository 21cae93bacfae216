/*
 * Collects Rx disposables in a lazily created CompositeDisposable. clear disposes them and drops
 * the container, so a later add starts a new one.
 */
package app.flag

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableHolder {

    private var disposables: CompositeDisposable? = null

    fun add(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    fun clear() {
        disposables?.clear()
        disposables = null
    }
}
