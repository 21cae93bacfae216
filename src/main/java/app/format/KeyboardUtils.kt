package app.format

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Requests focus on the given view and, if it gets the focus, shows the Android keyboard
     */
    @JvmStatic
    fun showKeyboard(view: View) {
        // The keyboard is only requested for a view that actually took focus.
        if (!view.requestFocus()) return
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Hides the soft input from the given view
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val inputManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the view's window token, which is null while the view is not attached to a window.
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
