package app.betting;

/** List of possible bet change cause */
public enum BetChangeType {

  /** Odds have changed */
  ODDS_CHANGED(0),

  /** Selection has changed */
  SELECTION_CHANGED(1);

  /**
   * Codes 0 and 1 follow declaration order, matching ordinal().
   */
  private final int value;

  /**
   * @param value {0 if odds changed, 1 if selection changed}
   */
  BetChangeType(int value) {
    this.value = value;
  }
}
