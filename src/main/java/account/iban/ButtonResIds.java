package account.iban;

public final class ButtonResIds {
  /**
   * Holds a string resource id, not text; resolve it with a Context.
   */
  public static final int buttonLabelRes = R.string.cd_place_bet;
}
