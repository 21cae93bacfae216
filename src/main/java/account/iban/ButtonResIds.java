/*
 * Exposes one string resource id from the app's generated R class as a constant.
 */
package account.iban;

import reg.jaldavex.sport.R;

public final class ButtonResIds {
  public static final int buttonLabelRes = R.string.cd_place_bet;
}
