/*
 * Stores the given CartViewModel in the cart button's viewModel field.
 */
package com.jaldavex.sport.ui.widget;

public final class CartButtonMembersInjector {
    public static void injectListener(CartButton instance, CartViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
