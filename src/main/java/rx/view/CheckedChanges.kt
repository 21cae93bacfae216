package rx.view

import android.widget.CompoundButton
import app.observable.ValueObservable

/**
 * Create an observable which emits when the checked state of a compound button changes.
 */
fun CompoundButton.checkedChanges(): ValueObservable<Boolean> {
    // Each new subscription takes over the button's single listener.
    return CheckedChangeObservable(this)
}
