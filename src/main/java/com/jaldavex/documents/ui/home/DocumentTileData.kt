/*
 * Describes the documents home tiles as data and builds their Android views on demand. Each
 * subclass implements createView for its own content, and toViewState pairs the title with that
 * view in a DocumentTileModel; nothing is cached, so every conversion builds new views.
 */
package com.jaldavex.documents.ui.home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.ImageRes
import app.res2.LayoutRes2
import com.jaldavex.documents.ui.home.tiles.ActivationCodeView
import com.jaldavex.documents.ui.home.tiles.DocumentListLayout
import com.jaldavex.documents.ui.home.tiles.DocumentTileModel

/**
 * title is open so each data subclass can override it as a constructor property, which puts it
 * into that subclass's equals, hashCode, toString and copy.
 */
abstract class DocumentTileData(open val title: String) {
    data class DocumentTileTextData(
        override val title: String,
        val text: String
    ) : DocumentTileData(title) {
        override fun createView(context: Context): View {
            // Inflated with no parent, so the root's XML layout params are dropped; the root of
            // textLayout must be a TextView or its text stays unset.
            return LayoutInflater.from(context)
                .inflate(LayoutRes2.textLayout, null)
                .apply {
                    (this as? TextView)?.text = text
                }
        }
    }

    data class DocumentTileActivationCodeData(
        override val title: String,
    ) : DocumentTileData(title) {
        override fun createView(context: Context): View {
            return ActivationCodeView(context).apply {
                // The same pixel size pads all four sides of the view.
                val smallPadding = context.resources.getDimensionPixelSize(ImageRes.smallPadding)
                setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
            }
        }
    }

    data class DocumentTileActivationCodeAddressData(
        override val title: String,
        val text: String,
        val addressText: String
    ) : DocumentTileData(title) {
        override fun createView(context: Context): View {
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL

                // Inflated with no parent, so addView gives this child LinearLayout's default
                // vertical params, a match_parent width and a wrap_content height.
                addView(
                    LayoutInflater.from(context)
                        .inflate(LayoutRes2.textLayout, null)
                        .apply {
                            (this as? TextView)?.text = text
                        }
                )

                // These are hard casts, so a textLayout root that is not a TextView throws here
                // rather than being skipped as in the first child; the address line is also
                // centred.
                addView(
                    LayoutInflater.from(context)
                        .inflate(LayoutRes2.textLayout, null)
                        .apply {
                            (this as TextView).text = addressText
                            (this as TextView).gravity = Gravity.CENTER
                        }
                )
            }
        }
    }

    /**
     * onSeeMoreClick is a constructor property, so two instances with equal fields but different
     * lambda instances compare as not equal.
     */
    internal data class DocumentTileListData(
        override val title: String,
        val items: List<DocumentItem> = emptyList(),
        val hasSeparator: Boolean = false,
        val emptyText: String? = null,
        val hasSeeMore: Boolean = false,
        val onSeeMoreClick: ((Boolean) -> Unit)? = null
    ) : DocumentTileData(title) {
        override fun createView(context: Context): View {
            val documentListLayout = DocumentListLayout(context)
            documentListLayout.hasSeparator = hasSeparator
            documentListLayout.emptyText = emptyText
            documentListLayout.hasSeeMore = hasSeeMore
            documentListLayout.onSeeMoreClick = onSeeMoreClick
            // Each item builds its own view with the same context, in list order; an empty items
            // list passes an empty list.
            documentListLayout.setViews(
                items.map { it.createView(context) }
            )
            return documentListLayout
        }
    }

    abstract fun createView(context: Context): View

    /**
     * createView runs again on every call, so two calls return models that hold different view
     * instances.
     */
    fun toViewState(context: Context): DocumentTileModel {
        return DocumentTileModel(
            title = title,
            content = createView(context)
        )
    }
}
