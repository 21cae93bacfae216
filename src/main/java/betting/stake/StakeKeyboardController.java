/*
 * Drives a custom on-screen keyboard that edits a stake amount field. bindAmountInput takes
 * default stakes from the calculator and starts an asynchronous merge with stored stakes; on
 * success or error the result is stored, the preset keys are relabelled and the keyboard is shown,
 * while loadStakesFor does the same without showing it. Key presses reach keyboardListener, which
 * edits the field at the cursor, writes a formatted preset or balance-based amount, or hides the
 * keyboard, and records the kind of choice in selectionType. The three dependency fields are
 * filled by the injector call at the end of the constructor and must be set before any bind or key
 * press.
 */
package betting.stake;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;

import app.format.KeyboardUtils;
import app.res.StyleResourceIds;
import app.res.ViewIds;
import balance2.BalanceManager;
import com.jaldavex.androidsportmodule.domain.models.SelectionStake;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity;
import com.jaldavex.androidsportmodule.features.galsavex.keyboard.JaldavexKeyboardView;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.jaldavex.user.UserSessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import sport.injection.SportInjectorKt;

/*
 * Controls the custom stake keyboard bound to an amount input.
 */
@Deprecated
public class StakeKeyboardController {

    /**
     * Checked before applying or labelling an all-in amount; when logged out, the all-in key
     * neither changes the text nor gets a new label.
     */
    UserSessionManager userSession;

    StakeCalculator stakeCalculator;

    /**
     * Source of the cash and freebet balances that computeMaxStake caps.
     */
    BalanceManager configProvider;

    /**
     * Starts as the constructor's view and is replaced by the bound input; it scopes the Rx
     * subscriptions and supplies the context for ensureKeyboard.
     */
    private View rootView;

    private Keyboard keyboard;

    private JaldavexKeyboardView keyboardView;

    private AmountTextInputEditText amountInput;

    /**
     * Values for the three preset keys at indexes 0 to 2; starts empty, then holds the provider's
     * defaults and finally the merged result.
     */
    private Double[] presetStakes = new Double[]{};

    /**
     * Selects the balance computeMaxStake uses: freebet when true, cash when false.
     */
    private boolean useLiveLimit;
    /**
     * Read from the locale's DecimalFormatSymbols; typed for key code 46 and shown as that key's
     * label.
     */
    private char decimalSeparator;
    /**
     * Last kind of stake choice, reset to undefined on each bind and exposed through
     * getSelectionType.
     */
    private SelectionStake selectionType = SelectionStake.SELECTION_STAKE_UNDEFINED;
    private Locale locale;
    private String currentInput;

    /**
     * Turns key codes into edits of amountInput and does nothing until an input is bound; only
     * onKey has behaviour.
     */
    private KeyboardView.OnKeyboardActionListener keyboardListener = new KeyboardView.OnKeyboardActionListener() {
        public void onKey(int primaryCode, int[] keyCodes) {
            if (StakeKeyboardController.this.amountInput != null) {
                double stake;
                final Editable result = StakeKeyboardController.this.amountInput.getText();
                int start = StakeKeyboardController.this.amountInput.getSelectionStart();
                // Removes the character before the selection start; with the cursor at 0 or empty
                // text nothing is removed, yet the choice is still marked custom.
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    StakeKeyboardController.this.selectionType = SelectionStake.SELECTION_STAKE_CUSTOM;
                    if (result != null && result.length() > 0 && start > 0) {
                        result.delete(start - 1, start);
                    }
                } else {
                    // The done key only hides the keyboard and leaves selectionType as it was.
                    if (primaryCode == Keyboard.KEYCODE_DONE) {
                        hideKeyboard();
                    } else {
                        // Custom key codes: -123..-125 are the preset stakes, -126 is all-in
                        switch (primaryCode) {
                            case -123:
                                StakeKeyboardController.this.selectionType = SelectionStake.SELECTION_STAKE1;
                                // Preset keys go through replaceText, which overwrites the whole
                                // field with the stake at two decimals and hides the keyboard.
                                stake = StakeKeyboardController.this.presetStakes[0];
                                StakeKeyboardController.this.replaceText(result, stake);
                                break;
                            case -124:
                                StakeKeyboardController.this.selectionType = SelectionStake.SELECTION_STAKE2;
                                stake = StakeKeyboardController.this.presetStakes[1];
                                StakeKeyboardController.this.replaceText(result, stake);
                                break;
                            case -125:
                                StakeKeyboardController.this.selectionType = SelectionStake.SELECTION_STAKE3;
                                stake = StakeKeyboardController.this.presetStakes[2];
                                StakeKeyboardController.this.replaceText(result, stake);
                                break;
                            case -126:
                                StakeKeyboardController.this.selectionType = SelectionStake.SELECTION_STAKE_ALL_IN;
                                // All-in is recorded as the choice even when logged out, but then
                                // the text stays unchanged.
                                if (StakeKeyboardController.this.userSession.isLoggedIn()) {
                                    stake = StakeKeyboardController.this.computeMaxStake();
                                    StakeKeyboardController.this.replaceText(result, stake);
                                }
                                break;
                            default:
                                StakeKeyboardController.this.selectionType = SelectionStake.SELECTION_STAKE_CUSTOM;
                                // Other codes are character codes inserted at the cursor, e.g. 53
                                // inserts "5"; 46 inserts the locale's decimal separator.
                                char code = primaryCode == 46 ? StakeKeyboardController.this.decimalSeparator : (char) primaryCode;
                                // Inserts at the selection start, so typed characters land at the
                                // cursor rather than at the end.
                                result.insert(start, Character.toString(code));
                                break;
                        }
                    }
                }
            }
        }

        // The remaining callbacks are required by the listener interface and do nothing.
        public void onPress(int primaryCode) {
        }

        public void onRelease(int primaryCode) {
        }

        public void onText(CharSequence text) {
        }

        public void swipeDown() {
        }

        public void swipeLeft() {
        }

        public void swipeRight() {
        }

        public void swipeUp() {
        }
    };

    /**
     * Builds the keyboard from a resource, finds the keyboard view under rootView and reads the
     * locale's decimal separator; for example, a German locale gives ',' so key 46 types a comma.
     */
    public StakeKeyboardController(View rootView, Locale locale, boolean useLiveLimit) {
        this.rootView = rootView;
        this.locale = locale;
        this.useLiveLimit = useLiveLimit;
        this.keyboard = new Keyboard(this.rootView.getContext(), StyleResourceIds.themeIdB);
        this.keyboardView = (JaldavexKeyboardView) this.rootView.findViewById(ViewIds.keyboardView);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        this.decimalSeparator = symbols.getDecimalSeparator();

        // Injection runs last, so the three dependency fields are still null during the lines
        // above.
        SportInjectorKt.viewSportInjector(rootView).inject(this);
    }

    /**
     * Always shows exactly the given number of fraction digits, using the locale's grouping and
     * separators with ties rounded to even; for example, 2.125 gives 2.12, 2.375 gives 2.38, and
     * 1234.5 in an English locale gives 1,234.50.
     */
    private String formatAmount(Double amount, Locale locale, int decimals) {
        NumberFormat formatter = DecimalFormat.getNumberInstance(locale);
        formatter.setMaximumFractionDigits(decimals);
        formatter.setMinimumFractionDigits(decimals);
        formatter.setRoundingMode(RoundingMode.HALF_EVEN);
        return formatter.format(amount);
    }

    /**
     * Returns the selected balance capped at 1000; for example, a cash balance of 250.5 gives
     * 250.5, and 4000 gives 1000.0.
     */
    private double computeMaxStake() {
        double stake = this.useLiveLimit ? configProvider.getFreebetBalance() : configProvider.getCashBalance();
        return Math.min(stake, 1000);
    }

    private void configureInput(AmountTextInputEditText input) {
        // the custom keyboard replaces the system soft keyboard for this input
        input.setShowSoftInputOnFocus(false);
        // Closes any system keyboard that is already open for the input.
        KeyboardUtils.hideKeyboard(input);
    }


    /**
     * Recreates whatever is missing. The view is looked up through the activity because
     * bindAmountInput replaces rootView with the input, whose own findViewById would not reach the
     * keyboard view; the root context must then be a GalsaVexActivity.
     */
    private void ensureKeyboard() {
        if (keyboard == null) {
            keyboard = new Keyboard(rootView.getContext(), StyleResourceIds.themeIdB);
        }
        if (keyboardView == null) {
            keyboardView = (JaldavexKeyboardView) ((GalsaVexActivity) rootView.getContext()).findViewById(ViewIds.keyboardView);
        }
    }

    /**
     * First load path: relabels the keys, then shows the keyboard with those labels.
     */
    private void onStakesLoaded(Double[] stakes) {
        setStakes(stakes);
        showKeyboard();
    }

    /**
     * Refresh path used by loadStakesFor: relabels the keys without changing visibility.
     */
    private void onStakesRefreshed(Double[] stakes) {
        setStakes(stakes);
    }

    private Single<Double[]> fetchStakes(String oddType, Double[] defaultStakes) {
        return this.stakeCalculator.observeStakes(oddType, defaultStakes);
    }

    /**
     * Replaces the entire text, so any digits typed so far are lost, and then hides the keyboard.
     */
    private void replaceText(Editable result, double stake) {
        result.clear();
        result.insert(0, formatAmount(stake, locale, 2));
        hideKeyboard();
    }

    /**
     * Labels keys by their first code on the Keyboard model; the all-in label is refreshed only
     * for a logged-in user and otherwise keeps its earlier text.
     */
    private void updateKeyLabels(Keyboard kb) {
        List<Keyboard.Key> keys = kb.getKeys();
        if (keys != null) {
            for (Keyboard.Key key : keys) {
                Double value;
                switch (key.codes[0]) {
                    case -123:
                        value = presetStakes[0];
                        key.label = formatAmount(value, locale, 2);
                        break;
                    case -124:
                        value = presetStakes[1];
                        key.label = this.formatAmount(value, locale, 2);
                        break;
                    case -125:
                        value = presetStakes[2];
                        key.label = this.formatAmount(value, locale, 2);
                        break;
                    case -126:
                        if (this.userSession.isLoggedIn()) {
                            value = this.computeMaxStake();
                            key.label = this.formatAmount(value, locale, 2);
                        }
                        break;
                    case 46:
                        key.label = Character.toString(this.decimalSeparator);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * ensureKeyboard runs first so that keyboard is not null when the labels are written.
     */
    private void setStakes(Double[] stakes) {
        this.ensureKeyboard();
        this.presetStakes = stakes;
        this.updateKeyLabels(this.keyboard);
    }

    /**
     * Makes the input the target of key presses and the owner of the stake request's lifetime,
     * since the subscription is bound to that view and ends when it detaches.
     */
    public void bindAmountInput(AmountTextInputEditText input, String oddType) {
        this.rootView = input;
        currentInput = oddType;
        this.amountInput = input;
        // The defaults label the keys until the merge finishes and are also the fallback when it
        // fails.
        presetStakes = stakeCalculator.fetchDefaultStakes(oddType);

        configureInput(amountInput);
        // Reset before loading so that a previous field's choice does not carry over.
        selectionType = SelectionStake.SELECTION_STAKE_UNDEFINED;
        // The merge works on a copy of presetStakes; the merged stakes replace them once loaded.
        fetchStakes(oddType, presetStakes)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(rootView))
                .subscribe(this::onStakesLoaded, error -> onStakesLoaded(presetStakes));
    }

    /**
     * Tells callers whether the amount came from a preset, all-in, custom typing or nothing yet.
     */
    public SelectionStake getSelectionType() {
        return this.selectionType;
    }

    public void hideKeyboard() {
        if (isKeyboardVisible()) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public boolean isKeyboardVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Relabels at once only while the keyboard is showing; otherwise the new label appears at the
     * next stake load, though an all-in press always uses the current flag.
     */
    public void setUseLiveLimit(boolean useLiveLimit) {
        this.useLiveLimit = useLiveLimit;
        if (this.isKeyboardVisible()) {
            this.updateKeyLabels(this.keyboard);
            this.keyboardView.setKeyboard(this.keyboard);
        }
    }

    /**
     * Reloads stakes for another odds type without rebinding the input or resetting selectionType;
     * on error the provider's defaults are kept.
     */
    public void loadStakesFor(String oddType) {
        presetStakes = stakeCalculator.fetchDefaultStakes(oddType);
        fetchStakes(oddType, presetStakes)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(rootView))
                .subscribe(this::onStakesRefreshed, error -> onStakesRefreshed(presetStakes));
    }

    /**
     * Installs the keyboard, turns off key previews and attaches keyboardListener on every call,
     * so a view found later by ensureKeyboard gets the listener too.
     */
    public void showKeyboard() {
        this.ensureKeyboard();
        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setVisibility(View.VISIBLE);
        this.keyboardView.setOnKeyboardActionListener(this.keyboardListener);
        if (!isKeyboardVisible()) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

}
