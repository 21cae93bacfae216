/*
 * Feeds five passwords to PasswordFieldViewModel and checks both of its streams. One carries the
 * per-rule view state; the other carries overall validity with the text. Each sample after the
 * first breaks one rule, so the emissions line up with the calls.
 */
package com.jaldavex.sdk.widget.passwordfield

import org.junit.Test

class PasswordFieldViewModelTest {

    private val viewModel = PasswordFieldViewModel.ViewModelFactory().createViewModel()
    private val rules = viewModel.passwordFieldViewStateRelay.test()
    private val states = viewModel.stateObservable.test()

    @Test
    fun aPasswordIsValidOnlyWithLowerUpperDigitAndEightCharacters() {
        viewModel.validPassword("abcdefG1")
        viewModel.validPassword("abcdefg1")
        viewModel.validPassword("ABCDEFG1")
        viewModel.validPassword("abcdefGh")
        viewModel.validPassword("abcdeG1")

        // Each flag turns false only for the rule its sample breaks. abcdefg1 has no upper case
        // and clears the second flag, and ABCDEFG1 clears the first. abcdefGh clears the third,
        // and the seven-character abcdeG1 clears the fourth.
        rules.assertValues(
            PasswordFieldViewState(true, true, true, true),
            PasswordFieldViewState(true, false, true, true),
            PasswordFieldViewState(false, true, true, true),
            PasswordFieldViewState(true, true, false, true),
            PasswordFieldViewState(true, true, true, false)
        )
        // Only the password meeting all four rules is valid, and the text is carried along in
        // every case.
        states.assertValues(
            PasswordFieldState(true, "abcdefG1"),
            PasswordFieldState(false, "abcdefg1"),
            PasswordFieldState(false, "ABCDEFG1"),
            PasswordFieldState(false, "abcdefGh"),
            PasswordFieldState(false, "abcdeG1")
        )
    }
}
