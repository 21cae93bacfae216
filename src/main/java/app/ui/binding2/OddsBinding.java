/*
 * Gives typed access to an odds layout: a label, an OddView, a subtitle and a ProgressBar, under a
 * container view. inflate adds the layout under a parent and binds that parent. bind checks five
 * IDs in order, container first, and throws at the first absent one. The container must exist for
 * binding to succeed, and the fields kept are the root and the four inner views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavex.betting.ui.odds.OddView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import match.prompt.Ids;
import match.prompt.Layouts;

public final class OddsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final OddView odd;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ProgressBar progress;

  private OddsBinding(@NonNull View rootView, @NonNull View container, @NonNull TextView label,
      @NonNull OddView odd, @NonNull TextView subtitle, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.odd = odd;
    this.subtitle = subtitle;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OddsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, so nothing is inflated.
    parent = Objects.requireNonNull(parent, "parent");
    // Attaching to parent makes parent both the view that is searched and the returned root.
    inflater.inflate(Layouts.odds, parent);
    return bind(parent);
  }

  @NonNull
  public static OddsBinding bind(@NonNull View rootView) {
    // After any break, id is the ID whose lookup returned null.
    int id;
    missingId: {
      id = Ids.odds_container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Ids.odds_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = Ids.odds_odd;
      OddView odd = ViewBindings.findChildViewById(rootView, id);
      if (odd == null) {
        break missingId;
      }

      id = Ids.odds_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = Ids.odds_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new OddsBinding(rootView, container, label, odd, subtitle, progress);
    }
    // Example: a layout lacking odds_subtitle passes container, label and odd, then breaks with id
    // at Ids.odds_subtitle, which this line turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
