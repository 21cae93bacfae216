/*
 * Answers any next-button click with a navigation effect to the IBAN step, passing the regulation
 * token's value, or null when no token is set.
 */
package com.jaldavex.register.ui.outro

import io.reactivex.functions.Consumer
import app.presentation.effects.NavigationEvent

class RegisterOutroViewModel : RegisterOutroBaseFragment() {


    val registerNextClickConsumer = Consumer<Any> {
        viewEffectRelay.accept(RegisterOutroEffect.Navigation(
                NavigationEvent.NavigateTo(
                        RegisterOutroFragmentDirections.toRegisterIban(regulationToken?.token)
                )
                )
        )
    }
}
