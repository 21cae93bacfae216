/*
 * Assigns a MailBoxViewModel to the mailboxViewModel field of a given MailBoxActivity.
 */
package com.jaldavex.androidsportmodule.features.mailbox;

public final class MailBoxActivityInjector {
  public static void injectMailBoxPresenter(MailBoxActivity activity,
      MailBoxViewModel mailboxViewModel) {
    activity.mailboxViewModel = mailboxViewModel;
  }
}
