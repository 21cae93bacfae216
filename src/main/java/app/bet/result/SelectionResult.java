/*
 * Lists the outcomes a single selection can settle to; each constant carries a string value
 * spelled exactly like its name, which getValue returns.
 */
package app.bet.result;

public enum SelectionResult {
  NotSet("NotSet"),

  Win("Win"),

  Lose("Lose"),

  Void("Void"),

  Cancel("Cancel"),

  Handicap("Handicap"),

  Deadheat1("Deadheat1"),

  Deadheat2("Deadheat2"),

  Deadheat3("Deadheat3"),

  Deadheat4("Deadheat4"),

  Deadheat5("Deadheat5"),

  Deadheat6("Deadheat6"),

  Deadheat7("Deadheat7"),

  Deadheat8("Deadheat8"),

  Deadheat9("Deadheat9");

  private final String value;

  SelectionResult(String value) {
    this.value = value;
  }

  /**
   * Get value of the SelectionResult
   *
   * @return value
   */
  public final String getValue() {
    return this.value;
  }
}
