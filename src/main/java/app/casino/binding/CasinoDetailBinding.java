/*
 * Holds typed references to the views of a detail screen whose root is a ConstraintLayout.
 * Instances come only from bind, which takes an already inflated root, looks up each required
 * child id and passes what it finds to the private constructor. The eight value text views are
 * exposed as final fields and the root through getRoot. If a child is missing, bind throws a
 * NullPointerException naming that resource, so a returned binding has every field set.
 */
package app.casino.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.casino.R;

/**
 * Casino detail layout binding.
 */
public final class CasinoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView labelText;

  /**
   * Stores the root and the eight value views. The labels, separators and second root reference
   * are not kept, but bind still demands each of them, so removing such a view from the layout
   * makes bind throw.
   */
  private CasinoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountLabel,
      @NonNull TextView dateTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView primaryText, @NonNull TextView resultLabel,
      @NonNull TextView secondaryText, @NonNull TextView separator, @NonNull TextView amountText,
      @NonNull TextView oddsLabel, @NonNull TextView oddsText, @NonNull View separator2,
      @NonNull TextView dateLabel, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView resultText, @NonNull TextView statusLabel,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.amountText = amountText;
    this.oddsText = oddsText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.resultText = resultText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and the first one that returns null is reported. For example, if
   * detailPrimaryText and detailResultLabel are both absent, the message names detailPrimaryText,
   * because the lookup of detailResultLabel is never reached.
   */
  @NonNull
  public static CasinoDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.detailAmountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.detailDateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      // The cast runs after the first two lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only once those two ids are found; if either is missing, the
      // missing id is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.detailPrimaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.detailResultLabel;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.detailSecondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.detailSeparator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.detailAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.detailOddsLabel;
      TextView oddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (oddsLabel == null) {
        break missingId;
      }

      id = R.id.detailOddsText;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      // The TextView lookups throw ClassCastException at assignment when the id exists on a
      // different widget type. They never reach the missing-id path in that case. separator2 is
      // taken as a plain View, so any type with this id passes.
      id = R.id.detailSeparator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.detailDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.detailDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detailResultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.detailStatusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.detailLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootLayout.
      return new CasinoDetailBinding((ConstraintLayout) rootView, amountLabel, dateTitle,
          rootLayout, primaryText, resultLabel, secondaryText, separator, amountText, oddsLabel,
          oddsText, separator2, dateLabel, dateText, statusText, resultText, statusLabel,
          labelText);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName turns the
    // int into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
