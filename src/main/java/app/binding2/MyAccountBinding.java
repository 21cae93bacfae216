/*
 * Binds the account screen's view tree, rooted at a NestedScrollView, to typed fields. These cover
 * a header with close, settings, logo and avatar views, text views for user details, twelve menu
 * entry views, a LinearLayout named menuContainer, a constraint Group and an action layout. The
 * class offers only bind, so the layout must already be inflated and its root passed in. bind
 * looks up thirty-one child views by ID in a fixed order and stops at the first one missing,
 * throwing with that view's resource name. Otherwise it returns an instance whose exposed fields
 * are all non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.jaldavex.androidsportmodule.features.myaccount.MyAccountMenuView;
import com.jaldavex.footer.ui.FooterView;
import com.jaldavex.sdk.layout.ActionLayout;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once from a successful lookup.
 */
public final class MyAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ActionLayout actionLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MyAccountMenuView menuBetHistory;

  @NonNull
  public final MyAccountMenuView menuBonuses;

  @NonNull
  public final MyAccountMenuView menuDeposit;

  @NonNull
  public final MyAccountMenuView menuHelp;

  @NonNull
  public final MyAccountMenuView menuLanguage;

  /**
   * Looked up on its own like the menu entries; bind does not check which views are its children.
   */
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final MyAccountMenuView menuLogout;

  @NonNull
  public final MyAccountMenuView menuProfile;

  @NonNull
  public final MyAccountMenuView menuResponsibleGaming;

  @NonNull
  public final MyAccountMenuView menuSecurity;

  @NonNull
  public final MyAccountMenuView menuSettings;

  @NonNull
  public final MyAccountMenuView menuWallet;

  @NonNull
  public final MyAccountMenuView menuWithdraw;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * acting as a container.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView versionText;

  /**
   * Takes all thirty-one looked-up views in bind's lookup order, but only twenty-five of them
   * become fields: accountSummaryCard, footer, summaryContainer, subtitleText, captionText and
   * hintText are accepted and not stored. Their lookups in bind are still mandatory, so removing
   * any of them from the layout makes bind throw.
   */
  private MyAccountBinding(@NonNull NestedScrollView rootView, @NonNull CardView accountSummaryCard,
      @NonNull ImageButton closeButton, @NonNull ImageView logoImage, @NonNull FooterView footer,
      @NonNull Group contentGroup, @NonNull View summaryContainer, @NonNull TextView titleText,
      @NonNull MyAccountMenuView menuProfile, @NonNull MyAccountMenuView menuSettings,
      @NonNull LinearLayout menuContainer, @NonNull MyAccountMenuView menuWallet,
      @NonNull MyAccountMenuView menuBetHistory, @NonNull MyAccountMenuView menuDeposit,
      @NonNull MyAccountMenuView menuWithdraw, @NonNull MyAccountMenuView menuBonuses,
      @NonNull MyAccountMenuView menuResponsibleGaming, @NonNull MyAccountMenuView menuSecurity,
      @NonNull MyAccountMenuView menuLanguage, @NonNull MyAccountMenuView menuHelp,
      @NonNull MyAccountMenuView menuLogout, @NonNull TextView versionText,
      @NonNull TextView usernameText, @NonNull TextView subtitleText, @NonNull TextView balanceText,
      @NonNull ImageButton settingsButton, @NonNull ImageView avatarImage,
      @NonNull TextView captionText, @NonNull TextView levelText, @NonNull TextView hintText,
      @NonNull TextView statusText, @NonNull ActionLayout actionLayout) {
    // Assignments follow field declaration order, not parameter order, and match by name. Because
    // many parameters share a type, swapped arguments in bind's constructor call would silently
    // swap views.
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.balanceText = balanceText;
    this.closeButton = closeButton;
    this.menuBetHistory = menuBetHistory;
    this.menuBonuses = menuBonuses;
    this.menuDeposit = menuDeposit;
    this.menuHelp = menuHelp;
    this.menuLanguage = menuLanguage;
    this.menuContainer = menuContainer;
    this.menuLogout = menuLogout;
    this.menuProfile = menuProfile;
    this.menuResponsibleGaming = menuResponsibleGaming;
    this.menuSecurity = menuSecurity;
    this.menuSettings = menuSettings;
    this.menuWallet = menuWallet;
    this.menuWithdraw = menuWithdraw;
    this.contentGroup = contentGroup;
    this.levelText = levelText;
    this.logoImage = logoImage;
    this.settingsButton = settingsButton;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.usernameText = usernameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Accepts any view but needs it to be this layout's NestedScrollView root, because the success
   * path casts it; children are found as descendants of rootView by ID.
   */
  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The labeled block stands in for thirty-one nested ifs: its closing return is reached only
    // when every lookup succeeds, and any break skips past it to the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when two views are
      // missing only the earlier one here is reported.
      id = ViewIds.accountSummaryCard;
      CardView accountSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryCard == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Custom view types such as FooterView are found like platform views. A view with this ID
      // but a different class fails the generic cast at this assignment with ClassCastException
      // rather than yielding null.
      id = ViewIds.footer;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.summaryContainer;
      View summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.menuProfile;
      MyAccountMenuView menuProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuProfile == null) {
        break missingId;
      }

      id = ViewIds.menuSettings;
      MyAccountMenuView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      // menuContainer sits between menuSettings and menuWallet in the lookup order, which matters
      // only for which ID is named when several are missing.
      id = ViewIds.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = ViewIds.menuWallet;
      MyAccountMenuView menuWallet = ViewBindings.findChildViewById(rootView, id);
      if (menuWallet == null) {
        break missingId;
      }

      id = ViewIds.menuBetHistory;
      MyAccountMenuView menuBetHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuBetHistory == null) {
        break missingId;
      }

      id = ViewIds.menuDeposit;
      MyAccountMenuView menuDeposit = ViewBindings.findChildViewById(rootView, id);
      if (menuDeposit == null) {
        break missingId;
      }

      id = ViewIds.menuWithdraw;
      MyAccountMenuView menuWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (menuWithdraw == null) {
        break missingId;
      }

      id = ViewIds.menuBonuses;
      MyAccountMenuView menuBonuses = ViewBindings.findChildViewById(rootView, id);
      if (menuBonuses == null) {
        break missingId;
      }

      id = ViewIds.menuResponsibleGaming;
      MyAccountMenuView menuResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (menuResponsibleGaming == null) {
        break missingId;
      }

      id = ViewIds.menuSecurity;
      MyAccountMenuView menuSecurity = ViewBindings.findChildViewById(rootView, id);
      if (menuSecurity == null) {
        break missingId;
      }

      id = ViewIds.menuLanguage;
      MyAccountMenuView menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = ViewIds.menuHelp;
      MyAccountMenuView menuHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuHelp == null) {
        break missingId;
      }

      id = ViewIds.menuLogout;
      MyAccountMenuView menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }

      id = ViewIds.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = ViewIds.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = ViewIds.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view exists and construction can
      // proceed.
      id = ViewIds.actionLayout;
      ActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, since most neighbouring
      // parameters share a type and a swap would still compile.
      return new MyAccountBinding((NestedScrollView) rootView, accountSummaryCard, closeButton,
          logoImage, footer, contentGroup, summaryContainer, titleText, menuProfile, menuSettings,
          menuContainer, menuWallet, menuBetHistory, menuDeposit, menuWithdraw, menuBonuses,
          menuResponsibleGaming, menuSecurity, menuLanguage, menuHelp, menuLogout, versionText,
          usernameText, subtitleText, balanceText, settingsButton, avatarImage, captionText,
          levelText, hintText, statusText, actionLayout);
    }

    // id still holds the value assigned just before the failed lookup, so the reported name is
    // that view's.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, so a missing view fails
    // here, naming that view, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
