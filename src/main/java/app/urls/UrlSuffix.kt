/*
 * Lists the path suffixes exposed through UrlSuffixProvider and lets a caller find the entry for a
 * given suffix string. CHALLENGE and PROMOTION hold a %d pattern rather than a finished path.
 */
package app.urls

enum class UrlSuffix(override val suffixUrl: String) : UrlSuffixProvider {
    ABOUT("about"),
    FAQ("faq"),
    PRIVACYPOLICY("privacypolicy"),
    RESPONSIBLEGAMING("responsiblegaming"),
    TERMANDCONDITIONS("termsAndConditions"),
    MESSAGES("account/mailbox-messages"),
    TRANSACTIONS("transactions"),
    MYAVAILABLEBONUSES("account/bonuses/my-bonuses"),
    ACCOUNTSTATUS("account/status"),
    RESPONSIBLE_GAMING_DEPOSIT_LIMIT("account/responsible-gaming/limits/deposit-limit"),
    RESPONSIBLE_GAMING_WAGERING_LIMIT("account/responsible-gaming/limits/wagering-limit"),
    RESPONSIBLE_GAMING_SELF_EXCLUSION("account/responsible-gaming/self-exclusion"),
    RESPONSIBLE_GAMING_REALITY_CHECK("account/responsible-gaming/reality-check"),
    CHALLENGE("challenge/%d"),
    PROMOTION("promotion/%d");

    companion object {
        /**
         * Finds the entry whose suffix equals the given one, or null if none does.
         */
        fun findBySuffix(suffix: String): UrlSuffix? {
            // The match is exact and case-sensitive against the raw pattern. "challenge/%d" finds
            // CHALLENGE, while "challenge/12" or "termsandconditions" give null.
            return UrlSuffix.values().firstOrNull {
                it.suffixUrl == suffix
            }
        }
    }
}
