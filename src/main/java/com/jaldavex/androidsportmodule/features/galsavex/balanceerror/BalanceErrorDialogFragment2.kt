/*
 * Shows a dialog that says the balance is too low and offers a deposit button and a cancel button.
 * Each button reports the choice through the view model, acts on it, and then closes the dialog.
 * The view model and navigator are injected in onViewCreated, so they can't be used before that
 * point.
 */
package com.jaldavex.androidsportmodule.features.galsavex.balanceerror

import android.os.Bundle
import android.view.View
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.sdk.extension.dismissFragment
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import app.res.LayoutIds
import app.res.StringResourceIds
import dialog.BaseDialogFragment

class BalanceErrorDialogFragment2 : BaseDialogFragment() {

    override val layoutRes: Int = LayoutIds.balance_error_dialog

    @Inject
    lateinit var viewModel: BalanceErrorViewModel

    @Inject
    lateinit var navigator: AppNavigator

    companion object {
        fun create(): BalanceErrorDialogFragment2 {
            return BalanceErrorDialogFragment2()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSportInjector().inject(this)
        // An outside touch won't close the dialog, because that exit would skip both button
        // handlers and their tracking.
        dialog?.setCanceledOnTouchOutside(false)
        setTitle(StringResourceIds.balance_error_title)
        setOnSecondaryButtonClick {
            viewModel.onCancelClicked()
            dismissFragment()
        }
        setPrimaryButtonText(StringResourceIds.balance_error_positive)
        setOnPrimaryButtonClick {
            viewModel.onDepositClicked()
            // Navigation runs before the dismissal, so activity is still read while the fragment
            // is attached.
            navigator.routeToDeposit(activity)
            dismissFragment()
        }
    }
}
