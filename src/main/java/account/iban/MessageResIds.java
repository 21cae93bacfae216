/*
 * Exposes one string resource id from the generated R class as a message text constant.
 */
package account.iban;

import reg.jaldavex.sport.R;

public final class MessageResIds {
  public static final int messageTextRes = R.string.uikit_accessibility_component_address_not_available;
}
