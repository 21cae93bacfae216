/*
 * Assigns the given BalanceFormatter directly to the view's viewModel field.
 */
package com.jaldavex.sdk.widget;

public final class AnimatedBalanceTextMembersInjector {

    public static void injectBalanceListener(AnimatedBalanceTextView instance, BalanceFormatter balanceFormatter) {
        instance.viewModel = balanceFormatter;
    }
}
