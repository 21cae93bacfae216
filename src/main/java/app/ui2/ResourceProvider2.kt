/*
 * Looks up strings, plurals, pixel dimensions, colors and drawables by resource id through the one
 * context given at construction, so every call resolves against that context's resources and
 * configuration.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import com.jaldavex.sdk.extension.getDrawableCompat

/**
 * Implementation of Resource Provider
 */
class ResourceProvider2(appContext: Context) : ResourceProvider {

    private val context = appContext

    override fun getString(resId: Int): String = context.resources.getString(resId)

    /**
     * Returns the dimension already converted to whole pixels by the platform, not a raw float
     * value.
     */
    override fun getDimen(resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        context.resources.getString(resId, *formatArgs)

    override fun getDrawable(resId: Int): Drawable = context.getDrawableCompat(resId)

    override fun getColor(resId: Int): Int = context.resources.getColor(resId)

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(resId, quantity, *formatArgs)
}
