/*
 * Exposes a text view's text as a ValueObservable. createValue gives the current text, and each
 * subscription adds its own watcher that emits on every change. Watchers are added rather than
 * replaced, so several subscribers can run at once. Disposing removes only that subscriber's
 * watcher. There is no main-thread check here, unlike the checked-change observable.
 */
package rx.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.observable.ValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class TextViewTextChangeObservable(private val view: TextView) : ValueObservable<CharSequence>() {

    override fun subscribeActualToDownstream(observer: Observer<in CharSequence>) {
        val listener = TextChangeListener(view, observer)
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    override fun createValue(): CharSequence {
        return view.text
    }

    private class TextChangeListener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * Emits the sequence handed to the watcher.
         */
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (!isDisposed) {
                observer.onNext(s)
            }
        }
    }
}
