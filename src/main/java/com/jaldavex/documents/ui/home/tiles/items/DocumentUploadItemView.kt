/*
 * Shows one upload prompt in a document tile: an optional image, a title, an optional additional
 * text and an upload button, all inflated from one layout into this view. bind fills these from
 * the upload data, switching the title's text appearance depending on whether additional text is
 * present, and wires the button to the data's click callback.
 */
package com.jaldavex.documents.ui.home.tiles.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.mode.DocumentUploadData as DocumentUploadData2
import app.res2.DimenRes
import app.res2.LayoutRes
import app.res2.LayoutRes2
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.widget.ButtonVariant
import com.jaldavex.sdk.widget.RoundedButton

class DocumentUploadItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.documentUploadItem, this, true)
    }

    private fun onButtonClick(data: DocumentUploadData2, view: View) {
        // The callback is optional; with none set, a click does nothing.
        data.clickCallback?.invoke()
    }

    fun bind(data: DocumentUploadData2) {
        val drawableRes = data.drawableRes
        // A null drawable hides the image. A non-null one sets the image resource and shows it.
        if (drawableRes == null) {
            findViewById<ImageView>(LayoutRes.itemDocumentsUploadImageView).makeGone()
        } else {
            findViewById<ImageView>(LayoutRes.itemDocumentsUploadImageView).apply {
                setImageResource(drawableRes)
                makeVisible()
            }
        }
        findViewById<TextView>(LayoutRes.itemDocumentsUploadTitle).apply {
            text = context.getString(data.text)
        }
        findViewById<RoundedButton>(LayoutRes.itemDocumentsUploadButton).apply {
            setText(context.getString(data.buttonText))
            setOnClickListener { onButtonClick(data, it) }
        }
        val additionalText = data.additionalText
        // With additional text the title takes a different text appearance and the extra text is
        // shown; without it the title goes back to the default appearance and the extra text is
        // hidden, so a reused view does not keep the previous item's state.
        if (additionalText != null) {
            findViewById<TextView>(LayoutRes.itemDocumentsUploadTitle).setTextAppearance(DimenRes.uploadTitleWithAdditionalText)
            findViewById<TextView>(LayoutRes.itemDocumentsUploadAdditionalText).apply {
                text = context.getString(additionalText)
                makeVisible()
            }
        } else {
            findViewById<TextView>(LayoutRes.itemDocumentsUploadTitle).setTextAppearance(DimenRes.uploadTitleDefault)
            findViewById<TextView>(LayoutRes.itemDocumentsUploadAdditionalText).makeGone()
        }
        // Optional uploads switch the button to the secondary variant; a non-optional item leaves
        // the variant as previously set.
        if (data.isOptional) {
            findViewById<RoundedButton>(LayoutRes.itemDocumentsUploadButton).type = ButtonVariant.SECONDARY
        }
    }
}
