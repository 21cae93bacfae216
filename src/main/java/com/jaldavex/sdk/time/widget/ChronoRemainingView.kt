/*
 * Shows "ends in" text with a countdown to a deadline, colouring the time part, and fires a
 * one-shot callback when the countdown ends. Attributes read at construction size the text, the
 * icon and the padding. setDeadline syncs the timer to the deadline and fixes the label width.
 * Attaching to a window starts a 100 ms polling stream that redraws the text whenever the
 * formatted time changes.
 */
package com.jaldavex.sdk.time.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.timer.Duration
import app.timer.ElapsedTimer
import app.ui.binding6.GuidelineImageTextBinding
import app.ui2.create
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.formatDuration
import com.jaldavex.sdk.extension.getColorFromAttr
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.extension.makeVisible
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import resources.R
import java.util.concurrent.TimeUnit

/**
 * A reusable UI component that shows the remaining amount of time until a deadline.
 *
 * The formatted remaining time is highlighted in a different color.
 *
 * Once the timer reaches zero, the [onTimerReachZero] callback is triggered.
 */
class ChronoRemainingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val lifecycleProvider = create()
    /**
     * Starts at zero remaining, so the countdown shows no time until setDeadline syncs it.
     */
    private val timer = ElapsedTimer(0)

    /**
     * Called at most once per assignment, because showTimerText clears it after invoking it.
     */
    var onTimerReachZero: (() -> Unit)? = null
    private var showUnits = true

    private val binding: GuidelineImageTextBinding =
        GuidelineImageTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The styled attributes are recycled in the finally block, even if a dimension lookup
        // throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChronoRemainingView)

        try {
            val defaultTextSize = context.resources.getDimension(R.dimen.defaultTextSize)
            binding.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.ChronoRemainingView_chronoTextSize, defaultTextSize)
            )

            val defaultIconSize = resources.getDimensionPixelSize(R.dimen.defaultIconHeight)
            val iconHeight = typedArray.getDimensionPixelSize(R.styleable.ChronoRemainingView_chronoIconHeight, defaultIconSize)
            // Only the height is changed; the width is left to the existing layout params and the
            // drawable's aspect ratio.
            binding.imageView.apply {
                val layoutParams = layoutParams

                with(layoutParams) {
                    height = iconHeight
                }

                this.layoutParams = layoutParams
            }

            // Half of the icon width once scaled to the requested height
            val horizontalMargin =
                (iconHeight * (binding.imageView.drawable.intrinsicWidth.toFloat() / binding.imageView.drawable.intrinsicHeight) / 2).toInt()
            binding.textView.updateLayoutParams<MarginLayoutParams> {
                this.marginStart = horizontalMargin
            }

            val defaultPadding = resources.getDimensionPixelSize(R.dimen.defaultPadding)
            val padding =
                typedArray.getDimensionPixelSize(R.styleable.ChronoRemainingView_chronoPadding, defaultPadding)

            // The start padding adds the half-icon margin, while the end padding always uses the
            // default dimension rather than the attribute value.
            binding.textView.setPadding(
                padding + horizontalMargin,
                padding,
                defaultPadding,
                padding
            )

            showUnits = typedArray.getBoolean(R.styleable.ChronoRemainingView_showUnits, true)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * The colour span runs from the length of the empty-argument string to the end. For "Ends in
     * %s" that is "Ends in " (8 chars), so "Ends in 01:23" colours only "01:23". This holds only
     * when the placeholder ends the template.
     */
    private fun highlightSuffix(suffix: String, fullString: String) =
        SpannableString(fullString).apply {
            setSpan(
                ForegroundColorSpan(context.getColorFromAttr(R.attr.colorAccent)),
                suffix.length,
                fullString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    private fun timerFormatted() =
        Duration(timer.remaining(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS)
            .formatDuration(lifecycleProvider, showUnits)

    /**
     * Hides the text while swapping in a placeholder, measuring it and applying the real text,
     * then shows it again.
     */
    private fun updateLabel() {
        binding.textView.makeInvisible()

        val suffixString: String = binding.textView.context.getString(R.string.inappTlsEndsIn, "")

        val fullString = binding.textView.context.getString(R.string.inappTlsEndsIn, timerFormatted())

        val suffixSpan = highlightSuffix(suffixString, fullString)
        // Every digit becomes 0, e.g. "Ends in 12:47" becomes "Ends in 00:00", so a width that
        // fits any digit values is measured.
        val placeholderString = fullString.replace(DIGITS_REGEX, "0")

        // Measure with every digit set to 0 so the width stays fixed while the timer runs
        binding.textView.apply {
            text = placeholderString
            // Unspecified measure specs give the text's natural width, which is then fixed as the
            // view width.
            measure(0, 0)
            layoutParams = layoutParams.apply {
                width = measuredWidth
            }

            text = suffixSpan
        }.makeVisible()
    }

    /**
     * Polls every 100 ms from time zero. distinctUntilChanged pushes text only when the formatted
     * value changes. bindView ends the stream when the view detaches, so each attach starts a
     * fresh subscription.
     */
    private fun subscribeToTimer() {

        Observable
            .interval(0, 100, TimeUnit.MILLISECONDS)
            .map { timerFormatted() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe(::showTimerText)
            .discardDisposable()
    }

    private fun showTimerText(text: String) {
        val suffixString = context.getString(R.string.inappTlsEndsIn, "")
        val fullString = context.getString(R.string.inappTlsEndsIn, text)

        binding.textView.text = highlightSuffix(suffixString, fullString)

        // The check uses whole seconds, so the callback fires on the first tick whose remaining
        // time is at most zero seconds.
        if (timer.remaining(TimeUnit.SECONDS) <= 0) {
            onTimerReachZero?.invoke()
            onTimerReachZero = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The preview editor skips the timer stream.
        if (!isInEditMode) {
            subscribeToTimer()
        }
    }

    /**
     * The deadline until which the [ChronoRemainingView] will show
     * the remaining amount of time.
     */
    fun setDeadline(deadline: Long) {
        // The remaining time is deadline minus now. For example, a deadline 90 000 ms ahead syncs
        // the timer to 90 s. A past deadline gives a negative value.
        with(System.currentTimeMillis()) {
            timer.syncTo(deadline - this, TimeUnit.MILLISECONDS)
        }

        updateLabel()
    }

    companion object {
        private val DIGITS_REGEX = Regex("\\d")
    }
}
