/*
 * Drives a multi-step registration form whose answers live in the inherited registerSteps object,
 * and nearly every getter and setter here reads or writes one of its fields directly. Three
 * DataFetcher instances load districts, countries and professions. updateProgressHeader starts all
 * three and saveProgressIndex disposes them, while the stream getters also call fetch on every
 * read. parseStepIndex and formatStepLabel convert between step names and field ids in both
 * directions, and stepGroups sets the order of the steps. Several methods are aliases of one
 * another, so different screens can reach the same stored value.
 */
package com.jaldavex.register

import analytics2.RegistrationAnalytics
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.register.domain.ProfessionJson
import com.jaldavex.sdk.extension.isTrue
import config.AppRegulation
import config.Environment2
import app.address.DataFetcher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.model.offer.Outcome
import app.ui2.ResourceProvider
import app.model.offer.Gender
import com.jaldavex.sdk.secure.ProtectedPropertyJson

class RegisterFormViewModel(
    private val registerManager: RegisterUseCase,
    registerAnalyticsManager: RegistrationAnalytics,
    environment: Environment2,
    regulation: AppRegulation,
    registerRepository: RegisterStepsStorage,
    registerApiClient: RegisterApiClient,
    resourceProvider: ResourceProvider,
    iovationObservable: Single<String>,
    languageCode: String,
) : RegisterBaseViewModel(
    registerManager,
    registerAnalyticsManager,
    environment,
    regulation,
    registerRepository,
    registerApiClient,
    resourceProvider,
    iovationObservable
) {

    /**
     * Promo and Iban are returned by stepIndexes on every read, and neither of them appears in
     * stepGroups.
     */
    private val requiredFields: List<Int> = listOf(
        RegisterFormField.Promo,
        RegisterFormField.Iban
    )

    override val stepIndexes: List<Int>
        get() = requiredFields

    /**
     * The `{ it }` mapper returns the fetched list as it is, so districts reach districtsStream
     * unchanged.
     */
    private val districtsFlow = DataFetcher(
        registerApiClient.fetchDistricts()
    ) { it }

    // Preselects the country matching the app language once the list arrives.
    private val countriesFlow = DataFetcher(
        registerApiClient.fetchNationalities()
    ) { countries: List<CountryJson> ->
        setCountry(countries.firstOrNull {
            // The match ignores case, so a languageCode of "pt" selects a country whose code is
            // "PT". If nothing matches, firstOrNull yields null and setCountry(null) clears any
            // country already stored.
            it.code.equals(languageCode, ignoreCase = true)
        })
        // The list is returned whole, so countriesStream still emits every country and not only
        // the preselected one.
        countries
    }

    private val professionsFlow = DataFetcher(
        registerApiClient.fetchProfessions()
    ) { it }

    /**
     * Each inner list is one step, shown in this order. The civil id step holds both the
     * Portuguese and the non-Portuguese id fields together.
     */
    override val stepGroups: List<List<Int>> = listOf(
        listOf(RegisterFormField.Gender),
        listOf(RegisterFormField.Firstname),
        listOf(RegisterFormField.Lastname),
        listOf(RegisterFormField.Birthdate),
        listOf(RegisterFormField.Username),
        listOf(RegisterFormField.Password),
        listOf(RegisterFormField.Email),
        listOf(RegisterFormField.PhoneNumber),
        listOf(RegisterFormField.Address),
        listOf(RegisterFormField.AddressTown),
        listOf(RegisterFormField.AddressDistrict),
        listOf(RegisterFormField.Nationality),
        listOf(RegisterFormField.Job),
        listOf(RegisterFormField.PortugueseCivilId, RegisterFormField.NonPortugueseCivilId),
        listOf(RegisterFormField.TaxId),
        listOf(RegisterFormField.Optin)
    )

    private fun refreshIbanState() {
        // This only reports a skipped IBAN to analytics and changes no form state.
        registerAnalyticsManager.trackIbanSkipped()
    }

    override fun updateProgressHeader() {
        // The base work runs first, then all three lookups are started before nationalities are
        // observed through registerManager.
        super.updateProgressHeader()
        districtsFlow.fetch()
        countriesFlow.fetch()
        professionsFlow.fetch()
        registerManager.observeNationalities()
    }

    override fun saveProgressIndex() {
        // The fetchers are disposed before the base class saves its index, which undoes what
        // updateProgressHeader started.
        districtsFlow.dispose()
        countriesFlow.dispose()
        professionsFlow.dispose()
        super.saveProgressIndex()
    }

    override fun parseStepIndex(action: String): Int? {
        // The match is exact and case-sensitive, so "Iban" gives RegisterFormField.Iban, while
        // "iban" or any unknown name gives null. Each of the 19 names maps back through
        // formatStepLabel to the same string.
        return (
            when (action) {
                "Firstname" -> RegisterFormField.Firstname
                "Lastname" -> RegisterFormField.Lastname
                "Birthdate" -> RegisterFormField.Birthdate
                "Username" -> RegisterFormField.Username
                "Password" -> RegisterFormField.Password
                "Email" -> RegisterFormField.Email
                "PhoneNumber" -> RegisterFormField.PhoneNumber
                "Address" -> RegisterFormField.Address
                "AddressTown" -> RegisterFormField.AddressTown
                "AddressDistrict" -> RegisterFormField.AddressDistrict
                "Nationality" -> RegisterFormField.Nationality
                "Job" -> RegisterFormField.Job
                "PortugueseCivilId" -> RegisterFormField.PortugueseCivilId
                "NonPortugueseCivilId" -> RegisterFormField.NonPortugueseCivilId
                "TaxId" -> RegisterFormField.TaxId
                "Optin" -> RegisterFormField.Optin
                "Promo" -> RegisterFormField.Promo
                "Iban" -> RegisterFormField.Iban
                "Gender" -> RegisterFormField.Gender
                else -> null
            }
        )
    }

    override fun isStepValidationRequired(step: Int?): Boolean {
        // For the Iban step, analytics is reported first. The when yields Unit, which let
        // discards, so the result is always the one super gives for the same step.
        return when (step) {
            RegisterFormField.Iban -> refreshIbanState()
            else -> Unit
        }.let { super.isStepValidationRequired(step) }
    }

    override fun formatStepLabel(step: Int?): String? {
        // This is the inverse of parseStepIndex. A null step or an id not listed here gives null.
        return (when (step) {
            RegisterFormField.Firstname -> "Firstname"
            RegisterFormField.Lastname -> "Lastname"
            RegisterFormField.Birthdate -> "Birthdate"
            RegisterFormField.Username -> "Username"
            RegisterFormField.Password -> "Password"
            RegisterFormField.Email -> "Email"
            RegisterFormField.PhoneNumber -> "PhoneNumber"
            RegisterFormField.Address -> "Address"
            RegisterFormField.AddressTown -> "AddressTown"
            RegisterFormField.AddressDistrict -> "AddressDistrict"
            RegisterFormField.Nationality -> "Nationality"
            RegisterFormField.Job -> "Job"
            RegisterFormField.PortugueseCivilId -> "PortugueseCivilId"
            RegisterFormField.NonPortugueseCivilId -> "NonPortugueseCivilId"
            RegisterFormField.TaxId -> "TaxId"
            RegisterFormField.Optin -> "Optin"
            RegisterFormField.Promo -> "Promo"
            RegisterFormField.Iban -> "Iban"
            RegisterFormField.Gender -> "Gender"
            else -> null
        })
    }

    var isSubmitted = false
        private set

    val gender: Gender?
        get() = registerSteps.gender

    fun setFirstname(firstname: String?) {
        registerSteps.firstname = firstname
    }

    fun setLastname(lastname: String?) {
        registerSteps.lastname = lastname
    }

    fun setEmail2(email: String) {
        // The email is stored wrapped in ProtectedPropertyJson, and getEmail reads it back through
        // value.
        registerSteps.email = ProtectedPropertyJson(email)
    }

    val professionsStream: Observable<Outcome<List<ProfessionJson>>>
        get() {
            // Every read of this property calls fetch again before returning the observable.
            // getJobs reads it in the same way.
            professionsFlow.fetch()
            return professionsFlow.dataObservable
        }

    fun setProfession(profession: ProfessionJson?) {
        registerSteps.job = profession
    }

    val countriesStream: Observable<Outcome<List<CountryJson>>>
        get() {
            countriesFlow.fetch()
            return countriesFlow.dataObservable
        }

    /**
     * This is the country preselected from languageCode or set by setCountry. It is kept apart
     * from the nationality that saveNationality writes.
     */
    val country2: CountryJson?
        get() = registerSteps.country

    fun setCountry(country: CountryJson?) {
        registerSteps.country = country
    }

    val nationalityCode: String
        get() = registerSteps.nationality?.code.orEmpty()

    val district: DistrictJson?
        get() = registerSteps.district

    val districtsStream: Observable<Outcome<List<DistrictJson>>>
        get() {
            districtsFlow.fetch()
            return districtsFlow.dataObservable
        }

    fun setDistrict(district: DistrictJson?) {
        registerSteps.district = district
    }

    val town2: com.jaldavex.register.domain.TownJson?
        get() = registerSteps.town

    val isPortugueseCountry: Boolean
        get() = country2?.code.equals("pt", ignoreCase = true).isTrue()

    // What the step screens read and write, by the names they call.
    fun trackPageView(screenName: String) = trackScreen(screenName)

    /**
     * This does the same as trackPageView.
     */
    fun trackPage(screenName: String) = trackScreen(screenName)

    fun trackGenderSelection() = trackScreen("Registration/Civility/Selection")

    /**
     * Submission is delegated to registerWithIovation from the base class.
     */
    fun register(): Completable = registerWithIovation()

    /** The tax id and the Portuguese civil id are asked for a Portuguese nationality. */
    fun isTaxIdRequired(): Boolean = registerSteps.isPortugueseCountry()

    fun isEasyPeasyAvailable(): Boolean = isRegulatedOfflineState()

    /** A referral given by the link that opened the form locks the promo and godfather opt-ins. */
    fun isPromoOptinAvailable(): Boolean = !isBlockedState

    /**
     * This reads the same flag as isPromoOptinAvailable, so both opt-ins are always available or
     * blocked together.
     */
    fun isGodfatherOptinAvailable(): Boolean = !isBlockedState

    /** Set when a later step sent the user back to change the username, cleared on leaving it. */
    var usernameValidated: Boolean = false

    val isUsernameValid: Boolean
        get() = usernameValidated

    /**
     * This is true whenever any username is stored, whatever its value, and no request is made.
     */
    fun isUsernameAvailable(): Boolean = registerSteps.username != null

    fun setWithNavigation(withNavigation: Boolean) {
        // This writes the same flag that resetNavigation sets back to false.
        usernameValidated = withNavigation
    }

    fun resetNavigation() {
        usernameValidated = false
    }

    /**
     * The navigating state is forwarded to the base class's setSubmittingFlag.
     */
    fun setNavigating(navigating: Boolean) = setSubmittingFlag(navigating)

    fun getSelectedGender(): Gender? = registerSteps.gender

    fun setGender(gender: Gender?) {
        registerSteps.gender = gender
    }

    fun getFirstname(): String? = registerSteps.firstname

    fun getEmail(): String? = registerSteps.email.value

    fun saveBirthdate(birthdate: String?) {
        registerSteps.birthdate = birthdate
    }

    fun getRestoredPhoneNumber(): String? = registerSteps.phoneNumber

    fun setPhoneNumber(phoneNumber: String?) {
        registerSteps.phoneNumber = phoneNumber
    }

    /**
     * This returns the same value as district.
     */
    val selectedDistrict: DistrictJson?
        get() = registerSteps.district

    fun saveDistrict(district: DistrictJson?) = setDistrict(district)

    /**
     * Each of these three aliases goes through a stream getter, so each call also starts a fetch.
     */
    fun getDistricts() = districtsStream

    fun getNationalities() = countriesStream

    fun getJobs() = professionsStream

    fun getSavedNationality(): CountryJson? = registerSteps.nationality

    fun saveNationality(nationality: CountryJson?) {
        registerSteps.nationality = nationality
    }

    fun savedJob(): ProfessionJson? = registerSteps.job

    fun saveJob(job: ProfessionJson?) = setProfession(job)

    fun getPortugueseCivilId(): String? = registerSteps.civilId

    fun setPortugueseCivilId(civilId: String?) {
        registerSteps.civilId = civilId
    }

    fun getNonPortugueseCivilId(): String? = registerSteps.idNumber

    fun setNonPortugueseCivilId(idNumber: String?) {
        registerSteps.idNumber = idNumber
    }

    fun getSavedTaxId(): String? = registerSteps.taxId

    fun saveTaxId(taxId: String?) {
        registerSteps.taxId = taxId
    }

    /**
     * getGodfatherId, godfatherOptinValue, updateGodfatherId and setReferral all use the single
     * referral field, so a write through one is seen by the others.
     */
    fun getGodfatherId(): String? = registerSteps.referral

    fun updateGodfatherId(godfatherId: String?) {
        registerSteps.referral = godfatherId
    }

    fun godfatherOptinValue(): String? = registerSteps.referral

    fun promoOptinValue(): String? = registerSteps.promotionalCode

    fun optinSetValue(): Boolean? = registerSteps.conditions

    fun isNewsletterChecked(): Boolean? = registerSteps.newsletter

    fun setConditions(conditions: Boolean?) {
        registerSteps.conditions = conditions
    }

    fun setNewsletter(newsletter: Boolean?) {
        registerSteps.newsletter = newsletter
    }

    fun setReferral(referral: String?) {
        registerSteps.referral = referral
    }

    fun setPromoCode(promoCode: String?) {
        registerSteps.promotionalCode = promoCode
    }
}
