package app.betting;

/** In case of issue we have to know why */
public enum BetError {
  /** Bet was valid. */
  STATUS_OK(0),

  /** Bet status was ended */
  ERROR_ENDED(1),

  /** Bet status was suspended */
  ERROR_SUSPENDED(2),

  /** Odd is too low */
  ERROR_ODD_TOO_LOW(3),

  /** Odd is too high */
  ERROR_ODD_TOO_HIGH(4),

  /** Stake is lower than the minimum */
  ERROR_STAKE_TOO_LOW(5),

  /** Selection can only be bet as a single */
  ERROR_SINGLE_ONLY(6),

  /** Multiple contains a selection that is not combinable */
  ERROR_MULTIPLE_NOT_COMBINABLE(7),

  /** Multiple all bets contains error */
  ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR(8),

  /** Multiple all bets are suspended */
  ERROR_MULTIPLE_ALL_BET_SUSPENDED(9),

  /** Stake is null */
  ERROR_STAKE_IS_NULL(10),

  /** Multiple bet with less than two valid selections */
  ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION(11),

  /** Multiple bet with boost bonus higher than max boost bonus */
  ERROR_MULTIPLE_BOOST_BONUS_HIGHER_THAN_MAX_BOOST_BONUS(12),

  /** System bet with less than three valid selection */
  ERROR_SYSTEM_LESS_THAN_THREE_VALID_SELECTION(13),

  /** System bet with more than eight selections */
  ERROR_SYSTEM_MORE_THAN_EIGHT_SELECTION(14),

  /** System bet without any selection */
  ERROR_SYSTEM_NO_SELECTION(15),

  /** System bet with less than three selections */
  ERROR_SYSTEM_LESS_THAN_THREE_SELECTION(16);

  /**
   * Code for each constant: 0 for STATUS_OK, then 1 to 16 for errors in declaration order;
   * reordering constants keeps these codes but changes ordinal().
   */
  private final int status;

  /**
   * Each constant passes its own literal; this enum has no lookup from a code back to its
   * constant.
   */
  BetError(int status) {
    this.status = status;
  }
}
