package com.jaldavex.mission.ui.items.masters.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jaldavex.sdk.extension.getChildViews
import com.jaldavex.sdk.extension.pulse

/**
 * A progress bar made up of small icons ([MasterProgressItem]s)
 *
 * Fill ratio is [progress] / [count]
 */
class MasterProgressBar @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr) {

    /** How many items this progress bar is made of */
    var count = 1
        set(value) {
            // Values under 1 become 1, so setting 0 or -3 still leaves one item.
            val newCount = maxOf(1, value)
            // Rebuilding drops every item and its selection state, so it only happens when the
            // count really changes.
            if (field != newCount) {
                field = newCount
                refreshItems()
            }
        }

    /** How much the pulse animation grows is scaled by this [Float] */
    var progressAnimationScale = 1.2f

    /** The duration of the progress animation */
    var progressDuration = 300L

    private val animationRule = MasterProgressChecker()

    /** The current progress value; fill ratio is [progress] / [count] */
    var progress = 0
        private set

    init {
        orientation = HORIZONTAL
        refreshItems()
    }

    private fun refreshItems() {
        removeAllViews()
        repeat(count) { index ->
            MasterProgressItem(context).also {
                // Only items after the first show a divider.
                it.setItemState(selected = false, showDivider = index > 0)
                addView(it)
            }
        }
    }

    /** (Re)build the bar using the new [progress] value; any value under 0 or over [count] will be adjusted */
    fun setProgress(progress: Int, animate: Boolean = false, onCompletion: (() -> Unit)? = null) {
        getChildViews().forEachIndexed { i, view ->
            ((view as? MasterProgressItem)?.apply {
                val showDivider = !(i == 0)
                setItemState(
                    selected = progress > i, showDivider = showDivider
                )
                if (animationRule.isWithinRange(i, this@MasterProgressBar.progress, progress, animate)) {
                    // Cancels a pulse still running from an earlier call before starting a new
                    // one.
                    animatedView.clearAnimation()
                    animatedView.pulse(
                        progressAnimationScale, progressDuration
                    ) {
                        // onCompletion runs only after the second pulse of item progress - 1; if
                        // that item is not animated, or progress is 0 or over count, it is not
                        // called.
                        animatedView.pulse(
                            progressAnimationScale, progressDuration
                        ) { if (i == progress - 1) onCompletion?.invoke() }
                    }
                }
            })
        }
        // Selection above used the raw argument, which selects the same items; only the stored
        // value is clamped, e.g. count 5 and progress 7 stores 5.
        this.progress = progress.coerceIn(0, count)
    }
}
