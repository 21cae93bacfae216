/*
 * Dialog that explains boosted odds. On creation it shows a dismissable message with only a
 * negative button and sets a flame-prefixed title. It also styles the marked parts of the
 * description and fills two disabled sample odd views, one standard and one boosted. createIntent
 * builds the Intent that launches it, and contentLayoutRes supplies its layout.
 */
package com.jaldavex.androidsportmodule.features.boost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.widget.TextView
import app.market.model.OddSelection
import res.ColorIds
import res.FontIds
import app.res.LayoutIds
import app.res.StringResourceIds
import app.res.ViewIds
import com.jaldavex.betting.ui.odds.OddView
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.applyTypefaceToMarker
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType

class BoostInfoDialogActivity : AnimatedResizeDialogActivity() {
    override val contentLayoutRes: Int get() = LayoutIds.BOOST_INFO_DIALOG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showAppMessage(
            AppMessageData(
                message = getString(StringResourceIds.BOOST_INFO_MESSAGE),
                dismissable = true,
                buttonsWidthFormat = MessageType.ONLY_NEGATIVE
            )
        )

        findViewById<TextView>(ViewIds.BOOST_TITLE).let {
            // The flame emoji is prepended first, so processEmojis runs on the combined string.
            val text = "🔥 ".plus(getString(StringResourceIds.TOOLTIP_BOOSTEDODD_TITLE))
            it.text = text.processEmojis()
        }

        findViewById<TextView>(ViewIds.BOOST_DESCRIPTION).let {
            // Default colour styles are applied first. Spans marked "b" then get the bold typeface
            // and the accent colour.
            val text = SpannableString.valueOf(getString(StringResourceIds.TOOLTIP_BOOSTEDODD_EXPLANATION))
                .applyDefaultColorStyles(this)
                .applyTypefaceToMarker("b", getTypefaceStyled(FontIds.BOLD))
                .colorMarker("b", getColor(ColorIds.ACCENT))
            it.text = text
        }

        // Both odd views are disabled so the samples only illustrate and cannot be tapped. The
        // fixed values 1.45 and 2.13 contrast a standard odd with a boosted one.
        findViewById<OddView>(ViewIds.ODD_DEFAULT).let { oddView ->
            oddView.viewModel.isEnabled = false
            oddView.applySelection(OddSelection(odds = 1.45))
        }

        findViewById<OddView>(ViewIds.ODD_BOOSTED).let { oddView ->
            oddView.viewModel.isEnabled = false
            // The boosted odd is drawn as a boost to set it apart from the standard one.
            oddView.applySelection(OddSelection(odds = 2.13, isBoost = true))
        }
    }

    companion object {
        /**
         * Callers need only a Context, because the dialog reads no extras.
         */
        fun createIntent(context: Context) = Intent(context, BoostInfoDialogActivity::class.java)
    }
}
