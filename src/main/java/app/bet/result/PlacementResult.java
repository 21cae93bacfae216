package app.bet.result;

public enum PlacementResult {

  /** No result yet */
  NotSet("NotSet"),

  /** Bet is lost */
  Lose("Lose"),

  /** Bet is won */
  Win("Win"),

  /** Bet is voided */
  Voided("Voided"),

  /** Bet is canceled */
  Canceled("Canceled"),

  /** Bet is refused */
  Refused("Refused"),

  /** Bet was fully cashed out */
  FullCashout("FullCashout");

  /**
   * Each literal equals its constant name, e.g. FullCashout gives "FullCashout", so getValue() and
   * name() agree.
   */
  private final String value;

  PlacementResult(String value) {
    this.value = value;
  }

  /**
   * Get value of the enum
   *
   * @return value
   */
  public final String getValue() {
    return this.value;
  }
}
