/*
 * Runs an address edit form. It attaches three field view models, pre-fills them from the
 * activity's personal information, and combines their states into one view state; the button is
 * enabled only when all three fields are valid. setActivityViewModel must come before
 * setFieldViewModels for the pre-fill to happen, and setFieldViewModels must come before onStart,
 * which dereferences the fields with !!. Confirming builds a new PersonalInformation from the
 * fields' current text and selected town, and sends it through PersonalInformationManager. On
 * success the result goes back to the activity view model and Close is emitted; on failure a popup
 * is emitted.
 */
package com.jaldavex.account.features.personalinformation.ui.address

import analytics.AnalyticsManager
import android.content.Context
import com.jaldavex.account.features.personalinformation.model.Address
import com.jaldavex.account.features.personalinformation.model.PersonalInformation
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.widget.addressfield.AddressFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import app.injection.factory.ViewModelSupplier
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import personalinfo.PersonalInformationManager
import app.model.offer.GooglePlaceAddress
import app.ui.PopupViewEffect
import resources.R
import app.textfield.TextFieldViewModel
import app.register.suggestion.TownSearchViewModel
import tracking.trackScreen

class AddressModificationViewModel(
    appContext: Context,
    private val personalInformationManager: PersonalInformationManager,
    private val analyticsManager: AnalyticsManager
) : FragmentBaseViewModel<AddressModificationViewState, AddressModificationViewEffect>(
    appContext, AddressModificationViewState()
) {
    /**
     * Set when a request starts and cleared in onUpdateFinished, so repeated confirm clicks during
     * a pending update start no second request.
     */
    private var isRequestInProgress = false

    /**
     * The field view models are nullable because they are attached after construction and released
     * in onDestroy.
     */
    private var addressFieldViewModel: AddressFieldViewModel? = null
    private var additionalAddressFieldViewModel: TextFieldViewModel? = null
    private var townFieldViewModel: TownSearchViewModel? = null
    private var activityViewModel: AddressModificationActivityViewModel? = null

    /**
     * Kept in a field so getConsumer hands out the same instance on every call.
     */
    private val confirmConsumer: Consumer<Any> = Consumer { onConfirmClicked(it) }

    fun setActivityViewModel(viewModel: AddressModificationActivityViewModel) {
        this.activityViewModel = viewModel
    }

    fun setFieldViewModels(
        addressFieldViewModel: AddressFieldViewModel,
        additionalAddressFieldViewModel: TextFieldViewModel,
        townFieldViewModel: TownSearchViewModel
    ) {
        this.addressFieldViewModel = addressFieldViewModel
        this.additionalAddressFieldViewModel = additionalAddressFieldViewModel
        this.townFieldViewModel = townFieldViewModel

        // Pre-fills only when the activity view model is already set and holds an address; a null
        // street or second line becomes empty text.
        activityViewModel?.getPersonalInformation()?.address?.let { address ->
            addressFieldViewModel.onTextChanged(address.streetAddress ?: "")
            additionalAddressFieldViewModel.onTextChanged(address.streetAddress2 ?: "")
            // Sends the saved city and postcode through the same entry point the address field's
            // suggestion selection uses in onStart.
            val townJson = TownJson(cityName = address.city, postalCode = address.postcode)
            townFieldViewModel.onSuggestionSelected(townJson)
        }
    }

    override fun onStart() {
        // combineLatest emits only after each of the three relays has emitted at least once, then
        // again on every change to any field; the subscription goes into the stop disposables.
        val disposable = Observable.combineLatest(
            addressFieldViewModel!!.textFieldStateRelay,
            additionalAddressFieldViewModel!!.textFieldStateRelay,
            townFieldViewModel!!.textFieldStateRelay,
            Function3 { addressFieldState, additionalAddressFieldState, townFieldState ->
                buildViewState(
                    addressFieldState,
                    additionalAddressFieldState,
                    townFieldState
                )
            }).subscribe { onViewStateChanged(it) }
        addToStopDisposables(disposable)

        // When an address suggestion is picked, its city and postal code are forwarded to the town
        // field so both fields describe the same place.
        val suggestionDisposable = addressFieldViewModel!!.suggestionSelectedRelay
            .map { it.toTownJson() }
            .subscribe(townFieldViewModel!!::onSuggestionSelected)
        addToStopDisposables(suggestionDisposable)
    }

    override fun onResume() {
        analyticsManager.trackScreen("MyAccount/Modify/Address")
    }

    /**
     * Example: address valid, additional valid, town invalid gives buttonIsEnabled false.
     * buttonIsLoading stays at its default false here and is replaced by the current value in
     * onViewStateChanged.
     */
    private fun buildViewState(
        addressFieldState: FieldState,
        additionalAddressFieldState: FieldState,
        townFieldState: FieldState
    ) = AddressModificationViewState(
        addressFieldState = addressFieldState,
        additionalFieldState = additionalAddressFieldState,
        townFieldState = townFieldState,
        buttonIsEnabled = addressFieldState.isValid &&
            additionalAddressFieldState.isValid &&
            townFieldState.isValid
    )

    // Takes the new field states but keeps the current loading flag.
    private fun onViewStateChanged(newViewState: AddressModificationViewState) = updateState {
        newViewState.copy(buttonIsLoading = buttonIsLoading)
    }

    private fun GooglePlaceAddress.toTownJson() = TownJson(cityName = cityName, postalCode = postalCode)

    fun getConsumer(): Consumer<Any> = confirmConsumer

    /**
     * The click payload is unused. The click is ignored while a request is running or when the
     * activity view model has no personal information.
     */
    private fun onConfirmClicked(any: Any) {
        val personalInformation = activityViewModel?.getPersonalInformation()
        if (!isRequestInProgress && personalInformation != null) {
            isRequestInProgress = true
            // Values are passed positionally in the order street, second line, postcode, city; a
            // missing field view model or selected town yields null for that part.
            val newPersonalInformation = personalInformation.copy(
                address = Address(
                    addressFieldViewModel?.currentText,
                    additionalAddressFieldViewModel?.currentText,
                    townFieldViewModel?.selectedTown?.postalCode,
                    townFieldViewModel?.selectedTown?.cityName
                )
            )

            // Loading is shown before subscribing, and onUpdateFinished turns it off again.
            updateState { copy(buttonIsLoading = true) }
            // doOnEvent runs before the subscriber on both success and error, so the in-progress
            // flag and loading state are reset before Close or the popup is sent.
            val disposable =
                personalInformationManager.updatePersonalInformation(newPersonalInformation)
                    .doOnEvent { onUpdateFinished(it) }
                    .subscribe(
                        { onUpdateSuccess(newPersonalInformation) },
                        ::onUpdateFailure
                    )

            addDisposable(disposable)
        }
    }

    private fun onUpdateFinished(error: Throwable?) {
        isRequestInProgress = false
        updateState { copy(buttonIsLoading = false) }
    }

    /**
     * Passes the saved data to the activity view model's consumer, if one is set, before asking
     * the screen to close.
     */
    private fun onUpdateSuccess(newPersonalInformation: PersonalInformation) {
        activityViewModel?.personalInformationUpdateConsumer?.accept(newPersonalInformation)
        sendEffect(AddressModificationViewEffect.Close)
    }

    /**
     * The throwable is not inspected: every failure shows the same generic retry popup.
     */
    private fun onUpdateFailure(error: Throwable) {
        sendEffect(
            AddressModificationViewEffect.DisplayPopup(
                PopupViewEffect(
                    title = getString(R.string.limits_error_title),
                    message = getString(R.string.error_message_tryagain),
                    positiveLabel = getString(R.string.ok)
                )
            )
        )
    }

    /**
     * Only drops the activity link; the field view models are released separately in onDestroy.
     */
    override fun onCleared() {
        activityViewModel = null
        super.onCleared()
    }

    /**
     * After this, onStart would throw on its !! accesses until setFieldViewModels is called again.
     */
    override fun onDestroy() {
        addressFieldViewModel = null
        additionalAddressFieldViewModel = null
        townFieldViewModel = null
    }

    interface Factory : ViewModelSupplier<AddressModificationViewModel>
}
