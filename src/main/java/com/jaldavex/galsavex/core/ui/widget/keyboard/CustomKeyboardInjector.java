/*
 * Assigns the given view model to the keyboard's viewModel field, replacing any earlier value.
 */
package com.jaldavex.galsavex.core.ui.widget.keyboard;

public final class CustomKeyboardInjector {
    public static void setKeyHandler(CustomKeyboard customKeyboard, CustomKeyboardViewModel customKeyboardViewModel) {
        customKeyboard.viewModel = customKeyboardViewModel;
    }
}
