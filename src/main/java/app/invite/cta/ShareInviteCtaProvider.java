/*
 * Singleton call-to-action provider whose event is an analytics Event named share_invite_cta, with
 * a null second argument.
 */
package app.invite.cta;

import v4.CtaProvider;

import app.analytics4.Event;

public final class ShareInviteCtaProvider implements CtaProvider {
   public static final ShareInviteCtaProvider INSTANCE = new ShareInviteCtaProvider();

   /**
    * The private constructor keeps INSTANCE as the only instance.
    */
   private ShareInviteCtaProvider() {
   }

   @Override
   public Event toEvent() {
      return new Event("share_invite_cta", null);
   }
}
