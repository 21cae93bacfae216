/*
 * A horizontal, centred row that shows one numbered rule, with the number in one text view and the
 * styled rule text in the other. MissionTncDialogActivity creates one row for each rule and sets
 * it through setRule.
 */
package com.jaldavex.mission.ui.tnc

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.mission.binding.MissionDateBinding
import com.jaldavex.mission.MissionColors
import com.jaldavex.mission.MissionViewIds
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.getTypefaceStyled

class SkipLineView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private val binding = MissionDateBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * count goes into the primary text; text is styled by its "b" and "i" markers and its dradalor
     * mentions.
     */
    fun setRule(count: String, text: String) {
        // The count arrives already formatted as text; for example, "1" for the first rule.
        binding.missionDate.text = count
        // The steps run in order on one Spannable: colours for the b and i markers, then a
        // typeface for each, then formatFreebets. Colouring "FREEBETS" comes last, so it acts on
        // whatever text formatFreebets produced.
        binding.missionDuration.text =
            SpannableString.valueOf(text)
                .colorMarker("b", context.getColor(MissionColors.ruleBold))
                .colorMarker("i", context.getColor(MissionColors.ruleItalic))
                .applyTypefaceToTarget(
                    "b",
                    context.getTypefaceStyled(MissionViewIds.titleViewId)
                )
                .applyTypefaceToTarget(
                    "i",
                    context.getTypefaceStyled(MissionViewIds.emptyStateViewId)
                )
                .formatFreebets(context)
                .colorAllOccurrences(
                    "FREEBETS",
                    context.getColor(MissionColors.freebets)
                )
    }
}
