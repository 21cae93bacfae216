/*
 * Both extensions reach the PokerInjector through the application object, which must implement
 * PokerInjectorProvider or the cast throws.
 */
package app.poker.injection

import android.view.View
import androidx.fragment.app.Fragment

fun View.getPokerInjector(): PokerInjector {
    return (context.applicationContext as PokerInjectorProvider).getPokerInjector()
}

fun Fragment.getPokerInjector(): PokerInjector {
    // When the fragment has no activity, the safe cast yields null and error() throws
    // IllegalStateException with this message.
    return (activity?.application as PokerInjectorProvider?
        ?: error("Cannot inject without a proper reference to the application")).getPokerInjector()
}
