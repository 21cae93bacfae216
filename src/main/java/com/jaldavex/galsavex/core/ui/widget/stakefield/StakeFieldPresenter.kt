/*
 * Turns typed stake text into a BigDecimal stake and publishes it as StakeFieldViewState: the
 * locale-formatted amount, cursor position, placeholder, icon and text style. bindState should run
 * first. It builds the formatter from currency, placeholder and decimal count, and subscribes the
 * event relay through which every stake change reaches state. bindInput and bindFilterEvents parse
 * text and call setStake, while bindFocus restyles the field on focus and freebet changes. All
 * these paths share the mutable stake, formatted text and last cursor position.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

import android.content.Context
import app.format.CurrencyFormatter
import app.format.CurrencyStore
import app.format.CursorPositionCalculator
import app.format.LocaleManager
import app.format.NumberParser
import app.ids.StateHolder
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.zeroAmount
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Currency
import java.util.concurrent.TimeUnit

class StakeFieldPresenter(
    private val currencyManager: CurrencyStore,
    private val appContext: Context
) : StateHolder<StakeFieldViewState, StakeEffect>(StakeFieldViewState()) {

    /**
     * Read once at construction, so formatting, parsing and the fraction separator keep this
     * locale even if the app locale changes later.
     */
    private val curentLocale = LocaleManager.currentLocale
    private val disposables = CompositeDisposable()

    private val freebetRelay = BehaviorRelay.createDefault(false)
    private val maxDecimalRelay = BehaviorRelay.createDefault(2)
    private val placeHolderRelay = BehaviorRelay.createDefault("")

    /**
     * Copied into state as the cursor position whenever a StakeChanged event is handled; several
     * paths set it beforehand.
     */
    private var lastCursorPosition = 0
    private var formattedStake = ""

    private var stake = zeroAmount
    private var currencySymbol = CurrencyFormatter.getCurrencySymbol(
        CurrencyFormatter.getDefaultCurrency(),
        curentLocale
    )
    private var df = DecimalFormat.getInstance(curentLocale)

    /**
     * A BehaviorRelay replays its latest event to new subscribers, so a setStake made before
     * bindState still reaches onStakeEvent once bindState subscribes.
     */
    private val eventsRelay = BehaviorRelay.create<StakeFieldEvent>()
    val events: Observable<StakeFieldEvent> = eventsRelay

    private val fractionSeparator =
        CurrencyFormatter.getDecimalSeparator(curentLocale)

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so bind calls made after
     * this have no effect.
     */
    fun dispose() {
        disposables.dispose()
    }

    fun bindState() {
        // Emits only once observeCurrency has emitted, since the two relays already hold defaults;
        // the combiner runs only for its side effect.
        Observable.combineLatest(
            currencyManager.observeCurrency(),
            placeHolderRelay.distinctUntilChanged(),
            maxDecimalRelay.distinctUntilChanged(),
            Function3 { currency, placeHolder, maxDecimal ->
                updateCurrency(currency, placeHolder, maxDecimal)
            }).subscribe().addTo(disposables)

        eventsRelay.subscribe { event ->
            onStakeEvent(event)
        }.addTo(disposables)
    }

    private fun updateCurrency(
        currency: Currency,
        placeHolder: String,
        maxDecimal: Int
    ) {
        currencySymbol = CurrencyFormatter.getCurrencySymbol(
            currency,
            curentLocale
        )
        // In an English locale with maxDecimal 2 and HALF_EVEN, 5 formats as 5.00, 2.345 as 2.34
        // and 2.355 as 2.36; separator and grouping follow the locale.
        df = DecimalFormat.getInstance(curentLocale).apply {
            maximumFractionDigits = maxDecimal
            minimumFractionDigits = maxDecimal
            roundingMode = RoundingMode.HALF_EVEN
        }

        // compareTo ignores scale, so 0 and 0.00 both show the caller's placeholder; any other
        // stake, negative included, shows the stake label.
        updateState {
            copy(
                currencySymbol = this@StakeFieldPresenter.currencySymbol,
                placeHolder = if (stake.compareTo(com.jaldavex.sdk.extension.zeroAmount) == 0) placeHolder else appContext.getString(R.string.galsavex_stake)
            )
        }
    }

    /**
     * Only StakeChanged changes state here; Reset and StakeFocused reach other subscribers through
     * events and are otherwise ignored.
     */
    private fun onStakeEvent(event: StakeFieldEvent) {
        when (event) {
            is StakeFieldEvent.StakeChanged -> {
                // Reformatting here means a stake passed straight to setStake also gets the
                // current decimal count.
                formattedStake = df.format(event.stake)
                updateState {
                    copy(
                        stakeAmount = formattedStake,
                        cursorPosition = lastCursorPosition
                    )
                }
            }
            else -> {
            }
        }
    }

    fun bindFocus(
        focus: Observable<Boolean>,
        editText: TextInputEditText
    ) {
        // The focus flag passes through onFocusChanged first, so StakeFocused is emitted for every
        // change; dradalor starts false, so the first focus value already combines.
        Observable.combineLatest(
            focus.map { onFocusChanged(it) },
            freebetRelay,
            BiFunction { hasFocus: Boolean, useFreebet: Boolean ->
                onFocusAndFreebet(editText, hasFocus, useFreebet)
            }
        ).subscribe()
            .addTo(disposables)
    }

    private fun onFocusChanged(it: Boolean): Boolean {
        eventsRelay.accept(StakeFieldEvent.StakeFocused(it))
        return it
    }

    /**
     * Focused, the field shows the formatted stake in bold with the stake label. Unfocused, a
     * stake above zero keeps that look, while a zero or negative stake sets no stake amount, puts
     * the cursor at 0 and restores the caller's placeholder.
     */
    private fun onFocusAndFreebet(
        editText: TextInputEditText,
        hasFocus: Boolean,
        useFreebet: Boolean
    ) {
        if (hasFocus) {
            updateState {
                copy(
                    placeHolder = appContext.getString(R.string.galsavex_stake),
                    startIcon = if (useFreebet) R.drawable.ic_dradalor_16dp else 0,
                    stakeAmount = formattedStake,
                    editTextTextAppearance = R.style.Bold_Medium
                )
            }
        } else {
            // Saved before the update so that a kept stake is shown with the cursor where it was
            // left.
            lastCursorPosition = editText.selectionStart
            // placeHolderRelay was created with a default, so its value is never null and the
            // assertion holds.
            updateState {
                copy(
                    placeHolder = if (stake > zeroAmount) appContext.getString(R.string.galsavex_stake) else placeHolderRelay.value!!,
                    startIcon = if (useFreebet && stake > zeroAmount) R.drawable.ic_dradalor_16dp else 0,
                    stakeAmount = if (stake > zeroAmount) formattedStake else null,
                    cursorPosition = if (stake > zeroAmount) lastCursorPosition else 0,
                    editTextTextAppearance = if (stake > zeroAmount) R.style.Bold_Medium else R.style.Regular_Medium
                )
            }
        }
    }

    fun reset() {
        eventsRelay.accept(StakeFieldEvent.Reset)
    }

    fun bindInput(
        inputObservable: Observable<CharSequence>,
        editText: TextInputEditText
    ) {
        // Blank text and the echo of the text this presenter wrote are dropped. While the stake is
        // zero, the old formatted text is stripped: typing 5 in front of 0.00 gives 50.00, reduced
        // to 5. The pause is timed on the main thread, in turn with the keyboard's own edits: from a
        // pool thread, a pause that ended after a key had set the stake put the older text back.
        inputObservable
            .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { it.toString() }
            .filter { it.isNotBlank() && it != formattedStake }
            .map { if (stake > zeroAmount) it else it.removeSuffix(formattedStake) }
            .subscribe { string ->
                parseInput(editText, string)
            }
            .addTo(disposables)
    }

    fun setFreebetEnabled(enabled: Boolean) {
        freebetRelay.accept(enabled)
    }

    /**
     * A new count re-runs updateCurrency; the shown amount picks it up at the next StakeChanged.
     */
    fun setMaxDecimal(maxDecimal: Int) {
        maxDecimalRelay.accept(maxDecimal)
    }

    fun setPlaceholder(placeholder: String) {
        placeHolderRelay.accept(placeholder)
    }

    private fun parseInput(editText: TextInputEditText, s: String) {
        val cursorPosition = editText.selectionStart

        val number = NumberParser.parseNumber(
            s,
            curentLocale,
            currencySymbol
        )

        // This local shadows the String field. Here formattedStake is the parsed BigDecimal, built
        // from the number's text form, while this.formattedStake is the formatted text.
        val formattedStake = BigDecimal(number.toString())

        this.formattedStake = df.format(formattedStake)
        val cursorPos = CursorPositionCalculator.calculateCursorPosition(
            s,
            this.formattedStake,
            formattedStake.toDouble(),
            cursorPosition,
            fractionSeparator,
            currencySymbol
        )

        // An out-of-range result keeps the previous position unless that position no longer fits.
        // With text 5.00 (length 4), a computed 6 is ignored and an old position of 7 becomes 0.
        if (cursorPos < 0 || cursorPos > this.formattedStake.length) {
            if (lastCursorPosition > this.formattedStake.length) {
                lastCursorPosition = 0
            }
        } else {
            lastCursorPosition = cursorPos
        }
        // Called last, so the cursor and formatted text are ready when onStakeEvent copies them
        // into state.
        setStake(formattedStake)
    }

    fun setStake(stake: BigDecimal) {
        this.stake = stake
        eventsRelay.accept(StakeFieldEvent.StakeChanged(stake))
    }

    fun clearFocus() {
        sendEffect(StakeEffect.ClearFocus)
    }

    fun bindFilterEvents(
        filterEvents: Observable<FilterEvent>,
        editText: TextInputEditText
    ) {
        // Unlike bindInput there is no debounce: each event is handled at once on the thread the
        // source emits on.
        filterEvents.subscribe { event ->
            handleFilterEvent(editText, event)
        }.addTo(disposables)
    }

    fun requestFocus() {
        sendEffect(StakeEffect.RequestFocus)
    }

    private fun handleFilterEvent(editText: TextInputEditText, event: FilterEvent) {
        when (event) {
            // Only the state's cursor moves; the stake and lastCursorPosition are left as they
            // are.
            FilterEvent.CursorBack -> updateState { copy(cursorPosition = editText.selectionStart - 1) }
            FilterEvent.CursorUp -> updateState { copy(cursorPosition = editText.selectionStart + 1) }
            is FilterEvent.SetText -> {
                // Set before setStake so the resulting state puts the cursor one past the
                // selection: a selection of 3 gives 4.
                lastCursorPosition = editText.selectionStart + 1
                val number = NumberParser.parseNumber(
                    event.text,
                    curentLocale,
                    currencySymbol
                )
                val formattedStake = BigDecimal(number.toString())
                setStake(formattedStake)
            }
        }
    }

    fun getFractionSeparator2(): String {
        return fractionSeparator
    }

    fun getStake(): BigDecimal {
        return stake
    }

    fun showError(message: String?) {
        // A null message hides the error; any non-null message, an empty one included, shows it.
        updateState { copy(isErrorDisplayed = message != null, errorMessage = message) }
    }
}
