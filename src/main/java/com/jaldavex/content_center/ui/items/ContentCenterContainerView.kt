/*
 * A ConstraintLayout that inflates the card's text-and-badge views and fills them from a
 * ContentCenterCardViewState. Glide loads the badge image. Title and body text go through
 * buildText before they are shown, while the date and link text are set as given.
 */
package com.jaldavex.content_center.ui.items

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.content_center.ui.ContentCenterCardViewState
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.replaceNbspEntity
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide
import databinding.ItemBinding

class ContentCenterContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemBinding.inflateInto(LayoutInflater.from(context), this)

    /**
     * Nbsp entities are replaced before dradalor formatting and emoji processing run on the
     * spannable.
     */
    private fun buildText(text: String): CharSequence =
        SpannableString.valueOf(text.replaceNbspEntity())
            .formatFreebets(context)
            .processEmojis()

    fun bind(articleViewState: ContentCenterCardViewState) {
        Glide.with(context).load(articleViewState.badgeUrl).into(binding.iconImage)
        // The title goes into badgeText and the body into titleText below. A null value sets the
        // text to null, so these views never keep text from an earlier bind.
        binding.badgeText.text = articleViewState.title?.let { buildText(it) }
        binding.subtitleText.text = articleViewState.startDate
        binding.titleText.text = articleViewState.text?.let { buildText(it) }
        binding.timeText.text = articleViewState.linkText
        // Visibility depends only on linkVisible, so link text can be set and still stay hidden.
        binding.timeText.setVisible(articleViewState.linkVisible)
    }
}
