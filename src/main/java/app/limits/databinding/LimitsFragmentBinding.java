/*
 * Binds the limits screen layout, whose root must be a ConstraintLayout, exposing its cards,
 * controls and a nested toolbar binding for the footer. The one-argument inflate creates a
 * detached view, while the three-argument form inflates with the parent only for layout parameters
 * and attaches the result itself when asked. bind checks each child in order and throws a
 * NullPointerException naming the first ID that is not found.
 */
package app.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.SettingsToolbarBinding;
import app.theme.Ids;
import app.theme.Layouts;

import com.jaldavex.limits.ui.poker.PokerTimeLimitsCardView;
import com.jaldavex.limits.ui.sport.LimitsCardView;
import com.jaldavex.sdk.widget.RoundedButton;

public final class LimitsFragmentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final LimitsCardView sportLimitsCard;

  public final PokerTimeLimitsCardView pokerLimitsCard;

  public final RoundedButton saveButton;

  public final RecyclerView limitsList;

  public final TextView titleText;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  /**
   * Holds a nested binding built from the footer view, not the view itself.
   */
  public final SettingsToolbarBinding footer;

  private LimitsFragmentBinding(ConstraintLayout root, LimitsCardView sportLimitsCard,
      PokerTimeLimitsCardView pokerLimitsCard, RoundedButton saveButton,
      RecyclerView limitsList, TextView titleText, NestedScrollView scrollView,
      ProgressBar progressBar, SettingsToolbarBinding footer) {
    this.root = root;
    this.sportLimitsCard = sportLimitsCard;
    this.pokerLimitsCard = pokerLimitsCard;
    this.saveButton = saveButton;
    this.limitsList = limitsList;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LimitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, giving a root that the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent only supplies layout parameters; the
    // returned view is the inflated root, which is what gets bound below.
    View root = inflater.inflate(Layouts.limitsFragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.sportLimitsCard;
      LimitsCardView sportLimitsCard = (LimitsCardView) ViewBindings.findChildViewById(rootView, id);
      if (sportLimitsCard == null) {
        break missingId;
      }

      id = Ids.pokerLimitsCard;
      PokerTimeLimitsCardView pokerLimitsCard = (PokerTimeLimitsCardView) ViewBindings.findChildViewById(rootView, id);
      if (pokerLimitsCard == null) {
        break missingId;
      }

      id = Ids.saveButton;
      RoundedButton saveButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = Ids.limitsList;
      RecyclerView limitsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (limitsList == null) {
        break missingId;
      }

      id = Ids.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = Ids.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Ids.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer's own children are bound through SettingsToolbarBinding.bind, and that result
      // is stored instead of the raw view.
      SettingsToolbarBinding binding_footer = SettingsToolbarBinding.bind(footer);

      // rootView is cast to ConstraintLayout here, so binding a root of any other type throws
      // ClassCastException even when every child was found.
      return new LimitsFragmentBinding((ConstraintLayout) rootView, sportLimitsCard,
          pokerLimitsCard, saveButton, limitsList, titleText, scrollView, progressBar,
          binding_footer);
    }
    // id still holds the ID whose lookup failed; without a save button it equals Ids.saveButton,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
