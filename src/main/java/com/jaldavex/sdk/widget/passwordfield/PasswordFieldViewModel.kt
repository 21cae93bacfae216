/*
 * Checks passwords against four rules and publishes the results through relays that replay their
 * latest value to new subscribers. validPassword emits a per-rule PasswordFieldViewState for
 * display and a PasswordFieldState carrying overall validity, while updatePassword feeds passwords
 * back for the view to show.
 */
package com.jaldavex.sdk.widget.passwordfield

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class PasswordFieldViewModel {
    /**
     * Each call returns a new, independent view model.
     */
    class ViewModelFactory {
        fun createViewModel(): PasswordFieldViewModel {
            return PasswordFieldViewModel()
        }
    }

    private val passwordFieldViewStateSubject: BehaviorRelay<PasswordFieldViewState> = BehaviorRelay.create()
    /**
     * distinctUntilChanged compares by data class equality, so a text edit with unchanged rule
     * results emits nothing new.
     */
    val passwordFieldViewStateRelay: Observable<PasswordFieldViewState> = passwordFieldViewStateSubject.distinctUntilChanged()

    private val passwordSubject: BehaviorRelay<String> = BehaviorRelay.create()
    val passwordSetRelay: Observable<String> = passwordSubject

    private val passwordFieldStateSubject: BehaviorRelay<PasswordFieldState> = BehaviorRelay.create()
    val stateObservable: Observable<PasswordFieldState> = passwordFieldStateSubject.distinctUntilChanged()

    fun updatePassword(password: String) {
        passwordSubject.accept(password)
    }

    fun validPassword(text: String) {
        val hasLower: Boolean = lowercasePattern.matches(text)
        val hasUpper: Boolean = uppercasePattern.matches(text)
        val hasDigit: Boolean = digitPattern.matches(text)
        // "Passw0rd" passes all four checks at exactly 8 characters; "password" fails uppercase
        // and digit, so isValid is false.
        val hasLength: Boolean = text.length >= 8
        val isValid = hasLower && hasUpper && hasDigit && hasLength
        passwordFieldViewStateSubject.accept(
            PasswordFieldViewState(hasLower, hasUpper, hasDigit, hasLength)
        )
        passwordFieldStateSubject.accept(PasswordFieldState(isValid, text))
    }

    companion object {
        private val lowercasePattern = ".*[a-z].*".toRegex()
        private val uppercasePattern = ".*[A-Z].*".toRegex()
        private val digitPattern = ".*[0-9].*".toRegex()
    }
}
