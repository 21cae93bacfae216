/*
 * Builds the analytics records that the poster sends. Each companion factory reads a source
 * Event's params map, copies selected keys into a fresh HashMap under new snake_case names, and
 * wraps that map with a fixed event name. Equality and hashing cover name, params and
 * anonymousKeys, so two events with the same content compare equal. anonymousKeys lists the param
 * keys the poster passes along as anonymous when tracking.
 */
package rox.events

import app.analytics4.Event

class RoxEvent {

    val name: String
    val params: Map<String, Any?>?
    val anonymousKeys: List<String>

    /**
     * Both defaults apply when only a name is given; Event.toRoxEvent passes params and leaves
     * anonymousKeys empty.
     */
    constructor(
        name: String,
        params: Map<String, Any?>? = null,
        anonymousKeys: List<String> = emptyList()
    ) {
        this.name = name
        this.params = params
        this.anonymousKeys = anonymousKeys
    }

    /**
     * Compares name, params and anonymousKeys by value; params maps are equal when they hold the
     * same entries, whatever their concrete map class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoxEvent) return false
        if (name != other.name) return false
        if (params != other.params) return false
        if (anonymousKeys != other.anonymousKeys) return false
        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier and treats null params
     * as 0, so equal events hash equally.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + anonymousKeys.hashCode()
        return result
    }

    /**
     * Shows only name and params; anonymousKeys are left out of the text.
     */
    override fun toString() = "RoxEvent{name='${name}', params=${params}}"

    companion object {
        //region AUTHENTICATION
        fun loggedInEvent(event: Event) = RoxEvent(
            name = "logged_in",
            params = HashMap<String, Any?>().apply {
                // When the source params are null, each factory still returns an empty map rather
                // than null. When they are present, a missing source key is stored as a null value
                // rather than skipped: source {"userId":"7"} gives
                // {"user_id":"7","is_first_login":null}.
                event.params?.let {
                    put("user_id", it["userId"])
                    put("is_first_login", it["isFirstLogin"])
                }
            },
            anonymousKeys = listOf("user_id")
        )

        fun registerCtaEvent(event: Event) = RoxEvent(
            name = "register_cta",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("source", it["source"])
                }
            }
        )
        //endregion

        //region REGISTRATION
        fun registeredEvent(
            event: Event,
            attributionData: Map<String, String>?
        ) = RoxEvent(
            name = "registered",
            params = HashMap<String, Any?>().apply {
                // Attribution entries are merged only when the event itself carries params; with
                // null event params the result stays empty even if attributionData is present.
                event.params?.let {
                    put("user_id", it["userId"])
                    // putAll runs after user_id is set, so an attribution entry keyed user_id
                    // would replace it.
                    attributionData?.let { data -> putAll(data) }
                }
            },
            anonymousKeys = listOf("user_id")
        )

        fun activationCodeEvent(event: Event) = RoxEvent(
            name = "activation_code_entered",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("path", it["screenPath"])
                }
            }
        )
        //endregion

        //region DEPOSIT
        fun depositEvent(event: Event) = RoxEvent(
            name = "deposit",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("amount", it["amount"])
                    // The source key currency is renamed to currency_code; withdrawalEvent applies
                    // the same rename.
                    put("currency_code", it["currency"])
                    put("is_first_deposit", it["isFirstDeposit"])
                    put("source", it["source"])
                }
            }
        )
        //endregion

        //region WITHDRAWAL
        fun withdrawalEvent(event: Event) = RoxEvent(
            name = "withdrawal",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("amount", it["amount"])
                    put("currency_code", it["currency"])
                }
            }
        )
        //endregion

        //region RATING POPUP
        fun ratingPopupDisplayedEvent(event: Event) = RoxEvent(
            name = "rating_popup_displayed",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    // Source rating is stored under the key review here.
                    put("review", it["rating"])
                    put("diplay_number", it["displayNumber"])
                }
            }
        )
        //endregion

        //region LAUNCHER RATING POPUP
        fun launcherRatingPopupEvent(event: Event) = RoxEvent(
            name = "launcher_rating_popup",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("display_number", it["displayNumber"])
                }
            }
        )

        fun launcherRatingCtaEvent(event: Event) = RoxEvent(
            name = "launcher_rating_popup_cta",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    // Keys shift here: source rating is stored as action_name, while source
                    // ratingValue becomes rating.
                    put("action_name", it["rating"])
                    put("rating", it["ratingValue"])
                    put("comment", it["ratingComment"])
                }
            }
        )
        //endregion

        //region NAVIGATION
        fun openScreenEvent(event: Event) = RoxEvent(
            name = "open_screen",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("screen_name", it["screenName"])
                    put("path", it["screenPath"])
                    // This key keeps the same name as in the source params.
                    put("betting_slip_selections_count", it["betting_slip_selections_count"])
                }
            }
        )
        //endregion

        //region HELP
        fun customerServiceEvent(event: Event) = RoxEvent(
            name = "customer_service_used",
            params = HashMap<String, Any?>().apply {
                event.params?.let {
                    put("screen_name", it["screenName"])
                    put("service_type", it["customerServiceType"])
                }
            }
        )
        //endregion
    }
}
