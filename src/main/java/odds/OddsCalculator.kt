package odds

import app.login.LoginGate
import com.jaldavex.documents.domain.DocumentUploadType
import config.AppRegulation
import documents.DocumentUploadOptions
import regulation.LobbyFromRegulationFeature
import regulation.RegulationBehavior

/**
 * The regulation features of the build's regulation: the class the component builds over the
 * app's regulation where a RegulationBehavior is taken (the slip coordinator, the multiple slip's
 * feature flags, MainActivity). The tree tells the regulations apart in one way only: FR and PT
 * have the regulated flows (the IBAN countries and save calls, the mission gate), PL and COM have
 * none of them. Every feature here follows that split.
 *
 * The login's gate (date of birth at login, fingerprint onboarding) is the same regulation
 * behaviour: LoginViewModel reads its LoginGate as its regulation behaviour.
 *
 * So are the documents' rules (DocumentUploadOptions, read as the documents' regulation
 * behaviour): documents are required where the regulation is; the bank details are mandatory, and
 * so not one of several optional uploads, where the bank account is validated; the identity
 * documents are the five kinds the identity confirmation names, in its order.
 *
 * And the casino's (LobbyFromRegulationFeature): the regulated ones recap the casino session at logout.
 */
class OddsCalculator(private val appRegulation: AppRegulation) : RegulationBehavior, LoginGate, DocumentUploadOptions,
    LobbyFromRegulationFeature {

    override val isRegulated: Boolean
        get() = appRegulation.hasRegulatedFlows

    /** The multiple's bonus is shown inside boosted odds rather than added to the winnings. */
    override val hasMultiplusBoostedOdds: Boolean
        get() = isRegulated

    override fun usesMultipliedOdds(): Boolean = hasMultiplusBoostedOdds

    /** The slip hides its tabs for one selection and drops the system tab for two. */
    override val hasBettingSlipTabsExperience: Boolean
        get() = isRegulated

    override fun isApplied(): Boolean = hasBettingSlipTabsExperience

    override fun isEnabled(): Boolean = isRegulated

    override fun isRegulationRequired(): Boolean = isRegulated

    /** A bet waits on the bank account where the regulation asks for one (FR and PT). */
    override fun isBankAccountValidationEnabled(): Boolean = isRegulated

    override fun isAllowed(): Boolean = isRegulated

    override fun isRequired(): Boolean = isRegulated

    override fun isMultiple(): Boolean = !isBankAccountValidationEnabled()

    override fun getUploadTypes(): Array<DocumentUploadType> = arrayOf(
        DocumentUploadType.IDENTITY_CARD,
        DocumentUploadType.PASSPORT,
        DocumentUploadType.DRIVING_LICENCE,
        DocumentUploadType.RESIDENT_CARD,
        DocumentUploadType.CITIZEN_CARD,
    )

    override fun hasRecapPopup(): Boolean = isRegulated
}
