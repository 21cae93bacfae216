/*
 * A padded placeholder layout that inflates an icon, a primary text, a secondary text and a button
 * into itself. It configures them once, in the constructor, from the EmptyView XML attributes. A
 * missing primary text or button label hides that child. After construction only the button's
 * click listener can be changed.
 */
package com.jaldavex.galsavex.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.jaldavex.galsavex.BettingSlipDimens
import com.jaldavex.galsavex.R
import galsavex.binding.GalsaVexItemBinding
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible

internal class EmptyView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * The binding is inflated with this view as the parent, so the children become part of this
	 * layout.
	 */
	private val binding = GalsaVexItemBinding.inflate(LayoutInflater.from(context), this)

	init {
		// The same pixel offset is applied to all four sides.
		resources
			.getDimensionPixelOffset(BettingSlipDimens.EMPTY_VIEW_PADDING)
			.let { spacing -> updatePadding(spacing, spacing, spacing, spacing) }

		context
			.obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0)
			.run {
				// The finally block recycles the TypedArray even if reading an attribute throws.
				try {
					val image = getResourceId(R.styleable.EmptyView_image, 0)
					// -1 is the "no tint" default; updateImage skips tinting when it sees this
					// value.
					val tintColor = getColor(R.styleable.EmptyView_imageTint, -1)
					val imageHorizontalPadding = getDimensionPixelSize(R.styleable.EmptyView_imageHorizontalPadding, 0)
					val imageVerticalPadding = getDimensionPixelSize(R.styleable.EmptyView_imageVerticalPadding, 0)
					val description = getString(R.styleable.EmptyView_description)
					val secondaryDescription = getString(R.styleable.EmptyView_secondaryDescription)
					val button = getString(R.styleable.EmptyView_buttonText)
					val smaller = getBoolean(R.styleable.EmptyView_smallerButton, false)
					updateImage(image, tintColor, imageHorizontalPadding, imageVerticalPadding)
					updateDescription(description)
					// Unlike the primary text, the secondary text is assigned even when null and
					// is never hidden.
					binding.secondaryText.text = secondaryDescription
					updateButton(button, smaller)
				} finally {
					recycle()
				}
			}
	}

	private fun updateButton(text: String?, smaller: Boolean) {
		if (text.isNullOrEmpty()) {
			binding.button.makeGone()
		} else {
			binding.button.setText(text)
			binding.button.makeVisible()
			// A smaller button changes only the bottom margin; start, top and end keep their
			// current values.
			if (smaller) {
				val bottomMargin = resources.getDimensionPixelOffset(BettingSlipDimens.EMPTY_VIEW_SMALL_BUTTON_MARGIN)
				val layoutParams = binding.button.layoutParams as ViewGroup.MarginLayoutParams
				layoutParams.setMargins(
					layoutParams.marginStart,
					layoutParams.topMargin,
					layoutParams.marginEnd,
					bottomMargin
				)
				// Assigning the params back makes the view pick up the changed margin.
				binding.button.layoutParams = layoutParams
			}
		}
	}

	private fun updateImage(@DrawableRes imageId: Int, @ColorInt tint: Int, horizontalSpacing: Int, verticalSpacing: Int) {

		// mutate() keeps the tint from reaching other users of the same drawable resource. With an
		// image id of 0 the icon is left unchanged, but the padding below is still applied.
		if (imageId != 0) (context.getDrawableCompat(imageId).mutate()).run {
			if (tint != -1) {
				setTint(tint)
			}
			binding.icon.setImageDrawable(this)
		}
		binding.icon.setPadding(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
	}

	private fun updateDescription(description: String?) {
		if (description.isNullOrEmpty()) {
			binding.primaryText.visibility = View.GONE
		} else {
			binding.primaryText.text = description
			binding.primaryText.visibility = View.VISIBLE
		}
	}

	public fun setButtonClickListener(clickListener: OnClickListener) {
		binding.button.setOnClickListener(clickListener)
	}

}
