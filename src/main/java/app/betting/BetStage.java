package app.betting;

/** Definition of the possible origin of a bet. */
public enum BetStage {

  /** Bet comes from user's request. */
  USER("user"),

  /** Bet comes from placement. */
  PLACEMENT("placement"),

  /** Bet comes from closed history. */
  CLOSED("closed");

  /**
   * Lowercase literal for each stage, e.g. PLACEMENT gives "placement", so it differs from name().
   */
  private final String value;

  /**
   * Returns string literal
   *
   * @return value
   */
  public final String getValue() {
    return this.value;
  }

  BetStage(String value) {
    this.value = value;
  }
}
