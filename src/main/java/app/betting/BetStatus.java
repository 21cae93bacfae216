package app.betting;

/** Status of a bet. */
public enum BetStatus {
  /** No status yet. */
  STATUS_NONE(0),

  /** Pending for regulation. */
  STATUS_PENDINGFORREGULATION(1),

  /** Pending for delay. */
  STATUS_PENDINGFORDELAY(2),

  /** Bet was placed. */
  STATUS_PLACED(3),

  /** Bet was ended. */
  STATUS_ENDED(4),

  /** Bet was rejected. */
  STATUS_REJECTED(5);

  /**
   * Numeric code for each status; codes run 0 to 5 in declaration order, so they currently equal
   * ordinal().
   */
  private final int value;

  /**
   * Returns the numeric value
   *
   * @return value
   */
  public final int getValue() {
    return this.value;
  }

  BetStatus(int value) {
    this.value = value;
  }
}
