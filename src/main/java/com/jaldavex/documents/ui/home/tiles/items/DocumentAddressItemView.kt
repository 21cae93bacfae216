/*
 * Shows one row of an address tile, either as an explanation (caption over a value) or as a postal
 * address over value, subtitle and footer lines. The row binding is inflated into the view itself,
 * and init sets its background and equal padding on all sides before any bind; each bind then
 * picks the visible children from the data's mode and routes a click anywhere on the row to the
 * data's action callback.
 */
package com.jaldavex.documents.ui.home.tiles.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.address.mode.AddressFieldMode
import app.address.mode.DocumentAddressData
import app.res2.DocumentIcons
import app.res2.ImageRes
import app.ui.binding.ItemRowBinding
import com.jaldavex.sdk.extension.getDrawableCompat as getDrawable
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible

class DocumentAddressItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = context.getDrawable(DocumentIcons.documentBackground)
        with(resources.getDimensionPixelSize(ImageRes.documentItemPadding)) {
            setPadding(this, this, this, this)
        }
    }

    private fun onActionClick(data: DocumentAddressData, view: View) {
        data.actionCallback()
    }

    fun bind(data: DocumentAddressData) {
        with(binding) {
            // Any mode other than the two below leaves caption, value, subtitle and footer as an
            // earlier bind set them.
            when (data.type) {
                AddressFieldMode.EXPLANATION -> {
                    captionView.makeVisible()
                    captionView.setText(data.title)
                    valueView.setText(data.text)
                    subtitleView.makeGone()
                    footerView.makeGone()
                }

                AddressFieldMode.ADDRESS -> {
                    captionView.makeGone()
                    val address = data.address
                    valueView.text = address?.streetAddress
                    subtitleView.text = address?.streetAddress2
                    subtitleView.setVisible(!address?.streetAddress2.isNullOrEmpty())
                    footerView.makeVisible()
                    // For example postcode 75001 and city Lyon give "75001 Lyon"; a null address
                    // gives a single space.
                    footerView.text = "${address?.postcode.orEmpty()} ${address?.city.orEmpty()}"
                }

                else -> {} // Does nothing
            }
            titleView.setVisible(data.displayAction)
            titleView.setText(data.actionLabel)
            // Each bind replaces the row's listener, so a click calls the latest data's callback.
            setOnClickListener { onActionClick(data, it) }
        }
    }

}
