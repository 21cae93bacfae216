/*
 * Supplies the missions screen with its two balance widgets, which are looked up lazily in the
 * host activity's window rather than in this fragment's layout, so both views must exist in the
 * activity's view tree.
 */
package com.jaldavex.androidsportmodule.domain.mission

import app.res.ViewIds
import com.jaldavex.mission.ui.MissionsFragment
import com.jaldavex.sdk.widget.AnimatedBalanceTextView

class MissionsBalanceFragment : MissionsFragment() {

    override val topBalanceView: AnimatedBalanceTextView by lazy {
        requireActivity().window.decorView.findViewById<AnimatedBalanceTextView>(ViewIds.dradalor_balance)
    }

    override val bottomBalanceView: AnimatedBalanceTextView by lazy {
        requireActivity().window.decorView.findViewById<AnimatedBalanceTextView>(ViewIds.bonus_money_balance)
    }

    companion object {
        fun newInstance(
        ): MissionsBalanceFragment {
            return MissionsBalanceFragment()
        }
    }
}
