package account.iban;

public final class TitleResIds {
  /**
   * Holds a string resource id, not text; resolve it with a Context.
   */
  public static final int titleTextRes = R.string.confirm_email_change_title;
}
