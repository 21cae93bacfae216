/*
 * Binds a limits items layout made of three divider, icon and label groups plus three
 * LimitsItemView entries for daily, weekly and monthly limits. inflate adds the layout into a
 * required parent and binds that parent as the root. bind requires eighteen child views, looked up
 * in a fixed order, and stops at the first one not found with a NullPointerException naming it.
 * Only twelve of them become fields; the guidelines, the three separators and the container are
 * checked but not kept.
 */
package app.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.theme.Ids;
import app.theme.Layouts;

import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView;

import java.util.Objects;

public final class LimitsItemsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LimitsItemView dailyLimitItem;

  @NonNull
  public final LimitsItemView weeklyLimitItem;

  @NonNull
  public final LimitsItemView monthlyLimitItem;

  /**
   * Takes all eighteen views that bind found, in lookup order, but keeps only twelve;
   * startGuideline, endGuideline, dividerA, dividerB, dividerC and the container serve only as
   * presence checks.
   */
  private LimitsItemsBinding(@NonNull View rootView, @NonNull Guideline startGuideline,
      @NonNull View topDivider, @NonNull ImageView firstIcon, @NonNull TextView firstLabel,
      @NonNull View secondDivider, @NonNull ImageView secondIcon, @NonNull TextView secondLabel,
      @NonNull View thirdDivider, @NonNull ImageView thirdIcon, @NonNull TextView thirdLabel,
      @NonNull View dividerA, @NonNull View dividerB, @NonNull LinearLayout container,
      @NonNull LimitsItemView dailyLimitItem, @NonNull LimitsItemView weeklyLimitItem,
      @NonNull LimitsItemView monthlyLimitItem, @NonNull View dividerC,
      @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondDivider = secondDivider;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.thirdDivider = thirdDivider;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.dailyLimitItem = dailyLimitItem;
    this.weeklyLimitItem = weeklyLimitItem;
    this.monthlyLimitItem = monthlyLimitItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent first, since the layout is inflated into it and the parent is then
    // bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layouts.limitsItems, parent);
    return bind(parent);
  }

  @NonNull
  public static LimitsItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is set
    // before every lookup, it names the view that caused the break.
    missingId: {
      // Checks run in this order, so when several views are absent only the first is reported:
      // with both thirdIcon and monthlyLimitItem gone, the message names Ids.thirdIcon.
      id = Ids.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = Ids.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = Ids.firstIcon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = Ids.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = Ids.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = Ids.secondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = Ids.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = Ids.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = Ids.thirdIcon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = Ids.thirdLabel;
      TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = Ids.firstSeparator;
      // The IDs firstSeparator, secondSeparator and bottomDivider go into dividerA, dividerB and
      // dividerC, which are separate views from the stored topDivider, secondDivider and
      // thirdDivider fields.
      View dividerA = ViewBindings.findChildViewById(rootView, id);
      if (dividerA == null) {
        break missingId;
      }

      id = Ids.secondSeparator;
      View dividerB = ViewBindings.findChildViewById(rootView, id);
      if (dividerB == null) {
        break missingId;
      }

      id = Ids.itemsContainer;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The three LimitsItemView lookups are cast without a type test, so another view class under
      // these IDs throws ClassCastException instead of the missing-ID error.
      id = Ids.dailyLimitItem;
      LimitsItemView dailyLimitItem = (LimitsItemView) ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitItem == null) {
        break missingId;
      }

      id = Ids.weeklyLimitItem;
      LimitsItemView weeklyLimitItem = (LimitsItemView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyLimitItem == null) {
        break missingId;
      }

      id = Ids.monthlyLimitItem;
      LimitsItemView monthlyLimitItem = (LimitsItemView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimitItem == null) {
        break missingId;
      }

      id = Ids.bottomDivider;
      View dividerC = ViewBindings.findChildViewById(rootView, id);
      if (dividerC == null) {
        break missingId;
      }

      id = Ids.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, so each stored field is non-null.
      return new LimitsItemsBinding(rootView, startGuideline, topDivider, firstIcon, firstLabel,
          secondDivider, secondIcon, secondLabel, thirdDivider, thirdIcon, thirdLabel, dividerA,
          dividerB, container, dailyLimitItem, weeklyLimitItem, monthlyLimitItem, dividerC,
          endGuideline);
    }
    // Only a break gets here; the numeric id is mapped to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
