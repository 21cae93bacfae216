/*
 * Shows a horizontal row of up to three odds buttons for the tutorial's first step.
 * setMarketsSelection hides all three, then binds one selection per button in list order. A click
 * reports the selection id and the button's screen position through onOddsClick. An empty list
 * shows the first button with no selection and routes its taps to onEmptyMarketClick. The focus
 * pulse only ever targets the first button, and only when animations are enabled on the device.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step1

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.jaldavex.betting.ui.odds.OddsBetTrendView
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.isAnimationsEnabled
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import binding.LayoutOddsBinding as TutorialLayoutOddsBinding
import com.jaldavex.betting.ui.odds.getScreenPosition as locationOf
import app.market.model.MarketSelection
import sport.android.betclic.pt.R

class TutorialLayoutOddsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TutorialLayoutOddsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Loaded on first use, and the same Animation instance is reused each time the pulse starts.
     */
    private val buttonFocusAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.tutorial_button_focus) }
    /**
     * Set by the owner; while null, taps do nothing.
     */
    var onOddsClick: ((marketSelectionId: Long, positionCenter: Pair<Int, Int>) -> Unit)? = null
    var onEmptyMarketClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Dividers are drawn only between children, not at the row's edges.
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = context.getDrawableCompat(R.drawable.divider_bets)
        binding.oddsViewSelection1.setDisplayStroke(true)
        binding.oddsViewSelection2.setDisplayStroke(true)
        binding.oddsViewSelection3.setDisplayStroke(true)
    }

    fun setMarketsSelection(marketsSelection: List<MarketSelection>) {
        // Hiding all three first means a shorter list leaves no stale buttons, e.g. going from
        // three selections to two hides the third.
        binding.oddsViewSelection1.makeGone()
        binding.oddsViewSelection2.makeGone()
        binding.oddsViewSelection3.makeGone()
        if (marketsSelection.any()) {
            marketsSelection.forEachIndexed { index, marketSelection ->
                when (index) {
                    0 -> bindMarket(binding.oddsViewSelection1, marketSelection)
                    1 -> bindMarket(binding.oddsViewSelection2, marketSelection)
                    2 -> bindMarket(binding.oddsViewSelection3, marketSelection)
                }
            }
        } else {
            binding.oddsViewSelection1.makeVisible()
            // The empty case binds null instead of a selection and gives the first button a
            // listener that carries no selection id.
            binding.oddsViewSelection1.bindBetTrend(null)
            binding.oddsViewSelection1.setOnClickListener { onEmptyMarketClick?.invoke() }
        }
    }

    private fun bindMarket(view: OddsBetTrendView, marketSelection: MarketSelection) {
        view.bindBetTrend(marketSelection)
        view.setOnClickListener {
            // The position is read at click time, so it reflects where the button is on screen
            // then, after any scrolling.
            onOddsClick?.invoke(marketSelection.id, view.locationOf())
        }
        view.makeVisible()
    }

    fun startFocusAnimation() {
        if (context.isAnimationsEnabled()) {
            // The first button is the placeholder in the empty case, so the pulse runs there too.
            binding.oddsViewSelection1.startAnimation(buttonFocusAnimation)
        }
    }

    fun stopFocusAnimation() {
        if (context.isAnimationsEnabled()) {
            binding.oddsViewSelection1.clearAnimation()
        }
    }
}
