/*
 * Drives the limits screen's state from streams that the screen hands in. Each bind method
 * subscribes to one Observable, registers the subscription through addDisposable and routes every
 * emission to a private handler. Handlers change the view state only through updateState copies.
 * They ask the screen for one-off actions, such as dialogs, quitting or clearing the keyboard,
 * through sendEffect. A save runs as a cycle: a click sets the OK button to loading and emits
 * UpdateLimits, and a later save result clears the loading state and shows the card or a dialog.
 * Pending weekly notifications and the poker time limit are turned into styled or plural text
 * here.
 */
package com.jaldavex.limits.ui

import android.content.Context
import message.MessageType as ButtonsWidthFormat
import app.format.CurrencyFormatter
import app.format.DateFormatter
import app.format.HtmlUtils
import com.jaldavex.architecture.extensions.exhaustive
import app.limits2.UpdateResult as DataLimitsResult
import app.limits2.LimitPendingNotification
import app.limits2.LimitType
import app.limits2.PokerLimits
import app.poker.PokerTimeLimitsViewState
import tracking.trackScreen
import app.ui2.StyledTextFactory
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.limits.R
import com.jaldavex.limits.ui.sport.limitsview.LimitsViewModel
import com.jaldavex.sdk.message.AppMessageData
import android.graphics.Typeface
import android.text.Spannable
import com.jaldavex.sdk.extension.applyAbsoluteSizeToTarget
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import io.reactivex.Observable
import java.util.Date
import limits.LimitsTracker
import message.TransientAppMessage

/**
 * dateHelper, spannableFactory and stringHelper are used only through the private extension
 * wrappers at the bottom of the class, while analyticsManager only records the screen on resume.
 */
class LimitsActivityViewModel(
    appContext: Context,
    private val analyticsManager: LimitsTracker,
    private val dateHelper: DateFormatter,
    private val spannableFactory: StyledTextFactory,
    private val stringHelper: HtmlUtils
) : ActivityBaseViewModel<LimitsActivityViewState, LimitsActivityViewEffect>(appContext, LimitsActivityViewState()) {

    /**
     * Set only by bindLimitsViewModel; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var limitsViewModel: LimitsViewModel

    /**
     * The initial state shows only the progress bar. The limits card is revealed only by a Success
     * in onSaveResult, and OK becomes enabled only through bindAreLimitsValid.
     */
    init {
        updateState {
            it.copy(
                isProgressBarDisplayed = true,
                isLimitsCardViewDisplayed = false,
                isButtonOkEnabled = false
            )
        }
    }

    /**
     * Sends the screen event on every resume, so each return to the screen is recorded again.
     */
    override fun onResume() = analyticsManager.trackScreen("MyAccount/Limits")

    fun bindSaveResult(observable: Observable<DataLimitsResult>) = addDisposable(observable.subscribe(::onSaveResult))

    /**
     * Clears both the OK loading state and the progress bar before branching, so neither stays on
     * after an Error. Only a Success reveals the limits card.
     */
    private fun onSaveResult(result: DataLimitsResult) {
        updateState {
            it.copy(
                isButtonOkLoading = false,
                isProgressBarDisplayed = false
            )
        }
        when (result) {
            is DataLimitsResult.Success -> {
                updateState {
                    it.copy(
                        isLimitsCardViewDisplayed = true
                    )
                }
            }
            is DataLimitsResult.Error -> {
                // with(result) lets message resolve against the Error, so its text goes into the
                // dialog unformatted, unlike the HTML-formatted success message in
                // onSaveResultWithUpdate.
                with(result) {
                    val dialogMessage = AppMessageData(
                        title = getString(R.string.limits_save_information_title),
                        message = message,
                        positiveBtnText = getString(R.string.ok),
                        buttonsWidthFormat = ButtonsWidthFormat.ONLY_POSITIVE
                    )
                    sendEffect(
                        LimitsActivityViewEffect.DisplayConfirmationDialog(
                            transientAppMessage = TransientAppMessage(
                                data = dialogMessage
                            )
                        )
                    )
                }
            }
        }.exhaustive
    }

    fun bindSaveResultWithUpdate(observable: Observable<DataLimitsResult>) = addDisposable(observable.subscribe(::onSaveResultWithUpdate))

    /**
     * Unlike onSaveResult, this stops only the OK button's loading state and leaves the progress
     * bar and card visibility as they are.
     */
    private fun onSaveResultWithUpdate(result: DataLimitsResult) {
        updateState {
            it.copy(
                isButtonOkLoading = false
            )
        }
        // A Success without an updateMessage shows nothing and does not quit the screen.
        when (result) {
            is DataLimitsResult.Success -> {
                // The update message may contain HTML, such as line breaks or entities
                result.updateMessage?.let { message ->
                    val dialogMessage = AppMessageData(
                        title = getString(R.string.limits_save_information_title),
                        message = stringHelper.formatHtml(message),
                        positiveBtnText = getString(R.string.ok),
                        buttonsWidthFormat = ButtonsWidthFormat.ONLY_POSITIVE
                    )
                    // QuitLimits is sent from the dialog's positive callback rather than right
                    // away, so the screen stays open until the user presses OK.
                    sendEffect(
                        LimitsActivityViewEffect.DisplayConfirmationDialog(
                            transientAppMessage = TransientAppMessage(
                                data = dialogMessage,
                                positiveCallback = {
                                    sendEffect(LimitsActivityViewEffect.QuitLimits)
                                }
                            )
                        )
                    )
                }
            }
            is DataLimitsResult.Error -> {
                with(result) {
                    val dialogMessage = AppMessageData(
                        title = getString(R.string.limits_save_information_title),
                        message = message,
                        positiveBtnText = getString(R.string.ok),
                        buttonsWidthFormat = ButtonsWidthFormat.ONLY_POSITIVE
                    )

                    // Errors get no callback, so closing this dialog leaves the user on the limits
                    // screen.
                    sendEffect(
                        LimitsActivityViewEffect.DisplayConfirmationDialog(
                            transientAppMessage = TransientAppMessage(
                                data = dialogMessage
                            )
                        )
                    )
                }
            }
        }.exhaustive
    }

    fun bindAreLimitsValid(observable: Observable<Boolean>) = addDisposable(observable.subscribe(::onAreLimitsValid))

    /**
     * This is the only place after init that changes isButtonOkEnabled, so OK stays disabled until
     * this stream emits true.
     */
    private fun onAreLimitsValid(areLimitsValid: Boolean) {
        updateState {
            it.copy(
                isButtonOkEnabled = areLimitsValid
            )
        }
    }

    fun bindPendingNotifications(observable: Observable<List<LimitPendingNotification>>) =
        addDisposable(observable.subscribe(::onPendingNotifications))

    /**
     * The state is copied with a bare copy call, because inside the nested any, filter and map
     * lambdas `it` names each notification, not the state. Example: a list holding one WEEKLY_BET
     * entry and one entry of another type sets the display flag to true and yields exactly one
     * view state.
     */
    private fun onPendingNotifications(pendingNotifications: List<LimitPendingNotification>) {
        updateState {
            copy(
                displayPendingNotifications = pendingNotifications.any {
                    it.type == LimitType.WEEKLY_BET || it.type == LimitType.WEEKLY_DEPOSIT
                },
                pendingNotifications = pendingNotifications.filter {
                    // Only weekly bet and weekly deposit notifications are turned into view
                    // states. The display flag above checks for the same types.
                    it.type == LimitType.WEEKLY_BET || it.type == LimitType.WEEKLY_DEPOSIT
                }.map {
                    val titleText = when (it.type) {
                        LimitType.WEEKLY_BET -> getString(R.string.limits_notificationtoaster_weeklybet)
                        LimitType.WEEKLY_DEPOSIT -> getString(R.string.limits_notificationtoaster_weeklydeposit)
                        else -> ""
                    }
                    // The amount is converted to Double before CurrencyFormatter.formatAmount
                    // builds the text shown under the title.
                    val centsAmount = it.amount.toDouble()
                    val amountText = CurrencyFormatter.formatAmount(centsAmount)
                    val dateText = dateHelper.formatForLimitPendingNotification(it.date)
                    // Builds "title\namount" once, then applies each span to the part matching the
                    // given target string: bold at FontSmall for the title and medium at
                    // FontMedium for the amount.
                    val textTitle =
                        spannableFactory.toSpannableString(titleText + "\n" + amountText)
                            .applyFontSpanOn(titleText, getFont(R.font.bold))
                            .applyAbsoluteSizeSpanOn(
                                titleText,
                                getDimensionPixelSize(R.dimen.FontSmall)
                            )
                            .applyFontSpanOn(amountText, getFont(R.font.medium))
                            .applyAbsoluteSizeSpanOn(
                                amountText,
                                getDimensionPixelSize(R.dimen.FontMedium)
                            )

                    // The date text is the timestamp label, a newline, and then the date from
                    // formatDefaultDateTime.
                    LimitPendingNotificationViewState(
                        limitPendingTitle = textTitle,
                        limitPendingDate = String.format("%s\n%s", getString(R.string.limits_notificationtoaster_timestamptitle), dateText)
                    )
                }
            )
        }
    }

    fun bindPokerLimits(observable: Observable<PokerLimits>) =
        addDisposable(observable.subscribe(::onPokerLimits))

    private fun onPokerLimits(pokerLimits: PokerLimits) {
        updateState {
            // A null limit is counted as 0 minutes for the text, but visible is then false, which
            // hides the section. Example: 135 minutes gives 2 hours and 15 minutes; 45 minutes
            // gives 0 hours and 45 minutes.
            val totalMinutes = pokerLimits.pokerTimeLimitInMinutes ?: 0
            val hours = (totalMinutes / 60)
            val minutes = (totalMinutes % 60)

            // The plural form is picked from the raw count, while the shown number is zero-padded
            // to two digits, so 5 hours uses the form for 5 and displays "05".
            val hoursText = getQuantityString(
                R.plurals.remaining_hours,
                hours,
                String.format("%02d", hours)
            )

            val minutesText = getQuantityString(
                R.plurals.remaining_minutes,
                minutes,
                String.format("%02d", minutes)
            )

            it.copy(
                pokerTimeLimitsViewState = PokerTimeLimitsViewState(
                    visible = pokerLimits.pokerTimeLimitInMinutes != null,
                    pokerTimeLimits = "$hoursText $minutesText"
                )
            )
        }
    }

    fun bindSaveClick(click: Observable<Unit>) = addDisposable(click.subscribe(::onSaveClick))

    /**
     * Does not check isButtonOkEnabled. It sets the loading state, then emits UpdateLimits before
     * ClearKeyboard. Loading is cleared only when one of the save result handlers receives a
     * result.
     */
    private fun onSaveClick(unit: Unit) {
        updateState {
            it.copy(
                isButtonOkLoading = true
            )
        }
        sendEffect(LimitsActivityViewEffect.UpdateLimits)
        sendEffect(LimitsActivityViewEffect.ClearKeyboard)
    }

    /**
     * Must run before anything reads limitsViewModel; a later call replaces the stored instance.
     */
    fun bindLimitsViewModel(viewModel: LimitsViewModel) {
        limitsViewModel = viewModel
    }

    // The state updates above read the current state as `it`.
    private val LimitsActivityViewState.it get() = this

    /**
     * Forwards the plural resource, the count that picks the form and the format arguments
     * unchanged to getQuantityStringFormatted.
     */
    private fun getQuantityString(pluralRes: Int, count: Int, vararg formatArgs: Any) =
        getQuantityStringFormatted(pluralRes, count, *formatArgs)

    private fun DateFormatter.formatForLimitPendingNotification(date: Date) = formatDefaultDateTime(date)

    private fun HtmlUtils.formatHtml(message: String) = fromHtml2(message)

    private fun StyledTextFactory.toSpannableString(text: String): Spannable = styled(text)

    /**
     * Both span helpers return what the sdk extension returns, which lets the calls in
     * onPendingNotifications be chained on one Spannable.
     */
    private fun Spannable.applyFontSpanOn(target: String, typeface: Typeface?) = applyTypefaceToTarget(target, typeface)

    private fun Spannable.applyAbsoluteSizeSpanOn(target: String, sizeInPx: Int) = applyAbsoluteSizeToTarget(target, sizeInPx)
}
