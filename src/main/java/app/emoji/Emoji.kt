/*
 * One emoji match: its tag, text offset, drawable resource and an optional drawable.
 */
package app.emoji

import android.graphics.drawable.Drawable

data class Emoji(
        val emojiTag: String,
        val drawablePosition: Int,
        val drawableRes: Int,
        var drawable: Drawable? = null
)
