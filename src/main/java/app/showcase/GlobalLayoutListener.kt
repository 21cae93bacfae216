/*
 * Defers work until a view has been laid out, so that its size and position are known when the
 * callback runs.
 */
package app.showcase

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

// Runs onLayout once on the next global layout, then unregisters itself
internal fun View.globalLayoutListener(onLayout: () -> Unit) {

    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Before Jelly Bean, only the older removal method exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                this@globalLayoutListener.viewTreeObserver?.removeGlobalOnLayoutListener(this)
            } else {
                // The listener is removed before onLayout runs, so a layout that the callback
                // triggers does not call it again.
                this@globalLayoutListener.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }

            onLayout()
        }
    })
}
