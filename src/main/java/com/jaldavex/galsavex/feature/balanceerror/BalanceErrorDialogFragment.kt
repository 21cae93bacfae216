/*
 * Shows the balance-error dialog with a fixed title and subtitle, and sends its two button clicks
 * to BalanceErrorDialogViewModel. The view model answers with BalanceErrorEvent effects, which
 * this fragment turns into closing itself or opening bonus details through the navigator. Touching
 * outside does not cancel the dialog.
 */
package com.jaldavex.galsavex.feature.balanceerror

import android.os.Bundle
import android.view.View
import com.jaldavex.architecture.viewModel
import com.jaldavex.galsavex.AllBetsState
import com.jaldavex.galsavex.BettingSlipLayouts
import com.jaldavex.sdk.extension.dismissFragment
import app.galsavex.di.fromFragment
import dialog.BaseDialogFragment
import javax.inject.Inject
import app.lifecycle2.bindEffectsToFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.galtano.FreebetInfoNavigator

internal class BalanceErrorDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var navigator: FreebetInfoNavigator

    override val layoutRes: Int = BettingSlipLayouts.balanceErrorDialog

    private val viewModel: BalanceErrorDialogViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before any Deposit effect arrives, because navigator is lateinit
        // and reading it uninjected throws.
        fromFragment().injector4.injectBalanceError(this)
        dialog?.setCanceledOnTouchOutside(false)

        setTitle(AllBetsState.balanceErrorTitle)
        setSubtitle(AllBetsState.balanceErrorMessage)

        viewModel.bindEffectsToFragment(this) { effect ->
            when (effect) {
                BalanceErrorEvent.Dismiss -> dismissFragment()
                // Both optional arguments are passed as null.
                BalanceErrorEvent.Deposit -> navigator.openBonusDetails(requireActivity(), null, null)
            }.exhaustive
        }

        setOnPrimaryButtonClick { viewModel.onDepositClicked() }
        setOnSecondaryButtonClick { viewModel.onCloseClicked() }
    }

    companion object {

        fun newInstance() = BalanceErrorDialogFragment()
    }
}
