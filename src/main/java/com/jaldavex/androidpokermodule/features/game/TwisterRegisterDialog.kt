/*
 * Shows a confirmation dialog for registering in a twister game, with a description that states
 * the buy-in formatted as currency. The primary button may record acceptance in preferences, then
 * dismisses the dialog and opens registration. The secondary button only dismisses. The Twister
 * arrives through the arguments that newInstance sets.
 */
package com.jaldavex.androidpokermodule.features.game

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.sdk.extension.dismissFragment
import app.format.CurrencyFormatter
import app.poker.injection.getPokerInjector as pokerInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.poker_twister_register_dialog.*
import poker.PokerNavigator as Navigator
import poker.PokerPreferences
import pokermodule.R
import dialog.BaseDialogFragment

class TwisterRegisterDialog : BaseDialogFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pokerPreferences: PokerPreferences

    /**
     * Arguments are read lazily, on first use. The !! throws if the dialog was built without the
     * Twister argument.
     */
    private val twister by lazy { requireArguments().getParcelable<Twister>(TWISTER)!! }

    override val layoutRes = R.layout.poker_twister_register_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs here, so navigator and pokerPreferences must not be used before this
        // line.
        pokerInjector().inject(this)

        dialog?.setCanceledOnTouchOutside(true)

        twister_register_description.text = getString(R.string.poker_gameregisterpopup_description)
            .format(CurrencyFormatter.formatAmountAdaptive(twister.buyInAmount))
        setTitle(R.string.poker_twister_register_title)
        setOnSecondaryButtonClick { dismissFragment() }
        setPrimaryButtonText(R.string.poker_twister_register_button)
        setOnPrimaryButtonClick {
            // Acceptance is stored only when the switch is checked. An unchecked switch leaves
            // preferences untouched, and registration opens either way.
            if (twister_register_switch.isChecked) {
                pokerPreferences.acceptTwister()
            }

            dismissFragment()
            navigator.goToRegister(requireContext(), twister)
        }
    }

    companion object {
        private const val TWISTER = "twister"

        fun newInstance(twister: Twister) = TwisterRegisterDialog().apply {
            arguments = bundleOf(TWISTER to twister)
        }
    }
}
