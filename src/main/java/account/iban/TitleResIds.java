/*
 * Exposes one string resource id from the generated R class as a title text constant.
 */
package account.iban;

import reg.jaldavex.sport.R;

public final class TitleResIds {
  public static final int titleTextRes = R.string.confirm_email_change_title;
}
