/*
 * Callback contract with one bind method per SDK widget type, so an implementation can set up each
 * kind of shared widget in one place; ViewBinderHost is how callers obtain an implementation.
 */
package app.sdk;

import com.jaldavex.sdk.backtotop.BackToTopButtonView;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.jaldavex.sdk.widget.AnimatedBalanceTextView;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView;
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

public interface ViewBinder {
    void bindPasswordField (PasswordFieldView passwordField);
    void bindBalance (AnimatedBalanceTextView balance);
    void bindBirthdateField(BirthdateFieldView birthdateField);
    void bindAmountInput (AmountTextInputEditText amountInput);
    void bindBackToTop(BackToTopButtonView backToTop);
    void bindTextField(TextFieldView textField);
}
