/*
 * Maps integer bet error codes to enum entries and to user messages. A raw code goes through
 * fromCode to get an entry. getErrorMessage then turns that entry into text from string resources,
 * using the given Context.
 */
package app.betting

import android.content.Context
import com.jaldavex.galsavex.R

/**
 * Every code is distinct, so the first match that fromCode finds is the only match. The
 * declaration order is not numeric (295, 310, 300, 305, then 1000 before 409), and nothing here
 * depends on that order.
 */
enum class BetErrorCode(val code: Int) {
  OK(0),
  WRONG_USER(10),
  USER_BALANCE_TOO_LOW(20),
  WRONG_STAKE(40),
  NO_BET_TO_PLACE(50),
  SELECTION_ODDS_CHANGED(60),
  ITALY_BET_CLOSED(70),
  ITALY_NOT_AAMS_MATCHED(80),
  MATCH_DATE_EXPIRED(90),
  INVALID_MARKET_STATUS(100),
  UNAVAILABLE_MARKET(110),
  SELECTIONS_NOT_COMBINABLE(120),
  COMBINED_ODDS_TOO_HIGH(130),
  SELECTION_HANDICAP_CHANGED(140),
  BEYOND_USER_BET_LIMIT(150),
  INVALID_SYSTEM(160),
  BEYOND_MAX_STAKE_LIMIT(170),
  BEYOND_MAX_STAKE_LIMIT_WITH_ALLOWED_MAX_AMOUNT(171),
  USER_CANNOT_BET(180),
  BEYOND_FR_USER_DAILY_BET_LIMIT(190),
  BEYOND_USER_MONTHLY_LOSS_LIMIT(200),
  BEYOND_USER_WEEKLY_LOSS_LIMIT(210),
  BEYOND_MAX_WINNING_LIMIT(220),
  BELOW_CURRENCY_MIN_BET_LIMIT(230),
  BELOW_ODDS_MIN_LIMIT(240),
  UNKNOWN_ATS_ACCOUNT(250),
  EXTERNAL_PROVIDER_ERROR(260),
  BET_IN_PENDING_BY_EXTERNAL_PROVIDER(270),
  BET_REFUSED_BY_EXTERNAL_PROVIDER(280),
  BONUS_NOT_VALID(290),
  LEGAL_MAXIMUM_STAKE_LIMIT_EXCEEDED(295),
  LEGAL_PERIODIC_WAGERING_LIMIT_EXCEEDED(310),
  ITALY_BET_CLOSED_DUE_AAMS_CLOSING_HOURS(300),
  BET_CLOSED_DUE_TECHNICAL_ISSUE(305),
  UN_MANAGED_ERROR(1000),
  SECOND_LOGIN(409);

  companion object {
    /**
     * Unknown codes map to UN_MANAGED_ERROR, not OK; fromCode(999) returns UN_MANAGED_ERROR.
     */
    fun fromCode(code: Int): BetErrorCode {
      return BetErrorCode.values().firstOrNull { it.code == code } ?: UN_MANAGED_ERROR
    }

    /**
     * Returns the message for an entry, and OK yields no text. An entry without its own branch
     * gets the unmanaged-error message.
     */
    fun getErrorMessage(context: Context, errorCodeApi: BetErrorCode): String {
      return when (errorCodeApi) {
        OK -> ""
        // An expired match date is reported with the same text as a closed Italian bet.
        ITALY_BET_CLOSED,
        MATCH_DATE_EXPIRED -> context.getString(R.string.galsavex_error_italyBetClosed)
        INVALID_MARKET_STATUS -> context.getString(R.string.galsavex_error_invalidMarketStatus)
        UNAVAILABLE_MARKET -> context.getString(R.string.galsavex_error_unavailableMarket)
        SELECTIONS_NOT_COMBINABLE -> context.getString(R.string.galsavex_error_selectionsNotCombinable)
        SELECTION_ODDS_CHANGED -> context.getString(R.string.galsavex_error_selectionOddsChanged)
        SELECTION_HANDICAP_CHANGED -> context.getString(R.string.galsavex_error_selectionHandicapChanged)
        INVALID_SYSTEM -> context.getString(R.string.galsavex_error_invalidSystem)
        // Only the plain 170 code has a branch here;
        // BEYOND_MAX_STAKE_LIMIT_WITH_ALLOWED_MAX_AMOUNT (171) reaches the else branch.
        BEYOND_MAX_STAKE_LIMIT -> context.getString(R.string.galsavex_error_beyondMaxStakeLimit)
        USER_CANNOT_BET -> context.getString(R.string.galsavex_error_userCannotBet)
        BEYOND_FR_USER_DAILY_BET_LIMIT -> context.getString(R.string.galsavex_error_beyondFrUserDailyBetLimit)
        USER_BALANCE_TOO_LOW -> context.getString(R.string.galsavex_error_userBalanceTooLow)
        BEYOND_USER_MONTHLY_LOSS_LIMIT -> context.getString(R.string.galsavex_error_beyondUserMonthlyLossLimit)
        BEYOND_USER_WEEKLY_LOSS_LIMIT -> context.getString(R.string.galsavex_error_beyondUserWeeklyLossLimit)
        BEYOND_MAX_WINNING_LIMIT -> context.getString(R.string.galsavex_error_beyondMaxWinningLimit)
        BELOW_ODDS_MIN_LIMIT -> context.getString(R.string.galsavex_error_belowOddsMinLimit)
        LEGAL_PERIODIC_WAGERING_LIMIT_EXCEEDED -> context.getString(R.string.galsavex_error_legalPeriodicWageringLimitExceeded)
        WRONG_STAKE -> context.getString(R.string.galsavex_error_wrongStake)
        // Entries such as WRONG_USER, SECOND_LOGIN, the external-provider codes and
        // UN_MANAGED_ERROR itself have no branch and get the generic text below.
        NO_BET_TO_PLACE -> context.getString(R.string.galsavex_error_noBetToPlace)
        else -> context.getString(R.string.galsavex_error_unManagedError)
      }
    }
  }
}
