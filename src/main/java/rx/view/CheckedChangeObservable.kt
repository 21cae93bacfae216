/*
 * Exposes a compound button's checked state as a ValueObservable. createValue gives the current
 * state, and each subscription installs a listener that forwards later changes. Setting the
 * listener replaces any earlier one on the view, so only the newest subscriber gets changes.
 * Disposing clears the view's listener to null.
 */
package rx.view

import android.widget.CompoundButton
import app.observable.ValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import com.jakewharton.rxbinding3.internal.checkMainThread

internal class CheckedChangeObservable(
    private val view: CompoundButton
) : ValueObservable<Boolean>() {

    override fun subscribeActualToDownstream(observer: Observer<in Boolean>) {
        // Off the main thread this returns false, and no listener is installed.
        if (checkMainThread(observer)) {
            val listener = CheckedChangeListener(view, observer)

            // The disposable is handed over before the listener is attached, so the observer can
            // dispose before any callback arrives.
            observer.onSubscribe(listener)
            view.setOnCheckedChangeListener(listener)
        }
    }

    override fun createValue(): Boolean {
        return view.isChecked
    }

    private class CheckedChangeListener constructor(
        private val view: CompoundButton,
        private val observer: Observer<in Boolean>
    ) : MainThreadDisposable(), CompoundButton.OnCheckedChangeListener {

        override fun onDispose() {
            view.setOnCheckedChangeListener(null)
        }

        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            if (!this.isDisposed) {
                observer.onNext(isChecked)
            }
        }
    }
}
