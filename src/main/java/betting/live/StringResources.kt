/*
 * Gives Kotlin code one place to reach the bets screens' string resource ids. Each member holds an
 * Int id from R.string, not the text itself; code turns an id into text through a Context or
 * Resources call such as getString. The object keeps no other state and needs no call order, and
 * its members are read-only vals. R.string is generated from the app's string resources, so
 * deleting or renaming one of them makes its line here fail to compile.
 */
package betting.live

/**
 * String ids of the bets screens; each member is the string resource of the same name (upper-case
 * members in lower case).
 */
object StringResources {
    /**
     * Members are sorted by name, with upper-case ones first. The order has no effect on any
     * value, so a new id can go anywhere.
     */
    val CASHOUT_AMOUNT_FORMAT = R.string.cashout_amount_format
    val CASHOUT_SUSPENDED_LABEL = R.string.cashout_suspended_label
    val MULTI_BOOST_FORMAT = R.string.multi_boost_format
    val PENDING_LABEL = R.string.pending_label
    val REFERENCE_SYSTEM_SUFFIX = R.string.reference_system_suffix
    val REFERENCE_TITLE_FORMAT = R.string.reference_title_format
    val SELECTIONS_COUNT = R.string.selections_count
    val SETTLED_LABEL = R.string.settled_label
    val SHARE_EXCLAMATION = R.string.share_exclamation
    val SHARE_QUESTION = R.string.share_question
    val SHARE_RESULT = R.string.share_result
    val SHARE_SINGLE_BET = R.string.share_single_bet
    val SHARE_USERNAME = R.string.share_username
    val VOIDED_NOTE = R.string.voided_note
    /**
     * Cashout dialog texts: NoLongerAvailable, Suspended and UnknownError each come as a Title and
     * Message pair. Beside them are the confirmation and loading texts and the two success texts
     * below.
     */
    val cashoutConfirmationText = R.string.cashoutConfirmationText
    val cashoutLoadingText = R.string.cashoutLoadingText
    val cashoutNoLongerAvailableMessage = R.string.cashoutNoLongerAvailableMessage
    val cashoutNoLongerAvailableTitle = R.string.cashoutNoLongerAvailableTitle
    val cashoutSuspendedMessage = R.string.cashoutSuspendedMessage
    val cashoutSuspendedTitle = R.string.cashoutSuspendedTitle
    val cashoutUnknownErrorMessage = R.string.cashoutUnknownErrorMessage
    val cashoutUnknownErrorTitle = R.string.cashoutUnknownErrorTitle
    val cashout_success_content = R.string.cashout_success_content
    val cashout_success_status = R.string.cashout_success_status
    val dismiss = R.string.dismiss
    /**
     * The evtavio ids cover the combined card's seeMore and seeLess texts, four status labels
     * (cancel, cashout, lost, won) and a challenge tooltip.
     */
    val evtavio_card_combined_seeLess = R.string.evtavio_card_combined_seeLess
    val evtavio_card_combined_seeMore = R.string.evtavio_card_combined_seeMore
    val evtavio_status_cancel = R.string.evtavio_status_cancel
    val evtavio_status_cashout = R.string.evtavio_status_cashout
    val evtavio_status_lost = R.string.evtavio_status_lost
    val evtavio_status_won = R.string.evtavio_status_won
    val evtavio_tooltip_challenge = R.string.evtavio_tooltip_challenge
    val negative = R.string.negative
    val positive = R.string.positive
    val share_chooser_title = R.string.share_chooser_title
    val share_toast_message = R.string.share_toast_message
    /**
     * Empty-state titles and descriptions both exist for connect, nobets, noendedbets, nolivebets
     * and nowonbets. Buttons exist for allbets, allbets_ended, allbets_won, connect and cyrofen,
     * so a button id cannot be derived from a title's suffix.
     */
    val user_evtavio_emptystate_button_allbets = R.string.user_evtavio_emptystate_button_allbets
    val user_evtavio_emptystate_button_allbets_ended = R.string.user_evtavio_emptystate_button_allbets_ended
    val user_evtavio_emptystate_button_allbets_won = R.string.user_evtavio_emptystate_button_allbets_won
    val user_evtavio_emptystate_button_connect = R.string.user_evtavio_emptystate_button_connect
    val user_evtavio_emptystate_button_cyrofen = R.string.user_evtavio_emptystate_button_cyrofen
    val user_evtavio_emptystate_description_connect = R.string.user_evtavio_emptystate_description_connect
    val user_evtavio_emptystate_description_nobets = R.string.user_evtavio_emptystate_description_nobets
    val user_evtavio_emptystate_description_noendedbets = R.string.user_evtavio_emptystate_description_noendedbets
    val user_evtavio_emptystate_description_nolivebets = R.string.user_evtavio_emptystate_description_nolivebets
    val user_evtavio_emptystate_description_nowonbets = R.string.user_evtavio_emptystate_description_nowonbets
    val user_evtavio_emptystate_title_connect = R.string.user_evtavio_emptystate_title_connect
    val user_evtavio_emptystate_title_nobets = R.string.user_evtavio_emptystate_title_nobets
    val user_evtavio_emptystate_title_noendedbets = R.string.user_evtavio_emptystate_title_noendedbets
    val user_evtavio_emptystate_title_nolivebets = R.string.user_evtavio_emptystate_title_nolivebets
    val user_evtavio_emptystate_title_nowonbets = R.string.user_evtavio_emptystate_title_nowonbets
    val user_evtavio_filterchoice_active = R.string.user_evtavio_filterchoice_active
    val user_evtavio_filterchoice_ended = R.string.user_evtavio_filterchoice_ended
    val user_evtavio_filterchoice_live = R.string.user_evtavio_filterchoice_live
    val user_evtavio_filterchoice_won = R.string.user_evtavio_filterchoice_won
}
