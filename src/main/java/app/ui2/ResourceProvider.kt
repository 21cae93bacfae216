/*
 * Declares six resource lookups, each keyed by an id whose annotation names the resource kind;
 * implementations resolve them, and callers depend only on this interface.
 */
package app.ui2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Gives view models and mappers the app's resources without holding a Context.
 */
interface ResourceProvider {

    fun getString(@StringRes resId: Int): String

    /**
     * Format arguments here may be null, unlike those of getQuantityString.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String

    fun getDimen(@DimenRes resId: Int): Int

    fun getDrawable(@DrawableRes resId: Int): Drawable

    fun getColor(@ColorRes resId: Int): Int

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String
}
