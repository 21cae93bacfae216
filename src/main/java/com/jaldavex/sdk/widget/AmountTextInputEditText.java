/*
 * Edit text for entering a money amount. Every user edit is parsed, stored as a BigDecimal stake,
 * reformatted and written back, and then the cursor is repositioned. onTextChanged feeds
 * formatInput, which calls setText; the check in onTextChanged that skips text equal to
 * formattedText is what stops this cycle. setStake, currency changes and updateSelection all route
 * through setStakeAndFormatted and then formatInput. The styled attributes are read before
 * initialize because initialize depends on them.
 */
package com.jaldavex.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import app.format.CurrencyFormatter;
import app.format.CurrencyStore;
import app.format.CursorPositionCalculator;
import app.format.LocaleManager;
import app.sdk.SdkInjectorKt;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import com.jaldavex.sdk.extension.NumberKt;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import resources.R;

import logging.DebugLog;

@Deprecated
public class AmountTextInputEditText extends TextInputEditText {

    /**
     * Package-private so the members injector in this package can assign it; it must be non-null
     * before initialize subscribes to it.
     */
    CurrencyStore currencyRepository;

    // Formatted text of the current stake, null until a stake has been set
    private String formattedText;

    /**
     * Starts at -1.00 so that the first setStake(0.00) in initialize compares unequal and is
     * applied instead of being skipped by applyStake.
     */
    private BigDecimal stake = new BigDecimal("-1.00");
    /**
     * Set by formatInput and on focus loss; restoreCursor reapplies it, clamped to the text
     * length.
     */
    private int cursorPosition = 0;
    /**
     * Number of decimals allowed in the amount.
     */
    private int decimalPlaces = 2;
    /** Whether a zero amount is displayed rather than left empty */
    private boolean allowEmpty = true;
    /**
     * Indicate whether text changes must be suppressed or not
     */
    private boolean suppressTextChanges = false;
    /**
     * Currency used to format the amount.
     */
    private Currency currency;
    /**
     * Read once in initialize and used for parsing and for cursor calculation; moveCursorToAmount
     * reads the current locale again instead of using this field.
     */
    private Locale locale;

    /**
     * readAttributes must run before initialize, which uses decimalPlaces for the input type and
     * allowEmpty for the initial stake.
     */
    public AmountTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initialize();
    }

    private void initialize() {
        SdkInjectorKt.injector(this).bindAmountInput(this);

        locale = LocaleManager.getCurrentLocale();
        currency = CurrencyFormatter.getDefaultCurrency();

        // skip(1L) drops the store's first emission so that only later changes trigger a reformat;
        // these are delivered on the main thread, and bindView ties the subscription to the view's
        // attachment.
        currencyRepository
                .observeCurrency()
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(this::onCurrencyChanged);

        // When allowEmpty is false, stake keeps -1.00 and formattedText stays null until a stake
        // is set.
        if (allowEmpty) {
            setStake(new BigDecimal("0.00"));
        }

        // Decimal input is offered only when decimalPlaces is nonzero; amountDecimals 0 gives a
        // plain number input type.
        setRawInputType(hasNoDecimals() ? InputType.TYPE_CLASS_NUMBER
                                        : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * Reformats only after some stake has been formatted; forceRefresh is required because the
     * stake value itself has not changed.
     */
    private void onCurrencyChanged(Currency newCurrency) {
        currency = newCurrency;
        if (formattedText != null) {
            applyStake(stake, true);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // Defaults to 2 decimals and allowEmpty true when the XML omits these attributes; the
        // TypedArray is recycled in finally even if reading fails.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountTextInputEditText, 0, 0);
        try {
            decimalPlaces = a.getInteger(R.styleable.AmountTextInputEditText_amountDecimals, 2);
            allowEmpty = a.getBoolean(R.styleable.AmountTextInputEditText_amountAllowEmpty, true);
        } finally {
            a.recycle();
        }
    }

    /**
     * Clamps an index past the end to the text length and logs it, instead of passing it to
     * setSelection.
     */
    private void setSafeSelection(int safeIndex) {
        int length = length();
        if (safeIndex <= length) {
            setSelection(safeIndex);
        } else {
            DebugLog.log("Index is out of bound - index = %s, length = %s", safeIndex, length);
            setSelection(length);
        }
    }

    private void applyStake(BigDecimal newStake, boolean forceRefresh) {

        // compareTo ignores scale, so 5.0 and 5.00 count as equal and trigger no reformat unless
        // it is forced.
        if (forceRefresh || (stake.compareTo(newStake) != 0)) {

            setStakeAndFormatted(newStake);

            // updateSelection goes on to run formatInput, which writes the formatted text into the
            // view.
            updateSelection();
        }
    }

    private void formatInput(String input) {
        // Captured before parsing because both the parser and the cursor calculator need to know
        // where the user was typing.
        int selectionStart = getSelectionStart();

        double value = CurrencyFormatter.parseCurrencyInput(input, currency, selectionStart, locale, decimalPlaces);
        // stake and formattedText are updated before setText, so the onTextChanged that setText
        // triggers sees text equal to formattedText and does not recurse.
        setStakeAndFormatted(NumberKt.toBigDecimal(value));

        // Clearing the field yields empty text, which onTextChanged ignores.
        if (!allowEmpty && value == 0) {
            setText(null);
        } else {

            int cursor = CursorPositionCalculator.calculateCursorPosition(input, formattedText, value, selectionStart,
                                                 CurrencyFormatter.getDecimalSeparator(locale),
                                                 CurrencyFormatter.getCurrencySymbol(currency, locale));

            setText(formattedText);

            // A cursor outside 0..length of the new text is ignored, leaving the selection as
            // setText left it and cursorPosition unchanged.
            if (cursor >= 0 && cursor <= formattedText.length()) {
                setSelection(cursor);
                cursorPosition = cursor;
            }
        }
    }

    /**
     * Keeps stake and formattedText in step; this is the only place that assigns the stake after
     * construction.
     */
    private void setStakeAndFormatted(BigDecimal newStake) {
        stake = newStake;
        formattedText = CurrencyFormatter.formatDecimalDigits(stake, decimalPlaces);

    }

    public void enableTextChanges() {
        suppressTextChanges = false;
    }

    public boolean hasNoDecimals() {
        return decimalPlaces == 0;
    }

    public void moveCursorToStart() {
        setSelection(0);
    }

    public BigDecimal getStake() {
        return stake;
    }

    public void restoreCursor() {
        setSafeSelection(cursorPosition);
    }

    /**
     * Shows a single space with formatting suppressed so that the space is not parsed;
     * enableTextChanges must be called afterwards, or later edits will not be reformatted.
     */
    public void blankText() {
        suppressTextChanges = true;
        setText(" ");
    }

    /**
     * Places the cursor and reformats the current amount
     */
    public void updateSelection() {
        // formattedText must already be set. A positive stake whose text fits in the current view
        // text puts the cursor at its end; anything else puts it at the start. For example, stake
        // 12.50 with "12.50" shown gives position 5, and 0.00 gives position 0.
        setSelection(stake.compareTo(new BigDecimal("0.00")) > 0 && formattedText.length() <= getText().length()
                     ? formattedText.length()
                     : 0);
        // formatInput then reparses the text and may move the cursor again, to the calculated
        // position.
        formatInput(formattedText);
    }

    public void moveCursorToAmount() {
        String decimalSeparator = CurrencyFormatter.getDecimalSeparator(LocaleManager.getCurrentLocale());

        // No formatted amount yet, move cursor to beginning
        if (formattedText == null) {
            setSafeSelection(0);
            return;
        }

        // If there is a decimal separator
        if (formattedText.contains(decimalSeparator)) {
            // Places the cursor just before the separator, for example at index 2 in "12.50".
            int index = formattedText.indexOf(decimalSeparator);
            setSafeSelection(index);
        } else {
            // Without a separator, the cursor goes after the last occurrence of the integer part's
            // final digit; for example, stake 120 gives '0', and in "120" the index is 3.
            String stakeString = String.valueOf(getStake().intValue());
            char lastCharacter = stakeString.charAt(stakeString.length() - 1);

            int index = formattedText.lastIndexOf(lastCharacter) + 1;

            // An index at or past the end leaves the cursor untouched, as in the 120 case, where 3
            // equals the length.
            if (index >= getText().toString().length()) {
                return;
            }

            setSafeSelection(index);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            // Remembers the cursor on focus loss so that restoreCursor can put it back later.
            cursorPosition = getSelectionStart();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String temp = text.toString();
        // Skips empty text, text that already equals formattedText (the echo of formatInput's own
        // setText), and anything set while suppressed, such as blankText's space.
        if (!temp.isEmpty() && !temp.equals(formattedText) && !suppressTextChanges) {
            formatInput(temp);
        }
    }

    public void setLast(boolean isLast) {
        if (isLast) {
            setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    public void setStake(BigDecimal stake) {
        // Not forced, so a value equal by compareTo to the current stake does nothing.
        applyStake(stake, false);
    }
}
