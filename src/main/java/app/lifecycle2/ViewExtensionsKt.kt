/*
 * Finds a view's hosting FragmentActivity by unwrapping ContextWrapper base contexts, returning
 * null when a context is not a wrapper, and detaches a view from its ViewGroup parent.
 */
package app.lifecycle2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

fun View.findFragmentActivity(): FragmentActivity? {
    var context: Context? = context
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

@Suppress("unused")
fun View.detachFromParent() = (parent as? ViewGroup)?.removeView(this)
