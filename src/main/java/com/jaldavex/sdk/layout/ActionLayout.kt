/*
 * A two-button row in a ConstraintLayout, where the first button acts as negative and the second
 * as positive, split by a guideline. Each property writes straight through to its button's text,
 * icon, click listener or enabled state, and the text, icon and listener properties also keep the
 * last value set. applyWidthFormat sets button widths and margins for a MessageType and moves the
 * guideline to that type's percent. showMessage fills both texts from AppMessageData and then
 * applies its width format.
 */
package com.jaldavex.sdk.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding6.GuidelineButtonsBinding
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType
import resources.R

class ActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The views are inflated into this layout itself, so the buttons and guideline are its direct
     * children; the ConstraintSet clone in applyWidthFormat depends on that.
     */
    private val binding: GuidelineButtonsBinding =
        GuidelineButtonsBinding.inflate(LayoutInflater.from(context), this)

    var negativeTextStr: String? = null
        set(value) {
            field = value
            binding.firstButton.setText(value)
        }

    @StringRes
    var negativeText: Int = 0
        set(value) {
            field = value
            binding.firstButton.setText(value)
        }

    var negativeIcon: Drawable? = null
        set(value) {
            field = value
            binding.firstButton.drawable = value
        }

    var positiveTextStr: String? = null
        set(value) {
            field = value
            binding.secondButton.setText(value)
        }

    @StringRes
    var positiveText: Int = 0
        set(value) {
            field = value
            binding.secondButton.setText(value)
        }

    var positiveIcon: Drawable? = null
        set(value) {
            field = value
            binding.secondButton.drawable = value
        }

    var onPositiveClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.secondButton.setOnClickListener(value)
        }

    var onNegativeClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.firstButton.setOnClickListener(value)
        }

    /**
     * Width 0 means match constraints, so in FIFTY_FIFTY both buttons stretch to their constraints
     * and split at the guideline, with buttonGap on each inner side. In the single-button formats
     * the named button wraps its content with its inner margin set to 0, and the other is set to
     * width 0. Any other type leaves the layout params unchanged, but the guideline still moves to
     * its percent.
     */
    fun applyWidthFormat(widthFormat: MessageType) {
        val positiveButtonLayoutParams = binding.secondButton.layoutParams as LayoutParams
        val negativeButtonLayoutParams = binding.firstButton.layoutParams as LayoutParams
        when (widthFormat) {
            MessageType.FIFTY_FIFTY -> {
                positiveButtonLayoutParams.width = 0
                positiveButtonLayoutParams.marginStart =
                    resources.getDimensionPixelSize(R.dimen.buttonGap)
                negativeButtonLayoutParams.width = 0
                negativeButtonLayoutParams.marginEnd =
                    resources.getDimensionPixelSize(R.dimen.buttonGap)
            }

            MessageType.ONLY_POSITIVE -> {
                positiveButtonLayoutParams.width = LayoutParams.WRAP_CONTENT
                positiveButtonLayoutParams.marginStart = 0
                negativeButtonLayoutParams.width = 0
            }

            MessageType.ONLY_NEGATIVE -> {
                positiveButtonLayoutParams.width = 0
                negativeButtonLayoutParams.width = LayoutParams.WRAP_CONTENT
                negativeButtonLayoutParams.marginEnd = 0
            }

            else -> {
                //As default
            }
        }
        // Cloning reads the current layout params of every child, so it must come after the width
        // and margin changes; applyTo then writes them back together with the new guideline
        // percent.
        with(ConstraintSet()) {
            clone(this@ActionLayout)
            setGuidelinePercent(binding.guideline.id, widthFormat.guidelinePercent)
            applyTo(this@ActionLayout)
        }
    }

    fun showMessage(appMessage: AppMessageData) {
        positiveTextStr = appMessage.positiveBtnText
        negativeTextStr = appMessage.negativeBtnText
        applyWidthFormat(appMessage.buttonsWidthFormat)
    }

    /**
     * No backing field: the value is read from and written to the first button directly.
     */
    var negativeButtonEnabled: Boolean
        get() = binding.firstButton.isEnabled
        set(value) {
            binding.firstButton.isEnabled = value
        }

    var positiveButtonEnabled: Boolean
        get() = binding.secondButton.isEnabled
        set(value) {
            binding.secondButton.isEnabled = value
        }

    /**
     * Only the first, negative button has a loading mode here.
     */
    fun setLoadingNegativeButton(loading: Boolean) {
        with(binding.firstButton) {
            if (loading) {
                startLoading()
            } else {
                stopLoading()
            }
        }
    }
}
