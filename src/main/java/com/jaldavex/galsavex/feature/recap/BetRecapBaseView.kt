/*
 * Renders one bet recap as an abstract ConstraintLayout that inflates the recap layout into itself
 * and fills it through a single bind() call. bind() sets the header icon and then runs the
 * subclass hooks and the private helpers in a fixed order. Subclasses supply the colour, the icons
 * and the status, content, odds, footer and action binding, and the base class handles the header
 * text and the information section. That section puts a layout chosen by the BetRecapInformationUi
 * variant into the shared stub and keeps the resulting binding in a nullable field, so later code
 * can reach it.
 */
package com.jaldavex.galsavex.feature.recap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import galsavex.binding.GalsaVexLanveBexBinding
import galsavex.binding.GalsaVexFooterBinding
import galsavex.binding.GalsaVexFooterTextBinding
import galsavex.binding.GalsaVexTitleBinding
import galsavex.binding.ValnofenBetRecapBinding
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import app.format.CurrencyFormatter
import app.sport.icons.SportIcons
import sport.SportIdMapper

abstract class BetRecapBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly to this view, so no extra wrapper
     * sits between them.
     */
    protected val binding: ValnofenBetRecapBinding =
        ValnofenBetRecapBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is a colour resource id, resolved in bindHeader and applied to both the title and the
     * subtitle.
     */
    protected abstract val color: Int

    /**
     * This is a drawable resource for the static header image, and it is used only when
     * headerAnimatedIcon is null.
     */
    protected abstract val icon: Int?

    protected abstract val headerAnimatedIcon: Int?

    fun bind(betRecapUi: BetRecapUi) {
        // The static header icon is only shown when there is no animated one
        headerAnimatedIcon?.let(binding.animation::setAnimation)
            ?: icon?.let {
                binding.headerImage.makeVisible()
                binding.headerImage.setImageResource(it)
            }

        // Status runs first and actions run last, and the base-class header and information steps
        // are placed between the subclass hooks.
        bindStatus(betRecapUi)
        bindHeader(betRecapUi)
        bindContent(betRecapUi)
        bindOdds(betRecapUi)
        bindFooter(betRecapUi)
        // Only this call fills singleBinding, multipleBinding and singlesBinding, so bindContent,
        // bindOdds and bindFooter still see them null, while bindActions can use them.
        bindInformation(betRecapUi)
        bindActions(betRecapUi)
    }

    protected abstract fun bindContent(betRecapUi: BetRecapUi)

    protected abstract fun bindOdds(betRecapUi: BetRecapUi)

    protected abstract fun bindFooter(betRecapUi: BetRecapUi)

    protected abstract fun bindActions(betRecapUi: BetRecapUi)

    protected abstract fun bindStatus(betRecapUi: BetRecapUi)

    /**
     * At most one of these three fields is set on each bind: SingleBet fills the first,
     * MultipleBet the second and SinglesBet the third, and SystemBet stores none.
     */
    protected var singleBinding: GalsaVexLanveBexBinding? = null
    protected var multipleBinding: GalsaVexFooterTextBinding? = null
    protected var singlesBinding: GalsaVexFooterBinding? = null

    private fun bindHeader(betRecapUi: BetRecapUi) {
        binding.titleText.setTextColor(context.getColorCompat(color))
        binding.subtitleText.setTextColor(context.getColorCompat(color))
        // The subtitle shows the recap amount, while the title keeps its text from the layout and
        // only gets its colour here.
        binding.subtitleText.text = CurrencyFormatter.formatTwoPlaces(betRecapUi.amount)
    }

    private fun bindInformation(betRecapUi: BetRecapUi) {
        betRecapUi.betRecapInformation.also {
            // Every variant targets the same binding.stub, so a ViewStub, which can be inflated
            // only once, allows just one successful bind per view.
            when (it) {
                is BetRecapInformationUi.SingleBet -> bindSingleBetInfo(it)
                is BetRecapInformationUi.SinglesBet -> bindSinglesBetInfo(R.string.singles_header, it)
                is BetRecapInformationUi.MultipleBet -> bindMultipleBetInfo(it)
                is BetRecapInformationUi.SystemBet -> bindSystemBetInfo(R.string.combinations_header, it.betCount)
            }
        }
    }

    private fun bindSystemBetInfo(
        @StringRes stringRes: Int,
        betCount: Int,
    ) {
        // layoutResource has to be set before inflate(), because inflate() replaces the stub with
        // that layout.
        binding.stub.layoutResource = R.layout.galsa_vex_title
        val view = binding.stub.inflate()
        view.makeVisible()
        GalsaVexTitleBinding.bind(view).apply {
            // The count is passed as a string format argument, so a betCount of 3 becomes "3", and
            // this title binding is not kept.
            headerText.text = context.getString(stringRes, betCount.toString())
        }
    }

    private fun bindSinglesBetInfo(
        @StringRes stringRes: Int,
        it: BetRecapInformationUi.SinglesBet,
    ) {
        binding.stub.layoutResource = R.layout.galsa_vex_footer
        val view = binding.stub.inflate()
        view.makeVisible()
        // The footer binding is kept in singlesBinding so the actions hook can reach it after
        // bind.
        singlesBinding = GalsaVexFooterBinding.bind(view).apply {
            headerText.text = context.getString(stringRes, it.betCount.toString())
        }
    }

    private fun bindMultipleBetInfo(it: BetRecapInformationUi.MultipleBet) {
        binding.stub.layoutResource = R.layout.galsa_vex_footer_text
        val view = binding.stub.inflate()
        view.makeVisible()
        multipleBinding = GalsaVexFooterTextBinding.bind(view).apply {
            // firstText shows when either boost value exists, and if both exist the boosted-odds
            // text below overwrites the multiplus text.
            firstText.setVisible(it.multiplus != null || it.multiplusBoostedOdds != null)
            // The number of entries in statusSelections fills the matches_selected format.
            secondText.text = context.getString(R.string.matches_selected, it.statusSelections.size)
            // If percent is 10, the text is the account_transactions_multi label followed by " 10%
            // : " and the formatted multiplus amount.
            it.multiplus?.let { multiplus ->
                firstText.text =
                    context.getString(R.string.account_transactions_multi) + " ${multiplus.percent}% : ${
                        CurrencyFormatter.formatTwoPlaces(multiplus.amount)
                    }"
            }
            it.multiplusBoostedOdds?.let { multiplusBoostedOdds ->
                firstText.text =
                    context.getString(R.string.betrecap_multiple_subtitle_boostedOdds, multiplusBoostedOdds.percent)
            }
        }
    }

    private fun bindSingleBetInfo(it: BetRecapInformationUi.SingleBet) {
        binding.stub.layoutResource = R.layout.galsa_vex_lanve_bex
        val view = binding.stub.inflate()
        view.makeVisible()
        singleBinding = GalsaVexLanveBexBinding.bind(view).apply {
            // The two contestant lines appear only when both names are non-null, and otherwise the
            // single event-name line takes their place.
            if (it.contestant1 != null && it.contestant2 != null) {
                secondText.makeVisible()
                secondText.text = it.contestant1
                thirdText.makeVisible()
                thirdText.text = it.contestant2
                sixthText.makeGone()
            } else {
                secondText.makeGone()
                thirdText.makeGone()
                sixthText.makeVisible()
                sixthText.text = it.eventName
            }

            firstText.text = it.competitionName
            fourthText.text = it.marketName
            fifthText.text = it.selectionName
            // sportName goes through SportIdMapper.fromId before SportIcons looks up the drawable.
            firstIcon.setImageResource(SportIcons.getSportResId(SportIdMapper.fromId(it.sportName)))
            secondIcon.setVisible(it.isLive)
        }
    }
}
