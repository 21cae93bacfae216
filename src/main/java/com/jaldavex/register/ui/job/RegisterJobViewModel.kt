/*
 * Drives the profession step. On resume it tracks the screen and subscribes to the job list, and
 * it turns each Outcome into a SelectionViewState in which an item is marked when it equals the
 * remembered profession. Picking an item stores it here and in the registration model, and the
 * current list is marked again. After a 200 ms timer a navigation effect is emitted, and its
 * destination depends on whether a tax id is required. List state goes out on
 * registerViewStateBehaviorRelay and one-off popups or navigation go out on viewEffectRelay.
 */
package com.jaldavex.register.ui.job

import com.jaldavex.register.RegisterField
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.domain.ProfessionJson
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.discardDisposable
import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.model.offer.Outcome
import app.register.selection.SelectionEffect as SelectionViewEffect
import app.register.selection.SelectionState as SelectionViewState
import ui.selection.SelectionItem
import com.jaldavex.architecture.extensions.exhaustive

class RegisterJobViewModel :
  RegisterStepPresenter<SelectionViewState<ProfessionJson>, SelectionViewEffect, ProfessionJson>() {
  override fun getExpectedStep(): Int = RegisterField.PROFESSION
  private val _eventConsumer =
    Consumer<ProfessionJson> { item -> onJobSelected(item) }
  override fun getEventConsumer(): Consumer<ProfessionJson> =
     _eventConsumer
  /**
   * This is used only to mark the selected item. It is set from savedJob on restore or from a tap.
   */
  private var selectedProfession: ProfessionJson? = null

  override fun onResumeHook() {
    registerViewModel.trackScreen("Registration/Job")
    // The subscription is added to disposables so that it is disposed with the presenter's other
    // subscriptions.
    registerViewModel.getJobs()
      .subscribe(::handleJobsResult)
      .addTo(disposables)
  }

  override fun onViewStateRestoredHook() {
    val restoredState = registerViewModel.savedJob()
    // A null saved job leaves any current selection as it is.
    if (restoredState != null) {
      selectedProfession = restoredState
    }
  }

  override fun createNextAction(): NavigationEvent {
    val direction =
      if (registerViewModel.isTaxIdRequired()) {
        RegisterJobDirections.actionRegisterJobFragmentToRegisterPortugueseCivilIdFragment()
      } else {
        RegisterJobDirections.actionRegisterJobFragmentToRegisterNonPortugueseCivilIdFragment()
      }
    return NavigationEvent.NavigateTo(direction)
  }

  private fun handleJobsResult(result: Outcome<List<ProfessionJson>>) {
    when (result) {
      is Outcome.Success -> registerViewStateBehaviorRelay.accept(
        SelectionViewState(
          data = result.data.map {
            SelectionItem(
              value = it,
              isSelected = it == selectedProfession
            )
          }
        )
      )
      Outcome.Loading -> registerViewStateBehaviorRelay.accept(SelectionViewState(data = emptyList()))
      // Idle is handled as a failed load. The list is cleared and an error popup is shown with
      // retry and cancel labels.
      Outcome.Idle -> {
        registerViewStateBehaviorRelay.accept(SelectionViewState(data = emptyList()))
        viewEffectRelay.accept(
          SelectionViewEffect.Popup(
            PopupViewEffect(
              title = RegisterStrings.registerNewErrorPopupTitle,
              message = RegisterStrings.registerNewErrorPopupBody,
              negativeLabel = RegisterStrings.registerNewErrorPopupCancel,
              positiveLabel = RegisterStrings.registerNewErrorPopupRetry,
              positiveAction = { registerViewModel.getJobs() }
            )
          )
        )
      }
    }.exhaustive
  }

  private fun onJobSelected(item: ProfessionJson) {
    selectedProfession = item
    registerViewModel.saveJob(item)
    // If no state has been emitted yet, only the stored selection changes and no list is pushed.
    registerViewStateBehaviorRelay.value?.let {
      val data = it.data.map { selectionItem ->
        SelectionItem(value = selectionItem.value, isSelected = selectionItem.value == item)
      }
      registerViewStateBehaviorRelay.accept(SelectionViewState(data = data))
    }
    // The timer runs on the io scheduler, so the effect is emitted from a background thread. It is
    // not added to disposables, so nothing here cancels it if the step goes away within the delay.
    Observable.timer(NAVIGATION_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .subscribe(::onNavigationDelayed)
      .discardDisposable()
  }

  private fun onNavigationDelayed(interval: Long) {
    viewEffectRelay.accept(SelectionViewEffect.Navigation(createNextAction()))
  }

  companion object {
    // Pause between picking a job and moving on to the next step
    private const val NAVIGATION_DELAY_MILLISECONDS = 200L
  }
}
