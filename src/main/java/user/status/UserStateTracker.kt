/*
 * Holds a three-value state for the signed-in user, starting at NotHandled. Callers move it to
 * Handled or Dismissed, and every logged-out signal resets it to NotHandled so the next user
 * starts fresh.
 */
package user.status

import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class UserStateTracker(userManager: UserSessionManager) {

  sealed class State {
    object NotHandled : State()
    object Dismissed : State()
    object Handled : State()
  }

  private val stateRelay = BehaviorRelay.createDefault<State>(State.NotHandled)
  val state: Observable<State> = stateRelay

  init {
    userManager.observeLoggedIn()
      .filter { isLoggedIn -> !isLoggedIn }
      .subscribe { stateRelay.accept(State.NotHandled) }
      .discardDisposable()
  }

  fun markHandled() {
    stateRelay.accept(State.Handled)
  }

  fun markDismissed() {
    stateRelay.accept(State.Dismissed)
  }
}
