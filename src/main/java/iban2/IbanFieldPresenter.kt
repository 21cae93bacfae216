/*
 * Drives an IBAN input field. Typed text from bindIbanInput is validated, FieldState values are
 * pushed to the view, and the last valid IBAN is recorded for saveRegulation to submit. Countries
 * arrive through countriesConsumer, and the one matching the regulation code is selected and
 * pushed as the initial value. selectedCountry, validIban and the current field state are shared
 * by these paths, and dispose stops input and validation subscriptions.
 */
package iban2

import android.content.Context
import account.iban.IbanHelper
import account.R
import analytics.di.IbanRepository
import app.iban.AccountRegulationResponse
import app.iban.SyncResult as AccountRegulationResponseStatus
import app.iban.IbanCountry
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import com.jakewharton.rxrelay2.BehaviorRelay
import config.AppRegulation
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import user.status.UserStatusRepository

class IbanFieldPresenter(
    private val appContext: Context,
    private val ibanManager: IbanRepository,
    private val userStatusManager: UserStatusRepository,
    appRegulation: AppRegulation
) {

    private val disposables = CompositeDisposable()

    private val fieldStateRelay: BehaviorRelay<FieldState> = BehaviorRelay.create()

    private val ibanValueRelay: BehaviorRelay<String> = BehaviorRelay.create()

    /**
     * Only the Portuguese regulation gives "PT"; every other regulation falls back to "FR".
     */
    private val regulationCountryCode = when {
        appRegulation.isPt() -> "PT"
        else -> "FR"
    }

    private var ibanCountries: List<IbanCountry> = emptyList()

    val fieldStateObservable: Observable<FieldState> = fieldStateRelay.distinctUntilChanged()

    val ibanValueObservable: Observable<String> = ibanValueRelay

    val countriesConsumer: Consumer<List<IbanCountry>> = Consumer { countries ->
        onCountriesLoaded(countries)
    }

    private var selectedCountry: IbanCountry? = null

    private var validIban: String? = null


    /**
     * The relay is still empty here, so currentFieldState yields FieldState(isValid = false) as
     * the first value.
     */
    init {
        // Force the first field state to be emitted
        fieldStateRelay.accept(currentFieldState())
    }

    /**
     * Validation runs on the computation scheduler, and the subscription lasts until dispose.
     */
    fun bindIbanInput(observable: Observable<String>) {
        observable
            .observeOn(Schedulers.computation())
            .subscribe { iban -> validateIban(iban) }
            .addTo(disposables)
    }

    fun setIban(iban: String) {
        ibanValueRelay.accept(iban)
    }

    /**
     * Returns false when no mask can be built; otherwise true only when the mask changed, and then
     * re-picks the country by the value's code, leaving it null if no loaded country matches.
     */
    fun updateCountry(previousMask: String, ibanValue: String): Boolean {
        val expectedMask = IbanHelper.formatIban(ibanValue) ?: return false
        if (expectedMask != previousMask) {
            selectedCountry =
                ibanCountries.firstOrNull { it.countryCode == IbanHelper.getCountryCode(ibanValue) }
        }
        return expectedMask != previousMask
    }

    fun resolveMask(ibanValue: String): String {
        // Falls back to the regulation country's mask, then to an empty string.
        return IbanHelper.formatIban(ibanValue) ?: IbanHelper.formatIban(regulationCountryCode) ?: ""
    }

    fun formatMask(mask: String): String {
        return IbanHelper.stripBrackets(mask)
    }

    fun saveRegulation(): Single<AccountRegulationResponseStatus> {
        // With no valid IBAN recorded, nothing is sent and the field state is left as it is.
        val iban = validIban ?: return Single.just(AccountRegulationResponseStatus.ERROR_NOT_ALLOWED)

        // Loading is set when this method is called, not when the returned Single is subscribed.
        fieldStateRelay.accept(currentFieldState().copy(isLoading = true))

        // onRegulationError runs on success and on error alike, so loading is cleared either way.
        return ibanManager.submitIban(iban)
            .flatMap { regulationResponse ->
                onAccountRegulationResponse(regulationResponse)
            }.doOnEvent { result: AccountRegulationResponseStatus?, error: Throwable? ->
                onRegulationError(
                    result,
                    error
                )
            }
    }

    fun dispose() {
        disposables.clear()
    }

    private fun onCountriesLoaded(countries: List<IbanCountry>) {
        ibanCountries = countries
        // If no country matches the regulation code, selectedCountry stays null and validateIban
        // ignores input until updateCountry picks one.
        selectedCountry = countries.firstOrNull { it.countryCode == regulationCountryCode }
            ?.also { ibanValueRelay.accept(it.countryCode) }
    }

    private fun onAccountRegulationResponse(regulationResponse: AccountRegulationResponse): Single<AccountRegulationResponseStatus> {
        // Without legalAuth, the user status is refreshed first and only then
        // SUCCESS_AFTER_FORCE_SYNC is reported.
        val legalAuth = regulationResponse.legalAuth ?: return userStatusManager
            .refreshCompletable()
            .toSingleDefault(AccountRegulationResponseStatus.SUCCESS_AFTER_FORCE_SYNC)

        // Both false and null lead to ERROR_NOT_ALLOWED.
        val result = if (legalAuth.isAllowed == true) {
            AccountRegulationResponseStatus.SUCCESS
        } else {
            AccountRegulationResponseStatus.ERROR_NOT_ALLOWED
        }

        return Single.just(result)
    }

    private fun onRegulationError(result: AccountRegulationResponseStatus?, error: Throwable?) {
        fieldStateRelay.accept(currentFieldState().copy(isLoading = false))
    }

    private fun validateIban(iban: String) {
        val ibanCountry = selectedCountry ?: return
        // For a country length of 27, a 20-character input is marked invalid at once without an
        // error shown; only 27 or more characters reach the repository check.
        if (iban.length >= ibanCountry.length) {
            ibanManager.validateIban(iban)
                .map { ibanIsValid -> mapIbanValidity(iban, ibanIsValid) }
                .subscribe(fieldStateRelay::accept)
                .addTo(disposables)
        } else {
            validIban = null
            fieldStateRelay.accept(FieldState(isValid = false))
        }
    }

    private fun mapIbanValidity(iban: String, ibanIsValid: Boolean): FieldState {
        return if (ibanIsValid) {
            // saveRegulation submits validIban, so each result sets or clears it.
            validIban = iban
            FieldState(isValid = true, displayError = false, errorMessage = null)
        } else {
            validIban = null
            FieldState(
                isValid = false,
                displayError = true,
                errorMessage = appContext.getString(R.string.regulation_error_iban)
            )
        }
    }

    private fun currentFieldState(): FieldState {
        return fieldStateRelay.value ?: FieldState(isValid = false)
    }
}
