/*
 * A ConstraintLayout for an empty state that inflates its own child layout and then fills the
 * image, message, title and button from XML attributes. The constructor's init block calls
 * readAttributes once, which pulls every value out of a TypedArray and passes each to its update
 * method. Every update method finds its child by id, so the layout must be inflated before any of
 * them runs. After construction, the only public hook is setButtonClickListener, which forwards a
 * click listener to the inflated button.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import app.res.DimenIds
import app.res.LayoutIds
import app.res.StyleableResourceIds
import app.res.ViewIds
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.widget.RoundedButton

/**
 * Reusable component to help display to the user that a certain view doesn't have content to display.
 */
class EmptyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        readAttributes(attrs)
    }

    /**
     * Inflating comes first because updateImage, updateMessage, updateTitle and updateButton all
     * look up children that only exist once the layout is attached to this view.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout and findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.emptyView, this, true)
        val paddings = resources.getDimensionPixelOffset(DimenIds.emptyViewPadding)
        setPadding(paddings, paddings, paddings, paddings)
        val array: TypedArray = context.obtainStyledAttributes(attrs, StyleableResourceIds.empty_view, 0, 0)
        try {
            // A value of 0 means no imageSrc was given, and updateImage then keeps whatever image
            // the layout already set.
            val srcResId = array.getResourceId(StyleableResourceIds.emptyView_imageSrc, 0)
            // -1 is the sentinel for "no tint", which updateImage checks before tinting.
            val tintColor = array.getColor(StyleableResourceIds.emptyView_imageTint, -1)
            val horizontalImagePadding = array.getDimensionPixelSize(StyleableResourceIds.emptyView_imagePaddingHorizontal, 0)
            val verticalImagePadding = array.getDimensionPixelSize(StyleableResourceIds.emptyView_imagePaddingVertical, 0)
            val message = array.getString(StyleableResourceIds.emptyView_message)
            val title = array.getString(StyleableResourceIds.emptyView_title)
            val buttonText = array.getString(StyleableResourceIds.emptyView_buttonText)
            val customMargins = array.getBoolean(StyleableResourceIds.emptyView_customMargins, false)
            updateImage(srcResId, tintColor, horizontalImagePadding, verticalImagePadding)
            updateMessage(message)
            updateTitle(title)
            updateButton(buttonText, customMargins)
        } finally {
            // Recycling in finally returns the TypedArray even when an update method throws.
            array.recycle()
        }
    }

    /**
     * An empty or null text hides the button. Otherwise the button shows that text, and when
     * customMargins is set its bottom margin is replaced.
     */
    private fun updateButton(text: String?, customMargins: Boolean) {
        if (TextUtils.isEmpty(text)) {
            val btn = findViewById<RoundedButton>(ViewIds.emptyButton)
            btn.makeGone()
        } else {
            findViewById<RoundedButton>(ViewIds.emptyButton).setText(text)
            val btn = findViewById<RoundedButton>(ViewIds.emptyButton)
            btn.makeVisible()
            if (customMargins) {
                val margin = resources.getDimensionPixelOffset(DimenIds.emptyButtonBottomMargin)
                val layoutParams = findViewById<RoundedButton>(ViewIds.emptyButton).layoutParams
                val margins = layoutParams as ViewGroup.MarginLayoutParams
                val marginTop = margins.topMargin
                // Only the bottom margin changes. The start, top and end margins are copied back
                // from the existing params.
                margins.setMargins(margins.marginStart, marginTop, margins.marginEnd, margin)
                // The params are reassigned so the button picks up the new margins on its next
                // layout.
                findViewById<RoundedButton>(ViewIds.emptyButton).layoutParams = margins
            }
        }
    }

    private fun updateImage(srcResId: Int, tintColor: Int, horizontalImagePadding: Int, verticalImagePadding: Int) {
        if (srcResId != 0) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val drawable = context.getDrawableCompat(srcResId).mutate()
            if (tintColor != -1) {
                DrawableCompat.setTint(drawable, tintColor)
            }
            findViewById<ImageView>(ViewIds.emptyImage).setImageDrawable(drawable)
        }
        // The padding is applied even when no image source was given, so it also affects the
        // layout's default image.
        findViewById<ImageView>(ViewIds.emptyImage).setPadding(horizontalImagePadding, verticalImagePadding, horizontalImagePadding, verticalImagePadding)
    }

    private fun updateMessage(text: String?) {
        if (TextUtils.isEmpty(text)) {
            findViewById<View>(ViewIds.emptyMessage).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.emptyMessage).setText(text)
            findViewById<View>(ViewIds.emptyMessage).visibility = View.VISIBLE
        }
    }

    private fun updateTitle(text: String?) {
        // The title is set even when it is null or empty, and unlike the message and button the
        // title view is never hidden.
        findViewById<TextView>(ViewIds.emptyTitle).setText(text)
    }

    /**
     * The listener goes to the inflated button, whose visibility depends on the buttonText
     * attribute.
     */
    fun setButtonClickListener(clickListener: OnClickListener) {
        findViewById<RoundedButton>(ViewIds.emptyButton).setOnClickListener(clickListener)
    }
}
