/*
 * Renders a rules state into a fixed set of MissionRulesItemView rows held by the inflated
 * binding. bindState sets the title and then, for each rule, toggles the row's visibility from its
 * flag and binds its icon, label and text. Every row is bound even when hidden.
 */
package com.jaldavex.mission.ui.rules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.mission.binding.MissionRulesBinding2 as MissionRulesViewBinding
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.setVisible

class MissionRulesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MissionRulesViewBinding =
        MissionRulesViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call rewrites the title and all nine rows from the given state, so nothing from an
     * earlier state lingers.
     */
    fun bindState(state: MissionRulesViewState) {
        binding.title.setText(state.title)

        // The time frame row gets no visibility toggle and keeps whatever visibility the layout
        // gives it.
        binding.rule2.bindContent(
            R.drawable.ic_mission_rules_date,
            R.string.Rules_TimeFrame,
            state.timeFrame
        )

        binding.rule1.setVisible(state.match.isVisible)
        binding.rule1.bindContent(
            R.drawable.ic_mission_rules_match,
            R.string.Rules_Match,
            state.match.text
        )

        // Visibility is set before the content, and both are set on every call, so a rule that
        // drops out hides its row while still receiving its null text.
        binding.rule3.setVisible(state.minimalOdds.isVisible)
        binding.rule3.bindContent(
            R.drawable.ic_mission_rules_odds,
            R.string.Rules_MinOdds,
            state.minimalOdds.text
        )

        binding.rule4.setVisible(state.minimalStake.isVisible)
        binding.rule4.bindContent(
            R.drawable.ic_mission_rules_stake,
            R.string.Rules_MinStake,
            state.minimalStake.text
        )

        // This rule can carry text while hidden, for a count of 1, so visibility must come from
        // the flag and not from whether text exists.
        binding.rule5.setVisible(state.minimalSelectionsCount.isVisible)
        binding.rule5.bindContent(
            R.drawable.ic_mission_rules_min_selections,
            R.string.Rules_MinSelections,
            state.minimalSelectionsCount.text
        )

        binding.rule6.setVisible(state.type.isVisible)
        binding.rule6.bindContent(
            R.drawable.ic_mission_rules_type,
            R.string.Rules_Type,
            state.type.text
        )

        binding.rule7.setVisible(state.access.isVisible)
        binding.rule7.bindContent(
            R.drawable.ic_mission_rules_access,
            R.string.Rules_Access,
            state.access.text
        )

        binding.rule8.setVisible(state.order.isVisible)
        binding.rule8.bindContent(
            R.drawable.ic_mission_rules_order,
            R.string.Rules_Order,
            state.order.text
        )

        // The reward row reuses the stake icon.
        binding.rule9.setVisible(state.reward.isVisible)
        binding.rule9.bindContent(
            R.drawable.ic_mission_rules_stake,
            R.string.Rules_Reward,
            state.reward.text
        )
    }
}
