/*
 * Binds an action row layout whose root is a ConstraintLayout and exposes its switch, group and
 * text views under two sets of names. bind resolves each child by id in a fixed order and, once
 * all are found, passes them to the private constructor. The cash out fields alias the general
 * ones, so cashoutConfirmationContainer and contentLayout, for example, are the same object.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import betting.live.MyBetsViewIds;

import com.jaldavex.sdk.layout.ActionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionLayout actionLayout;

  public final Group groupView;

  public final SwitchCompat switchControl;

  /**
   * Same object as the root view, because bind casts rootView itself rather than looking up a
   * child.
   */
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  // The cash out confirmation's names for these views.
  public final ConstraintLayout cashoutConfirmationContainer;

  public final TextView cashoutConfirmationFirstTimeText;

  public final TextView cashoutConfirmationSafeBetText;

  public final Group cashoutConfirmationShowConfirmationGroup;

  private ActionLayoutBinding(ConstraintLayout rootView, ActionLayout actionLayout,
      ConstraintLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView valueText, View dividerView,
      Group groupView, SwitchCompat switchControl,
      TextView captionText, TextView footnoteText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.groupView = groupView;
    this.switchControl = switchControl;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    // These four assignments reuse views already held above or taken from the caption and footnote
    // lookups, and no further lookups happen here.
    this.cashoutConfirmationContainer = contentLayout;
    this.cashoutConfirmationFirstTimeText = captionText;
    this.cashoutConfirmationSafeBetText = footnoteText;
    this.cashoutConfirmationShowConfirmationGroup = groupView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionLayoutBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, and the code after
    // the block turns that id into the error message.
    missingId: {
      id = MyBetsViewIds.ACTION_LAYOUT;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id; a view of another class fails the cast with ClassCastException instead.
      ActionLayout actionLayout = (ActionLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so with a root that is not a ConstraintLayout,
      // ACTION_LAYOUT must still be found before the ClassCastException is reached.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = MyBetsViewIds.ACTION_TITLE;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_SUBTITLE;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_VALUE;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_DIVIDER;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_GROUP;
      Group groupView = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_SWITCH;
      SwitchCompat switchControl = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_CAPTION;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_FOOTNOTE;
      TextView footnoteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      return new ActionLayoutBinding((ConstraintLayout) rootView, actionLayout, contentLayout,
          titleText, subtitleText, valueText, dividerView, groupView, switchControl, captionText,
          footnoteText);
    }
    // Example: if ACTION_TITLE is absent, id still holds ACTION_TITLE, its resource name is
    // appended to the message, and later ids such as ACTION_SWITCH are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
