/*
 * Shows a dialog explaining dradalor free bets, built on the animated resizing dialog base.
 * onCreate injects dependencies and shows a single negative-button app message. It then fills the
 * title and the styled info text, highlighting marked text and the label string in one color and
 * font. A second text block is filled or hidden depending on the freebet mode in the current bet
 * settings, and each resume reports the view to analytics.
 */
package com.jaldavex.androidsportmodule.features.dradalor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.text.toSpannable
import app.analytics.setup.BettingSlipTracker
import app.zalritix.FreebetMode
import app.di.modules.BetsSettingsStore
import app.res.ColorIds as ColorResourceIds
import app.res.FontIds as FontResourceIds
import app.res.LayoutIds
import app.res.StringResourceIds
import app.res.ViewIds
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.styleMatches
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType
import sport.injection.activitySportInjector
import javax.inject.Inject
import com.jaldavex.architecture.extensions.exhaustive

class DradalorInfoDialogActivity : AnimatedResizeDialogActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, DradalorInfoDialogActivity::class.java)
    }

    @Inject lateinit var analyticsManager: BettingSlipTracker
    @Inject lateinit var betsSettingsManager: BetsSettingsStore

    /**
     * Layout handed to the base class through contentLayoutRes; this class never reassigns it, so
     * the free bet info dialog layout is always used.
     */
    private var themeRes: Int = LayoutIds.freebetInfoDialog

    override val contentLayoutRes: Int get() = themeRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before betsSettingsManager is read in the dradalor mode check and
        // before analyticsManager is used in onResume.
        activitySportInjector().injectFreebetInfoDialogActivity(this)

        // The message's only button takes the dradalor info string as its negative label.
        showAppMessage(
            AppMessageData(
                negativeBtnText = getString(StringResourceIds.dradalorInfoMessage),
                buttonsWidthFormat = MessageType.ONLY_NEGATIVE
            )
        )

        val freebetAmountColor = getColor(ColorResourceIds.dradalorHighlightColor)
        val freebetsLabelHex = getString(StringResourceIds.freebetsLabel)

        findViewById<TextView>(ViewIds.dradalorInfoTitle).text =
            getString(StringResourceIds.tooltipDradalorTitle2).processEmojis()

        // The steps run in order: default colors first, then text inside b markers and every
        // occurrence of the label string are colored, then label matches get styleMatches with
        // argument 3 and the label font.
        findViewById<TextView>(ViewIds.freebetInfoText).text =
            getString(StringResourceIds.freebetsOnboardingText)
                .toSpannable()
                .applyDefaultColorStyles(this)
                .colorMarker("b", freebetAmountColor)
                .colorAllOccurrences(freebetsLabelHex, freebetAmountColor)
                .styleMatches(freebetsLabelHex, 3)
                .applyTypefaceToTarget(
                    freebetsLabelHex,
                    getTypefaceStyled(FontResourceIds.labelFont)
                )

        // Calling exhaustive makes the when an expression, so the compiler requires every
        // FreebetMode case to be handled.
        when (betsSettingsManager.getCurrentSettings().freebetMode) {
            FreebetMode.Freebet -> {
                findViewById<TextView>(ViewIds.dradalorInfoText2).text =
                    getString(StringResourceIds.freebetsOnboardingText2)
                        .toSpannable()
                        .applyDefaultColorStyles(this)
                        .colorMarker("b", freebetAmountColor)
            }
            // In real money mode the second text block is removed from view instead of being
            // filled.
            FreebetMode.RealMoney -> {
                findViewById<TextView>(ViewIds.dradalorInfoText2).makeGone()
            }
        }.exhaustive
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackFreebetInfo()
    }
}
