/*
 * Binds a lottie card whose root view must itself be a RoundedConstraintLayout, and exposes the
 * button, image, title and subtitle as typed fields. bind checks six child ids in a fixed order.
 * It stops at the first id that is absent and throws a NullPointerException naming it. The binding
 * is created only when all six are present. A root of another type fails with a
 * ClassCastException.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LottieCardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RoundedButton button, @NonNull RoundedConstraintLayout card,
      @NonNull ImageView image, @NonNull ImageView imageView2,
      @NonNull LottieAnimationView lottie, @NonNull TextView textView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    // The view found under the title id becomes title, and the one found under the text id becomes
    // subtitle. The field names therefore differ from the id names.
    this.title = textView;
    this.subtitle = text;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.lottie_card_button;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root doubles as the card. This cast comes after the button lookup, so a root of the
      // wrong type only fails after the button has been found.
      RoundedConstraintLayout card = (RoundedConstraintLayout) rootView;

      id = MissionIds.lottie_card_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MissionIds.lottie_card_secondary_image;
      // Every id in this chain is required, including ones that are not exposed as fields. A
      // layout that lacks any of them makes bind throw.
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = MissionIds.lottie_card_lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = MissionIds.lottie_card_title;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = MissionIds.lottie_card_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast again to RoundedConstraintLayout for the stored root, so getRoot can
      // return that type without a cast by the caller.
      return new LottieCardBinding((RoundedConstraintLayout) rootView, button, card, image,
          imageView2, lottie, textView, text);
    }
    // Reached only through a break. id still holds the id that failed, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
