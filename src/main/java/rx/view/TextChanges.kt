/*
 * Wraps a text view as an observable of its text.
 */
package rx.view

import android.widget.TextView
import app.observable.ValueObservable

fun TextView.textChanges(): ValueObservable<CharSequence> {
    return TextViewTextChangeObservable(this)
}
