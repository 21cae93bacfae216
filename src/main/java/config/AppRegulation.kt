package config

/**
 * The regulation the app is built for (one per build, provided by JaldavexRegModule). value goes
 * into the user agent, label onto the admin screen.
 */
enum class AppRegulation(val value: String, val label: String) {
    FR("Fr", "FR"),
    PT("Pt", "PT"),
    PL("Pl", "PL"),
    COM("Com", "COM");

    fun isFr(): Boolean = this == FR

    fun isPt(): Boolean = this == PT

    // The EU regulations ask for the GDPR consent; .com does not.
    val isRgpdEnabled: Boolean
        get() = this != COM

    fun canDisplaySettingsRgpd(): Boolean = isRgpdEnabled

    // FR and PT have the regulated flows (IBAN countries and save calls, the mission gate); PL and COM none.
    val hasRegulatedFlows: Boolean
        get() = isFr() || isPt()

    fun isRecruitPopupAllowed(): Boolean = true

    fun isInAppReviewAllowed(): Boolean = true

    fun isContentCenterDisabled(): Boolean = false

    fun isAutomaticWithdrawalAllowed(): Boolean = true

    fun isConditionsDisplayAllowed(): Boolean = true
}
