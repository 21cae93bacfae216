/*
 * Drives a personal-information screen: on each start it fetches the user's data, turns it into
 * styled label/value lines in the view state, and reports navigation and popups as one-shot
 * effects. Account closure is a chain of popups: the confirm click shows a question popup, its
 * positive button runs the closure request, and the success popup's button sends GoBack. The last
 * fetched record is kept so the address-modification click can forward it.
 */
package com.jaldavex.account.features.personalinformation.ui.home

import android.content.Context
import android.graphics.Typeface
import app.format.DateFormatter
import app.injection.factory.ViewModelSupplier
import app.ui2.StyledTextFactory
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.UserSessionManager
import io.reactivex.functions.Consumer
import message.TransientAppMessage
import resources.ColorResources
import resources.FontResources
import resources.StringResources
import java.text.SimpleDateFormat
import java.util.Locale
import personalinfo.PersonalInformationManager
import app.model.offer.Gender

class PersonalInformationViewModel(appContext: Context,
                                   private val dateHelper: DateFormatter,
                                   private val spannableStringFactory: StyledTextFactory,
                                   private val personalInformationManager: PersonalInformationManager,
                                   userManager: UserSessionManager
) : ActivityBaseViewModel<PersonalInformationViewState, PersonalInformationViewEffect>(appContext, PersonalInformationViewState()) {

    /**
     * Looked up once and shared by the welcome line and every formatted field; it may be null and
     * is then passed as-is to applyTypefaceToTarget.
     */
    private val typeface: Typeface? = getFont(FontResources.bold)
    private val dateFormat = SimpleDateFormat(getString(StringResources.dateFormatPattern), Locale.getDefault()).apply { isLenient = false }
    /**
     * Null until the first successful fetch, replaced on each later success and left unchanged on
     * errors.
     */
    private var personalInformation : PersonalInformation? = null

    val addressModificationClicks = Consumer<Any> { onAddressModificationClick(it) }
    /**
     * The popup's positive callback reads closeAccountClicks only when pressed, and by then
     * construction has finished, so the property declared below holds its consumer.
     */
    val confirmCloseAccountClicks = Consumer<Any> {
        sendEffect(PersonalInformationViewEffect.DisplayPopup(TransientAppMessage.build(
            title = getString(StringResources.closeAccountTitle),
            message = getString(StringResources.closeAccountMessage),
            btnLeftText = getString(StringResources.closeAccountConfirmLabel),
            btnRightText = getString(StringResources.closeAccountCancelLabel),
            positiveCallback = { closeAccountClicks.accept(Unit) }
        )))
    }
    val closeAccountClicks = Consumer<Any> { closeAccount(it) }
    /**
     * Final step of the closure chain, fired by the success popup's button with the original click
     * event.
     */
    val closeAccountPopupConfirmClickConsumer = Consumer<Any> { sendEffect(PersonalInformationViewEffect.GoBack) }

    init {
        // The welcome line is set only when every link from logged-in user to username value is
        // non-null; otherwise the state keeps its default username.
        userManager.getUserLoggedIn()?.user?.username?.value?.let { username ->
            updateState {
                // OccurrenceMode.LAST styles the final match, which is the appended username, so a
                // prefix that happens to contain the same text stays plain.
                copy(username = spannableStringFactory.styled("${getString(StringResources.welcomePrefix)} $username")
                    .targetLast(username, getColor(ColorResources.highlight), OccurrenceMode.LAST)
                    .applyTypefaceToTarget(username, typeface, OccurrenceMode.LAST))
            }
        }
    }

    /**
     * Runs on every start, so returning to the screen refetches and shows the loader again.
     */
    override fun onStart() {
        loadPersonalInformation()
    }

    /**
     * The subscription goes to discardDisposable instead of the stop disposables used by the
     * fetch; the click event is passed through so the GoBack step receives it.
     */
    private fun closeAccount(event: Any) {
        // 22: closure reason "not interested anymore"
        personalInformationManager.closeAccount(22).subscribe({ onCloseAccountSuccess(event)}, { onCloseAccountError(it)}).discardDisposable()
    }

    private fun onCloseAccountSuccess(event: Any) {
        sendEffect(PersonalInformationViewEffect.DisplayPopup(TransientAppMessage.build(
            title = getString(StringResources.closeAccountTitle),
            message = getString(StringResources.closeAccountSuccessMessage),
            btnLeftText = getString(StringResources.okLabel),
            positiveCallback = { closeAccountPopupConfirmClickConsumer.accept(event) }
        )))
    }

    /**
     * No positive callback is given, so after dismissal the user stays on the screen and nothing
     * else happens.
     */
    private fun onCloseAccountError(error: Throwable) {
        sendEffect(PersonalInformationViewEffect.DisplayPopup(TransientAppMessage.build(
            title = getString(StringResources.limitsErrorTitle),
            message = getString(StringResources.tryAgainMessage),
            btnLeftText = getString(StringResources.okLabel)
        )))
    }

    private fun loadPersonalInformation() {
        // Hides old data while the request is in flight; both flags are reset by either the
        // success or the error handler.
        updateState {
            copy(
                displayLoader = true,
                displayData = false
            )
        }
        // Registered with the stop disposables, tying this fetch to the stop set; the next onStart
        // issues a new one.
        personalInformationManager.fetchPersonalInformation().subscribe(
            { info -> onPersonalInformationLoaded(info) },
            { e -> onPersonalInformationError(e) }
        ).addToStopDisposables()
    }

    private fun onPersonalInformationLoaded(information: PersonalInformation) {
        personalInformation = information
        // Any gender other than MALE, including null, gets the female label.
        val genderLabel = getString(if (information.gender == Gender.MALE)
            StringResources.maleGenderLabel else StringResources.femaleGenderLabel)
        // A birth country code of "FR", compared ignoring case, shows the city; any other code, or
        // null, shows the country. Example: code "fr", city "Lyon" gives "Lyon"; code "BE" gives
        // the country value.
        val birthplace = if (information.birthCountryCode.equals("FR", ignoreCase = true))
            information.birthCity ?: "" else information.birthCountry ?: ""

        // Missing parts become empty strings, so a null postcode and city yield a town of a single
        // space; the additional-street row shows only when that street is non-empty, and the
        // modify button follows isAddressUpdatable.isTrue().
        updateState {
            copy(
                displayLoader = false,
                displayData = true,
                name = formatField(genderLabel, "${information.lastName?.toUpperCase() ?: ""} ${information.firstName ?: ""}"),
                birthdate = formatDateField(getString(StringResources.birthdateLabel), information.birthdate ?: ""),
                birthplace = formatField(getString(StringResources.placeOfBirthLabel), birthplace),
                email = information.email ?: "",
                phoneNumber = information.phoneNumber?.mobileNumber ?: "",
                addressStreet = information.address?.streetAddress ?: "",
                addressAdditionalStreet = information.address?.streetAddress2 ?: "",
                displayAdditionalStreet = false == information.address?.streetAddress2.isNullOrEmpty(),
                addressTown = "${information.address?.postcode ?: ""} ${information.address?.city ?: ""}",
                displayModifyButton = information.isAddressUpdatable.isTrue(),
                accountCreation = formatDateField(getString(StringResources.accountCreationLabel), information.registrationDate ?: ""),
                tncValidation = formatDateField(getString(StringResources.tncValidationLabel), information.tncValidationDate ?: "")
            )
        }
    }

    /**
     * Clears both loader and data, so the screen shows neither until the next onStart reloads.
     */
    private fun onPersonalInformationError(error: Throwable) {
        updateState {
            copy(
                displayLoader = false,
                displayData = false
            )
        }
        sendEffect(PersonalInformationViewEffect.DisplayPopup(TransientAppMessage.build(
            title = getString(StringResources.limitsErrorTitle),
            message = getString(StringResources.tryAgainMessage),
            btnLeftText = getString(StringResources.okLabel)
        )))
    }

    /**
     * When parseIsoDate returns null, the field becomes the label followed by a space with no
     * date.
     */
    private fun formatDateField(label: String, value: String) = formatField(label, dateHelper.parseIsoDate(value)?.let { dateFormat.format(it) } ?: "")

    /**
     * Joins label and value with a space, then colours and bolds the last occurrence of the value.
     * Example: label "Born in" and value "Lyon" give "Born in Lyon" with only "Lyon" highlighted.
     */
    private fun formatField(label: String, value: String) = spannableStringFactory
        .styled("$label $value")
        .targetLast(value, getColor(ColorResources.highlight), OccurrenceMode.LAST)
        .applyTypefaceToTarget(value, typeface, OccurrenceMode.LAST)

    /**
     * Before the first successful load this forwards an empty PersonalInformation() instead of
     * null.
     */
    private fun onAddressModificationClick(event: Any) {
        sendEffect(PersonalInformationViewEffect.GoToAddressModification(personalInformation ?: PersonalInformation()))
    }

    /**
     * Supplier type through which injection creates this view model.
     */
    interface Factory: ViewModelSupplier<PersonalInformationViewModel>
}
