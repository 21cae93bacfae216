/*
 * Renders the terms-and-conditions row and passes checkbox changes to tncListener. It also builds
 * a styled, clickable terms text from a string resource. The styling is applied step by step to
 * one Spannable: default colours first, then a typeface on the "b" marker and a colour on its
 * first occurrence, and finally a click action on the "u" marker.
 */
package com.jaldavex.login.digest.viewholder

import android.text.method.LinkMovementMethod
import androidx.core.text.toSpannable
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToMarker
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.applyClickableMarker
import com.jaldavex.sdk.extension.setVisible
import databinding.TncItemBinding
import app.digest.login.DigestLoginEvent
import res.R

class TncViewHolder(
    private val itemViewBinding: TncItemBinding,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    fun bind(tncUI: DigestLoginEvent.TncEvent) {
        val tcsContent = tncUI.tncDetails
        // An empty details string hides the whole group, but the text and listeners below are
        // still set.
        itemViewBinding.viewTncGroup.setVisible(tcsContent.isNotEmpty())
        itemViewBinding.tncDetails.text = tcsContent
        itemViewBinding.tncCheckbox.setOnCheckedChangeListener { _, isChecked ->
            with(tncUI.tncListener) {
                if (isChecked) {
                    onStart()
                } else {
                    onStop()
                }
            }
        }
        // A TextView needs LinkMovementMethod for its clickable spans to receive taps, including
        // the "u" marker span added below.
        itemViewBinding.termsAndConditionsContent.movementMethod = LinkMovementMethod.getInstance()
        itemViewBinding.termsAndConditionsContent.text = itemViewBinding.root.resources
            .getString(R.string.recap_termsAndConditionsContent)
            .toSpannable()
            .applyDefaultColorStyles(itemViewBinding.root.context)
            .applyTypefaceToMarker(
                marker = "b",
                typeface = itemViewBinding.root.context.getTypefaceStyled(R.font.terms_marker_font),
            )
            .colorMarker(
                marker = "b",
                color = itemViewBinding.root.context.getColor(R.color.terms_marker_color),
                matchingMode = OccurrenceMode.FIRST,
            )
            .applyClickableMarker("u", { tncUI.tncListener.onDestroy() })
    }
}
