/*
 * Card that inflates its own content layout in init, then fills in a title and a content view from
 * a DocumentTileModel.
 */
package com.jaldavex.documents.ui.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.res2.LayoutRes
import app.res2.LayoutRes2

class DocumentTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.documentTileContent, this)
    }

    fun setModel(model: DocumentTileModel) {
        with(model) {
            findViewById<TextView>(LayoutRes.resLowerP).text = title
            // A View can have only one parent, so content must not already be attached elsewhere.
            findViewById<FrameLayout>(LayoutRes.resLowerO).addView(content)
        }
    }

    object Factory {
        /**
         * Inflated without attaching, so the caller adds it to parent; the layout root must be a
         * DocumentTileView or the cast throws.
         */
        fun create(context: Context, parent: ViewGroup): DocumentTileView =
            LayoutInflater.from(context).inflate(LayoutRes2.documentTile, parent, false) as DocumentTileView
    }
}
