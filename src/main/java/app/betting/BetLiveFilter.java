package app.betting;

/** Enum to filter bet based on whether they are live/prelive */
public enum BetLiveFilter {
  /** Define prelive bet */
  TYPE_PRELIVE(0),

  /** Define live bet */
  TYPE_LIVE(1),

  /** Define bet independent of live/prelive nature */
  TYPE_BOTH(-1);

  /**
   * TYPE_BOTH uses -1, so this code does not match ordinal() (2) and cannot index an array.
   */
  private final int type;

  /**
   * Returns the numeric type
   *
   * @return type
   */
  public final int getType() {
    return this.type;
  }

  /**
   * Define bet type according to live nature
   *
   * @param type type of live {0 prelive, 1 live, -1 both}
   */
  BetLiveFilter(int type) {
    this.type = type;
  }
}
