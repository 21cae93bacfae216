/*
 * Builds the reality-check dialog's message from RealityCheckData kept in saved state, and
 * publishes it once as view state when the view model is constructed. The fragment calls the
 * public methods, which reset the check via RealityCheckManager, request navigation, or wait on
 * logoutCompletable. onContinue, onStop2 and observeLogout all end by sending Dismiss.
 */
package com.jaldavex.alrador.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.alrador.model.RealityCheckData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.injection.factory.ViewModelAssistedFactory
import app.format.CurrencyFormatter
import app.format.DateFormatter
import io.reactivex.Completable
import app.resources5.ColorResIds
import app.resources5.DimenResIds
import app.resources5.RealityCheckManager
import app.ui2.SystemWrapper

class AlraDorDialogViewModel @AssistedInject constructor(
    appContext: Context,
    private val realityCheckManager: RealityCheckManager,
    private val dateHelper: DateFormatter,
    private val systemWrapper: SystemWrapper,
    private val logoutCompletable: Completable,
    @Assisted savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<RealityCheckDialogViewState, RealityCheckDialogViewEffect>(
    appContext,
    RealityCheckDialogViewState()
) {
    /**
     * The key must match the one createArgs writes; if the arguments are missing, !! throws during
     * construction.
     */
    private val realityCheckData: RealityCheckData =
        savedStateHandle.get<RealityCheckData>("alraDorData")!!

    /**
     * Property initializers and init run in declaration order, so these must stay above init for
     * buildMessage to see them.
     */
    private val messageFormat = getString(DimenResIds.dimenResId)
    private val firstAmount = realityCheckData.transactions.winnings
    private val secondAmount = realityCheckData.transactions.losses

    init {
        updateState { copy(message = buildMessage()) }
    }


    private fun buildMessage(): String {
        // The count drives both the number and the plural form: in English, 1 selects the singular
        // quantity string and 45 a plural one.
        val minutesSinceLastLogin = realityCheckData.minutesSinceLastLogin(dateHelper, systemWrapper)

        // The argument order must follow the placeholders in messageFormat: minutes, quantity
        // string, winnings, losses.
        return String.format(
            messageFormat,
            minutesSinceLastLogin,
            getQuantityString(ColorResIds.colorResId, minutesSinceLastLogin.toInt()),
            CurrencyFormatter.formatAmount(firstAmount),
            CurrencyFormatter.formatAmount(secondAmount)
        )
    }

    @AssistedFactory
    interface ViewModelFactory :
        ViewModelAssistedFactory<AlraDorDialogViewModel>

    private fun stopRealityCheck() {
        realityCheckManager.resetRealityCheck()
    }

    fun onBackPressed() {
        stopRealityCheck()
    }

    fun onContinue() {
        // Navigation is sent first so the fragment still has a context while handling it.
        sendEffect(RealityCheckDialogViewEffect.NavigateEffect)
        sendEffect(RealityCheckDialogViewEffect.Dismiss)
    }

    fun onStop2() {
        // Unlike onBackPressed, this also closes the dialog by effect.
        stopRealityCheck()
        sendEffect(RealityCheckDialogViewEffect.Dismiss)
    }

    /**
     * The dialog is dismissed only after the logout completes or fails.
     */
    fun observeLogout() {
        logoutCompletable
            .subscribe(
                { sendEffect(RealityCheckDialogViewEffect.Dismiss) },
                { sendEffect(RealityCheckDialogViewEffect.Dismiss) }
            )
            .addDisposable()
    }

    companion object {
        fun createArgs(
            realityCheckData: RealityCheckData
        ): Bundle = bundleOf(
            "alraDorData" to realityCheckData
        )
    }
}
