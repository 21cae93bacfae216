/*
 * Exposes two dimension resource ids from the generated R class for sizing a keyboard and its
 * keys.
 */
package account.iban;

import reg.jaldavex.sport.R;

public final class KeyboardResIds {
  public static final int keyboardHeightRes = R.dimen.amount_keyboard_height;

  public static final int keyboardKeyWidthRes = R.dimen.amount_keyboard_key_width;
}
