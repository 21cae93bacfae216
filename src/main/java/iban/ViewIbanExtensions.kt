package iban

import android.view.View
import iban.IbanListenerProvider as IbanInjectorProvider

/**
 * Returns the IbanFieldListener from the application context.
 * One prerequisite is that the application context is castable to an IbanInjectorProvider
 */
fun View.getIbanInjector(): IbanFieldListener {
    // Throws ClassCastException when the application context does not implement
    // IbanInjectorProvider.
    return this.context.applicationContext.let { context ->
        (context as IbanInjectorProvider).ibanListener
    }
}
