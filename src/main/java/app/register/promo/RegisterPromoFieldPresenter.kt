/*
 * Drives the promo-code step of registration. The promo field's state serves as the view state. On
 * restore, a non-null registerViewModel.promoOptinValue() is written back into the field. Any
 * event makes the presenter copy the field text into the register view model as the promo code and
 * emit an Up navigation effect.
 */
package app.register.promo

import app.presentation.effects.NavigationEvent
import com.jaldavex.register.R
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.promofield.PromoFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterPromoFieldPresenter :
  RegisterStepPresenter<FieldState, NavigationEvent, Any>() {
  /**
   * Must be assigned before the view state stream is read or any event arrives, since reading an
   * unset lateinit property throws.
   */
  lateinit var registerPromoFieldViewModel: PromoFieldViewModel

  private val layoutResId = R.layout.include_register_promo_field

  override val registerViewStateRelay: Observable<FieldState>
    get() = registerPromoFieldViewModel.fieldState

  private val state: NavigationEvent = NavigationEvent.Up

  override fun onViewStateRestoredHook() {
    registerViewModel.promoOptinValue()?.let {
      registerPromoFieldViewModel.emitText(it)
    }
  }

  private val promoChangedConsumer = Consumer<Any> {
    onPromoChanged(it)
  }

  override fun getEventConsumer(): Consumer<Any> = promoChangedConsumer

  override fun getExpectedStep(): Int = R.id.registerPromoFragment

  override fun createNextAction(): NavigationEvent = state

  /**
   * The event payload is ignored; the promo code always comes from the field view model's current
   * text.
   */
  private fun onPromoChanged(it: Any) {
    registerViewModel.setPromoCode(registerPromoFieldViewModel.fieldText)
    viewEffectRelay.accept(state)
  }
}
